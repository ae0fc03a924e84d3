/*
 * Robolectric tests that launch ShowResultActivity with an intent holding only the food result
 * extra, then check which views it shows and that the spin-again button closes it. Each test
 * builds its own activity through show, so no state carries between tests.
 */
package com.jalmenix.kinnaid

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.jalmenix.kinnaid.base.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShowResultActivityTest {
    /**
     * setup drives the activity through create, start and resume, so views exist before any
     * lookup.
     */
    private fun show(intent: Intent) =
        Robolectric.buildActivity(ShowResultActivity::class.java, intent).setup().get()

    @Test
    fun withoutAModeTheResultShowsAsRandom() {
        // Only the result extra is set, so this checks the default title and celebration
        // animation.
        val result = show(Intent().putExtra(Config.foodResultPref, "Pad Thai"))
        assertEquals("Pad Thai", result.requireViewById<TextView>(R.id.food_result).text)
        assertEquals(result.getString(R.string.your_food_is),
            result.requireViewById<TextView>(R.id.tvResultTitle).text)
        assertEquals(View.VISIBLE, result.requireViewById<View>(R.id.lav_celebrate).visibility)
        assertEquals(View.GONE, result.requireViewById<View>(R.id.lav_rejected).visibility)
    }

    @Test
    fun spinAgainClosesTheResult() {
        val result = show(Intent().putExtra(Config.foodResultPref, "Larb"))
        result.requireViewById<Button>(R.id.spin_again).performClick()
        // isFinishing turns true once the click handler has called finish.
        assertTrue(result.isFinishing)
    }
}
