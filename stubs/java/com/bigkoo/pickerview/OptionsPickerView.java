// Stand-in for Android-PickerView's OptionsPickerView (not served by any registry): a dialog of up to three NumberPickers that reports the chosen indexes.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private AlertDialog dialog;

    private OptionsPickerView(Builder builder) {
        context = builder.context;
        title = builder.title;
        listener = builder.listener;
    }

    /**
     * Sets independent (not linked) option lists; a null or empty list leaves its column out. The
     * dialog is kept, so a later show() starts at the positions last chosen.
     */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        List<?>[] options = {options1, options2, options3};
        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < options.length; i++) {
            pickers[i] = null;
            if (options[i] == null || options[i].isEmpty()) {
                continue;
            }
            String[] names = new String[options[i].size()];
            for (int j = 0; j < names.length; j++) {
                names[j] = String.valueOf(options[i].get(j));
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(0);
            picker.setMaxValue(names.length - 1);
            picker.setDisplayedValues(names);
            picker.setWrapSelectorWheel(false);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = picker;
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(columns)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) ->
                        listener.onOptionsSelect(selected(0), selected(1), selected(2), columns))
                .create();
    }

    private int selected(int column) {
        return pickers[column] == null ? 0 : pickers[column].getValue();
    }

    public void show() {
        if (dialog == null) {
            setNPicker(null, null, null);
        }
        dialog.show();
    }

    public interface OnOptionsSelectListener {
        /** Indexes into the three option lists (0 for a column left out); v is the picker view. */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
