package tms.tankbang.driver.manager.permission;

/**
 * 应用权限管理接口；
 */
public interface PermissionInterface {
    /**
     * 设置权限请求码
     */
    int getPermissionsRequestCode();

    /**
     * 设置需要请求的权限
     */
    String[] getPermissions();

    /**
     * 请求权限成功
     */
    void requestPermissionsSuccess();

    /***
     * 请求权限失败
     */
    void requestPermissionsFail();
}
