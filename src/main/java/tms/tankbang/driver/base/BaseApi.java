/*
 * Chooses the server base address: a non-empty BASE_URL saved in the APICLIENT preferences wins,
 * and otherwise the production address is used.
 */
package tms.tankbang.driver.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import tms.tankbang.driver.TankBangApplication;

public class BaseApi {
   public final static String BASE_URL="BASE_URL";
   public final static String APICLIENT="APICLIENT";
    /**
     * 测试地址
     */
   public final static String DEBUG_BASE_URL="https://test.app.example";
    /**
     * 正式地址
     */
   public final static String PRODUCT_BASE_URL="https://app.example";

public static String getAppUrl(){
   SharedPreferences sharedPreferences = TankBangApplication.getInstance().getSharedPreferences(APICLIENT, Context.MODE_PRIVATE);
   // A missing key and an empty saved string both read as empty here, so either case falls back to
   // PRODUCT_BASE_URL.
   if (!TextUtils.isEmpty( sharedPreferences.getString(BASE_URL, ""))) {
      return  sharedPreferences.getString(BASE_URL, "");
   }else {
      return  PRODUCT_BASE_URL;
   }
}
}
