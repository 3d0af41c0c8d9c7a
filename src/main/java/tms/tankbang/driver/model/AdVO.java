/*
 * Holds a URL and a path string; Lombok adds a getter and setter for each.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 首页广告
 */
@Setter
@Getter
public class AdVO {

    private String url;
    private String path;
}
