/*
 * Contract that exposes a Fragment and accepts UserInfo updates; its implementation is fetched
 * from ServiceManager.
 */
package app.user

import androidx.fragment.app.Fragment
import app.contract2.ContractMarker
import app.service.ServiceManager
import com.dz.business.base.data.bean.UserInfo

interface UserProvider : ContractMarker {

    val fragment: Fragment

    fun updateUserInfo(userInfo: UserInfo)

    companion object {
        /**
         * 通过 ServiceManager 获取 UserProvider 的实现，先转为 ContractMarker 再转为 UserProvider。
         */
        val provider: UserProvider =
            ServiceManager.instance.getService(UserProvider::class.java) as ContractMarker as UserProvider

        // Returns the provider fetched once when the companion object was initialized, rather than
        // doing a fresh lookup.
        fun instance(): UserProvider? = provider
    }
}
