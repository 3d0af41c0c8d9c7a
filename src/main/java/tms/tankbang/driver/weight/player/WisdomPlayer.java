/*
 * A RelativeLayout with no added behaviour, created in code through its Context-only constructor.
 */
package tms.tankbang.driver.weight.player;

import android.content.Context;
import android.widget.RelativeLayout;

public class WisdomPlayer extends RelativeLayout {

    public WisdomPlayer(Context context) {
        super(context);
    }

}
