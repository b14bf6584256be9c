package org.torteren.cleaner.master.clean.ui.activities.large_files

import common.cleaner.api.utils.mb

/**
 * Default filter: every type, size 10.mb, time 0.
 */
data class FilterData(
    val type :  FileType = FileType.ALL,
    val size : Long = 10.mb,
    val time : Long = 0)
