package tms.tankbang.driver.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**友盟微信回调*/
public class WXEntryActivity extends WXCallbackActivity {

}
