// Stand-in for the ZBLibrary UI framework (not served by any registry): base of the app's fragments.
package zuo.biao.library.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.message.EventMessage;

/**
 * Holds the hosting BaseActivity in context and, when its class has @Subscribe methods, stays on
 * EventBus while its view exists. Its subclasses inflate their view and call initView, initData and
 * initEvent themselves.
 */
public abstract class BaseFragment extends Fragment {
    /** Key of the title in the arguments, which the tab adapters show. */
    private static final String TITLE = "TITLE";
    /** EventMessage code telling the tab holders to show the new titles. */
    private static final int FRAGMENT_TITLE_CHANGED = 1;

    protected BaseActivity context;
    protected View view;
    protected Intent intent;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    /** Only registers on EventBus: the subclass inflates the view. */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseActivity.register(this);
        return null;
    }

    @Override
    public void onDestroyView() {
        BaseActivity.unregister(this);
        super.onDestroyView();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    /** Stores the title in the arguments and tells the holders of the tabs to show it. */
    public void setTitle(String title) {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        getArguments().putString(TITLE, title);
        EventBus.getDefault().post(new EventMessage(FRAGMENT_TITLE_CHANGED));
    }

    public void showLoading(boolean cancelable) {
        if (context != null) {
            context.showLoading(cancelable);
        }
    }

    public void hideLoading() {
        if (context != null) {
            context.hideLoading();
        }
    }
}
