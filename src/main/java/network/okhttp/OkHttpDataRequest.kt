/*
 * Sends GET, JSON POST and multipart file-upload requests through the shared NetworkConfig client
 * and reports each outcome through the inherited dispatchSuccess and dispatchError. Every request
 * method builds an OkHttp Request tagged with the caller's tag, adds non-empty headers, then
 * passes it to executeRequest. executeRequest stores the call in currentCall and either runs it
 * synchronously or enqueues it, depending on the inherited cancelled flag. Both paths end in
 * responseCallback, so success and error handling live in one place.
 */
package network.okhttp

import app.request.BaseRequest
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.requester.HttpCodeException
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class OkHttpDataRequest : BaseRequest() {
    /**
     * Holds only the most recent call; each executeRequest overwrites it, so start can cancel that
     * call but not earlier ones made by this instance.
     */
    var currentCall: Call? = null

    override fun execute(
        url: String,
        header: Map<String, String>,
        pathList: ArrayList<String>,
        tag: String
    ) {
        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

        // Each path becomes one part whose form field is the file name and whose filename is the
        // full path, e.g. "/sdcard/a.png" gives field "a.png"; an empty list leaves no parts, and
        // OkHttp's multipart build then throws IllegalStateException.
        for (filePath in pathList) {
            val file = File(filePath)
            val fileBody = createFileBody(file)
            multipartBuilder.addFormDataPart(file.name, filePath, fileBody)
        }

        val request = Request.Builder()
            .url(url)
            .post(multipartBuilder.build())
            .tag(tag)

        addHeaders(request, header)

        executeRequest(request.build())
    }

    override fun get(url: String, header: Map<String, String>, tag: String) {
        // No method is set, so the builder defaults to GET.
        val request = Request.Builder()
            .url(url)
            .tag(tag)

        addHeaders(request, header)

        executeRequest(request.build())
    }

    override fun post(
        url: String,
        header: Map<String, String>,
        body: String,
        tag: String
    ) {
        Logger.d("DzDataRequest", "tag:$tag")
        val requestBody = createJsonBody(body)

        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .tag(tag)

        addHeaders(request, header)
        executeRequest(request.build())
    }

    override fun start() {
        if (currentCall != null) {
            currentCall!!.cancel()
        }
    }

    val jsonMediaType = "application/json; charset=utf-8".toMediaType()
    val imageMediaType = "image/*".toMediaType()

    fun addHeaders(request: Request.Builder, headers: Map<String, String>?) {
        // A null map or an empty value adds nothing; addHeader appends rather than replacing.
        headers?.let { headerMap ->
            headerMap.forEach { (key, value) ->
                if (!value.isNullOrEmpty()) {
                    request.addHeader(key, value)
                }
            }
        }
    }

    fun createJsonBody(content: String): RequestBody {
        return content.toRequestBody(jsonMediaType)
    }

    fun createFileBody(file: File): RequestBody {
        return file.asRequestBody(imageMediaType)
    }

    fun executeRequest(request: Request) {
        val call = NetworkConfig.getSharedClient().newCall(request)
        currentCall = call

        // runs the call on the current thread instead of enqueuing it
        if (cancelled) {
            try {
                val response = call.execute()
                responseCallback.onResponse(call, response)
            } catch (e: IOException) {
                responseCallback.onFailure(call, e)
            }
        } else {
            call.enqueue(responseCallback)
        }
    }

    val responseCallback = object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            dispatchError(e)
        }

        override fun onResponse(call: Call, response: Response) {
            // isSuccessful means a 2xx code. string() reads and closes the body, and a missing
            // body passes null to dispatchSuccess. An exception from reading the body, or from
            // dispatchSuccess itself, is routed to dispatchError.
            if (response.isSuccessful) {
                try {
                    val body = response.body?.string()
                    dispatchSuccess(body)
                } catch (e: Exception) {
                    dispatchError(e)
                }
            } else {
                // Closing the unread response releases its connection before the code and message
                // are reported as an HttpCodeException.
                response.close()
                dispatchError(
                    HttpCodeException(
                        response.code,
                        response.message
                    )
                )
            }
        }
    }
}
