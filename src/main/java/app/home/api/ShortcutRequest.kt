package app.home.api

import app.request2.BaseRequest
import com.dz.business.base.data.bean.ShortcutBean
import com.dz.business.base.network.HttpResponseModel

/**
 * Request for shortcut config (1701).
 */
class ShortcutRequest : BaseRequest<HttpResponseModel<ShortcutBean>>()
