package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import tms.tankbang.driver.base.BaseApi;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.Driver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.LoginService;
import tms.tankbang.driver.service.api.MainService;

/** What the tests and the start share: the backend replacement, the app pointed at it, the screen read back. */
public class TestSupport {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    private static BackendServer backend;

    /** LoginManager keeps the first application it saw; each Robolectric test has a new one. */
    public static void resetLogin() {
        try {
            Field field = LoginManager.class.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a fresh backend replacement on a free port and points the app's setting at it. */
    public static BackendServer backend() {
        if (backend != null) {
            backend.stop();
        }
        backend = BackendServer.start(0);
        resetLogin();
        System.setProperty("qiniu.upload.host", backend.baseUrl());
        TankBangApplication.getInstance().getSharedPreferences(BaseApi.APICLIENT, Context.MODE_PRIVATE)
                .edit().putString(BaseApi.BASE_URL, backend.baseUrl()).commit();
        return backend;
    }

    /** Logs the seeded driver in through the app's own services, as the password login does. */
    public static void login() {
        String token = RetrofitClient.create().create(LoginService.class).loginWithPwd(PHONE, PASSWORD)
                .blockingFirst().getData().toString();
        LoginManager.getInstance().saveToken(token);
        Gson gson = new Gson();
        Object data = RetrofitClient.create().create(MainService.class).getUserInfo().blockingFirst().getData();
        LoginManager.getInstance().saveUserInfo(gson.fromJson(gson.toJson(data), Driver.class));
    }

    /** Starts the launcher activity through the package manager's launch intent. */
    @SuppressWarnings("unchecked")
    public static Activity launch() throws ClassNotFoundException {
        Context app = TankBangApplication.getInstance();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /**
     * Lets the main looper run what is due for at least a second, and on (up to ten seconds) while
     * the app's calls are still out, so that a slow machine gets its answers too.
     */
    public static void settle() {
        int quiet = 0;
        for (int i = 0; i < 200 && (i < 20 || quiet < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
            quiet = runningCalls() == 0 ? quiet + 1 : 0;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int runningCalls() {
        try {
            Field field = RetrofitClient.class.getDeclaredField("CLIENT");
            field.setAccessible(true);
            return ((OkHttpClient) field.get(null)).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a screen with the intent the app built and lets it settle. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the screen the given one opened last, checking it is of the expected type. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    public static void click(View view) {
        view.performClick();
        settle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks as a user does: later than the app's 300 ms fast-click guard. */
    public static void tap(View view) {
        try {
            Thread.sleep(320);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        click(view);
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the shown views of an activity, one per line. */
    public static String screen(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
