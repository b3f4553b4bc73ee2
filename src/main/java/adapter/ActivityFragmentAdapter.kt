/*
 * Feeds ViewPager2 pages from a fixed list of fragments built in advance, with each page position
 * mapping directly to the same list index.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ActivityFragmentAdapter(
    fragmentActivity: FragmentActivity,
    fragmentList: List<Fragment>,
) : FragmentStateAdapter(fragmentActivity) {
    private val mFragmentList = fragmentList

    /**
     * Returns the list element itself; a position outside 0 until size throws.
     */
    override fun createFragment(position: Int): Fragment = mFragmentList[position]

    override fun getItemCount(): Int {
        return mFragmentList.size
    }
}
