package tms.tankbang.driver.adapter.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment. A page's tab title is the "TITLE" argument of its fragment, which
 * BaseFragment.setTitle updates; call notifyDataSetChanged to show a changed title.
 */
public class BaseTabAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public BaseTabAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Bundle arguments = fragments.get(position).getArguments();
        return arguments == null ? null : arguments.getString("TITLE");
    }
}
