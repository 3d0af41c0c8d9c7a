/*
 * Callback for an order operation chosen on a list item, with data and position.
 */
package tms.tankbang.driver.iml;

import tms.tankbang.driver.model.enem.OrderOperation;

public interface OnOrderOperationClickListener<T> {
    void onOperationItemClick(OrderOperation componenet, T data, int position);
}
