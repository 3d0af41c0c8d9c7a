/*
 * List adapter for published goods entries that creates one SourceMarketView per row and leaves
 * all layout and binding to it; row ids are not overridden here.
 */
package tms.tankbang.driver.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import tms.tankbang.driver.model.PublishGoodsListVO;
import tms.tankbang.driver.ui.adapter.view.SourceMarketView;

import zuo.biao.library.base.BaseAdapter;

public class SourceMarketAdapter extends BaseAdapter<PublishGoodsListVO, SourceMarketView> {
    public SourceMarketAdapter(Activity context) {
        super(context);
    }

    @Override
    public SourceMarketView createView(int position, ViewGroup parent) {

        return new SourceMarketView(context, parent);
    }
}
