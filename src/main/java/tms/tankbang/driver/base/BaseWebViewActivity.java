/*
 * Shows one web page in a WebView inside the app, taking the address and a hide-title flag from
 * the launching Intent. The two static factories build that Intent, and getBundleExtras reads it
 * into the url and hideTitle fields. initView, initData and initEvent use those fields, so the
 * extras must be read before them. initView sets up the WebView, a chrome client that drives the
 * progress bar, the title bar and native dialogs for JavaScript alert, confirm and prompt, and a
 * view client that sends tel and phone links to the dialer. The back key walks the page history
 * before it closes the screen.
 */
package tms.tankbang.driver.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import tms.tankbang.driver.R;
import tms.tankbang.driver.databinding.ActivityBaseWebViewBinding;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.util.StringUtil;

public class BaseWebViewActivity extends BaseTankBangActivity<ActivityBaseWebViewBinding> {

    /**
     * getBundleExtras reads these keys back; the title extra instead uses the literal key TITLE in
     * both factories.
     */
    private static final String URL = "URL";
    private static final String HIDE_TITLE = "HIDE_TITLE";
    private String url;
    private boolean hideTitle = false;

    /**
     * Builds the same Intent as createIntent plus HIDE_TITLE set to true, which makes initView
     * hide the title bar and show the standalone back button.
     */
    public static Intent createWithHideTitle(Context context, String title, String url) {
        return new Intent(context, BaseWebViewActivity.class)
                .putExtra("TITLE", title).putExtra(BaseWebViewActivity.URL, url)
                .putExtra(HIDE_TITLE, true);
    }

