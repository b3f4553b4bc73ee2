/*
 * Loads the store's channel list once and builds one StoreChannelFragment per channel, packing
 * each channel's id, position, name and waterfall flag into its arguments. The response's checked
 * channel sets channelIndex, and that fragment also gets the full response data. Channels and
 * search words are published through the two StateLiveData fields, while statusComponent shows
 * loading, content or error. refreshCurrentChannel depends on fragments and channelIndex, so it
 * does nothing until loadChannels has succeeded.
 */
package com.dz.business.store.vm

import com.dz.foundation.network.execute
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.StateLiveData
import app.common.intOrZero
import app.store.channel.StoreChannelFragment
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.SearchInfoVo
import com.dz.business.store.data.StoreChannel
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.router.RouteIntent
import store.network.StoreApi
import java.io.Serializable

class StoreVM : PageVM<RouteIntent>() {
    val channelLiveData = StateLiveData<List<StoreChannel>>()
    val wordsLiveData = StateLiveData<List<SearchInfoVo>>()

    /**
     * 频道 fragment 列表
     */
    val fragments = mutableListOf<Fragment>()

    /**
     * 频道列表选中位置
     */
    var channelIndex: Int = 0


    /**
     * Sends the request with action type "15" and ignores the result; wordsLiveData is filled only
     * by loadChannels.
     */
    fun requestSearchWords() {
        StoreApi.get().getUpReportTask()
            .setActionType("15")
            .onResponse {
                // 不处理返回数据
            }.execute()
    }

    /**
     * 获取频道数据
     */
    fun loadChannels() {
        // After a successful load the fragment list is non-empty, so later calls return at once
        // and channels are fetched at most once per view model; a failed load leaves it empty, so
        // a retry goes through.
        if (fragments.isNotEmpty()) {
            return
        }
        StoreApi.get().getStoreDefault()
            .setNeedChannel(true)
            .applyLastChannelName()
            .applySex()
            .applyPersonalize()
            .onStart {
                statusComponent.showLoading().submit()
            }
            .onResponse {
                it.data?.apply {
                    // Clearing first ensures the list holds only this response's channels.
                    fragments.clear()
                    channelList?.forEachIndexed { index, storeChannel ->
                        if (storeChannel.isCheck == 1) {
                            // If several channels are checked, the last one wins; if none is
                            // checked, channelIndex keeps its previous value, which starts at 0.
                            channelIndex = index
                        }
                        fragments.add(StoreChannelFragment().apply {
                            arguments = Bundle().apply {
                                putString("channelId", storeChannel.channelId)
                                // The position is passed as text, e.g. index 2 becomes "2".
                                putString("channelPos", index.toString())
                                putString("channelName", storeChannel.channelName)
                                putInt("supportWaterfall", intOrZero(storeChannel.supportWaterfall))
                                // 选中的频道直接带上已请求到的数据
                                if (storeChannel.isCheck == 1) {
                                    putSerializable("channelData", it.data as Serializable)
                                }
                            }
                        })
                    }

                    // Empty or null words are not published, so observers keep whatever value they
                    // had.
                    if (!words.isNullOrEmpty()) {
                        wordsLiveData.setValueOnMain(words)
                    }

                    channelLiveData.setValueOnMain(channelList)
                    statusComponent.showContent().submit()
                }
            }
            .onError {
                if (fragments.isEmpty()) {
                    statusComponent.showError(it).setImageRes(159).submit()
                }
            }
            .execute()
    }

    fun refreshCurrentChannel() {
        // The bounds check makes this a no-op before channels load; the cast relies on
        // loadChannels adding only StoreChannelFragment instances.
        if (fragments.isNotEmpty() && channelIndex < fragments.size) {
            (fragments[channelIndex] as StoreChannelFragment).scheduleExposureRefresh()
        }
    }

}
