/*
 * Binds each course review row: the author's avatar, name, time, like count and icon, and then
 * either the review text with reply, delete-or-report and nested replies, or a deleted notice.
 * Clicks open a ReviewDialog or TipDialog whose callbacks call pointRatio, replyUser, reportReview
 * or deleteReview. Each of these sends a request through ReviewService and, on success, edits the
 * row's CourseReviewPageVO in place, then either redraws that row's views directly or calls
 * notifyDataSetChanged so onBindViewHolder redraws from the VO. Nested replies go to a new
 * RepalyAdapter on each bind, whose resetData callback writes changes back into the review's reply
 * list. Row state such as open and deleted lives on the VO, so it survives rebinding.
 */
package tms.tankbang.driver.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseRecyclerViewAdapter;
import tms.tankbang.driver.adapter.base.BaseViewHolder;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ItemReviewBinding;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.CourseRepalyPageVO;
import tms.tankbang.driver.model.CourseReviewPageVO;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.ReviewService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.dialog.ReviewDialog;
import tms.tankbang.driver.weight.dialog.TipDialog;

import zuo.biao.library.base.BaseActivity;

public class ReviewAdapter extends BaseRecyclerViewAdapter<ItemReviewBinding, CourseReviewPageVO> {
    /**
     * Sent with like and delete requests and passed to each reply adapter. It stays REVIEW_TYPE_IN
     * until setReviewType is called.
     */
    private int reviewType = Constant.REVIEW_TYPE_IN;
    /**
     * One flag is shared by every row, not kept per review, so while one like request is pending a
     * tap on any row's thumbs only shows a toast; both the success and failure callbacks set it
     * back to true.
     */
    private boolean canPoint = true;

