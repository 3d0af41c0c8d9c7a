/*
 * Lets the user choose the API base address, either from presets or typed by hand. It stores the
 * address under "BASE_URL" in the "APICLIENT" preferences and logs the user out after a successful
 * save.
 */
package tms.tankbang.driver.ui.activity.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.databinding.ActivityUrlSettingBinding;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.util.JUtils;

/**
 * 平台环境切换
 */
public class UrlSettingActivity extends BaseTankBangActivity<ActivityUrlSettingBinding> implements RadioGroup.OnCheckedChangeListener {
    private SharedPreferences sharedPreferences;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_url_setting;
    }

    @Override
    public void initView() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        sharedPreferences = getSharedPreferences("APICLIENT", Context.MODE_PRIVATE);
        // An empty default is shown when no address has been saved yet.
        String url = sharedPreferences.getString("BASE_URL","");
        b.desc.setText("当前API地址为:" + url);
    }

    @Override
    public void initEvent() {
        b.rg.setOnCheckedChangeListener(this);
        b.btn.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each preset only fills the edit field. Nothing is stored until the button is pressed,
        // and the text can still be edited first.
        switch (i) {
            case R.id.test:
                b.etApi.setText("https://testdriver.example");
                break;
            case R.id.product:
                b.etApi.setText("https://client.example");
                break;
            case R.id.gu:
                b.etApi.setText("http://192.168.8.127:6080");
                break;
            case R.id.wang:
                b.etApi.setText("http://192.168.8.163:7171");
                break;
            case R.id.liu:
                b.etApi.setText("http://192.168.8.147:6080");
                break;
        }
    }

    @Override
    protected void unfastClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // The text is trimmed before the empty check, so input made only of spaces counts
                // as empty and gets the prompt toast.
                String api = b.etApi.getText().toString().trim();
                if (!TextUtils.isEmpty(api)) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("BASE_URL", api);
                    // commit writes synchronously and returns whether the write succeeded. Logout
                    // runs only after a successful write, so a changed address always comes with a
                    // cleared login.
                    if (editor.commit()) {
                        LoginManager.getInstance().logout();
                        JUtils.Toast("地址切换成功");
                    } else {
                        JUtils.Toast("地址切换失败");
                    }

                } else {
                    JUtils.Toast("请选择或者输入地址");
                }
                break;
        }
    }

}
