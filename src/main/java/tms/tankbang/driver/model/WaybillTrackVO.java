package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 运输记录
 */
@Setter
@Getter
public class WaybillTrackVO {

    private String createDate;
    private String createTime;
    private String nodeName;
    private int showFlg;
    private String createName;
    private String nodeContent;
    private String nodeImg;
}
