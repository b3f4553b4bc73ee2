package app.login

import app.service.ServiceManager
import com.dz.business.base.personal.PersonalMR
import com.dz.foundation.router.RouterCore
import listener.InitCallback
import prefs.AppPrefs

/**
 * The app's sign-in entry: opens the login page (the personal module's "login" route) and runs the
 * init request again through the splash module's launch service (service.LoginManager).
 */
interface LoginManager {

    /** Who is signed in. */
    interface UserManager {
        fun userId(): String
    }

    fun openLoginPage()

    fun startInit(callback: InitCallback)

    fun getPageClassName(): String

    fun userManager(): UserManager?

    fun showLogin() = openLoginPage()

    fun showLoginPage() = openLoginPage()

    fun login() = openLoginPage()

    fun requestLogin() = openLoginPage()

    /** The default sign-in entry. */
    class Default : LoginManager {
        private val users = object : UserManager {
            override fun userId(): String = AppPrefs.ReadSettings.userId()
        }

        override fun openLoginPage() {
            // Past the route interceptors: app.route2.RouteInterceptor opens the login page here
            // for the actions that it blocks.
            RouterCore.getInstance().dispatchIntent(PersonalMR.get().login())
        }

        override fun startInit(callback: InitCallback) {
            (ServiceManager.getService(service.LoginManager::class.java) as service.LoginManager?)
                ?.registerCallback(callback)
        }

        override fun getPageClassName(): String = LOGIN_PAGE

        override fun userManager(): UserManager = users
    }

    companion object Instance {
        private const val LOGIN_PAGE = "com.dz.business.personal.ui.page.LoginEntranceActivity"

        private val default: LoginManager by lazy { Default() }

        @JvmStatic
        fun current(): LoginManager? = default

        @JvmStatic
        fun instance(): LoginManager? = default

        @JvmStatic
        fun getInstance(): LoginManager? = default

        @get:JvmName("instanceValue")
        val instance: LoginManager
            get() = default
    }
}
