/*
 * Gives ViewPager2 a fixed list of prebuilt fragments, with the page count taken from the list
 * size and each page taken from the list by position.
 */
package banner

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(
    fragmentActivity: FragmentActivity,
    private var fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

	override fun getItemCount(): Int = fragmentList.size

	override fun createFragment(position: Int): Fragment = fragmentList[position]
}
