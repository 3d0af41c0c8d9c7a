/*
 * Carries a response's code, message and payload. Neither constructor sets data, so it stays null
 * unless something else fills it in.
 */
package tms.tankbang.driver.service.bean;

/**
 * 接口返回的外层：{code, msg, data}
 */
public class BaseBean {

    private String code;
    private String msg;
    private Object data;

    /**
     * Code stays null here; getCode can return null.
     */
    public BaseBean(String msg) {
        this.msg = msg;
    }

    public BaseBean(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        // Each field is printed as is, so a null shows as "null".
        return "BaseBean{code='" + code + "', msg='" + msg + "', data=" + data + "}";
    }
}
