/*
 * Serves PersonalModule by creating a new PersonalFragment on every getFragment call.
 */
package app.personal.ui

import androidx.fragment.app.Fragment
import app.res2.PersonalModule

class PersonalFragmentFactory : PersonalModule {
    override fun getFragment(): Fragment {
        return PersonalFragment()
    }
}
