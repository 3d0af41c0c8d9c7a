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
        boolean isFast;
        if(currentTime - lastClickTime < spaceTime){
            isFast = true;
        }else{
            isFast = false;
        }
        lastClickTime = currentTime;
        return isFast;
    }

    /**
     * 退出双击效仿
     **/
    public static boolean isExitDoubleClick(){
        long currentTime = System.currentTimeMillis();
        boolean isDoubleClick;
        // Only a false result resets lastExitClickTime, so a second press within 2000 ms returns
        // true. Taps checked by isFastClick keep their own time and do not count.
        if(currentTime - lastExitClickTime < EXIT_CLICK_TIME){
            isDoubleClick = true;
        }else{
            lastExitClickTime = currentTime;
            isDoubleClick = false;
        }
        return isDoubleClick;
    }

}
