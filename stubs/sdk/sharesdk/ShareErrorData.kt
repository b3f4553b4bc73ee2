// Stand-in for the third-party share SDK's error report.
package sharesdk

/** Why a share did not happen. */
class ShareErrorData(val code: Int, val message: String?)
