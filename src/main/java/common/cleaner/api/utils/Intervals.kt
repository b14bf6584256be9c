package common.cleaner.api.utils

/**
 * How long, in milliseconds, each reminder or warning waits after the last time its job ran.
 */
object Intervals {
    val eventNotification = 3.hourToMls()
    val appLastOpened = 1.hourToMls()
    val cleanNotification = 1.dayToMls()
    val toolNotification = 1.dayToMls()
    val exitWithoutClean = 1.dayToMls()
    val warnPowerSaver = 1.dayToMls()
    val warnJunkClean = 1.dayToMls()
    val warnMainBtn = 1.dayToMls()
    val warnPhoneBoost = 1.hourToMls()
}
