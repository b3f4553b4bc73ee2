package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 上传图片结果：上传后的图片地址列表。
 */
class UploadImgBean(
    var addresses: List<String>? = null,
) : BaseBean()
