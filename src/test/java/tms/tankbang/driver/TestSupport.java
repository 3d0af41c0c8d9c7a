package tms.tankbang.driver;

import java.lang.reflect.Field;

import tms.tankbang.driver.manager.LoginManager;

/** Helpers the tests share. */
public class TestSupport {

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
}
