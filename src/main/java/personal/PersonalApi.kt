/*
 * Declares the personal-center endpoints, with each method returning the request class for one
 * endpoint. Every method but getUploadImage is tagged by ApiTag; that one carries ApiDescription
 * instead, and its UploadRequest supplies its own defaultUrl. The companion creates the
 * implementation lazily through NetworkManager.createApi, and getInstance() hands back that cached
 * api.
 */
package personal

import app.net.annotation.ApiDescription
import app.net.annotation.ApiTag
import app.request2.RuleQueryRequest
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager

/**
 * 个人中心接口：每个方法按 ApiTag 生成一个新的请求对象。
 */
interface PersonalApi : ApiService {
    @ApiTag("1003")
    fun getConfirmLogin(): LoginConfirmRequest

    @ApiTag("1022")
    fun getAutoRenewalStatus(): AutoRenewalRequest1022

    @ApiTag("1114")
    fun getAutoOrder(): AutoOrderRequest

    @ApiTag("1012")
    fun getBalance(): BalanceRequest

    @ApiTag("1017")
    fun getAutoRenewal(): AutoRenewalRequest1017

    @ApiTag("1005")
    fun getLoginConfig(): LoginConfigRequest

    @ApiTag("1002")
    fun login(): LoginRequest

    @ApiTag("1008")
    fun logout(): LogoutRequest

    @ApiTag("1018")
    fun getExitLogin(): ExitLoginRequest

    @ApiTag("1013")
    fun getUserInfo(): PersonalUserInfoRequest

    @ApiTag("1113")
    fun getOperateAutoOrder(): OperateAutoOrderRequest

    @ApiTag("1007")
    fun getVerCode(): VerCodeRequest

    @ApiTag("1004")
    fun getUpdatePrefer(): UpdatePreferRequest

    @ApiTag("1016")
    fun feedback(): FeedbackRequest

    @ApiTag("1521")
    fun getActivity(): ActivityRequest

    @ApiDescription
    fun getUploadImage(): UploadRequest

    @ApiTag("1009")
    fun getRechargeRecords(): RechargeRecordsRequest

    @ApiTag("1014")
    fun getCoupons(): CouponRequest

    @ApiTag("1010")
    fun getObtainRecords(): KdObtainRecordsRequest

    @ApiTag("1011")
    fun kdConsumeRecords(): KdConsumeRecordsRequest

    @ApiTag("1531")
    fun getMessageStatus(): MessageStatusRequest

    @ApiTag("1704")
    fun getFreeRead(): FreeReadRequest

    @ApiTag("1532")
    fun updateMessageStatus(): MessageStatusUpdateRequest

    /**
     * This endpoint returns the shared RuleQueryRequest type rather than a request class from this
     * package.
     */
    @ApiTag("1522")
    fun getAuthInfo(): RuleQueryRequest

    companion object {
        /**
         * by lazy runs createApi only on the first access, using Kotlin's default synchronized
         * mode, so every later read returns the same instance.
         */
        val api: PersonalApi by lazy {
            createApi()
        }

        private fun createApi(): PersonalApi {
            return NetworkManager.createApi(PersonalApi::class.java)
        }

        /**
         * Accessor that returns the lazily created api, so it triggers creation if nothing has
         * read api yet.
         */
        fun getInstance(): PersonalApi {
            return api
        }
    }
}
