/*
 * Pairs two ResumeBean values, mainVO and subVO, behind plain accessors with no checks; either one
 * is null until set.
 */
package tms.tankbang.driver.model;

/**
 * 司机、押运审批不通过 点击编辑 返回的数据
 */

public class EditResumeBean {
    private ResumeBean mainVO;
    private ResumeBean subVO;

    public ResumeBean getMainVO() {
        return mainVO;
    }

    public void setMainVO(ResumeBean mainVO) {
        this.mainVO = mainVO;
    }

    public ResumeBean getSubVO() {
        return subVO;
    }

    public void setSubVO(ResumeBean subVO) {
        this.subVO = subVO;
    }

}
