/*
 * Holds a job-seeking profile: contact data, a salary range, licence and certificate flags,
 * personal details, work history, and review status with a reason.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 求职简历
 */
@Setter
@Getter
public class ResumeBean {

    private String name;
    private String tel;
    private int salaryMin;
    private int salaryMax;
    private String lincenseLevel;
    private int qualificationsFlag;
    private int escortFlag;
    /**
     * Nested holder for the two certificate strings that go with qualificationsFlag and
     * escortFlag.
     */
    private ResumeSubVOBean resumeSubVO;
    private String birthday;
    private int gender;
    private String education;
    private int workYears;
    private String province;
    private String city;
    private String experience;
    private String workPlace;
    private int resumeStatus;
    private String reason;
    private int resumeType;

    @Setter
    @Getter
    public static class ResumeSubVOBean {
        private String qualificationsCertificate;
        private String escortCertificate;
    }
}
