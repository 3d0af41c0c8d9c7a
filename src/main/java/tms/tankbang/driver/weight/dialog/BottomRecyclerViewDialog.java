/*
 * Shows a vertical list pinned to the bottom of the screen at full width; the caller supplies the
 * adapter after construction and can read it back later.
 */
package tms.tankbang.driver.weight.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseRecyclerViewAdapter;

import zuo.biao.library.base.BaseActivity;

public class BottomRecyclerViewDialog extends Dialog {

    private RecyclerView rv;
    private BaseRecyclerViewAdapter mAdapter;

    public BottomRecyclerViewDialog(@NonNull BaseActivity context) {
        super(context, R.style.BottomDialog);
        init(context);
    }

    /**
     * Layout and window setup run in the constructor, so the RecyclerView exists before setAdapter
     * is called; a later setAdapter call replaces the earlier adapter.
     */
    private void init(@NonNull BaseActivity context) {
        setContentView(R.layout.dialog_bottom_recyclerview);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
    }

    public void setAdapter(BaseRecyclerViewAdapter adapter) {
        this.mAdapter = adapter;
        rv.setAdapter(mAdapter);
    }
    
    /**
     * Returns null until setAdapter has been called.
     */
    public BaseRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
}
