/*
 * Supplies zero sizes, zero ending-animation time and empty animation callbacks for SpringView's
 * drag handler, so a concrete footer subclass overrides only the values and callbacks it needs.
 */
package tms.tankbang.driver.weight.springview.container;

import android.view.View;

import tms.tankbang.driver.weight.springview.widget.SpringView;

public abstract class BaseFooter implements SpringView.DragHander{
    public int getEndingAnimTime() {
        return 0;
    }

    public int getDragSpringHeight(View header) {
        return 0;
    }

    public int getDragMaxHeight(View heaher) {
        return 0;
    }

    public int getDragLimitHeight(View header) {
        return 0;
    }

    public int getEndingAnimHight(View header) {
        return 0;
    }

    public void onEndingAnimStart() {

    }

    public void onEndingAnimEnd() {

    }
}
