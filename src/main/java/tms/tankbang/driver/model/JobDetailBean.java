/*
 * Holds the fields of one job posting, with a salary range given as two ints, an address split
 * into parts and a list of contacts.
 */
package tms.tankbang.driver.model;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 招聘详情
 */
@Setter
@Getter
public class JobDetailBean {

    private String jobTitle;
    private int salaryMin;
    private int salaryMax;
    private String province;
    private String city;
    private String district;
    private String detail;
    private int quantity;
    private String publishTime;
    private String jobDesc;
    private String organizationName;
    private int organizationStatus;
    /**
     * May be null when the source carries no contacts.
     */
    private List<ContactListBean> contactList;

    @Setter
    @Getter
    public static class ContactListBean {
        private String contact;
        private String contactTel;
    }
}
