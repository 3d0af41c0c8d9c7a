// Stand-in for the ZBLibrary UI framework (not served by any registry): activity with a bottom tab bar over fragments.
package zuo.biao.library.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Tab i is clicked through getTabClickIds()[i] and marked selected through each row of
 * getTabSelectIds(); its fragment, from getFragment(i), is made once and shown in
 * getFragmentContainerResId(). initView opens tab 0.
 */
public abstract class BaseBottomTabActivity extends BaseActivity {
    private static final String TAG_TAB = "tab";
    private Fragment[] fragments;

    public abstract int getFragmentContainerResId();

    protected abstract int[] getTabClickIds();

    protected abstract int[][] getTabSelectIds();

    protected abstract Fragment getFragment(int position);

    /** Called after tab position is shown. */
    protected abstract void selectTab(int position);

    @Override
    public void initView() {
        super.initView();
        selectFragment(0);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        int[] ids = getTabClickIds();
        for (int i = 0; i < ids.length; i++) {
            int position = i;
            findView(ids[i]).setOnClickListener(v -> selectFragment(position));
        }
    }

    public void selectFragment(int position) {
        int count = getTabClickIds().length;
        if (fragments == null) {
            fragments = new Fragment[count];
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < count; i++) {
            if (fragments[i] == null) {
                fragments[i] = fragmentManager.findFragmentByTag(TAG_TAB + i);
            }
            if (i == position && fragments[i] == null) {
                fragments[i] = getFragment(i);
                transaction.add(getFragmentContainerResId(), fragments[i], TAG_TAB + i);
            } else if (fragments[i] != null) {
                if (i == position) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.hide(fragments[i]);
                }
            }
        }
        transaction.commitNow();
        for (int[] row : getTabSelectIds()) {
            for (int i = 0; i < row.length; i++) {
                findView(row[i]).setSelected(i == position);
            }
        }
        selectTab(position);
    }
}
