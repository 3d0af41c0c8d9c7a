/*
 * Holds one job list row: id, title, a min and max salary, city, head count, organization and
 * publish time.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 招聘列表项
 */
@Setter
@Getter
public class JobListBean {

    private String jobId;
    private String jobTitle;
    private int salaryMin;
    private int salaryMax;
    private String city;
    private int quantity;
    private String organizationName;
    private int organizationStatus;
    private String publishTime;
}
