/*
 * Shows images full screen in a ViewPager, starting at a given index. A row of dot views marks the
 * current page, and onPageSelected keeps that selection in step with the pager.
 */
package tms.tankbang.driver.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.ImageAdapter;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.databinding.ActivityShowImageBinding;

/**
 * 显示大图界面
 */
public class ShowImageActivity extends BaseTankBangActivity<ActivityShowImageBinding> {
    /**
     * Extra keys shared by the two start methods and initView; changing one side alone breaks the
     * hand-off.
     */
    public final static String INTENT_POSITION = "position";
    public final static String INTENT_IMGURLS = "imgurls";
    private List<View> guideViewList = new ArrayList<>();

    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position) {
        Intent intent = new Intent(context, ShowImageActivity.class);
        // The list is copied into an ArrayList because putStringArrayListExtra takes that type.
        // For example, position 2 with five URLs opens the third image.
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        context.startActivity(intent);
    }

    /**
     * Wraps one URL in a list of one and opens it at index 0, which produces a single dot.
     */
    public static void startImagePagerActivity(Context context, String imgUrl) {
        List<String> imgs = new ArrayList<>();
        imgs.add(imgUrl);
        startImagePagerActivity(context, imgs, 0);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_show_image;
    }

    @Override
    public void initView() {
        // A missing position extra gives 0. A missing URL extra gives null, and addGuideView then
        // adds no dots.
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);
        ArrayList<String> imgUrls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        ImageAdapter mAdapter = new ImageAdapter(this, this);
        mAdapter.setImgUrls(imgUrls);
        b.viewPager.setAdapter(mAdapter);
        b.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the dot at the new page index is selected. For example, page 1 of 3 leaves
                // the dots unselected, selected, unselected.
                for (int j = 0; j < guideViewList.size(); j++) {
                    guideViewList.get(j).setSelected(j == i ? true : false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The current item is set before any dots exist, so a page-selected callback here loops
        // over an empty list. addGuideView therefore takes position and sets the first selection
        // itself.
        b.viewPager.setCurrentItem(position);

        addGuideView(b.llGuide, position, imgUrls);
    }

    /**
     * 添加指引图片
     *
     * @param position 选择项
     */
    private void addGuideView(LinearLayout llGuide, int position, ArrayList<String> imgUrls) {
        // Returns without adding dots when the list is null or empty.
        if (imgUrls == null || imgUrls.size() <= 0) {
            return;
        }
        // The list is cleared so each index j matches page j for onPageSelected.
        guideViewList.clear();
        for (int i = 0; i < imgUrls.size(); i++) {
            View v = new View(this);
            v.setBackgroundResource(R.drawable.selector_guide_bg);
            v.setSelected(i == position ? true : false);
            // LayoutParams sizes are in pixels, so each dot is 10 by 10 px with 10 px on each
            // side, 30 px of row width per image.
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(10, 10);
            l.setMargins(10, 0, 10, 0);
            llGuide.addView(v, l);
            guideViewList.add(v);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }


}
