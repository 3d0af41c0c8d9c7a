/*
 * Gives each app event kind its own integer id, 1 through 16 with no gaps or repeats, so a
 * receiver can tell events apart by id alone; a new kind needs an unused value such as 17.
 */
package tms.tankbang.driver.constant;

public class EventConstant {

    public static final int FRAGMENT_TITLE_CHANGED = 1;
    public static final int ORDER_LIST_CHANGED = 2;
    public static final int DRIVER_LIST_CHANGED = 3;
    public static final int DISPATCH_SUCCESS = 4;
    public static final int DRIVER_INFO = 5;
    public static final int WAYBILL_LIST_CHANGED = 6;
    public static final int WAYBILL_RECORD_ADD = 7;
    public static final int LIST_WAYBILL_ERROR = 8;
    public static final int LIST_WAYBILL_FINISH = 9;
    public static final int WAYBILL_START = 10;
    public static final int TRAIN_CHANGE = 11;
    public static final int UPDATE_PROGRESS = 12;
    public static final int MESSAGE_CHANGE = 13;

    public static final int LEARN_TIME = 14;
    public static final int SWITCH_INVITE = 15;
    public static final int SEND_CAR = 16;
}