    public static Intent createIntent(Context context, String title, String url) {
        return new Intent(context, BaseWebViewActivity.class)
                .putExtra("TITLE", title).putExtra(BaseWebViewActivity.URL, url);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // An address that is still empty after StringUtil.getCorrectUrl closes the screen;
        // finish() does not return from this method, so hideTitle is still read afterwards.
        url = StringUtil.getCorrectUrl(extras.getString(URL));
        if (!StringUtil.isNotEmpty(url, true)) {
            finish();
        }

        // A missing flag defaults to false, so Intents from createIntent keep the title bar.
        hideTitle = extras.getBoolean(HIDE_TITLE, false);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_base_web_view;
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void initView() {
        // With hideTitle the title bar is removed from layout and rlBack is shown in its place;
        // onReceivedTitle still writes the page title into the hidden bar.
        if (hideTitle) {
            b.btv.setVisibility(View.GONE);
            b.rlBack.setVisibility(View.VISIBLE);
        }
        // Any exception here is only printed, and every setting and client after the failing call
        // is then left unapplied.
        try {
            //判断sdk版本，如果sdk版本大于等于KITKAT，则图片加载自动设置为true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                b.webView.getSettings().setLoadsImagesAutomatically(true);
            } else {
                b.webView.getSettings().setLoadsImagesAutomatically(false);
            }

            // Mixed content mode only exists from LOLLIPOP on; compatibility mode lets an https
            // page load some http resources, such as images, instead of blocking all of them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //保证https下图片加载
                b.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            //支持JavaScript
            b.webView.getSettings().setJavaScriptEnabled(true);

            //不使用缓存
            b.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            //设置可以访问文件
            b.webView.getSettings().setAllowFileAccess(true);

            //启用应用缓存
            b.webView.getSettings().setAppCacheEnabled(true);

            //启用DOM存储
            b.webView.getSettings().setDomStorageEnabled(true);

            b.webView.getSettings().setDatabaseEnabled(true);

            //自适应屏幕
            b.webView.getSettings().setUseWideViewPort(true);
            b.webView.getSettings().setLoadWithOverviewMode(true);
            b.webView.getSettings().setTextZoom(100);
            b.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // A nonzero initial scale is a percentage, so 100 shows the page at 100 percent and
            // replaces the default scale that wide viewport and overview mode would otherwise
            // choose.
            b.webView.setInitialScale(100);
            b.webView.getSettings().setSupportZoom(true);
            //监听网页加载状态
            b.webView.setWebChromeClient(new WebChromeClient() {
                //监听网页加载进度
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Any value below 100 shows the bar, so a new load after a finished page makes
                    // it visible again.
                    b.progressBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        b.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    } else {
                        b.progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    }
                }

                //监听网页标题改变
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    b.btv.setName(StringUtil.getTrimedString(title));//显示网页标题
                }

                //处理js中的alert
                @Override
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    // Inside these handlers this local builder named b shadows the activity's
                    // binding field b, so binding views can't be reached through b here.
                    AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
                    b.setTitle("提示").setMessage(message).setPositiveButton("确定", null);
                    b.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // Consuming every key event, back included, keeps the dialog up until
                            // its button is pressed.
                            return true;
                        }
                    });
                    // 禁止响应按back键的事件
                    b.setCancelable(false);
                    AlertDialog dialog = b.create();
                    dialog.show();
                    // The result is confirmed right after show(), so the page's script resumes at
                    // once instead of waiting for the OK button.
                    result.confirm();
                    // Returning true tells the WebView the app has handled the dialog, so it does
                    // not show its own.
                    return true;
                }

                //处理js中的confirm
                @Override
                public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                    AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
                    b.setTitle("提示").setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    }).setNeutralButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.cancel();
                                }
                            });
                    // If the dialog is dismissed without a button, this answers the page with
                    // cancel, so the script's confirm call still gets a reply.
                    b.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            result.cancel();
                        }
                    });

                    b.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            return true;
                        }
                    });
                    AlertDialog dialog = b.create();
                    dialog.show();
                    return true;
                }

                //处理js中的prompt
                @Override
                public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
                    AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
                    b.setTitle("提示").setMessage(message);

                    // The field starts with the page's default value; OK returns its current text,
                    // which is an empty string rather than null if the user cleared it.
                    final EditText et = new EditText(view.getContext());
                    et.setSingleLine();
                    et.setText(defaultValue);
                    b.setView(et)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm(et.getText().toString());
                                }
                            }).setNeutralButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.cancel();
                                }
                            });
                    b.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            result.cancel();
                        }
                    });

                    b.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            return true;
                        }
                    });
                    AlertDialog dialog = b.create();
                    dialog.show();
                    return true;
                }

            });

            //加载web视图并监听
            b.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (b.webView != null) {
                        // Turns automatic image loading back on after a page finishes, which
                        // covers the pre-KITKAT path. It does nothing when loading is already on.
                        if (!b.webView.getSettings().getLoadsImagesAutomatically()) {
                            b.webView.getSettings().setLoadsImagesAutomatically(true);
                        }
                    }
                }

                @Override
                public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                    // Every HTTP authentication challenge is declined, so the user is never asked
                    // for credentials.
                    handler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (!TextUtils.isEmpty(url)) {
                        // Splitting on colons separates the scheme: "tel:10086" gives ["tel",
                        // "10086"] and dials 10086, while "tel:" gives a one-element array, fails
                        // the length check and falls through to loadUrl.
                        String[] urls = url.split(":");
                        if (("tel".equals(urls[0]) || "phone".equals(urls[0])) && urls.length > 1) {
                            JUtils.toDial(BaseWebViewActivity.this, urls[1]);
                            return true;
                        }
                    }
                    // Every other URL, http and https links included, loads into this same WebView
                    // rather than an outside browser.
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        b.webView.loadUrl(url);
    }

    @Override
    public void initEvent() {
        // rlBack is only visible when hideTitle is set, but the listener is attached either way.
        b.rlBack.setOnClickListener(view -> finish());
    }

    //处理回退操作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first: after following two links, two presses
        // return to the first page and a third closes the screen. Returning true consumes the key,
        // so the default back handling doesn't also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (b.webView.canGoBack()) {
                b.webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
