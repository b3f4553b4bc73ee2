/*
 * Fetches a recharge result for a VIP lottery card and publishes it when its code is 0. Any other
 * outcome shows a toast instead.
 */
package com.dz.business.recharge.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.recharge.data.bean.Response1528
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import com.dz.platform.common.toast.ToastUtils
import app.recharge3.RechargeApi
import state.ObservableState

class VipLotteryCardVM : ComponentVM() {


    private val responseLiveData = ObservableState<Response1528>()
    fun getResponseLiveData(): ObservableState<Response1528> {
        return responseLiveData
    }
    fun loadLottery() {

        RechargeApi.provider.get().queryRechargeResult()
            .onSuccess(onSuccess = { data ->
                if (data.data?.code == 0) {
                    responseLiveData.setValue(data.data)
                } else {
                    ToastUtils.showNonEmpty(data.data?.msg ?:"请求失败, 请稍后重试")
                }
            })
            .onError({ error ->
                ToastUtils.showNonEmpty("请求失败：${error.message}")
            })
            .fetch()
    }
}
