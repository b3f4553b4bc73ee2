package unnamed

import com.dz.business.base.data.bean.BaseBean

/**
 * Reply to the play-behaviour upload (VideoApi.uploadBehavior): the server may hand back a new
 * source string for the episode, which replaces the item's source for later reports.
 */
class UploadBehaviorBean : BaseBean() {
    var source: String? = null
}
