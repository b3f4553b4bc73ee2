/*
 * Carries a nullable title and type on top of BaseBean.
 */
package com.dz.business.base.view

import com.dz.business.base.data.bean.BaseBean

data class VideoCornerVo(
    val title: String?,
    val type: String?,
) : BaseBean()
