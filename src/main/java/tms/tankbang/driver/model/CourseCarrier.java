/*
 * Pairs an organization id with its name; Lombok supplies the accessors.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 课程所属承运商
 */
@Setter
@Getter
public class CourseCarrier {

    private String orgId;
    private String organizationName;
}
