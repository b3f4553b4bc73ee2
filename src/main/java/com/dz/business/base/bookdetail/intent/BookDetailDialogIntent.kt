/*
 * Carries the grade dialog's data: an overall grade, a count for each star level, an optional
 * score, and x and y.
 */
package com.dz.business.base.bookdetail.intent

import com.dz.platform.common.router.DialogRouteIntent

class BookDetailDialogIntent : DialogRouteIntent() {
    var allPeopleGrade = ""
    var oneStarNum = 0
    var twoStarNum = 0
    var threeStarNum = 0
    var fourStarNum = 0
    var fiveStarNum = 0
    var comScore: String? = null
    var x:Int = 0
    var y:Int = 0
}
