package com.dz.business.web.network

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel

/**
 * A server request made on behalf of an H5 page (the JS "Network.request" call).
 *
 * The page names the interface by its call number ([callNo], the request tag, so the url is the
 * portal url + "/" + callNo) and gives either a JSON body (POST) or query parameters (GET). The
 * common headers, encryption and response decryption are those of every app request
 * ([BaseRequest]). The decrypted response text is kept in [HttpResponseModel.originResponse] so
 * the page receives the server's answer as it is.
 */
class JsNetworkRequest : BaseRequest<HttpResponseModel<Any>>() {

    private var bodyJson: String = "{}"

    /** The interface call number; it is the request tag and the last path segment of the url. */
    var callNo: String?
        get() = getTag()
        set(value) {
            setTag(value)
        }

    /** Sends [body] (a JSON object text; empty means "{}") with a POST. */
    fun setBody(body: String?): JsNetworkRequest {
        bodyJson = if (body.isNullOrBlank()) "{}" else body
        setRequestType(1)
        return this
    }

    /** Sends [queryParams] appended to the url with a GET. */
    fun setQueryParams(queryParams: Map<String, String>?): JsNetworkRequest {
        queryParams?.forEach { (k, v) -> getParams()[k] = v }
        setRequestType(0)
        return this
    }

    override fun buildParamsJson(): String = bodyJson

    override fun parseResponse(responseText: String): HttpResponseModel<Any> {
        val json = decodeResponse(responseText)
        val model = parseModel(json)
        model.originResponse = json
        return model
    }

    companion object {
        /** A new request; each H5 call gets its own. */
        fun create(): JsNetworkRequest = JsNetworkRequest()
    }
}
