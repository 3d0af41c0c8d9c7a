/*
 * Keeps the signed-in driver's session in SharedPreferences: the token and profile fields live in
 * the LOGIN_INFO file, while app-wide settings (service phone, invite switch, agreement flag) live
 * in APP_INFO. One instance, built on first use from TankBangApplication.getInstance(), serves
 * every caller. Each getter reads the file anew, so a value saved anywhere is seen at once.
 * saveUserInfo writes a whole Driver in one batch, and the single-field setters patch it
 * afterwards. Clearing LOGIN_INFO, through logout or a failed isLoginIn check, returns every
 * profile getter to its default but leaves APP_INFO intact.
 */
package tms.tankbang.driver.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import tms.tankbang.driver.TankBangApplication;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.model.Driver;

public class LoginManager {

  /**
   * Created once with double-checked locking in getInstance; the inner check stops two threads
   * that both saw null from building two instances.
   */
  @SuppressLint("StaticFieldLeak") private static LoginManager instance;
  private Context context;

  private LoginManager(Context context) {
    this.context = context;
  }

  public static LoginManager getInstance() {
    if (instance == null) {
      synchronized (LoginManager.class) {
        if (instance == null) {
          instance = new LoginManager(TankBangApplication.getInstance());
        }
      }
    }
    return instance;
  }

