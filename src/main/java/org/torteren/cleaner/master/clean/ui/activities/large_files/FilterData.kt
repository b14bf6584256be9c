package org.torteren.cleaner.master.clean.ui.activities.large_files

import common.cleaner.api.utils.getMb

/**
 * Default filter: every type, size getMb(10), time 0.
 */
data class FilterData(
    val type :  FileType = FileType.ALL,
    val size : Long = getMb(10),
    val time : Long = 0)
