package com.dz.business.personal.network

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.personal.data.PersonalRecommendBookVo

/**
 * 1704 免费阅读时长页：标题、开通会员与看视频按钮、激励视频运营位和推荐榜单。
 */
class FreeReadRep1704(
    var title: String? = null,
    var subTitle: String? = null,
    var rechargeButtonText: String? = null,
    var rechargeButtonAction: String? = null,
    var advertButtonText: String? = null,
    var homePageOverlay: OperationBean? = null,
    var recommendBookVoList: List<PersonalRecommendBookVo>? = null,
) : BaseBean()
