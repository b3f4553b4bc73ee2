/*
 * Holds the state of a picture-upload component. It keeps a list of local picture items, a list of
 * uploaded URLs, and two observable values that tell observers a picture was added or which item
 * was removed. Both lists are lateinit, so reset must run before any add or remove call, or the
 * first access throws.
 */
package com.dz.business.personal.vm

import com.dz.business.base.vm.ComponentVM
import model.PicItem
import state.ObservableState

class UploadPicturesCompVM : ComponentVM() {

    /**
     * 默认第一个位置
     */
    val defaultPosition: Int = 1
    /**
     * 图片列表
     */
    lateinit var picturesData: MutableList<PicItem>
    lateinit var imgUploadList: MutableList<String>
    /**
     * Each add sets this to defaultPosition (1), so it works as an "added" signal rather than a
     * running count.
     */
    val countLive: ObservableState<Int?> = ObservableState<Int?>()
    val selectedPicture: ObservableState<PicItem?> = ObservableState<PicItem?>()
    /**
     * The value is fixed at 6 and is read only through getMaxPictures.
     */
    private var maxPictures: Int = 6

    fun addUploadImage(url: String) {
        imgUploadList?.add(url)
    }

    fun getMaxPictures(): Int {
        return maxPictures
    }

    fun addPicture(picPath: String?) {
        if(picPath.isNullOrEmpty()) return
        picturesData.add(PicItem(picPath))
        countLive.value = defaultPosition
    }

    /**
     * Only the URL is dropped from imgUploadList. picturesData is left as is, and the PicItem is
     * published through selectedPicture for observers to act on.
     */
    fun removePicture(pos: PicItem?, removePath : String?) {
        removePath?.let {
            if (imgUploadList.contains(it)) {
                imgUploadList.remove(it)
            }
        }
        selectedPicture.value = pos
    }

    /**
     * Fresh lists replace the old ones, so any earlier reference to the previous lists no longer
     * sees changes.
     */
    fun reset() {
        picturesData = arrayListOf()
        imgUploadList = arrayListOf()
    }

}
