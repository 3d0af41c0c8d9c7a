/*
 * List adapter for job entries that creates a JobListView for each new row and leaves all layout
 * and binding to it; row ids are not overridden here.
 */
package tms.tankbang.driver.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import tms.tankbang.driver.model.JobListBean;
import tms.tankbang.driver.ui.adapter.view.JobListView;

import zuo.biao.library.base.BaseAdapter;

public class JobListAdapter extends BaseAdapter<JobListBean, JobListView> {
    public JobListAdapter(Activity context) {
        super(context);
    }

    @Override
    public JobListView createView(int position, ViewGroup parent) {
        return new JobListView(context, parent);
    }
}
