/*
 * Reports an upload result per item position, with the URL on success.
 */
package tms.tankbang.driver.iml;

public interface UploadCallBack {

    void fail(int position);

    void success(int position,String url);
}
