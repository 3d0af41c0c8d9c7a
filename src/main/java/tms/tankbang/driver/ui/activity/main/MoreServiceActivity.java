/*
 * Shows seven service entries, and each opens BaseWebViewActivity with its title bar hidden on a
 * fixed page.
 */
package tms.tankbang.driver.ui.activity.main;

import android.view.View;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.base.BaseWebViewActivity;
import tms.tankbang.driver.databinding.ActivityMoreServiceBinding;

/**更多服务界面
 */
public class MoreServiceActivity extends BaseTankBangActivity<ActivityMoreServiceBinding> {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_more_service;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // All seven entries use this activity as their click listener, and unfastClick handles the
        // same seven ids.
        b.llRczp.setOnClickListener(this);
        b.llSjqb.setOnClickListener(this);
        b.llLxdh.setOnClickListener(this);
        b.llClwh.setOnClickListener(this);
        b.llShzs.setOnClickListener(this);
        b.llJfsc.setOnClickListener(this);
        b.llKqyy.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View view) {
        // Each case builds a web-view intent from the entry's Chinese title and page address,
        // stores it in the inherited intent field and starts it. An id not listed does nothing.
        switch (view.getId()){
            case R.id.ll_rczp://人才招聘
                intent = BaseWebViewActivity.createWithHideTitle(context,"人才招聘","https://newsapp.example/more/recruitment.html");
                startActivity(intent);
                break;
            case R.id.ll_sjqb://司机钱包
                intent = BaseWebViewActivity.createWithHideTitle(context,"司机钱包","https://newsapp.example/more/driverWallet.html");
                startActivity(intent);
                break;
            case R.id.ll_lxdh://路线导航
                intent = BaseWebViewActivity.createWithHideTitle(context,"路线导航","https://newsapp.example/more/routeguidance.html");
                startActivity(intent);
                break;
            case R.id.ll_clwh://车辆维护
                intent = BaseWebViewActivity.createWithHideTitle(context,"车辆维护","https://newsapp.example/more/vehiclemaintenance.html");
                startActivity(intent);
                break;
            case R.id.ll_shzs://生活助手
                intent = BaseWebViewActivity.createWithHideTitle(context,"生活助手","https://newsapp.example/more/lifeAssistant.html");
                startActivity(intent);
                break;
            case R.id.ll_jfsc://积分商城
                intent = BaseWebViewActivity.createWithHideTitle(context,"积分商城","https://newsapp.example/more/Integral.html");
                startActivity(intent);
                break;
            case R.id.ll_kqyy://库区预约
                intent = BaseWebViewActivity.createWithHideTitle(context,"库区预约","https://newsapp.example/more/reserReservation.html");
                startActivity(intent);
                break;
        }
    }
}
