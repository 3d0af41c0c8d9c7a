/*
 * Holds a version code and name, an update flag and a download URL.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 版本更新信息
 */
@Setter
@Getter
public class UpdateBean {

    private int versionCode;
    private String versionName;
    private int updateFlag;
    private String downloadUrl;
}
