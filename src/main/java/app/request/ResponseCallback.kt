/*
 * Receives a request's outcome: string data on success, or a throwable on failure.
 */
package app.request

interface ResponseCallback {
    fun onSuccess(data: String?)
    fun onFailure(e: Throwable)
}
