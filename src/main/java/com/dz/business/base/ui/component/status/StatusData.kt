package com.dz.business.base.ui.component.status

/** The status shown by a [StatusComponent]; the list pages call it StatusData. */
typealias StatusData = StatusState
