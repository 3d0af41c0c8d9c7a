/*
 * Shows the static about screen from the activity_about layout and loads no data; the back row is
 * its only action, and it closes the screen.
 */
package tms.tankbang.driver.ui.activity.setting;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseTankBangActivity<ActivityAboutBinding> {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // The back row finishes this activity, so the user returns to whichever screen opened it.
        b.rlBack.setOnClickListener(view -> finish());
    }


    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
