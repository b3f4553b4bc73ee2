/*
 * Gives a new CategoryFragment as the current page and reloads a passed CategoryFragment for the
 * given sex; null or other fragments are ignored.
 */
package app.fragment2

import androidx.fragment.app.Fragment
import app.category.ui.CategoryFragment
import app.fragment.FragmentRouter

/**
 * 提供分类页 Fragment，并按性别刷新
 */
class SexFragmentFactory : FragmentRouter {
    override fun getCurrentFragment(): Fragment {
        return CategoryFragment()
    }

    override fun navigateTo(fragment: Fragment?, sex: String) {
        (fragment as? CategoryFragment)?.loadForSex(sex)
    }

}
