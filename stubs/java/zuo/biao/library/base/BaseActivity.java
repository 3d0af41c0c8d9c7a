// Stand-in for the ZBLibrary UI framework (not served by any registry): base of the app's activities.
package zuo.biao.library.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * Keeps the activity in BaseActivityManager and, when its class has @Subscribe methods, on
 * EventBus: from onCreate to onDestroy if unregisterInDestroy(), else only while started. Its
 * subclasses call initView, initData and initEvent themselves once their content is set.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static WeakReference<BaseActivity> current = new WeakReference<>(null);

    protected Activity context;
    protected Intent intent;
    protected FragmentManager fragmentManager;
    /** Exit animation of finish(); 0 keeps the default one. */
    protected int exitAnim;
    private Dialog loading;

    /** The activity created or resumed last, for the helpers that need one. */
    public static BaseActivity getCurrent() {
        return current.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        current = new WeakReference<>(this);
        fragmentManager = getSupportFragmentManager();
        if (isMainLogin()) {
            BaseActivityManager.getAppManager().addLogin(this);
        } else {
            BaseActivityManager.getAppManager().addActivity(this);
        }
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        beforeSetContent();
        register(this);
    }

    @Override
    protected void onStart() {
        register(this);
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        current = new WeakReference<>(this);
    }

    @Override
    protected void onStop() {
        if (!unregisterInDestroy()) {
            unregister(this);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        unregister(this);
        if (!isMainLogin()) {
            BaseActivityManager.getAppManager().finishActivity(this);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        if (exitAnim != 0) {
            overridePendingTransition(0, exitAnim);
        }
    }

    /** Registers a holder of @Subscribe methods (EventBus refuses any other) unless it already is. */
    static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber) && hasSubscribeMethod(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    private static boolean hasSubscribeMethod(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("zuo.biao.library."); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    /** Runs in onCreate, before the subclass sets its content. */
    public void beforeSetContent() {
    }

    protected boolean isFullScreen() {
        return false;
    }

    /** Whether this is the login screen, which BaseActivityManager keeps apart from the stack. */
    public boolean isMainLogin() {
        return false;
    }

    /** Whether to stay on EventBus until onDestroy instead of leaving it in onStop. */
    public boolean unregisterInDestroy() {
        return false;
    }

    public Activity getActivity() {
        return this;
    }

    public <V extends View> V findView(int id) {
        return findViewById(id);
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        startActivity(newIntent(clazz, bundle));
    }

    protected void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    protected void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle);
        finish();
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        startActivityForResult(newIntent(clazz, bundle), requestCode);
    }

    protected void readyGoForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    private Intent newIntent(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /** Starts the intent, for a result when requestCode is not negative, with or without the transition. */
    public void toActivity(Intent intent, int requestCode, boolean showAnimation) {
        if (intent == null) {
            return;
        }
        if (requestCode < 0) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
        if (!showAnimation) {
            overridePendingTransition(0, 0);
        }
    }

    /** Shows a progress dialog; cancelable: whether back closes it. */
    public void showLoading(boolean cancelable) {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            if (loading == null) {
                loading = new Dialog(this);
                loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loading.setContentView(new ProgressBar(this));
            }
            loading.setCancelable(cancelable);
            loading.show();
        });
    }

    public void hideLoading() {
        runOnUiThread(() -> {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        });
    }

    public void showShortToast(String text) {
        runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
    }
}
