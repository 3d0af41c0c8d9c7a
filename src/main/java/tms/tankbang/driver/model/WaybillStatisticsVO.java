/*
 * Holds one ranking row: an icon, an inviter name and a count.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;
import zuo.biao.library.base.BaseModel;

/**
 * 邀请排行项
 */
@Setter
@Getter
public class WaybillStatisticsVO extends BaseModel {

    private String icon;
    private String inviteName;
    private int number;

    /**
     * Reports every instance as correct, without checking any field.
     */
    @Override
    protected boolean isCorrect() {
        return true;
    }
}
