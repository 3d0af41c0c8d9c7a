/*
 * Sends the driver's written feedback to the server. A click on the commit button reaches
 * unfastClick, which checks the text fields, builds a Feedback from them and from the logged-in
 * driver's data in LoginManager, and posts it through MainService. A loading indicator covers the
 * request. Success shows a toast, and failure passes the server message on.
 */
package tms.tankbang.driver.ui.activity.setting;

import android.view.View;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.databinding.ActivityFeedbackBinding;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.Feedback;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.MainService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.util.StringUtil;

public class FeedbackActivity extends BaseTankBangActivity<ActivityFeedbackBinding> {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        b.btnCommit.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View view) {
        super.unfastClick(view);
        switch (view.getId()) {
            case R.id.btn_commit:
                String remark = b.etFeedbackAdvise.getText().toString();
                // Only the remark is required; an empty remark shows a toast and stops before any
                // request, while an empty phone field is sent as an empty string.
                if (StringUtil.isEmpty(remark)) {
                    JUtils.Toast("反馈意见不能为空");
                    return;
                }
                Feedback feedback = new Feedback();
                feedback.setRemark(remark);
                feedback.setContactTel(b.etFeedbackPhone.getText().toString());
                // Both the feedback id and the contact name come from the logged-in driver, so
                // this screen assumes a login has already stored them.
                feedback.setFeedbackId(LoginManager.getInstance().getDriverId());
                feedback.setContact(LoginManager.getInstance().getDriverName());
                // The loading indicator stays up until a callback runs: onContinue hides it, and
                // onFail hands the message to loadDataFail.
                showLoading(false);
                RetrofitClient.create().create(MainService.class).feedback(feedback).compose(new DefaultTransform<>())
                        .subscribe(new BaseObserver() {

                            @Override
                            public void onContinue(BaseBean data) {
                                hideLoading();
                                // The screen stays open after a successful submit, and the typed
                                // text is left in place.
                                JUtils.Toast("反馈提交成功！");
                            }

                            @Override
                            public void onFail(BaseBean bean) {
                                loadDataFail(bean.getMsg());
                            }
                        });
                break;
        }
    }

    @Override
    public void loadDataSuccess() {

    }
}
