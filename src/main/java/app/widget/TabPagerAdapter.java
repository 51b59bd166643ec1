package app.widget;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages with titles for a TabLayoutMediator, in the order they are added. The pages
 * live in the host fragment's child fragment manager, tagged "f" plus their position.
 */
public class TabPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Boolean> used = new ArrayList<>();

    public TabPagerAdapter(@NonNull Fragment host) {
        super(host);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        used.add(false);
        notifyItemInserted(fragments.size() - 1);
    }

    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * The added instance is handed out once; a page created again after the pager dropped it gets
     * a fresh fragment of the same class and arguments.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment page = fragments.get(position);
        if (!used.get(position)) {
            used.set(position, true);
            return page;
        }
        Fragment copy = new FragmentFactory().instantiate(
                page.getClass().getClassLoader(), page.getClass().getName());
        if (page.getArguments() != null) {
            copy.setArguments(new Bundle(page.getArguments()));
        }
        return copy;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
