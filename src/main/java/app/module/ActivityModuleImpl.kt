/*
 * Implements LoginPageService by handing both the login launch and the login tag lookup to
 * AndroidIdStore.helper, passing the application for the tag.
 */
package app.module

import android.app.Activity
import com.dz.foundation.base.module.AppModule
import sytaza.AndroidIdStore
import user.account.LoginPageService

/**
 * @Description: Activity模块实现类
 */
class ActivityModuleImpl : LoginPageService {


    override fun startLogin(activity: Activity) {
        AndroidIdStore.helper.launchLogin(activity)
    }

    override fun getLoginTag(): String {
        return AndroidIdStore.helper.loginTag(AppModule.application)
    }
}
