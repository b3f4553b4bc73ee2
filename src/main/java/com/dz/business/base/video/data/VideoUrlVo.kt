/*
 * Picks which definition of a video to play and returns the matching stream. getSelectedDefinition
 * takes a value set through setSelectedDefinition first. Otherwise it takes the user's saved
 * definition if some item with that definition has a url, and falls back to the default definition
 * field. getSelectedVideoUrlItem then looks that choice up in videoInfos.
 */
package com.dz.business.base.video.data

import prefs.AppPrefs
import com.dz.business.base.data.bean.BaseBean

class VideoUrlVo : BaseBean() {
    var definition: String? = null
    var videoInfos: List<VideoUrlItem>? = null
    var support1080p: Int = 0

    private var currentSelectedDefinition: String? = null

    /**
     * 是否清晰度有效
     * 包括videoUrl有效 和清晰度有效
     */
    private fun findDefinition(definition: String?): String? {
        var def = definition
        if (!def.isNullOrEmpty()) {
            videoInfos?.forEach {
                // Reading it.url runs the VideoUrlItem getter, so this check may trigger
                // decryption.
                if (def == it.definition && !it.url.isNullOrEmpty()) {
                    return def
                }
            }
        }
        return null
    }

    private fun selectDefinition(): String? {
        //优先使用用户选择的清晰度，无效时使用默认清晰度
        val userSelectedDef: String? = AppPrefs.ReadSettings.getUserDefinition()
        val def = findDefinition(userSelectedDef)
        if (!def.isNullOrEmpty()) {
            return def
        }
        // The default is returned without checking videoInfos, so it may match no playable item.
        return definition
    }
    fun getSelectedVideoUrlItem(): VideoUrlItem? {
        val selectedDefinition = getSelectedDefinition()
        if (!selectedDefinition.isNullOrEmpty()) {
            videoInfos?.forEach {
                if (selectedDefinition == it.definition && !it.url.isNullOrEmpty()) {
                    return it

                }
            }
        }
        return  null
    }

    /**
     * 设置用户的真实选择
     */
    fun setSelectedDefinition(selectedDefinition: String?) {
        currentSelectedDefinition = selectedDefinition
    }

    /**
     * 获取用户的真实选择，未设置时选择默认清晰度
     */
    fun getSelectedDefinition(): String? {
        // An explicit choice is not validated against videoInfos. If no item carries it,
        // getSelectedVideoUrlItem returns null.
        if (!currentSelectedDefinition.isNullOrEmpty()) return currentSelectedDefinition
        return selectDefinition()
    }
}
