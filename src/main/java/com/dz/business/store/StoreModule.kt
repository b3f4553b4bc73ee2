/*
 * Sets the store module up at creation. onCreate maps each store route key from StoreMR to its
 * activity or dialog class in Router, then registers PageFragmentFactory as the FragmentScreen
 * service. These registrations exist only after onCreate has run. The protocol and app-exit hooks
 * are empty.
 */
package com.dz.business.store

import app.screen.fragment.FragmentScreen
import app.service.ServiceManager
import com.dz.business.base.store.StoreMR
import com.dz.business.store.ui.dialog.ChannelTagFilterDialogComp
import com.dz.business.store.ui.page.BookFilterActivity
import com.dz.business.store.ui.page.BookListActivity
import com.dz.business.store.ui.page.BookListDetailActivity
import com.dz.business.store.ui.page.BookListGroupActivity
import com.dz.business.store.ui.page.CommonChannelActivity
import com.dz.business.store.ui.page.CommonListActivity
import com.dz.business.store.ui.page.LimitFreeActivity
import com.dz.business.store.ui.page.LimitFreeSfActivity
import com.dz.business.store.ui.page.RankActivity
import com.dz.business.store.ui.page.TagRankActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router
import ui.fragments.PageFragmentFactory

/**
 * 书城模块：注册书城路由，并提供书城 Tab 页面。
 */
class StoreModule : LibModule() {

    override fun onCreate() {
        // StoreMR.get() is read once, and with makes each route key call below a call on that
        // object.
        with(StoreMR.get()) {
            //排行榜页
            Router.register(rank(), RankActivity::class.java)
            //标签排行页
            Router.register(tagRank(), TagRankActivity::class.java)
            //栏目"更多"列表页
            Router.register(commonList(), CommonListActivity::class.java)
            //频道标签筛选弹窗
            Router.register(channelTagFilter(), ChannelTagFilterDialogComp::class.java)
            //书库筛选页
            Router.register(bookFilter(), BookFilterActivity::class.java)
            //书单推荐（书单组）页
            Router.register(bookList(), BookListGroupActivity::class.java)
            //二级频道页
            Router.register(commonChannel(), CommonChannelActivity::class.java)
            //VIP 专区书单页
            Router.register(vipZoneBookList(), BookListActivity::class.java)
            //限时免费专区
            Router.register(limitFree(), LimitFreeActivity::class.java)
            // A second limit-free route, mapped to its own activity class.
            Router.register(limitFreeSf(), LimitFreeSfActivity::class.java)
            //书单详情页
            Router.register(bookListDetail(), BookListDetailActivity::class.java)
        }
        //书城 Tab
        ServiceManager.register(FragmentScreen::class.java, PageFragmentFactory::class.java)
    }

    /**
     * Protocol consent changes nothing in this module.
     */
    override fun onAgreeProtocol(agree: Boolean) {
    }

    /**
     * No cleanup on app exit.
     */
    override fun onAppExit() {
    }
}
