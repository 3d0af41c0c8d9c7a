/*
 * Lists job postings page by page and opens the detail screen for a tapped one. The base list
 * activity calls getListAsync with a page number. The records array of the response is handed back
 * as a JSON string through onHttpResponse, and the base class turns it into beans with parseArray
 * and shows them through setList. The link to the user's own jobs is handled in unfastClick.
 */
package tms.tankbang.driver.ui.activity.job;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseHttpTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivityJobMarketBinding;
import tms.tankbang.driver.model.JobListBean;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.JobServise;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.adapter.JobListAdapter;
import tms.tankbang.driver.ui.adapter.view.JobListView;
import tms.tankbang.driver.util.FastClickUtil;

import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;

/**
 * 就业市场
 */
public class JobMarketActivity extends
		BaseHttpTankBangActivity<ActivityJobMarketBinding, JobListBean, JobListView, JobListAdapter> {

	@Override
	public void initEvent() {
		super.initEvent();
		// Adds this screen's own link on top of the list events the base class wires up.
		b.tvMyJob.setOnClickListener(this);
	}

	@Override
	protected void unfastClick(View v) {
		switch (v.getId()) {
		case R.id.tv_my_job:
			readyGo(MyJobActivity.class);
			break;
		}

	}

	@Override
	public void setList(final List<JobListBean> list) {
		// The base setList gets both the adapter factory and the refresh step; each refresh shows
		// the list delivered for that page.
		setList(new AdapterCallBack<JobListAdapter>() {
			@Override
			public JobListAdapter createAdapter() {
				return new JobListAdapter(context);
			}

			@Override
			public void refreshAdapter() {
				adapter.refresh(list);
			}
		});
	}

	@Override
	public void getListAsync(final int page) {
		// Pages are fetched PAGE_SIZE records at a time.
		RetrofitClient.create().create(JobServise.class)
				.jobPage(Constant.PAGE_SIZE, page).compose(new DefaultTransform<>())
				.subscribe(new BaseObserver() {
					@Override
					public void onContinue(BaseBean baseBean) {
						hideLoading();
						try {
							// The data object is re-serialized to JSON, and only its records array
							// is passed on as a string, with the page negated as the request code.
							JSONObject jsonObject = new JSONObject(new Gson().toJson(baseBean
									.getData
											()));
							// 将返回的数据转换成list
							onHttpResponse(-page, jsonObject.optJSONArray("records").toString(),
									null);
						} catch (JSONException e) {
							e.printStackTrace();
							// A parse error still answers the page request, with null data.
							onHttpResponse(-page, null, null);
						}
					}

					@Override
					public void onFail(BaseBean baseBean) {
						loadDataFail(baseBean.getMsg());
						// On failure, the message is shown and the page request is also answered
						// with null data.
						onHttpResponse(-page, null, null);
					}
				});
	}

	@Override
	public List<JobListBean> parseArray(String json) {
		// Parses the records JSON string from getListAsync into JobListBean objects.
		return JSON.parseArray(json, JobListBean.class);
	}

	/**
	 * 点击进入职位详情
	 */
	@Override
	public void onItemViewClick(JobListBean data, @NonNull View view, int position) {
		super.onItemViewClick(data, view, position);
		// The tap is ignored when FastClickUtil reports a fast click, so repeated taps do not open
		// several detail screens.
		if (!FastClickUtil.isFastClick()) {
			JobDetailActivity.start(this, data.getJobId());
		}
	}

	@Override
	protected int getContentViewLayoutId() {
		return R.layout.activity_job_market;
	}

}
