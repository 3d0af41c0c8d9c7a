package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.qiniu.android.storage.UploadManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Dispatcher;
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
    private static long lastClick;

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
        // The app's background work (its calls) runs at once; the answers still come through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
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
     * Runs what the main looper has due, waiting for the uploads and calls still out and running
     * what their answers post, until nothing is left. The app's RxJava work runs at once (see
     * backend()), so a click has made its calls and posted their answers when it returns.
     */
    public static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30000;
        do {
            main.idle();
            while (callsOut() > 0 && System.currentTimeMillis() < end) {
                pause(10);
            }
        } while (!main.isIdle() && System.currentTimeMillis() < end);
    }

    /** Settles until the condition holds, for work on the app's own threads (timers, downloads). */
    public static void until(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            pause(10);
            settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls out on the app's client and on the upload stand-in's. */
    private static int callsOut() {
        return callsOut(RetrofitClient.class, "CLIENT") + callsOut(UploadManager.class, "SHARED");
    }

    private static int callsOut(Class<?> owner, String clientField) {
        try {
            Field field = owner.getDeclaredField(clientField);
            field.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) field.get(null)).dispatcher();
            return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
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

    /** Clicks as a user does: later than the app's 300 ms fast-click guard after the last click. */
    public static void click(View view) {
        pause(Math.max(0, lastClick + 320 - System.currentTimeMillis()));
        lastClick = System.currentTimeMillis();
        view.performClick();
        settle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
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
