/*
 * Eight file categories for filtering, ALL among them.
 */
package org.torteren.cleaner.master.clean.ui.activities.large_files

enum class FileType {
    ALL, APK, AUDIO,IMAGE ,VIDEO,
    DOCUMENT, ARCHIVE,OTHER
}
