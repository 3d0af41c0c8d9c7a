/*
 * Lists server response codes as strings, so they are compared with equals, not ==; success is
 * "200", and TOKEN_INVALID "5004" follows the 5000 to 5003 login and permission codes.
 */
package tms.tankbang.driver.constant;

public class ResponseCode {
    public static final String PARAM_CODE_ERROR = "4000";
    public static final String LOGIN_PARAM_CODE_ERROR = "4001";

    public static final String LOGIN_SERVER_CODE_ERROR_ONE = "5000";
    public static final String LOGIN_PERMISSION_CODE_ERROR_ONE = "5001";
    public static final String LOGIN_PERMISSION_CODE_ERROR_TWO = "5002";
    public static final String OPERATOR_PERMISSION_CODE_ERROR_THREE = "5003";

    public static final String CODE_SUCCESS = "200";
    public static final String CODE_ERROR = "500";
    public static final String CODE_DRIVER_NOT_REGISTER = "2001";

    public static final String TOKEN_INVALID = "5004";
}
