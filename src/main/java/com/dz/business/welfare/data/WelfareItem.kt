/*
 * Holds one task group: its daily entries and a numeric task type.
 */
package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

data class WelfareItem(
    val items: List<DailyItem>,
    val taskType: Int
) : BaseBean()
