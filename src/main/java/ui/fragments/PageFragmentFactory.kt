/*
 * Returns a new StoreFragment each time a FragmentScreen asks for its fragment.
 */
package ui.fragments

import androidx.fragment.app.Fragment

class PageFragmentFactory : app.screen.fragment.FragmentScreen {
    override fun getFragment(): Fragment {
        return app.store.channel.StoreFragment()
    }
}
