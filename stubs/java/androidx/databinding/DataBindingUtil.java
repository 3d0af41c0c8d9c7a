// Stand-in for the androidx.databinding runtime (not served by any registry): inflates and binds layouts through the app's mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tms.tankbang.driver.DataBinderMapperImpl;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    /** No binding adapters are generated, so there is no component. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(getDefaultComponent(), content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean attached = attachToParent && parent != null;
        int index = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Attached, inflate returns the parent: the layout's root is the child it added.
        return bind(component, attached ? parent.getChildAt(index) : view, layoutId);
    }

    /** The root's binding, made from its "layout/<name>_0" tag unless it has one already. */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(getDefaultComponent(), root, 0);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        Object tag = root.getTag();
        if (tag instanceof ViewDataBinding) {
            return (T) tag;
        }
        if (layoutId == 0) {
            layoutId = tag instanceof String ? sMapper.getLayoutId((String) tag) : 0;
            if (layoutId == 0) {
                throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
            }
        }
        return (T) sMapper.getDataBinder(component, root, layoutId);
    }
}
