package stats

import com.dz.business.elvotec.utils.ConfigInfoUtil

/**
 * The day of year the operation configs were taken for; the same record as
 * ConfigInfoUtil's dayOfYear.
 */
object DayTracker {

    val instance: DayTracker
        get() = this

    fun getDay(): Int = ConfigInfoUtil.getDayOfYear()

    fun setDay(day: Int) {
        ConfigInfoUtil.setDayOfYear(day)
    }

    /** A new day: the login guide of the previous day's config is dropped until it is fetched again. */
    fun reset() {
        ConfigInfoUtil.setLoginGuideVo(null)
    }
}
