// Stand-in for the third-party share SDK's share data (WeChat/QQ targets are not rebuilt).
package sharesdk

import android.graphics.Bitmap

/** What to share: scene (4 friend, 1 timeline), type (1 web, 2 image, 3 text), texts and picture. */
class ShareData {
    var scene: Int = 0
    var type: Int = 0
    var title: String? = null
    var content: String? = null
    var link: String? = null
    var imgUrl: String? = null
    var appId: String? = null
    var bitmap: Bitmap? = null
}
