/*
 * Builds the feedback request: withFeedback joins the image paths and the type list with
 * semicolons, then puts content, files, phone, type and position. Content and files are put only
 * when present, while phone, type and position are always put.
 */
package personal

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.FeedbackBean

class FeedbackRequest : BaseRequest<HttpResponseModel<FeedbackBean>>() {
    /**
     * Joins entries with ';' and adds no trailing separator, so ["a","b"] gives "a;b"; an empty
     * list gives "".
     */
    private fun getType(type: List<String>): String {
        val sb = StringBuilder()
        for (i in type.indices) {
            sb.append(type[i])
            if (i < type.size - 1) {
                sb.append(";")
            }
        }
        return sb.toString()
    }

    fun withFeedback(
        content: String?,
        paths: List<String>?,
        phone: String,
        typeList: List<String>,
        position: Int
    ): FeedbackRequest {
        // From here on, paths refers to the joined string, which shadows the list parameter.
        val paths = joinFiles(paths)
        val typeJoined: String = getType(typeList)
        if (content != null) {
            putString("constents", content)
        }
        if (paths != null) {
            putString("feedbackFile", paths)
        }
        putString("phone", phone)
        putString("type", typeJoined)
        putInt("position", position)
        return this
    }

    /**
     * Joins the same way as getType, but a null or empty list returns null, so withFeedback then
     * skips feedbackFile.
     */
    fun joinFiles(paths: List<String>?): String? {
        if (paths != null && paths.size > 0) {
            val sb = StringBuilder()
            for (i in paths.indices) {
                val file: String = paths[i]
                sb.append(file)
                if (i < paths.size - 1) {
                    sb.append(";")
                }
            }
            return sb.toString()
        }
        return null
    }
}
