/*
 * Gives reader pages access to their host activity, the reader tag, the view model, and the
 * current document and page.
 */
package com.dz.business.reader.ui.page

import android.app.Activity
import com.dz.business.reader.vm.ReaderVM
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo

interface ReaderPageHost {

     fun getHostActivity(): Activity?

     fun getReaderTag(): String

     fun getReaderVM(): ReaderVM

     fun getCurrentDocInfo(): DocInfo?

     fun getCurrentPage(): PageInfo?

}
