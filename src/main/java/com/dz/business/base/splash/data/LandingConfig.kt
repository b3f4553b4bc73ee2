package com.dz.business.base.splash.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 落地配置：首次进入展示的页面（1 书架，2 书城，3 上次的标签，4 打开 action）、要打开的链接和选中的首页标签。
 */
class LandingConfig : BaseBean() {
    var showPage: Int? = null
    var action: String? = null
    var selectMainTab: String? = null
}
