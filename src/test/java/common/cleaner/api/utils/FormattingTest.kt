/*
 * Checks BytesFormatter's unit choice and decimals, and the format of millisecond durations.
 */
package common.cleaner.api.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class FormattingTest {

    private fun bytes(value: Long, decimals: Int) =
        BytesFormatter(value).byteSize(decimals).let { listOf(it.size, it.valueType, it.format()) }

    @Test
    fun bytesGoToTheLargestUnitUnder1024WithTheDecimalsAsked() {
        assertEquals(listOf("0", "B", "0 B"), bytes(0, 1))
        // Byte values show no decimals, whatever count is asked.
        assertEquals(listOf("1023", "B", "1023 B"), bytes(1023, 2))
        assertEquals(listOf("1.0", "KB", "1.0 KB"), bytes(1024, 1))
        assertEquals(listOf("1.5", "KB", "1.5 KB"), bytes(1536, 1))
        assertEquals(listOf("10.00", "MB", "10.00 MB"), bytes(10.mb, 2))
        // 2560 MB / 1024 = 2.5 GB.
        assertEquals(listOf("2.5", "GB", "2.5 GB"), bytes(2560.mb, 1))
        assertEquals("1.5 KB", BytesFormatter(1536).byteSize().format())
    }

    @Test
    fun durationsShowHoursOnlyFromOneHour() {
        // Under one second rounds down to 0:00; minutes are unpadded and seconds padded, and
        // minutes get two digits once hours appear, as 3,725,000 ms = 1 h 2 min 5 s.
        assertEquals("0:00", 999L.getFormattedDuration())
        assertEquals("1:05", 65_000L.getFormattedDuration())
        assertEquals("59:59", 3_599_000L.getFormattedDuration())
        assertEquals("1:02:05", 3_725_000L.getFormattedDuration())
    }
}
