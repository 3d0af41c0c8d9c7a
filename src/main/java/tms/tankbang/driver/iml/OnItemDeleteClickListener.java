/*
 * Callback for a delete click on a list item, with its data and position.
 */
package tms.tankbang.driver.iml;

public interface OnItemDeleteClickListener<T> {
    void onItemDeleteClick(T data, int position);
}
