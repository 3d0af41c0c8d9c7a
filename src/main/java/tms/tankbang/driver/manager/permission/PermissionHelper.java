/*
 * Runs a runtime permission request for an Activity, taking the permission list and request code
 * from a PermissionInterface, and reports the outcome back to that interface. requestPermissions
 * either starts the system request or calls success straight away. The Activity must then forward
 * onRequestPermissionsResult to requestPermissionsResult, which turns the grant results into a
 * single success or fail callback.
 */
package tms.tankbang.driver.manager.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import tms.tankbang.driver.util.PermissionUtil;

public class PermissionHelper {

    private Activity mActivity;
    private PermissionInterface mPermissionInterface;

    public PermissionHelper(@NonNull Activity activity, @NonNull PermissionInterface permissionInterface) {
        this.mActivity = activity;
        this.mPermissionInterface = permissionInterface;
    }

    /**
     * 请求权限
     */
    public void requestPermissions() {
        // The returned array alone decides the path: null or empty means success without any
        // request, otherwise exactly that array is requested with the interface's code.
        String[] deniedPermissions = PermissionUtil.getDeniedPermissions(mActivity, mPermissionInterface.getPermissions());
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            PermissionUtil.requestPermissions(mActivity, deniedPermissions, mPermissionInterface.getPermissionsRequestCode());
        } else {
            mPermissionInterface.requestPermissionsSuccess();
        }
    }


    /**
     * 请求权限结果，对应Activity:onRequestPermissionsResult()
     */
    public boolean requestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes return false untouched, so the Activity can pass them on; the
        // interface's code should not be shared with another request in the same Activity.
        if (requestCode == mPermissionInterface.getPermissionsRequestCode()) {
            // An empty grantResults means the request was interrupted, so nothing was granted.
            boolean hasPermissionDismiss = grantResults.length == 0;
            for (int grantResult : grantResults) {
                // One denied entry fails the whole request, so the loop stops there; for example
                // {GRANTED, DENIED} calls requestPermissionsFail, while {GRANTED, GRANTED} calls
                // success.
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    //有权限没有通过
                    hasPermissionDismiss = true;
                    break;
                }
            }
            //如果有权限没有被允许
            if (hasPermissionDismiss) {
                mPermissionInterface.requestPermissionsFail();
            } else {
                //全部权限通过
                mPermissionInterface.requestPermissionsSuccess();
            }

            return true;
        }

        return false;
    }


}
