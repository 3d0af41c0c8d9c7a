/*
 * Shows one job posting. The id passed to start arrives through getBundleExtras, initView sets up
 * the contact list, and initData fetches the posting by that id. The response data is re-parsed
 * with Gson into a JobDetailBean kept in mBean. initInfo then copies its fields into the bound
 * views and hands its contact list to the adapter. Because initInfo reads mBean, it runs only from
 * the fetch's success callback.
 */
package tms.tankbang.driver.ui.activity.job;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.JobContactAdapter;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivityJobDetailBinding;
import tms.tankbang.driver.model.JobDetailBean;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.JobServise;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.util.JUtils;

public class JobDetailActivity extends BaseTankBangActivity<ActivityJobDetailBinding> {
	private String jobId;

	/**
	 * Launches the screen for one job; the extra key here must match the one getBundleExtras
	 * reads.
	 */
	public static void start(Context context, String jobId) {
		Intent intent = new Intent(context, JobDetailActivity.class);
		intent.putExtra("JOB_ID", jobId);
		context.startActivity(intent);
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		jobId = extras.getString("JOB_ID");
	}

	private JobContactAdapter mAdapter;

	@Override
	public void initView() {
		// A missing or empty id shows a toast and closes the screen, since the fetch needs an id.
		if (TextUtils.isEmpty(jobId)) {
			JUtils.Toast("数据有误");
			finish();
		}
		mAdapter = new JobContactAdapter(this);
		b.rvContact.setLayoutManager(new LinearLayoutManager(this));
		b.rvContact.setAdapter(mAdapter);
	}

	@Override
	public void initEvent() {

	}

	/**
	 * Set by the fetch in initData and null before it; initInfo reads it without a null check.
	 */
	private JobDetailBean mBean;

	@Override
	public void initData() {
		showLoading(false);
		RetrofitClient.create().create(JobServise.class)
				.jobInfo(jobId)
				.compose(new DefaultTransform<>())
				.subscribe(new BaseObserver() {
					@Override
					public void onContinue(BaseBean baseBean) {
						hideLoading();
						// The untyped response data is serialized back to JSON and parsed again so
						// it binds to JobDetailBean's fields.
						mBean = new Gson().fromJson(new Gson().toJson(baseBean.getData()),
								new TypeToken<JobDetailBean>() {}.getType());
						initInfo();
					}

					@Override
					public void onFail(BaseBean baseBean) {
						loadDataFail(baseBean.getMsg());
					}
				});
	}

	@SuppressLint("SetTextI18n")
	private void initInfo() {
		b.tvJobName.setText(mBean.getJobTitle());
		// A non-zero maximum shows a range, e.g. min 5 and max 8 give "5-8k"; a zero maximum shows
		// a fixed text whatever the minimum is.
		if (mBean.getSalaryMax() != 0) {
			b.tvJobSalary.setText(mBean.getSalaryMin() + "-" + mBean.getSalaryMax() + "k");
		} else {
			b.tvJobSalary.setText("面议");
		}

		// The job city uses only province and city; when the composed address is empty, the view
		// keeps its layout text.
		String composeAddress = JUtils.composeAddress(mBean.getProvince(), mBean.getCity(), null);
		if (!TextUtils.isEmpty(composeAddress)) {
			b.tvJobCity.setText(composeAddress);
		}
		// A zero quantity leaves the people-count view as laid out rather than showing "0人".
		if (mBean.getQuantity() != 0) {
			b.tvPeopleNumber.setText(mBean.getQuantity() + "人");
		}
		b.tvPublishTime.setText(JUtils.removeSecond(mBean.getPublishTime()));
		if (!TextUtils.isEmpty(mBean.getJobDesc())) {
			b.tvJobRequirement.setText(mBean.getJobDesc());
		} else {
			b.tvJobRequirement.setText("无");
		}
		b.tvCompanyName.setText(mBean.getOrganizationName());
		// Only status ORGANIZATION_STATUS_ALREADY_AUDIT shows the audit badge; every other value hides
		// it.
		if (mBean.getOrganizationStatus() == Constant.ORGANIZATION_STATUS_ALREADY_AUDIT) {
			b.ivAudit.setVisibility(View.VISIBLE);
		} else {
			b.ivAudit.setVisibility(View.GONE);
		}
		// The company address adds the district, and the detail text is appended directly after it
		// with no separator.
		String ads = JUtils.composeAddress(mBean.getProvince(), mBean.getCity(),
				mBean.getDistrict());
		if (TextUtils.isEmpty(mBean.getDetail())) {
			b.tvCompanyAddress.setText(ads);
		} else {
			b.tvCompanyAddress.setText(ads + mBean.getDetail());
		}

		// Replaces the adapter's contacts rather than appending to them.
		mAdapter.updateWithClear(mBean.getContactList());
	}

	@Override
	protected int getContentViewLayoutId() {
		return R.layout.activity_job_detail;
	}

}
