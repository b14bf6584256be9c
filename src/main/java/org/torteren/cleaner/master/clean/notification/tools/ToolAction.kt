/*
 * The four buttons of the tools notification. Each name is sent as an Intent action string and is
 * parsed back with valueOf.
 */
package org.torteren.cleaner.master.clean.notification.tools

enum class ToolAction {
    BOOST,
    CLEAN,
    COOL,
    BATTERY,
}
