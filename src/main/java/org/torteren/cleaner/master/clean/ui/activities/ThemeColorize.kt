/*
 * Contract for screens that accept a background and text colour pair.
 */
package org.torteren.cleaner.master.clean.ui.activities

interface ThemeColorize {
    fun setThemeColor(bgColor: Int, textColor: Int)
}
