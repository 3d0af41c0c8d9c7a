/*
 * Callbacks a screen implements to receive a request's success or failure.
 */
package tms.tankbang.driver.iml;

import tms.tankbang.driver.service.bean.BaseBean;

public interface BaseView {
    void loadDataSuccess();

    void loadDataSuccess(BaseBean response);

    void loadDataFail(String msg);
}
