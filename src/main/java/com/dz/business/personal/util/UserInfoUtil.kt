/*
 * Applies a new user record. It saves the record, posts it to user-info observers and, when the
 * account changed, runs account-change handling in a coroutine on MainScope. That coroutine clears
 * the migration cache on the IO dispatcher only when the userId changed, and then posts the
 * account-change and login-state events.
 */
package com.dz.business.personal.util

import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import common.BBaseKV
import data.migration.MigrationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoUtil {

    companion object {
        /**
         * 更新账号，内部处理换账号清除本地缓存、发送通知等
         */
        fun updateUserInfo(userInfo: UserInfo) {
            // Saved before posting, so storage already holds the new record when observers are
            // notified.
            BBaseKV.saveUserInfo(userInfo)
            PersonalME.get().observeUserInfo().post(userInfo)
            if (userInfo.isUserAccountChanged()) {
                UserInfoUtil.onUserAccountChanged(userInfo)
            }
        }

        fun onUserAccountChanged(userInfo: UserInfo) {
            // A fresh MainScope per call that is never cancelled; because withContext suspends,
            // both posts wait until clearCache finishes.
            MainScope().launch {
                // 清空当前用户缓存数据，需要判断userId是否变更
                if (userInfo.isUserIdChanged()) {
                    withContext(Dispatchers.IO) { MigrationRepository.clearCache() }
                }

                PersonalME.get().observeAccountChange().post(userInfo)
                PersonalME.get().observeLoginState().post(PersonalME.ChangeCause.ACCOUNT_CHANGE)
            }
        }
    }
}
