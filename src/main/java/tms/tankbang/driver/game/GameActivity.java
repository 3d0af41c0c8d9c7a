/*
 * Hosts the game SDK's GameView and registers this activity as the SDK's listener for game clicks,
 * play time, ad actions and account events. Setup runs in initData, which inflates the layout's
 * GameView and then sets each callback. onDestroy removes those callbacks again and clears the
 * move view. The click, play-time, ad and account callbacks only write log lines. saveAccount
 * sends an account to the server through GameService, then ends the loading state on success or
 * passes the server message to loadDataFail on failure.
 */
package tms.tankbang.driver.game;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;

import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.IAppCallback;
import com.cmcm.cmgame.IGameAccountCallback;
import com.cmcm.cmgame.IGameAdCallback;
import com.cmcm.cmgame.IGamePlayTimeCallback;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.GameService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.util.LogUtils;

/**
 *    游戏界面
 */
public class GameActivity extends BaseTankBangActivity
    implements IAppCallback, IGamePlayTimeCallback, IGameAdCallback, IGameAccountCallback {

  @Override protected int getContentViewLayoutId() {
    return R.layout.activity_game;
  }

  @Override public void initView() {
    // Devices below Android 5.0 (API 21) get a toast and the activity is closed.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      JUtils.Toast("不支持低版本，仅支持android 5.0或以上版本!");
      finish();
    }
  }

  @Override public void initData() {
    GameView mGameView = findView(R.id.gameView);
    // The view must be inflated with this activity before the SDK is told where to send its
    // callbacks.
    mGameView.inflate(this);

    /**
     * 设置游戏点击回调
     * gameClickCallback
     */
    CmGameSdk.setGameClickCallback(this);

    // 游戏时长
    CmGameSdk.setGamePlayTimeCallback(this);

    CmGameSdk.setGameAdCallback(this);

    // 游戏账户
    CmGameSdk.setGameAccountCallback(this);
    // The account callback is set just before this call, so an account the SDK reports here can
    // reach onGameAccount.
    CmGameSdk.initCmGameAccount();
  }
  private void saveAccount(long uid,String nickname,String headUrl) {
    // Sends the account with a fixed first argument of 4; success only hides the loading view, and
    // failure shows the server's message through loadDataFail.
    RetrofitClient.create().create(GameService.class)
        .saveOrUpdate(4, uid, nickname,headUrl)
        .compose(new DefaultTransform<>())
        .subscribe(new BaseObserver() {
          @SuppressLint("SetTextI18n") @Override public void onContinue(BaseBean baseBean) {
            hideLoading();
          }
          @Override public void onFail(BaseBean baseBean) {
            loadDataFail(baseBean.getMsg());
          }
        });
  }
  @Override public void initEvent() {

  }

  /**
   * 游戏点击回调
   */
  @Override
  public void gameClickCallback(String gameId, String gameTitle) {
    Log.d("cmgamesdk_Main2Activity", gameTitle + "----" + gameId);
  }

  /**
   * 计量游戏时长
   *
   * @param gameId                     游戏id
   * @param playTimeInSeconds          游戏时长(秒为单位)
   */
  @Override
  public void gamePlayTimeCallback(String gameId, int playTimeInSeconds) {
    Log.d("cmgamesdk_Main2Activity", "play game ："  + gameId + "playTimeInSeconds : " + playTimeInSeconds);
  }

  /**
   * @param gameId  游戏id
   * @param adType 游戏广告类型
   * @param adAction 游戏广告action
   */
  @Override
  public void onGameAdAction(String gameId, int adType, int adAction) {
    Log.d("cmgamesdk_Main2Activity", "onGameAdAction gameId: " + gameId + " adType: " + adType + " adAction: " + adAction);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    //页面结束，移除监听，防止内存泄漏
    CmGameSdk.removeGameClickCallback();
    // Passing null clears any move view set on the SDK, alongside removing the four callbacks
    // registered in initData.
    CmGameSdk.setMoveView(null);
    CmGameSdk.removeGamePlayTimeCallback();
    CmGameSdk.removeGameAdCallback();
    CmGameSdk.removeGameAccountCallback();
  }

  @Override
  public void onGameAccount(String uid) {
    LogUtils.d("onGameAccount uid: " + uid);
  }
}
