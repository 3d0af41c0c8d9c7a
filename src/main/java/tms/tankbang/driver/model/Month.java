/*
 * Holds a month number, its display string and an integer status.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 培训月份
 */
@Setter
@Getter
public class Month {

    private int month;
    private String monthStr;
    private int status;
}
