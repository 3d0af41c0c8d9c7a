/*
 * Base for a full-height dialog docked at the end edge that shows dictionary items in a grid and
 * reports the adapter's current item when the user confirms. Subclasses supply a title string
 * resource and a column count, implement onEnsureClick and may override onCancelClick. Callers
 * fill the grid through update or updateWithClear, both of which forward to the adapter.
 */
package tms.tankbang.driver.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.DictionaryAdapter;
import tms.tankbang.driver.model.DictionaryItem;
import tms.tankbang.driver.weight.SpaceItemDecoration;

import zuo.biao.library.base.BaseActivity;

public abstract class DictionaryDialog extends Dialog implements View.OnClickListener {

    private @StringRes int resId;
    private BaseActivity mActivity;
    private DictionaryAdapter adapter;
    private int spanCount;
    
    /**
     * This is the only accessible constructor; the private ones never call init and leave the
     * fields unset.
     */
    protected DictionaryDialog(@NonNull BaseActivity context, @StringRes int resId, int spanCount) {
        super(context, R.style.RightDialog);
        this.resId = resId;
        this.spanCount = spanCount;
        mActivity = context;
        init();
    }

    private DictionaryDialog(@NonNull Context context) {
        super(context);
    }

    private DictionaryDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private DictionaryDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void init() {
        setContentView(R.layout.dialog_dictionary);
        setCancelable(true);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(resId);
        RecyclerView rv = findViewById(R.id.rv);
        // spanCount sets the number of grid columns, so 3 lays out three items per row;
        // GridLayoutManager rejects values below 1.
        rv.setLayoutManager(new GridLayoutManager(mActivity, spanCount));
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv.addItemDecoration(new SpaceItemDecoration(10));
        adapter = new DictionaryAdapter(mActivity);
        rv.setAdapter(adapter);
        // requireNonNull makes a layout missing either button fail here with a
        // NullPointerException instead of at the first tap.
        Objects.requireNonNull((View) findViewById(R.id.tv_cancel)).setOnClickListener(this);
        Objects.requireNonNull((View) findViewById(R.id.tv_ensure)).setOnClickListener(this);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // END gravity plus full height docks the dialog on the trailing edge, which is the right
        // side in left-to-right layouts.
        params.gravity = Gravity.END;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before either callback runs, so a subclass handler cannot keep
        // it open.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_cancel:
                onCancelClick();
                break;
            case R.id.tv_ensure:
                // The selection is read from the adapter at tap time, so onEnsureClick receives
                // whatever the adapter reports at that moment.
                onEnsureClick(adapter.getCurrentItem());
                break;
            default:
                break;
        }
    }
    
    /**
     * update and updateWithClear differ only in the adapter method they call; the dialog keeps no
     * list of its own.
     */
    public void update(List<DictionaryItem> list) {
        adapter.update(list);
    }
    
    public void updateWithClear(List<DictionaryItem> list) {
        adapter.updateWithClear(list);
    }
    
    public abstract void onEnsureClick(DictionaryItem dictionaryItem);

    /**
     * Empty by default, so cancelling only closes the dialog unless a subclass overrides this.
     */
    public void onCancelClick() {
        
    }

}
