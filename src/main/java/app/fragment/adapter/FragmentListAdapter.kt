/*
 * Adapts a fixed list of fragments to a ViewPager2 page adapter, with the page count and each page
 * taken from the fragments list.
 */
package app.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Fragment 列表适配器
 */
class FragmentListAdapter constructor(
    fragmentActivity: FragmentActivity,
    fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Reassigning this list does not itself refresh the pager, because the adapter still needs a
     * notify call to pick up the change.
     */
    var fragments = fragmentList

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the list's own instance for each position and does not build a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

}
