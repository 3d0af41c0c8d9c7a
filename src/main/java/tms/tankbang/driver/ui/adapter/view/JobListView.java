/*
 * Fills one row of a job listing from a JobListBean, with title, salary, city, head count, company
 * name, a verified badge and publish time. Long texts are cut to a fixed number of characters and
 * followed by an ellipsis. Each optional field has its visibility set on both branches, so a
 * reused row never keeps the shown or hidden state of an earlier item.
 */
package tms.tankbang.driver.ui.adapter.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.model.JobListBean;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.base.BaseView;

public class JobListView extends BaseView<JobListBean> {

    private TextView jobNameTv;//岗位名称
    private TextView salaryTv;//薪资
    private TextView cityTv;//城市
    private TextView peopleNumberTv;//人员数量
    private TextView companyNameTv;//单位名称
    private ImageView auditIv;//审核状态
    private TextView timeTv;//发布时间

    public JobListView(Activity context, ViewGroup parent) {
        super(context, R.layout.item_job_list, parent);
    }

    @Override
    public View createView() {
        jobNameTv = findView(R.id.tv_job_name);
        salaryTv = findView(R.id.tv_job_salary);
        cityTv = findView(R.id.tv_job_city);
        peopleNumberTv = findView(R.id.tv_job_people_number);
        companyNameTv = findView(R.id.tv_company_name);
        timeTv = findView(R.id.tv_time);
        auditIv = findView(R.id.iv_audit);
        return super.createView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(JobListBean jobListBean) {
        super.bindView(jobListBean);
        //岗位标题
        if (!TextUtils.isEmpty(jobListBean.getJobTitle()) && jobListBean.getJobTitle().length() > 10) {
            // Titles over 10 characters keep their first 10 plus ..., so a 12-character title
            // shows 10 characters and the ellipsis, while null, empty or short titles are set
            // unchanged.
            jobNameTv.setText(jobListBean.getJobTitle().substring(0, 10) + "...");
        } else {
            jobNameTv.setText(jobListBean.getJobTitle());
        }

        //工资待遇
        if (jobListBean.getSalaryMax() != 0) {
            // Only a nonzero maximum produces a range, with minimum and maximum joined by a dash
            // and followed by k. A zero maximum shows 面议 even when a minimum is present.
            salaryTv.setText(jobListBean.getSalaryMin() + "-" + jobListBean.getSalaryMax() + "k");
        } else {
            salaryTv.setText("面议");
        }
        //城市
        if (!TextUtils.isEmpty(jobListBean.getCity())) {
            // City names over 6 characters are cut to 6 plus ..., so a 7-character city shows 6
            // and the ellipsis.
            if (jobListBean.getCity().length() > 6) {
                cityTv.setText(jobListBean.getCity().substring(0, 6) + "...");
            } else {
                cityTv.setText(jobListBean.getCity());
            }
            cityTv.setVisibility(View.VISIBLE);
        } else {
            cityTv.setVisibility(View.GONE);
        }
        //招聘人数
        if (jobListBean.getQuantity() != 0) {
            peopleNumberTv.setText("招聘" + jobListBean.getQuantity() + "人");
            peopleNumberTv.setVisibility(View.VISIBLE);
        } else {
            peopleNumberTv.setVisibility(View.GONE);
        }
        //企业名称
        if (!TextUtils.isEmpty(jobListBean.getOrganizationName()) && jobListBean.getOrganizationName().length() > 12) {
            // Company names get the same treatment with a limit of 12 characters, and null or
            // empty names are set unchanged.
            companyNameTv.setText(jobListBean.getOrganizationName().substring(0, 12) + "...");
        } else {
            companyNameTv.setText(jobListBean.getOrganizationName());
        }
        //审核状态
        if (jobListBean.getOrganizationStatus() == Constant.ORGANIZATION_STATUS_ALREADY_AUDIT) {
            auditIv.setVisibility(View.VISIBLE);
        } else {
            auditIv.setVisibility(View.GONE);
        }
        //发布时间
        timeTv.setText(JUtils.removeSecond(jobListBean.getPublishTime()));
    }
}
