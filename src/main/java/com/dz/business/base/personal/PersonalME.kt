/*
 * Gives the personal-centre module one process-wide set of event channels for user info, login and
 * logout state, balances, VIP state and settings. The companion builds a single PersonalEvents on
 * first access. Every companion function and property hands back that same object, so a value
 * posted through one accessor reaches observers registered through any other. Many interface
 * members are aliases that return the same PersonalEventData field. A few similar-looking names
 * are separate channels.
 */
package com.dz.business.base.personal

import com.dz.business.base.data.bean.UserInfo

/**
 * 个人中心模块事件：用户信息、登录状态、余额和设置项的变化。
 *
 * Every accessor of the companion returns the one shared instance. Names that stand for the same
 * event share one channel: the user-info names all deliver the latest [UserInfo], and the
 * change-cause names all deliver a [ChangeCause].
 */
interface PersonalME {

    /**
     * Why the user's account state changed.
     */
    enum class ChangeCause {
        /**
         * The four causes carried by the change-cause channel.
         */
        LOGIN,
        LOGOUT,
        RECHARGE,
        ACCOUNT_CHANGE
    }

    /**
     * Holds the only PersonalEvents instance; Kotlin's default lazy is synchronized, so concurrent
     * first calls still create just one.
     */
    companion object {
        /**
         * The renamed getter keeps this delegated property from clashing on the JVM with the
         * getEvents function below, which has the same signature.
         */
        @get:JvmName("sharedEvents")
        private val events: PersonalME by lazy { PersonalEvents() }

        fun get(): PersonalME = events

        fun getInstance(): PersonalME = events

        fun instance(): PersonalME = events

        fun service(): PersonalME = events

        fun common(): PersonalME = events

        fun friend(): PersonalME = events

        /**
         * Returns the same shared instance as every other accessor and resets no channel.
         */
        fun clear(): PersonalME = events

        fun user(): PersonalME = events

        fun provider(): PersonalME = events

        fun getEvents(): PersonalME = events

        /**
         * Named instanceValue on the JVM so this getter does not clash with getInstance above.
         */
        @get:JvmName("instanceValue")
        val instance: PersonalME
            get() = events

        val store: PersonalME
            get() = events

        val module: PersonalME
            get() = events
    }

    /* 用户信息变化 */
    fun userInfoChanged(): PersonalEventData<UserInfo>
    fun userInfoEvent(): PersonalEventData<UserInfo>
    val userInfoLiveData: PersonalEventData<UserInfo>
    fun userInfoLiveData(): PersonalEventData<UserInfo>
    fun getUserInfoFlow(): PersonalEventData<UserInfo>
    fun getUserInfo(): PersonalEventData<UserInfo>
    fun getUserInfoEvent(): PersonalEventData<UserInfo>
    fun observeUserInfo(): PersonalEventData<UserInfo>
    val userLiveData: PersonalEventData<UserInfo>
    fun userInfoLive(): PersonalEventData<UserInfo>
    fun userInfoUpdate(): PersonalEventData<UserInfo>
    fun userInfoUpdateEvent(): PersonalEventData<UserInfo>
    fun getUpdateUserInfo(): PersonalEventData<UserInfo>
    fun getUserHelper(): PersonalEventData<UserInfo>
    /**
     * Shares the user-info channel, so its observers are called on every user-info update, not
     * only after a login.
     */
    fun loginSuccess(): PersonalEventData<UserInfo>
    fun userStateChanged(): PersonalEventData<UserInfo>
    fun statusChanged(): PersonalEventData<UserInfo>

    /* 账号切换 */
    fun observeAccountChange(): PersonalEventData<UserInfo>
    fun accountChange(): PersonalEventData<UserInfo>

    /* 账号状态变化原因 */
    val changeEvent: PersonalEventData<ChangeCause>
    fun changeEvent(): PersonalEventData<ChangeCause>
    fun userChanged(): PersonalEventData<ChangeCause>
    fun observeLoginState(): PersonalEventData<ChangeCause>

    /* 登录结果：1 成功，0 失败 */
    val loginResult: PersonalEventData<Int>
    fun loginResult(): PersonalEventData<Int>
    /**
     * This function returns the Int login-result channel, while the loginStatus property below is
     * the separate Boolean login-switch channel.
     */
    fun loginStatus(): PersonalEventData<Int>
    fun loginProcessEnd(): PersonalEventData<Int>
    val finishCodeLive: PersonalEventData<Int>

    /* 登录页关闭 */
    val finishEvents: PersonalEventData<Any>

    /* 登录态开关（书城标签重置） */
    val loginLiveData: PersonalEventData<Boolean>
    val loginStatus: PersonalEventData<Boolean>

    /* 隐私协议勾选状态 */
    val privacyLive: PersonalEventData<Boolean>

    /* 微信绑定结果 */
    fun observeWxBind(): PersonalEventData<Int>

    /* 绑定手机号检查状态 */
    fun bindPhoneEvent(): PersonalEventData<Boolean>

