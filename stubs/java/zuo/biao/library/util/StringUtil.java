// Stand-in for the ZBLibrary UI framework (not served by any registry): string checks.
package zuo.biao.library.util;

public class StringUtil {

    public static String getTrimedString(String s) {
        return s == null ? "" : s.trim();
    }

    public static boolean isEmpty(String s) {
        return getTrimedString(s).isEmpty();
    }

    /** Whether s has text; trim: whether blanks alone count as empty. */
    public static boolean isNotEmpty(String s, boolean trim) {
        return s != null && !(trim ? s.trim() : s).isEmpty();
    }

    /** Mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Mainland ID card number: 15 digits, or 17 digits and a check digit or X. */
    public static boolean isIDCard(String number) {
        return number != null && number.matches("\\d{15}|\\d{17}[\\dXx]");
    }

    /** Plate number: a province character, a letter, then five or six letters and digits, or four and 挂 (trailer). */
    public static boolean isCarNO(String number) {
        return number != null && number.matches("[\\u4e00-\\u9fa5][A-Za-z]([A-Za-z0-9]{5,6}|[A-Za-z0-9]{4}挂)");
    }

    /** Adds http:// to an address that names no scheme. */
    public static String getCorrectUrl(String url) {
        url = getTrimedString(url);
        return url.isEmpty() || url.contains("://") || url.startsWith("tel:") ? url : "http://" + url;
    }
}
