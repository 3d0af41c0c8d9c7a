/*
 * Holds an organization name, telephone and creation date.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;
import zuo.biao.library.base.BaseModel;

/**
 * 邀请明细
 */
@Setter
@Getter
public class InviteDetailVO extends BaseModel {

    private String orgName;
    private String tel;
    private String createDate;

    /**
     * Reports every instance as correct, whatever its fields hold.
     */
    @Override
    protected boolean isCorrect() {
        return true;
    }
}
