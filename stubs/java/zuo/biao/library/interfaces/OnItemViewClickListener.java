// Stand-in for the ZBLibrary UI framework (not served by any registry): a click on a list row.
package zuo.biao.library.interfaces;

import android.view.View;

public interface OnItemViewClickListener<T> {
    void onItemViewClick(T item, View view, int position);
}
