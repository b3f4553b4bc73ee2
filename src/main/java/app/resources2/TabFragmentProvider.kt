/*
 * Supplies the tab screen by returning a fresh FragmentTab on every call.
 */
package app.resources2

import androidx.fragment.app.Fragment

//继承FragmentProvider,实现此类
class TabFragmentProvider : app.fragment3.FragmentProvider {
    override fun getFragment(): Fragment {
        return app.tab.FragmentTab()
    }
}
