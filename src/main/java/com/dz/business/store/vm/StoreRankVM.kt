package com.dz.business.store.vm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.store.channel.RankChildFragment
import com.dz.business.base.store.intent.RankIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.BankChannelVo
import com.dz.foundation.network.error
import com.dz.foundation.network.loading
import com.dz.foundation.network.success
import store.network.StoreApi

/**
 * Rank screen: builds one RankChildFragment per channel from a single request.
 */
class StoreRankVM : PageVM<RankIntent>() {
    var selectedIndex: Int = 0
    val channels = MutableLiveData<List<BankChannelVo>>()
    val fragments = mutableListOf<Fragment>()

    fun loadChannels() {
        // Once fragments exist, later calls neither refetch nor rebuild, so the pager keeps its
        // fragments.
        if (fragments.isNotEmpty()) return
        StoreApi.get().getStoreRank().setRankId(intent?.rankId).setRankType(intent?.sex)
            .loading {
                statusComponent.showLoading().submit()
            }.success {
                val data = it.data
                if (data != null) {
                    fragments.clear()
                    data.bankChannelVoList?.forEachIndexed { index, bankChannelVo ->
                        if (bankChannelVo.isDefault != null && bankChannelVo.isDefault == 1) {
                            // The last default channel becomes the selection. If none is default
                            // it stays 0.
                            selectedIndex = index
                        }
                        fragments.add(RankChildFragment().apply {
                            arguments = Bundle().apply {
                                putString("rankChannelId", bankChannelVo.rankChannelId)
                                putString("rankChannelPos",index.toString())
                                putString("rankChannelName", bankChannelVo.title)
                                // Only the default channel's fragment receives the full response
                                // data. The others get just id, position and title.
                                if (bankChannelVo.isDefault != null && bankChannelVo.isDefault == 1) {
                                    putSerializable("rankChannelData", it.data)
                                }
                            }
                        })
                    }
                    // Published after the fragments list is complete, so observers see matching
                    // channel and fragment counts.
                    channels.value = data.bankChannelVoList
                    statusComponent.showCustom().submit()
                } else {
                    statusComponent.showEmpty().submit()
                }
            }.error {
                if (fragments.isEmpty()) statusComponent.showError(it).submit()
            }.fetch()
    }
}
