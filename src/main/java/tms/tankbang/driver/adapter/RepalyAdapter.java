/*
 * Shows the replies under a comment as coloured HTML lines and handles reply, delete and report
 * for each one. Each row shows the creator, then "回复" and the target when the reply is not aimed
 * at the main comment, then the content, all HTML-escaped. Tapping the text opens a dialog whose
 * input is posted as a new reply. The button deletes the reply after confirmation when the
 * logged-in driver wrote it, and opens a report dialog otherwise. New and deleted replies reach
 * the subclass through resetData.
 */
package tms.tankbang.driver.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseRecyclerViewAdapter;
import tms.tankbang.driver.adapter.base.BaseViewHolder;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ItemReplayBinding;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.CourseRepalyPageVO;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.ReviewService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.dialog.ReviewDialog;
import tms.tankbang.driver.weight.dialog.TipDialog;

import zuo.biao.library.base.BaseActivity;

/**
 * 评论回复
 */
public abstract class RepalyAdapter extends BaseRecyclerViewAdapter<ItemReplayBinding, CourseRepalyPageVO> {
    /**
     * Font-tag pieces placed around the escaped text to build the string passed to Html.fromHtml;
     * accent marks the names, and dark marks the connecting words and the content.
     */
    public static final String accentFont = "<font color=\"#349AE9\">";
    public static final String lightFont = "<font color=\"#848484\">";
    public static final String darkFont = "<font color=\"#2E2E2E\">";
    public static final String FontEnd = "</font>";

    /**
     * A row whose replayId equals this id answers the main comment and leaves out the target name.
     * While mainId is null, equals returns false, so every row shows the target.
     */
    private String mainId;  //主评论id
    /**
     * courseId and reviewType are sent only with delete requests.
     */
    private String courseId;
    private int reviewType;

    public RepalyAdapter(BaseActivity context, String courseId, int reviewType) {
        super(context);
        this.courseId = courseId;
        this.reviewType = reviewType;

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemReplayBinding> holder, int position) {
        CourseRepalyPageVO bean = data.get(position);
        String replayId = bean.getReplayId();
        StringBuilder valueHtml = new StringBuilder();
        // Example: creator "A", target "B", content "x<y" and a replayId other than mainId give A
        // in the accent colour, "  回复  ", B in the accent colour, then "  :  x&lt;y", which
        // Html.fromHtml displays as "x<y".
        valueHtml.append(accentFont).append(encode(bean.getCreateName())).append(FontEnd);
        //不是回复主评论时显示被回复的用户名称
        if (!replayId.equals(mainId)) {
            valueHtml.append(darkFont).append("  " + "回复" + "  ").append(FontEnd);
            valueHtml.append(accentFont).append(encode(bean.getReplayName())).append(FontEnd);
        }
        //处理评论内容
        valueHtml.append(darkFont).append("  :  ").append(encode(bean.getReplayContent())).append(FontEnd);
        holder.b.tvContent.setText(Html.fromHtml(valueHtml.toString()));

        /* 回复 */
        holder.b.tvContent.setOnClickListener(v -> {
            new ReviewDialog(mActivity, "发表", "回复" + bean.getCreateName()) {
                @Override
                public void reviewPublish(String content) {
                    //提交
                    replyUser(bean, content);
                }
            }.show();
        });

        // Only a reply created by the logged-in driver gets the delete button; any other reply
        // gets report.
        if (LoginManager.getInstance().getDriverId().equals(bean.getCreateId())) {
            holder.b.tvBtn.setText("删除");
            holder.b.tvBtn.setOnClickListener(v -> new TipDialog(mActivity)
                    .setPromptTitle("是否确认删除评论？")
                    .setButton1(R.string.cancel, (view, dialog) -> dialog.dismiss())
                    .setButton2(R.string.ensure, (view, dialog) -> {
                        // The dialog closes before the request starts, and the row stays until the
                        // server confirms.
                        dialog.dismiss();
                        deleteReview(bean);
                    }).show());
        } else {
            holder.b.tvBtn.setText("举报");
            holder.b.tvBtn.setOnClickListener(v -> {
                new ReviewDialog(mActivity, "举报", "请写明具体的举报原因") {
                    @Override
                    public void reviewPublish(String content) {
                        reportReview(bean, content);
                    }
                }.show();
            });
        }
    }

    /**
     * 举报评论
     */
    final void reportReview(CourseRepalyPageVO bean, String content) {
        // Sends the reply id with REVIEW_LEVEL_REPALY and the reason. The server message is shown
        // on success and on failure, and the list is not changed.
        RetrofitClient.create()
                .create(ReviewService.class)
                .report(bean.getReviewReplayId(), Constant.REVIEW_LEVEL_REPALY, content)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean obj) {
                        JUtils.Toast(obj.getMsg());
                    }

                    @Override
                    public void onFail(BaseBean obj) {
                        JUtils.Toast(obj.getMsg());
                    }
                });
    }

    /**
     * 删除回复
     */
    private void deleteReview(CourseRepalyPageVO bean) {
        // Sends the reply id at REVIEW_LEVEL_REPALY with the course id and review type. On success
        // the same bean goes to resetData with isAdd false and no toast appears; on failure only
        // the server message is shown.
        RetrofitClient.create()
                .create(ReviewService.class)
                .removeReview(bean.getReviewReplayId(), Constant.REVIEW_LEVEL_REPALY, courseId, reviewType)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean obj) {
                        resetData(bean, false);
                    }

                    @Override
                    public void onFail(BaseBean obj) {
                        JUtils.Toast(obj.getMsg());
                    }
                });
    }

    /**
     * 回复评论
     */
    final void replyUser(CourseRepalyPageVO bean, String content) {
        // The new reply targets the tapped row's creator and shares its courseReviewId, so it
        // joins the same comment thread.
        RetrofitClient.create()
                .create(ReviewService.class)
                .replyUser(bean.getCreateId(), bean.getCreateName(), content, bean.getCourseReviewId())
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean obj) {
                        JUtils.Toast(obj.getMsg());
                        // A success without data still shows the message but leaves the list
                        // unchanged.
                        if (obj.getData() == null) {
                            return;
                        }
                        // getData has no fixed type here, so it is serialised back to JSON and
                        // parsed as a CourseRepalyPageVO before going to resetData with isAdd
                        // true.
                        Gson gson = new Gson();
                        CourseRepalyPageVO vo = gson.fromJson(gson.toJson(obj.getData()), new TypeToken<CourseRepalyPageVO>() {
                        }.getType());
                        resetData(vo, true);
                    }

                    @Override
                    public void onFail(BaseBean obj) {
                        JUtils.Toast(obj.getMsg());
                    }
                });
    }


    /**
     * isAdd is true for a newly created reply and false for the reply just deleted; the subclass
     * decides how the list changes.
     */
    public abstract void resetData(CourseRepalyPageVO replyVO, boolean isAdd);

    private static String encode(String text) {
        // A null stays null, and StringBuilder.append then writes the four letters "null" into the
        // line.
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Rows bound before this call keep the old comparison until they are rebound.
     */
    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_replay;
    }
}
