/*
 * Holds one transport record: creation date and time, node name and content, an image, the creator
 * and a display flag.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;
import zuo.biao.library.base.BaseModel;

/**
 * 运输记录
 */
@Setter
@Getter
public class WaybillTrackVO extends BaseModel {

    private String createDate;
    private String createTime;
    private String nodeName;
    /**
     * Stored as a raw int; this class gives it no meaning.
     */
    private int showFlg;
    private String createName;
    private String nodeContent;
    private String nodeImg;

    /**
     * Always true, whatever the field values.
     */
    @Override
    protected boolean isCorrect() {
        return true;
    }
}