  /**
   * 获取token
   */
  public String getToken() {
    // Returns an empty string when no token has been saved, which isLoginIn treats as signed out.
    return context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).getString("TOKEN", "");
  }

  /**
   * 保存token
   */
  public void saveToken(String token) {
    SharedPreferences sharedPreferences =
        context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE);
    // Empty tokens are ignored, so saveToken("") never clears a stored token, and an identical
    // token is not written again.
    if (!TextUtils.isEmpty(token) && !token.equals(getToken())) {
      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putString("TOKEN", token);
      // apply updates the in-memory values at once and writes them to disk in the background.
      editor.apply();
    }
  }

  /**
   * 保存用户信息
   */
  public void saveUserInfo(Driver driver) {
    SharedPreferences.Editor editor =
        context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).edit();
    editor.putInt("DRIVER_PERSION_TYPE", driver.getPersonType());
    editor.putInt("ESCORT_AUDIT_STATUS", driver.getEsAuditStatus());
    editor.putInt("USER_ADD_TYPE", driver.getAddType());
    editor.putInt("USER_AUDIT_STATUS", driver.getAuditStatus());
    // A null string from the Driver removes its key, so the matching getter then returns its empty
    // default.
    editor.putString("USER_BIRTHDAY", driver.getBirthday());
    editor.putString("USER_DRIVER_ID", driver.getDriverId());
    editor.putString("USER_DRIVER_NAME", driver.getDriverName());
    editor.putInt("USER_INVALID_TYPE", driver.getInvalidType());
    editor.putInt("USER_SEX", driver.getSex());
    editor.putString("USER_TEL", driver.getTel());
    // The whole Driver is also stored as Gson JSON, which getInfoStr reads back.
    editor.putString("USER_INFO_STR", new Gson().toJson(driver));
    editor.putString("USER_HEAD_URL", driver.getIcon());
    editor.putBoolean("HAVE_VEHICLE", driver.isHaveVehicle());
    editor.putBoolean("HAVE_TRAILER", driver.isHaveTrailer());
    // The token is replaced only when the Driver carries a non-empty new token; otherwise the
    // token saved by saveToken stays.
    if (!TextUtils.isEmpty(driver.getNewToken())) {
      editor.putString("TOKEN", driver.getNewToken());
    }
    editor.apply();
  }

  /**
   * 是否已登陆，未登录时清空登录信息
   */
  public boolean isLoginIn() {
    // This check has a side effect: with no token, every LOGIN_INFO entry is cleared, so profile
    // fields do not outlive the session.
    boolean empty = TextUtils.isEmpty(getToken());
    if (empty) {
      logout();
    }
    return !empty;
  }

  /**
   * 退出登陆
   */
  public void logout() {
    SharedPreferences.Editor editor =
        context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).edit();
    // Only LOGIN_INFO is cleared; APP_INFO values such as the service phone, the invite switch and
    // FIRST_LOGIN survive logout.
    editor.clear();
    editor.apply();
  }

  /**
   * 获取用户名
   */
  public String getDriverName() {
    return context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE)
        .getString("USER_DRIVER_NAME", "");
  }

  /**
   * 修改用户名
   */
  public void setDriverName(String driverName) {
    SharedPreferences.Editor editor =
        context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).edit();
    // Changes only this field; the Driver JSON under USER_INFO_STR keeps the old name.
    editor.putString("USER_DRIVER_NAME", driverName);
    editor.apply();
  }

  /**
   * 获取司机id
   */
  public String getDriverId() {
    return context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE)
        .getString("USER_DRIVER_ID", "");
  }

  /**
   * 修改司机id
   */
  public void setDriverId(String driverId) {
    SharedPreferences.Editor editor =
        context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).edit();
    editor.putString("USER_DRIVER_ID", driverId);
    editor.apply();
  }

  /**
   * 获取电话号码
   */
  public String getPhone() {
    return context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).getString("USER_TEL",
        "");
  }

  /**
   * 修改电话号码
   */
  public void setUPhone(String phone) {
    SharedPreferences.Editor editor =
        context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).edit();
    editor.putString("USER_TEL", phone);
    editor.apply();
  }

  /**
   * 获取用户审核状态，未保存时为 DRIVER_STATUS_NOT_SUBMIT
   */
  public int getAuditStatus() {
    return context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE)
        .getInt("USER_AUDIT_STATUS", Constant.DRIVER_STATUS_NOT_SUBMIT);
  }

  /**
   * 获取护送审核状态，未保存时为 DRIVER_STATUS_NOT_SUBMIT
   */
  public int getEsAuditStatus() {
    return context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE)
        .getInt("ESCORT_AUDIT_STATUS", Constant.DRIVER_STATUS_NOT_SUBMIT);
  }

  /**
   * 获取司机身份类型，未保存时为 PERSION_TYPE_NONE
   */
  public int getPersionType() {
    // Reads DRIVER_PERSION_TYPE, which in this class only saveUserInfo writes.
    return context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE)
        .getInt("DRIVER_PERSION_TYPE", Constant.PERSION_TYPE_NONE);
  }

  /**
   * 修改用户状态
   */
  public void setAuditStatus(int auditStatus) {
    SharedPreferences.Editor editor =
        context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).edit();
    editor.putInt("USER_AUDIT_STATUS", auditStatus);
    editor.apply();
  }

  /**
   * 获取用户性别，未保存时为 -1
   */
  public int getSex() {
    return context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).getInt("USER_SEX", -1);
  }

  /**
   * 修改用户性别
   */
  public void setSex(int sex) {
    SharedPreferences.Editor editor =
        context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).edit();
    editor.putInt("USER_SEX", sex);
    editor.apply();
  }

  /**
   * 获取用户生日
   */
  public String getBirthday() {
    return context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE)
        .getString("USER_BIRTHDAY", "");
  }

  /**
   * 修改用户生日
   */
  public void setBirthday(String birthday) {
    SharedPreferences.Editor editor =
        context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).edit();
    editor.putString("USER_BIRTHDAY", birthday);
    editor.apply();
  }

  /**
   * 获取用户信息字符串
   */
  public String getInfoStr() {
    return context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE)
        .getString("USER_INFO_STR", "");
  }

  /**
   * 修改用户信息
   */
  public void setInfoStr(String infoStr) {
    SharedPreferences.Editor editor =
        context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).edit();
    editor.putString("USER_INFO_STR", infoStr);
    editor.apply();
  }

  /**
   * 获取头像url
   */
  public String getUserHeadUrl() {
    return context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE)
        .getString("USER_HEAD_URL", "");
  }

  /**
   * 修改头像url
   */
  public void setUserHeadUrl(String userHeadUrl) {
    SharedPreferences.Editor editor =
        context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).edit();
    editor.putString("USER_HEAD_URL", userHeadUrl);
    editor.apply();
  }

  /**
   * 获取客服电话
   */
  public String getServicePhone() {
    // Falls back to the fixed default string when nothing has been saved.
    return context.getSharedPreferences("APP_INFO", Context.MODE_PRIVATE)
        .getString("SERVICE_PHONE", "000-00000000");
  }

  /**
   * 修改客服电话
   */
  public void setServicePhone(String servicePhone) {
    SharedPreferences.Editor editor =
        context.getSharedPreferences("APP_INFO", Context.MODE_PRIVATE).edit();
    editor.putString("SERVICE_PHONE", servicePhone);
    editor.apply();
  }

  /**
   * 是否开启邀请码功能
   */
  public boolean isInviteOpen() {
    // Invites are on by default: an unset INVITE_TYPE reads as 1 and gives true, while any other
    // stored value, e.g. 0 or 2, gives false.
    return context.getSharedPreferences("APP_INFO", Context.MODE_PRIVATE).getInt("INVITE_TYPE", 1)
        == 1;
  }

  /**
   * 保存邀请码状态
   */
  public void setInviteType(int inviteType) {
    SharedPreferences.Editor editor =
        context.getSharedPreferences("APP_INFO", Context.MODE_PRIVATE).edit();
    editor.putInt("INVITE_TYPE", inviteType);
    editor.apply();
  }

  /**
   * 判断用户是否有车辆
   */
  public boolean isHaveVehicle() {
    // Both vehicle flags are written only by saveUserInfo and read false until then.
    return context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE)
        .getBoolean("HAVE_VEHICLE", false);
  }

  /**
   * 判断用户是否有挂车
   */
  public boolean isHaveTrailer() {
    return context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE)
        .getBoolean("HAVE_TRAILER", false);
  }

  public boolean isAgreed(){
      // True only after agreed() has run; the flag sits in APP_INFO, so logout does not reset it.
      return context.getSharedPreferences("APP_INFO", Context.MODE_PRIVATE)
              .getBoolean("FIRST_LOGIN", false);
  }

  public void agreed(){
      SharedPreferences.Editor editor =
              context.getSharedPreferences("APP_INFO", Context.MODE_PRIVATE).edit();
      editor.putBoolean("FIRST_LOGIN", true);
      editor.apply();
  }
}
