package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a fragment's channel pager: uses the fragment's child fragment manager and
 * lifecycle, and returns the listed fragments as they are for each position.
 */
class ChannelPagerAdapter(
    fragment: Fragment,
    fragmentList: List<Fragment>,
) : FragmentStateAdapter(fragment) {
    private val mFragmentList = fragmentList

    override fun createFragment(position: Int): Fragment = mFragmentList[position]

    override fun getItemCount(): Int {
        return mFragmentList.size
    }
}