    public ReviewAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_review;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemReviewBinding> holder, int i) {
        final CourseReviewPageVO vo = data.get(i);
        Glide.with(mActivity).load(vo.getCreateIcon())
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.place_holder)).into(holder.b.civHead);
        holder.b.tvName.setText(vo.getCreateName());
        holder.b.tvTime.setText(vo.getCreateTime());
        holder.b.tvThumbsCount.setText(vo.getPointRatioCount() + "");
        if (vo.getHavePointRatio()) {
            holder.b.ivThumbs.setImageResource(R.mipmap.icon_thumbs_up);
        } else {
            holder.b.ivThumbs.setImageResource(R.mipmap.icon_thumbs);
        }

        // Deleted rows keep the like count and icon but lose the thumbs click, reply, report,
        // see-all and nested replies. Each visibility is set in both branches because a recycled
        // holder may still carry the other state.
        if (vo.isDelete()) {
            holder.b.ivThumbs.setOnClickListener(null);
            holder.b.tvReplay.setVisibility(View.GONE);
            holder.b.tvSee.setVisibility(View.GONE);
            holder.b.line.setVisibility(View.GONE);
            holder.b.rv.setVisibility(View.GONE);
            holder.b.tvReport.setVisibility(View.GONE);
            holder.b.tvReview.setText("该评论内容已被删除");
            holder.b.tvReview.setTextColor(ContextCompat.getColor(mActivity, R.color.textColorLight));
        } else {
            // The listener captures this row's vo and binding, so the success callback updates
            // this row's views directly without refreshing the list.
            holder.b.ivThumbs.setOnClickListener(view -> pointRatio(vo, holder.b));
            holder.b.tvReplay.setVisibility(View.VISIBLE);
            holder.b.tvReport.setVisibility(View.VISIBLE);
            holder.b.tvReview.setTextColor(ContextCompat.getColor(mActivity, R.color.textColorDark));
            holder.b.tvReview.setText(vo.getReviewContent());

            holder.b.tvReplay.setOnClickListener(v -> {
                new ReviewDialog(mActivity, "发表", "回复" + vo.getCreateName()) {
                    @Override
                    public void reviewPublish(String content) {
                        replyUser(vo, content);
                    }
                }.show();
            });

            // Comparing the signed-in driver's id with the review creator's id picks the button:
            // the author gets delete behind a confirm dialog, and anyone else gets report behind a
            // reason dialog.
            if (LoginManager.getInstance().getDriverId().equals(vo.getCreateId())) {
                holder.b.tvReport.setText(R.string.delete);
                holder.b.tvReport.setOnClickListener(view -> {
                    new TipDialog(mActivity)
                            .setPromptTitle("是否确认删除评论？")
                            .setButton1(R.string.cancel, (view1, dialog) -> dialog.dismiss())
                            .setButton2(R.string.ensure, (view1, dialog) -> {
                                dialog.dismiss();
                                deleteReview(vo);
                            }).show();
                });
            } else {
                holder.b.tvReport.setText(R.string.report);
                holder.b.tvReport.setOnClickListener(view -> {
                    new ReviewDialog(mActivity, "举报", "请写明具体的举报原因") {
                        @Override
                        public void reviewPublish(String content) {
                            reportReview(vo, content);
                        }
                    }.show();
                });
            }


            List<CourseRepalyPageVO> replyList = vo.getRepalyPageList();
            // A null list and an empty list both hide the divider, the nested list and the see-all
            // label.
            if (replyList != null && replyList.size() != 0) {
                holder.b.line.setVisibility(View.VISIBLE);
                holder.b.rv.setVisibility(View.VISIBLE);
                holder.b.rv.setLayoutManager(new LinearLayoutManager(mActivity));
                // A new RepalyAdapter is built on every bind. Its resetData applies adds and
                // removes to this review's list and then refreshes the whole outer list, so the
                // see-all label and count are recomputed; an add also opens the list so the new
                // reply is visible.
                RepalyAdapter adapter = new RepalyAdapter(mActivity, vo.getCourseId(), reviewType) {
                    @Override
                    public void resetData(CourseRepalyPageVO replyVO, boolean isAdd) {
                        if (isAdd) {
                            vo.getRepalyPageList().add(replyVO);
                            vo.setOpen(true);
                            ReviewAdapter.this.notifyDataSetChanged();
                        } else {
                            vo.getRepalyPageList().remove(replyVO);
                            ReviewAdapter.this.notifyDataSetChanged();
                        }
                    }
                };
                // The nested adapter is given the review creator's id as its main id.
                adapter.setMainId(vo.getCreateId());
                holder.b.rv.setAdapter(adapter);
                // More than five replies gives a collapsible list. With 8 replies and open false,
                // the first 5 show and the label carries the count 8; with open true all 8 show
                // and the label switches to the collapse text. Five or fewer replies always show
                // in full with no label.
                if (replyList.size() > 5) {
                    holder.b.tvSee.setVisibility(View.VISIBLE);
                    if (vo.isOpen()) {
                        adapter.updateWithClear(replyList);
                        holder.b.tvSee.setText("收回");
                    } else {
                        adapter.updateWithClear(replyList.subList(0, 5));
                        holder.b.tvSee.setText("全部" + replyList.size() + "条回复");
                    }
                    holder.b.tvSee.setOnClickListener(view -> {
                        // The flag is stored on the VO and the list rebinds, so the chosen state
                        // persists when the row scrolls off and back.
                        vo.setOpen(!vo.isOpen());
                        notifyDataSetChanged();
                    });
                } else {
                    adapter.updateWithClear(replyList);
                    holder.b.tvSee.setVisibility(View.GONE);
                }
            } else {
                holder.b.tvSee.setVisibility(View.GONE);
                holder.b.line.setVisibility(View.GONE);
                holder.b.rv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends point POINT_RATIO_TRUE to like and POINT_RATIO_FALSE to unlike, based on the current
     * state. The local flag, count and icon change only after the server accepts.
     */
    private void pointRatio(CourseReviewPageVO vo, ItemReviewBinding binding) {
        if (canPoint) {
            canPoint = false;
            // The request asks for the opposite of the current state, so a liked review sends
            // POINT_RATIO_FALSE.
            int point = vo.getHavePointRatio() ? Constant.POINT_RATIO_FALSE : Constant.POINT_RATIO_TRUE;
            RetrofitClient.create().create(ReviewService.class)
                    .pointRatio(vo.getCourseId(), vo.getCourseReviewId(), reviewType, point)
                    .compose(new DefaultTransform<>())
                    .subscribe(new BaseObserver() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onContinue(BaseBean bean) {
                            // The local state is flipped from the same flag the request was based
                            // on; for example, a liked review with count 3 becomes unliked with
                            // count 2.
                            if (vo.getHavePointRatio()) {
                                vo.setHavePointRatio(false);
                                vo.setPointRatioCount(vo.getPointRatioCount() - 1);
                                binding.ivThumbs.setImageResource(R.mipmap.icon_thumbs);
                            } else {
                                vo.setHavePointRatio(true);
                                vo.setPointRatioCount(vo.getPointRatioCount() + 1);
                                binding.ivThumbs.setImageResource(R.mipmap.icon_thumbs_up);
                            }
                            binding.tvThumbsCount.setText(vo.getPointRatioCount() + "");
                            canPoint = true;

                        }

                        @Override
                        public void onFail(BaseBean bean) {
                            canPoint = true;
                            JUtils.Toast(bean.getMsg());
                        }
                    });
        } else {
            JUtils.Toast("请勿频繁点赞!");
        }
    }

    /**
     * Replies to the review's author by sending the creator's id and name, the text and the review
     * id. On success the response data is serialised back to JSON with Gson and parsed as a
     * CourseRepalyPageVO. The reply list is created if it is null, the reply is appended, and open
     * is set so the list shows every reply including the new one. A null data field gives only the
     * toast.
     */
    final void replyUser(CourseReviewPageVO vo, String content) {
        RetrofitClient.create().create(ReviewService.class)
                .replyUser(vo.getCreateId(), vo.getCreateName(), content, vo.getCourseReviewId())
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        JUtils.Toast(bean.getMsg());
                        if (bean.getData() != null) {
                            Gson gson = new Gson();
                            CourseRepalyPageVO replyVO = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<CourseRepalyPageVO>() {
                            }.getType());
                            if (vo.getRepalyPageList() == null) {
                                vo.setRepalyPageList(new ArrayList<>());
                            }
                            vo.getRepalyPageList().add(replyVO);
                            vo.setOpen(true);
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        JUtils.Toast(bean.getMsg());
                    }
                });
    }

    /**
     * The report type is fixed at REVIEW_LEVEL_REVIEW. The outcome is only shown as a toast.
     */
    final void reportReview(CourseReviewPageVO vo, String content) {
        RetrofitClient.create().create(ReviewService.class)
                .report(vo.getCourseReviewId(), Constant.REVIEW_LEVEL_REVIEW, content)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        JUtils.Toast(bean.getMsg());
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        JUtils.Toast(bean.getMsg());
                    }
                });
    }

    /**
     * Sends REVIEW_LEVEL_REVIEW with the course id and reviewType. Success does not remove the
     * item: it sets the VO's delete flag, so the row rebinds into the deleted-notice state at the
     * same position. Failure only shows a toast.
     */
    private void deleteReview(CourseReviewPageVO vo) {
        RetrofitClient.create().create(ReviewService.class)
                .removeReview(vo.getCourseReviewId(), Constant.REVIEW_LEVEL_REVIEW, vo.getCourseId(), reviewType)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        vo.setDelete(true);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        JUtils.Toast(bean.getMsg());
                    }
                });
    }

    /**
     * The value is read when each row binds, to build its reply adapter, and when a like or delete
     * request is sent. Rows already on screen keep their reply adapter's value until they rebind.
     */
    public void setReviewType(int reviewType) {
        this.reviewType = reviewType;
    }
}
