package app.res2

import androidx.fragment.app.Fragment
import app.user.UserProvider
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.personal.util.UserInfoUtil
import personal.ui.PersonalFragment

class PersonalModuleImpl : UserProvider {
    override fun getFragment(): Fragment {
        // When no PersonalModule service is registered, a new PersonalFragment is returned, so
        // callers always get a fragment.
        return PersonalModule.service?.getFragment() ?: PersonalFragment()
    }

    override fun updateUserInfo(userInfo: UserInfo) {
        UserInfoUtil.instance.saveUserInfo(userInfo)
    }

}
