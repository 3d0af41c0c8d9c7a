/*
 * Pairs a display string with an integer value, for lists where the text is shown and the number
 * is used.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 文字与取值
 */
@Setter
@Getter
public class StringValueBean {

    private String str;
    private int value;

    public StringValueBean() {
    }

    public StringValueBean(String str, int value) {
        this.str = str;
        this.value = value;
    }
}
