/*
 * Builds a seconds countdown from time down to zero, emitted on the Android main thread.
 */
package tms.tankbang.driver.rx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class RxCountDown {
    public static Observable<Integer> countdown(int time) {
        // Negative input is clamped to 0; then interval's first tick maps to 0, and take(1) emits
        // that single 0.
        if (time < 0) time = 0;
        final int countTime = time;
        // For time 3, ticks 0 to 3 map to 3, 2, 1, 0 and take(4) completes; the first value
        // arrives immediately.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(increaseTime -> countTime - increaseTime.intValue())
                .take(countTime + 1);
    }
}
