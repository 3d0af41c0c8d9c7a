// Stand-in for the CmGame SDK (not served by any registry; no game server here): takes the image loader and callbacks the app gives it; with no games, nothing is loaded and no callback is called.
package com.cmcm.cmgame;

import android.app.Application;
import android.view.View;

public class CmGameSdk {

    public static void initCmGameSdk(Application application, IImageLoader imageLoader) {
    }

    /** No game server issues accounts, so the account callback is never called. */
    public static void initCmGameAccount() {
    }

    public static void setGameClickCallback(IAppCallback callback) {
    }

    public static void removeGameClickCallback() {
    }

    public static void setGamePlayTimeCallback(IGamePlayTimeCallback callback) {
    }

    public static void removeGamePlayTimeCallback() {
    }

    public static void setGameAdCallback(IGameAdCallback callback) {
    }

    public static void removeGameAdCallback() {
    }

    public static void setGameAccountCallback(IGameAccountCallback callback) {
    }

    public static void removeGameAccountCallback() {
    }

    public static void setMoveView(View view) {
    }
}
