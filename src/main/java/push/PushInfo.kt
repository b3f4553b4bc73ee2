package push

import org.json.JSONObject

/**
 * What a clicked push carries (its "param" JSON): the route type and that route's parameters, and
 * the push and job ids used to report the open.
 */
class PushInfo {
    private var type: String? = null
    private var param: String? = null
    private var pushId: String? = null
    private var jobId: String? = null

    /** Reads [json]; the flag tells that the user opened the push. */
    fun parseFrom(json: JSONObject, fromClick: Boolean): PushInfo {
        type = json.optString("type").takeIf { it.isNotEmpty() } ?: json.optString("action").takeIf { it.isNotEmpty() }
        param = json.opt("param")?.toString()?.takeIf { it.isNotEmpty() && it != "null" }
        pushId = json.optString("pushId").takeIf { it.isNotEmpty() }
        jobId = json.optString("jobId").takeIf { it.isNotEmpty() }
        return this
    }

    fun getType(): String? = type

    fun param(): String? = param

    fun pushId(): String? = pushId

    fun jobId(): String? = jobId

}
