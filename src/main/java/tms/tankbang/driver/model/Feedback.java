/*
 * Holds a remark with contact name and telephone; Lombok supplies the accessors.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 意见反馈
 */
@Setter
@Getter
public class Feedback {

    private String feedbackId;
    private String remark;
    private String contact;
    private String contactTel;
}
