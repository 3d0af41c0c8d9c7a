/*
 * Screen callback that also receives a list of file URLs.
 */
package tms.tankbang.driver.iml;

import java.util.List;

public interface SetFileUrlView extends BaseView{

    void receiveFileUrls(List<String> fileUrls);
}
