/*
 * Holds one waybill address: id, name, detail and an integer status.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;
import zuo.biao.library.base.BaseModel;

/**
 * 运单地址
 */
@Setter
@Getter
public class WaybillAddressListVO extends BaseModel {

    private String waybillAddressId;
    private String addressName;
    private String detail;
    private int actualStatus;

    /**
     * Always returns true, so no field is checked for correctness.
     */
    @Override
    protected boolean isCorrect() {
        return true;
    }
}
