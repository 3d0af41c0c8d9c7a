/*
 * Robolectric tests of app start against the backend from TestSupport. One test edits the
 * backend's JSON state, logs in, launches, and checks the home tab's to-start waybill list and its
 * banner pages. The other stays logged out, taps the waybill tab, follows the started intent to
 * the login screen, and checks the permission prompt shown there.
 */
package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import tms.tankbang.driver.ui.activity.login.PhoneLoginActivity;

/** The app starts from its launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void homeShowsBannerAndToStartWaybillsOfLoggedInDriver() throws Exception {
        // The backend is set up before login and launch, so edits to its state are in place when
        // the screens load.
        BackendServer backend = TestSupport.backend();
        // No running waybill, so the home tab lists the waybills to start.
        for (JsonElement w : backend.state().getAsJsonArray("waybills")) {
            // Every waybill of status 1 is set to 3; all other statuses stay as seeded.
            if (w.getAsJsonObject().get("waybillStatus").getAsInt() == 1) {
                w.getAsJsonObject().addProperty("waybillStatus", 3);
            }
        }
        // Login comes after the state edit and before launch, so the home tab opens for a
        // logged-in driver.
        TestSupport.login();
        Activity activity = TestSupport.launch();
        String screen = TestSupport.screen(activity);
        assertTrue(screen, screen.contains("待开始任务"));
        assertTrue(screen, screen.contains("单号：YD300200"));
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv);
        assertEquals(3, list.getAdapter().getItemCount());
        // The three seeded banner images are the banner's pages.
        android.view.ViewGroup banner = activity.findViewById(R.id.banner);
        // Takes the banner's first child to be its ViewPager and counts pages through that pager's
        // adapter.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void loggedOutWaybillTabLeadsToLogin() throws Exception {
        TestSupport.backend();
        Activity activity = TestSupport.launch();
        TestSupport.click(activity.findViewById(R.id.llBottomTabTab1));
        // getNextStartedActivity returns the intent the tab click started without running it;
        // TestSupport.start then opens the login screen from that same intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen asks for its permissions; a request cut off grants none, so the prompt shows.
        PhoneLoginActivity login = TestSupport.start(PhoneLoginActivity.class, next);
        // Empty permission and result arrays leave nothing granted, so the title of the latest
        // dialog is checked against get_permission_msg.
        login.onRequestPermissionsResult(114, new String[0], new int[0]);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.get_permission_msg),
                ((TextView) prompt.findViewById(R.id.tvPromptTitle)).getText().toString());
    }
}
