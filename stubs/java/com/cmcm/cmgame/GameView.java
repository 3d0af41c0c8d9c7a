// Stand-in for the CmGame SDK's game list (not served by any registry; no game server here): a text that says so.
package com.cmcm.cmgame;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class GameView extends TextView {

    public GameView(Context context) {
        this(context, null);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Where the SDK would list its games: there is no game server, so it says that. */
    public void inflate(Activity activity) {
        setText("这里没有游戏服务器");
    }
}
