/*
 * Feeds ViewPager2 pages from a fixed fragment list, hosted by a parent fragment so pages use its
 * child fragment manager and lifecycle.
 */
package app.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(
    fragment: Fragment,
    private val fragmentList: List<Fragment>,
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment = fragmentList[position]

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
