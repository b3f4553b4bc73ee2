package com.dz.business.personal.vm

import com.dz.business.base.vm.ComponentVM

/**
 * 反馈页的一张待上传图片。
 */
class UploadPicturesItemCompVM : ComponentVM()
