// Stand-in for the third-party share SDK's result listener.
package sharesdk

/** Told when a share fails. */
interface ShareResultListener {
    fun onError(shareErrorData: ShareErrorData)
}
