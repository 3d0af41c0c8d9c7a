/*
 * Holds a single integer count with Lombok accessors.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 未读消息数
 */
@Setter
@Getter
public class MessageCountBean {

    private int count;
}
