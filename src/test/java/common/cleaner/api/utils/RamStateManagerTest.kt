/*
 * Checks that RamStateManager turns the ActivityManager memory info into a used percentage,
 * publishes it, and registers itself as the shared instance.
 */
package common.cleaner.api.utils

import android.app.ActivityManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RamStateManagerTest {

    @Test
    fun readsTheUsedMemoryPercentOfTheDevice() {
        val context = RuntimeEnvironment.getApplication()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            totalMem = 4_000_000_000L
            availMem = 1_000_000_000L
        })

        // Used memory is 4,000,000,000 − 1,000,000,000 = 3,000,000,000 bytes, 75 % of the total.
        val manager = RamStateManager(context)
        // Idled so main-thread work the manager posts has run before the LiveData is read.
        ShadowLooper.idleMainLooper()

        assertEquals(75, manager.ramUsageLiveData.value)
        assertEquals(75, manager.getCurMemPercent())
        assertEquals(manager, RamStateManager.getInstance())
    }
}
