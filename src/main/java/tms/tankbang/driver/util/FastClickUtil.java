package tms.tankbang.driver.util;

public final class FastClickUtil{

    private static long lastClickTime;
    private static long lastExitClickTime;
    private static int spaceTime = 300;
    private static int EXIT_CLICK_TIME = 2000;

    /**
     * True when the previous call was under 300 ms ago. lastClickTime updates on every call, so
     * steady rapid taps stay blocked.
     */
    public static boolean isFastClick(){
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        if(currentTime - lastClickTime < spaceTime){
            isClick2 = true;
        }else{
            isClick2 = false;
        }
        lastClickTime = currentTime;
        return isClick2;
    }

    /**
     * 退出双击效仿
     **/
    public static boolean isExitDoubleClick(){
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        // Only a false result resets lastExitClickTime, so a second press within 2000 ms returns
        // true. Taps checked by isFastClick keep their own time and do not count.
        if(currentTime - lastExitClickTime < EXIT_CLICK_TIME){
            isClick2 = true;
        }else{
            lastExitClickTime = currentTime;
            isClick2 = false;
        }
        return isClick2;
    }

}
