/*
 * Extends WaybillVO with the track list of the waybill being transported; the list is stored and
 * returned as given.
 */
package tms.tankbang.driver.model;

import java.util.List;

/**当前正在运输的运单VO
 */
public class CurrentWaybillVO extends WaybillVO {

    List<WaybillTrackVO> waybillTrackList;//运单轨迹

    public List<WaybillTrackVO> getWaybillTrackList() {
        return waybillTrackList;
    }

    public void setWaybillTrackList(List<WaybillTrackVO> waybillTrackList) {
        this.waybillTrackList = waybillTrackList;
    }

}
