package app.navigation

import androidx.fragment.app.Fragment
import app.teenager.ui.TeenagerModeFragment
import app.teenager.ui.TeenagerShelfFragment

/**
 * The pages of the teenager home: the teenager shelf (secondary, tab "shelf") and the teenager
 * mode page with its turn-off button (primary, tab "personal").
 */
class TeenagerFragmentNavigation : FragmentNavigationApi {
    override fun getPrimaryFragment(): Fragment = TeenagerModeFragment()

    override fun getSecondaryFragment(): Fragment = TeenagerShelfFragment()
}
