package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.BookCoverDescIntent
import com.dz.business.base.vm.PageVM

/** The book intro dialog's model: the intro text and colour come from the route. */
class ReaderBookCoverDesVM : PageVM<BookCoverDescIntent>()
