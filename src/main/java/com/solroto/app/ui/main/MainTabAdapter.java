/*
 * Supplies one fragment per tab for the main pager. Each page is created reflectively from its
 * tab's fragment class, and the page count equals the list size. getFragment returns the fragment
 * the manager already holds for a position, or else a new instance.
 */
package com.solroto.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import strings.StringDecoder;

public final class MainTabAdapter extends FragmentStateAdapter {
    private final FragmentActivity fragmentActivity;
    private final List<TabItemData> list;

    /**
     * The list is stored as given, so positions follow that list's order.
     */
    public MainTabAdapter(FragmentActivity fragmentActivity, List<TabItemData> list) {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
        this.list = list;
    }

    @Override
    public Fragment createFragment(int position) {
        try {
            // Uses the class's public no-arg constructor. Any reflection failure is rethrown
            // unchecked instead of being wrapped.
            Object newInstance = this.list.get(position).fragmentClass.newInstance();
            Intrinsics.checkNotNullExpressionValue(newInstance, StringDecoder.decode(""));
            return (Fragment) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Fragment getFragment(int position) {
        // Looks up the fragment by a tag built from a prefix and the item id. If none is found, it
        // returns a fresh instance that is not attached to the manager.
        Fragment findFragmentByTag = this.fragmentActivity.getSupportFragmentManager().findFragmentByTag(Intrinsics.stringPlus(StringDecoder.decode(""), Long.valueOf(getItemId(position))));
        return findFragmentByTag == null ? createFragment(position) : findFragmentByTag;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public final List<TabItemData> getList() {
        return this.list;
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
