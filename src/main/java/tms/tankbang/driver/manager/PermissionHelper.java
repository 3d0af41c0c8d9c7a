/*
 * Single shared entry point for runtime permission checks. If the permissions are already granted,
 * the granted listener runs at once; otherwise PermissionUtils asks the user and routes the result
 * to the granted or denied listener. The phone and location shortcuts pass fixed permission groups
 * to the same request path.
 */
package tms.tankbang.driver.manager;

import java.util.List;

import zuo.biao.library.util.LogUtils;
import zuo.biao.library.util.PermissionUtils;

public class PermissionHelper {

  private static class InstanceHolder {
    private static PermissionHelper instance = new PermissionHelper();
  }

  public static PermissionHelper ins() {
    return PermissionHelper.InstanceHolder.instance;
  }

  private PermissionHelper() {
  }

  public void requestPhone(final OnPermissionGrantedListener grantedListener) {
    request(grantedListener, "android.permission-group.PHONE", "android.permission-group.STORAGE",
        "android.permission-group.LOCATION", "android.permission-group.SMS",
        "android.permission-group.CAMERA");
  }

  public void requestPermission(final OnPermissionGrantedListener grantedListener) {

  }

  public void requestLocation(final OnPermissionGrantedListener grantedListener) {
    request(grantedListener, "android.permission-group.LOCATION");
  }

  public void request(final OnPermissionGrantedListener grantedListener,
      String... permissions) {
    // Uses no denied listener, so a refusal reaches the caller only as a granted callback that
    // never arrives.
    request(grantedListener, null, permissions);
  }

  /**
   * Either listener may be null; each is checked before it is called.
   */
  public void request(final OnPermissionGrantedListener grantedListener,
      final OnPermissionDeniedListener deniedListener, String... permissions) {
    // Nothing is shown to the user in this branch; the listener runs synchronously before request
    // returns.
    if (PermissionUtils.isGranted(permissions)) { // 已经有了权限
      if (grantedListener != null) {
        grantedListener.onPermissionGranted();
      }
    } else { // 没有权限,则请求权限
      PermissionUtils.permission(permissions)
          .rationale(request -> {
            // 权限申请前的说明回调，此处不做处理
          })
          .callback(new PermissionUtils.FullCallback() {
            @Override public void onGranted(List<String> permissionsGranted) {
              if (grantedListener != null) {
                grantedListener.onPermissionGranted();
              }
              LogUtils.d(permissionsGranted);
            }

            // The denied listener runs for any denial, whether or not some permissions were denied
            // permanently.
            @Override public void onDenied(List<String> permissionsDeniedForever,
                List<String> permissionsDenied) {
              if (!permissionsDeniedForever.isEmpty()) {
              }

              if (deniedListener != null) {
                deniedListener.onPermissionDenied();
              }

              LogUtils.d(permissionsDeniedForever, permissionsDenied);
            }
          })
          .request();
    }
  }

  public interface OnPermissionGrantedListener {
    void onPermissionGranted();
  }

  public interface OnPermissionDeniedListener {
    void onPermissionDenied();
  }
}
