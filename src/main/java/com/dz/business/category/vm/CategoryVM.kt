/*
 * Keeps the list of category channels and which one is selected. selectChannelBySex fetches
 * channel data only while no channel fragments exist; once they do, it only moves the selection to
 * the first channel with the given sex. A successful response builds one CategoryChannelFragment
 * per channel with its id, position and name as arguments, and only the checked channel also gets
 * the full response. Observers learn of results through channelsLiveData and
 * selectedIndexLiveData.
 */
package com.dz.business.category.vm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.category.ui.CategoryChannelFragment
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.category.data.CategoryChannel
import com.dz.business.category.data.CategoryMainData
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import category.CategoryApi

/**
 * 分类页 ViewModel：维护频道列表选中态。
 */
class CategoryVM : PageVM<RouteIntent>() {
    /**
     * Set only from a response; null until the first successful load.
     */
    var channels: List<CategoryChannel>? = null
        private set
    /** 当前选中的频道索引 */
    var selectedIndex: Int = 0
    val channelsLiveData = MutableLiveData<List<CategoryChannel>>()
    /**
     * Holds one fragment per channel in channel order, so an index from selectedIndex addresses
     * both lists.
     */
    val fragments: MutableList<Fragment> = mutableListOf()

    val selectedIndexLiveData = MutableLiveData<Int>()

    fun selectChannelBySex(sex: String?) {
        // A non-empty fragments list means channels were already loaded, so no request is made.
        if (!fragments.isNullOrEmpty()) {
            // A null or empty sex, or a missing channel list, leaves the selection unchanged.
            if (sex.isNullOrEmpty() || channels.isNullOrEmpty()) {
                return
            }
            val index = channels?.indexOfFirst { it.sex == sex } ?: -1
            // When no channel matches, the first channel is selected.
            val targetIndex = if (index != -1) index else 0
            selectedIndex = targetIndex
            // Setting value on MutableLiveData must happen on the main thread.
            selectedIndexLiveData.value = targetIndex
        } else {
            CategoryApi.get().getMainData().withSex(sex)
                .onStart { this.showLoadingIfEmpty() }
                .onResponse { this.onChannelsLoaded(it) }
                .onError { this.onChannelsError(it) }
                .fetch()
        }
    }

    // region Request callbacks
    private fun onChannelsLoaded(response: HttpResponseModel<CategoryMainData>) {
        val bean = response.data
        if (bean != null) {
            // Clearing before rebuilding keeps fragment positions aligned with the new channel
            // list.
            fragments.clear()
            channels = bean.categoryChannelList
            bean.categoryChannelList?.forEachIndexed { index, channel ->
                if (channel.isCheck == 1) {
                    selectedIndex = index
                }

                fragments.add(CategoryChannelFragment().apply {
                    // 快速参数注入
                    arguments = Bundle().apply {
                        putString("channelId", channel.channelId)
                        putString("channelPos", index.toString())
                        putString("channelName", channel.name)
                        if (channel.isCheck == 1) {
                            // putSerializable needs CategoryMainData to be Serializable; the
                            // fragment receives the whole response, not only its own channel.
                            putSerializable("channelData", response.data)
                        }
                    }

                })
            }
            // Only channelsLiveData is posted here; selectedIndex is updated without notifying
            // selectedIndexLiveData.
            channelsLiveData.value = bean.categoryChannelList
            statusComponent.showCustom().submit()
        }
    }

    private fun onChannelsError(e: RequestException) {
        // When fragments already exist, a failed request leaves the current pages shown and
        // reports nothing.
        if (fragments.isEmpty()) {
            statusComponent.showError(e).setImageRes(159).submit()
        }
    }

    private fun showLoadingIfEmpty() {
        // A loading state appears only on the first load; a reload with fragments present stays
        // silent.
        if (fragments.isEmpty()) {
            statusComponent.showLoading().submit()
        }
    }

    // endregion
}
