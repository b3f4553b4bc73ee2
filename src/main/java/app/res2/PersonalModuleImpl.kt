/*
 * Bridges UserProvider to the personal module, taking the fragment from the registered
 * PersonalModule service and passing user-info updates to UserInfoUtil.
 */
package app.res2

import androidx.fragment.app.Fragment
import app.user.UserProvider
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.personal.util.UserInfoUtil
import personal.ui.PersonalFragment

class PersonalModuleImpl : UserProvider {
    /**
     * Evaluated on each access, so it falls back to a new PersonalFragment whenever
     * PersonalModule.service is null.
     */
    override val fragment: Fragment
        get() = PersonalModule.service?.getFragment() ?: PersonalFragment()

    override fun updateUserInfo(userInfo: UserInfo) {
        UserInfoUtil.updateUserInfo(userInfo)
    }

}
