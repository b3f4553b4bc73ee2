package model

/**
 * 反馈页的一张已选图片：本机路径或上传后的地址。
 */
class PicItem(
    var url: String? = null,
)
