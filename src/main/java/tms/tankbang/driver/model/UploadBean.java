/*
 * Holds an upload token and a default domain name.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 上传凭证
 */
@Setter
@Getter
public class UploadBean {

    private String uploadToken;
    private String defaultDomainName;
}
