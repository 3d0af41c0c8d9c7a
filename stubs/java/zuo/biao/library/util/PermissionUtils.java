// Stand-in for the ZBLibrary UI framework (not served by any registry): asks for runtime permissions from the current activity.
package zuo.biao.library.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zuo.biao.library.base.BaseActivity;

/**
 * Takes permissions or permission groups ("android.permission-group.PHONE"…) and keeps only the
 * permissions the manifest declares: the others can never be granted. One request at a time.
 */
public class PermissionUtils {
    private static final String[][] GROUPS = {
            {"android.permission-group.PHONE", Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE},
            {"android.permission-group.STORAGE", Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            {"android.permission-group.LOCATION", Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
            {"android.permission-group.SMS", Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS},
            {"android.permission-group.CAMERA", Manifest.permission.CAMERA}
    };
    private static PermissionUtils pending;

    private final List<String> permissions;
    private OnRationaleListener rationale;
    private FullCallback callback;

    private PermissionUtils(List<String> permissions) {
        this.permissions = permissions;
    }

    public static boolean isGranted(String... permissions) {
        Activity activity = BaseActivity.getCurrent();
        return activity != null && denied(activity, declared(activity, permissions)).isEmpty();
    }

    public static PermissionUtils permission(String... permissions) {
        Activity activity = BaseActivity.getCurrent();
        return new PermissionUtils(activity == null ? new ArrayList<>() : declared(activity, permissions));
    }

    /** Told before asking again for a permission once refused; again(false) there cancels the request. */
    public PermissionUtils rationale(OnRationaleListener rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        BaseActivity activity = BaseActivity.getCurrent();
        List<String> asked = activity == null ? permissions : denied(activity, permissions);
        if (activity == null || asked.isEmpty()) {
            report(activity);
            return;
        }
        boolean[] again = {true};
        for (String permission : asked) {
            if (rationale != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                // In this stub, the request stops only if again(false) is called while this
                // rationale call is still running, and otherwise goes ahead at once; the fluent
                // PermissionUtils this imitates waits for the again answer before it asks.
                rationale.rationale(go -> again[0] = go);
                break;
            }
        }
        if (!again[0]) {
            report(activity);
            return;
        }
        pending = this;
        activity.getSupportFragmentManager().beginTransaction().add(new Requester(), Requester.class.getName())
                .commitAllowingStateLoss();
    }

    /** Tells the callback which permissions are held now; denied forever = denied without a rationale to show. */
    private void report(Activity activity) {
        if (callback == null) {
            return;
        }
        List<String> denied = activity == null ? permissions : denied(activity, permissions);
        if (denied.isEmpty()) {
            callback.onGranted(permissions);
            return;
        }
        List<String> deniedForever = new ArrayList<>();
        for (String permission : denied) {
            if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                deniedForever.add(permission);
            }
        }
        callback.onDenied(deniedForever, denied);
    }

    /** The permissions named, groups expanded, that the manifest declares. */
    private static List<String> declared(Context context, String... names) {
        List<String> declared = new ArrayList<>();
        try {
            String[] requested = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            List<String> manifest = requested == null ? new ArrayList<>() : Arrays.asList(requested);
            for (String name : names) {
                List<String> expanded = new ArrayList<>(Arrays.asList(name));
                for (String[] group : GROUPS) {
                    if (group[0].equals(name)) {
                        expanded = Arrays.asList(group).subList(1, group.length);
                    }
                }
                for (String permission : expanded) {
                    if (manifest.contains(permission) && !declared.contains(permission)) {
                        declared.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("PermissionUtils", e.getMessage());
        }
        return declared;
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    /** Headless fragment that asks for the pending request's permissions and reports the answer. */
    public static class Requester extends Fragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (pending == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (savedInstanceState == null) {
                requestPermissions(denied(requireContext(), pending.permissions).toArray(new String[0]), 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PermissionUtils request = pending;
            pending = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                request.report(getActivity());
            }
        }
    }
}
