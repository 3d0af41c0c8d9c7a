/*
 * Robolectric tests of the core layer. They cover BaseObserver routing by response code and by
 * transport error, LoginManager's rules for tokens and user data, and BaseApi's choice of server
 * address from shared preferences. Recorder logs each callback together with the token current at
 * that moment, which shows whether logout ran before onFail.
 */
package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tms.tankbang.driver.base.BaseApi;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.Driver;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.bean.BaseBean;

/** The rules of the core layer that every job rests on. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    /** Records which callback a response reached, and whether the user was still logged in then. */
    private static class Recorder extends BaseObserver {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onContinue(BaseBean baseBean) {
            calls.add("continue " + baseBean.getMsg());
        }

        @Override
        public void onFail(BaseBean baseBean) {
            // The token is read inside onFail, so a logout done before this call shows as
            // "token=".
            calls.add("fail " + baseBean.getCode() + " " + baseBean.getMsg() + " token=" + LoginManager.getInstance().getToken());
        }
    }

    /**
     * LoginManager is a singleton, so each test resets the login first and then uses the same
     * instance.
     */
    private LoginManager login() {
        TestSupport.resetLogin();
        return LoginManager.getInstance();
    }

    @Test
    public void observerRoutesByCode() {
        login().saveToken("t1");
        Recorder r = new Recorder();
        r.onNext(new BaseBean("200", "ok"));
        r.onNext(new BaseBean("5001", "no right"));
        // Code 200 reaches onContinue; 5001 reaches onFail with the session still in place.
        assertEquals("[continue ok, fail 5001 no right token=t1]", r.calls.toString());

        // 5004 logs out before onFail runs.
        Recorder expired = new Recorder();
        expired.onNext(new BaseBean("5004", "expired"));
        assertEquals("[fail 5004 expired token=]", expired.calls.toString());
    }

    @Test
    public void transportErrorsTellNetworkFromServer() {
        login();
        Recorder r = new Recorder();
        // With the default active network an IOException reads as a server fault. Once the active
        // network is null, the same error reads as a connection fault.
        r.onError(new IOException("reset"));
        ConnectivityManager cm = (ConnectivityManager) TankBangApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        r.onError(new IOException("offline"));
        // The code is null for transport errors, and the token is empty because this test saved
        // none.
        assertEquals("[fail null 服务器开小差了... token=, fail null 网络连接异常 token=]", r.calls.toString());
    }

    @Test
    public void loginDataRules() {
        LoginManager manager = login();
        manager.saveToken("old");
        Driver driver = new Driver();
        driver.setDriverName("张三");
        driver.setInvalidType(0);
        // A driver without a new token leaves the saved token in place; once newToken is set,
        // saving the driver replaces it.
        manager.saveUserInfo(driver);
        assertEquals("old", manager.getToken());
        driver.setNewToken("new");
        manager.saveUserInfo(driver);
        assertEquals("new", manager.getToken());

        manager.setServicePhone("400-1234567");
        // logout empties the token but keeps the service phone.
        manager.logout();
        assertEquals("", manager.getToken());
        assertEquals("400-1234567", manager.getServicePhone());

        // While logged out, getDriverName returns empty even right after setDriverName; isLoginIn
        // turns true only once a token is saved.
        manager.setDriverName("李四");
        assertFalse(manager.isLoginIn());
        assertEquals("", manager.getDriverName());
        manager.saveToken("t");
        assertTrue(manager.isLoginIn());
    }

    @Test
    public void storedServerAddressWins() {
        Context app = TankBangApplication.getInstance();
        // With no stored address the product URL is used. A stored non-empty BASE_URL wins, and an
        // empty one falls back to the product URL. commit() writes before each read.
        assertEquals(BaseApi.PRODUCT_BASE_URL, BaseApi.getAppUrl());
        app.getSharedPreferences(BaseApi.APICLIENT, Context.MODE_PRIVATE).edit().putString(BaseApi.BASE_URL, "http://127.0.0.1:1").commit();
        assertEquals("http://127.0.0.1:1", BaseApi.getAppUrl());
        app.getSharedPreferences(BaseApi.APICLIENT, Context.MODE_PRIVATE).edit().putString(BaseApi.BASE_URL, "").commit();
        assertEquals(BaseApi.PRODUCT_BASE_URL, BaseApi.getAppUrl());
    }
}
