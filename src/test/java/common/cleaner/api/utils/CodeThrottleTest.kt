/*
 * Checks that CodeThrottle runs a block at once, then drops calls until 500 ms have passed on the
 * shadowed system clock.
 */
package common.cleaner.api.utils

import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class CodeThrottleTest {

    @Test
    fun runsTheFirstCallThenOnlyOncePerInterval() {
        val throttle = CodeThrottle(500)
        var runs = 0

        throttle.throttle { runs++ }
        ShadowSystemClock.advanceBy(Duration.ofMillis(499))
        throttle.throttle { runs++ }
        assertEquals(1, runs)

        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        throttle.throttle { runs++ }
        // At 800 ms only 300 ms have passed since the run at 500 ms, so the interval counts from
        // the last run, not the first.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300))
        throttle.throttle { runs++ }
        assertEquals(2, runs)
    }
}