    /* 退出登录状态 */
    fun getLoginState(): PersonalEventData<Int>
    fun exitEvent(): PersonalEventData<Int>
    fun logoutEvent(): PersonalEventData<Int>
    /**
     * Returns UserInfo, not Int like its neighbours, because it is the user-info channel again.
     */
    fun reloadEvent(): PersonalEventData<UserInfo>
    /**
     * A channel of its own, separate from the exit-state channel that the three methods above
     * share.
     */
    val logoutControlModule: PersonalEventData<Int>

    /* VIP 状态 */
    fun vipStateLive(): PersonalEventData<Int>
    fun vipChanged(): PersonalEventData<Int>

    /* 余额、奖励和消息角标 */
    fun balanceChanged(): PersonalEventData<Int>
    fun rewardBalanceChanged(): PersonalEventData<Int>
    val badgeCountLiveData: PersonalEventData<Int>
    /**
     * Returns the whole event set rather than a channel, so callers chain another accessor after
     * it.
     */
    fun liveData(): PersonalME
    fun intLiveData(): PersonalEventData<Int>
    fun rewardLiveData(): PersonalEventData<Int>

    /* 自动订阅与自动续费 */
    fun operateAutoOrder(): PersonalEventData<Int>
    fun autoRenewState(): PersonalEventData<Boolean>
    /**
     * Shares the auto-renew channel with autoRenewState.
     */
    val isClear: PersonalEventData<Boolean>

    /* 反馈页添加图片 */
    fun addPictureClick(): PersonalEventData<String>
}

/**
 * The shared channels behind [PersonalME].
 */
private class PersonalEvents : PersonalME {
    /**
     * These nine fields back the alias groups below; a value posted to one is seen under every
     * name that returns it.
     */
    private val userInfo = PersonalEventData<UserInfo>()
    private val accountChange = PersonalEventData<UserInfo>()
    private val changeCause = PersonalEventData<PersonalME.ChangeCause>()
    private val loginResultData = PersonalEventData<Int>()
    private val exitState = PersonalEventData<Int>()
    private val vipState = PersonalEventData<Int>()
    private val balance = PersonalEventData<Int>()
    private val rewardBalance = PersonalEventData<Int>()
    private val autoRenew = PersonalEventData<Boolean>()

    override fun userInfoChanged() = userInfo
    override fun userInfoEvent() = userInfo
    /**
     * Property initializers run in declaration order, so a channel field must be declared above
     * any alias that copies it, or the alias would be null.
     */
    override val userInfoLiveData = userInfo
    override fun userInfoLiveData() = userInfo
    override fun getUserInfoFlow() = userInfo
    override fun getUserInfo() = userInfo
    override fun getUserInfoEvent() = userInfo
    override fun observeUserInfo() = userInfo
    override val userLiveData = userInfo
    override fun userInfoLive() = userInfo
    override fun userInfoUpdate() = userInfo
    override fun userInfoUpdateEvent() = userInfo
    override fun getUpdateUserInfo() = userInfo
    override fun getUserHelper() = userInfo
    override fun loginSuccess() = userInfo
    override fun userStateChanged() = userInfo
    override fun statusChanged() = userInfo

    override fun observeAccountChange() = accountChange
    override fun accountChange() = accountChange

    override val changeEvent = changeCause
    override fun changeEvent() = changeCause
    override fun userChanged() = changeCause
    override fun observeLoginState() = changeCause

    override val loginResult = loginResultData
    override fun loginResult() = loginResultData
    override fun loginStatus() = loginResultData
    override fun loginProcessEnd() = loginResultData
    override val finishCodeLive = loginResultData

    override val finishEvents = PersonalEventData<Any>()

    override val loginLiveData = PersonalEventData<Boolean>()
    /**
     * Depends on loginLiveData being initialised on the line above; swapping the two lines would
     * leave loginStatus null.
     */
    override val loginStatus = loginLiveData

    override val privacyLive = PersonalEventData<Boolean>()

    private val wxBind = PersonalEventData<Int>()
    override fun observeWxBind() = wxBind

    private val bindPhone = PersonalEventData<Boolean>()
    override fun bindPhoneEvent() = bindPhone

    override fun getLoginState() = exitState
    override fun exitEvent() = exitState
    override fun logoutEvent() = exitState
    override fun reloadEvent() = userInfo
    override val logoutControlModule = PersonalEventData<Int>()

    override fun vipStateLive() = vipState
    override fun vipChanged() = vipState

    override fun balanceChanged() = balance
    override fun rewardBalanceChanged() = rewardBalance
    override val badgeCountLiveData = PersonalEventData<Int>()
    override fun liveData(): PersonalME = this
    override fun intLiveData() = balance
    override fun rewardLiveData() = rewardBalance

    private val autoOrder = PersonalEventData<Int>()
    override fun operateAutoOrder() = autoOrder
    override fun autoRenewState() = autoRenew
    override val isClear = autoRenew

    private val pictureClick = PersonalEventData<String>()
    override fun addPictureClick() = pictureClick
}
