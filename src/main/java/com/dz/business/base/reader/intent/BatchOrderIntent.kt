/*
 * Dialog route intent carrying chapter, book, source and an untyped payload; the opened dialog
 * replies through a MessageCallback.
 */
package com.dz.business.base.reader.intent

import app.event.callback.MessageCallback
import com.dz.platform.common.router.DialogRouteIntent
import app.route.RouteCallbackTarget

class BatchOrderIntent : DialogRouteIntent(), RouteCallbackTarget<MessageCallback> {

    var chapterId: String? = null
    var bookId: String? = null
    var data: Any? = null
    var bookSource: String? = null
}
