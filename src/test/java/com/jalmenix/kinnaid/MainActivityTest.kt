/*
 * Robolectric tests that drive MainActivity only through its views, toasts, started intents and
 * the food-name preferences it saves. The start helper seeds the saved list as a Gson JSON array
 * before building the activity. type fills the text field and clicks a button. shownFoods idles
 * the main looper and reads the row texts. result advances past the 3 s spin and builds the
 * ShowResultActivity it launched, so spin tests can check both screens.
 */
package com.jalmenix.kinnaid

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jalmenix.kinnaid.base.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same preferences file the activity writes, read back by savedFoods and checked for
     * emptiness after the last delete.
     */
    private val saved = app.getSharedPreferences(Config.foodNamePref, Context.MODE_PRIVATE)

    /**
     * With no foods given, the preferences are left as they are, so a second start in one test
     * reads what the first activity saved. commit writes them synchronously before the activity is
     * built.
     */
    private fun start(vararg foods: String): MainActivity {
        if (foods.isNotEmpty()) {
            saved.edit().putString(Config.foodNameListPref, Gson().toJson(foods)).commit()
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Moves the paused main looper's clock forward, running every posted or delayed task that
     * falls due in that span. The spin timers and list redraws depend on this.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * requireViewById throws when the id is missing, so a renamed view fails the test at once
     * instead of yielding null.
     */
    private fun <T : View> MainActivity.view(id: Int): T = requireViewById(id)

    /**
     * The button defaults to add. Passing R.id.btnSpinFood runs the spin path with the same typed
     * text.
     */
    private fun MainActivity.type(name: String, button: Int = R.id.addFood) {
        view<EditText>(R.id.edt_addfood).setText(name)
        view<Button>(button).performClick()
    }

    /**
     * The 100 ms idle lets the RecyclerView lay out after an adapter change. Only rows currently
     * attached as children are read, which covers the short lists used here.
     */
    private fun MainActivity.shownFoods(): List<String> {
        idle(100)
        val rows = view<RecyclerView>(R.id.rcvFood)
        return (0 until rows.childCount).map {
            rows.getChildAt(it).requireViewById<TextView>(R.id.txtfood).text.toString()
        }
    }

    /**
     * Gson returns null for a null string, so this is null when nothing is saved under the key.
     */
    private fun savedFoods() =
        Gson().fromJson(saved.getString(Config.foodNameListPref, null), Array<String>::class.java)?.toList()

    /**
     * Null when no toast has been shown in this test; refusedInputsChangeNothing relies on that
     * for blank input.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Runs the 3 s spin and opens the result screen that it starts. */
    private fun MainActivity.result(): ShowResultActivity {
        idle(3000)
        // nextStartedActivity hands back the intent and removes it from the queue, so each call
        // sees a later start or null.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(ShowResultActivity::class.java.name, intent.component!!.className)
        // Building from the started intent carries the food and mode extras that MainActivity put
        // on it.
        return Robolectric.buildActivity(ShowResultActivity::class.java, intent).setup().get()
    }

    private fun ShowResultActivity.shows(food: String, title: Int, animation: Int) {
        assertEquals(food, requireViewById<TextView>(R.id.food_result).text)
        assertEquals(getString(title), requireViewById<TextView>(R.id.tvResultTitle).text)
        for (id in listOf(R.id.lav_celebrate, R.id.lav_rejected)) {
            // With animation = lav_celebrate, celebrate must be visible and lav_rejected not, and
            // the reverse for lav_rejected.
            assertEquals(id == animation, requireViewById<View>(id).visibility == View.VISIBLE)
        }
    }

    /**
     * The input "  Pad Thai " is trimmed to "Pad Thai" in the row, the toast and the saved JSON,
     * and the field is emptied.
     */
    @Test
    fun addFoodShowsToastsClearsAndSaves() {
        val activity = start()
        activity.type("  Pad Thai ")
        assertEquals(listOf("Pad Thai"), activity.shownFoods())
        assertEquals(app.getString(R.string.add_food_order, "Pad Thai"), toast())
        assertEquals("", activity.view<EditText>(R.id.edt_addfood).text.toString())
        assertEquals(listOf("Pad Thai"), savedFoods())
    }

    /**
     * Blank text gives no toast. A trimmed duplicate gives the exist toast. Spinning with empty
     * text and one food asks for more, and spinning with a duplicate is refused. Idling 3500 ms,
     * past the 3 s spin, then proves nothing started.
     */
    @Test
    fun refusedInputsChangeNothing() {
        val activity = start("Som Tam")
        activity.type("   ")
        assertNull(toast())
        activity.type(" Som Tam ")
        assertEquals(app.getString(R.string.exist_food_order, "Som Tam"), toast())
        activity.type("", R.id.btnSpinFood)
        assertEquals(app.getString(R.string.add_more_one_item), toast())
        activity.type("Som Tam", R.id.btnSpinFood)
        assertEquals(app.getString(R.string.exist_food_order, "Som Tam"), toast())
        idle(3500)
        assertEquals(listOf("Som Tam"), activity.shownFoods())
        assertFalse(activity.view<View>(R.id.pbLoading).visibility == View.VISIBLE)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * After the last delete, saved.all is empty, so the key is removed rather than stored as an
     * empty array.
     */
    @Test
    fun deleteRemovesTheRowAndClearsTheSavedListWhenEmpty() {
        val activity = start("Khao Soi", "Larb")
        fun deleteFirstRow() = activity.view<RecyclerView>(R.id.rcvFood).getChildAt(0)
            .requireViewById<View>(R.id.food_delete).performClick()
        deleteFirstRow()
        assertEquals(listOf("Larb"), activity.shownFoods())
        assertEquals(app.getString(R.string.remove_food_order, "Khao Soi"), toast())
        assertEquals(listOf("Larb"), savedFoods())
        deleteFirstRow()
        assertEquals(emptyList<String>(), activity.shownFoods())
        assertTrue(saved.all.isEmpty())
    }

    /**
     * The second start seeds nothing, so it shows what the first one saved, in the order added.
     */
    @Test
    fun theListIsShownAgainOnTheNextStart() {
        start().apply { type("Tom Yum"); type("Khao Man Gai") }
        assertEquals(listOf("Tom Yum", "Khao Man Gai"), start().shownFoods())
    }

    /**
     * Random starts selected. Each click gives its button bg_selected and white text and the other
     * bg_unselect and grey. createdFromResId tells which drawable resource each background came
     * from.
     */
    @Test
    fun playModeButtonsSwapTheirLookAndToast() {
        val activity = start()
        val random = activity.view<Button>(R.id.btnPlayModeRandom)
        val eliminate = activity.view<Button>(R.id.btnPlayModeEliminate)
        fun randomSelected(yes: Boolean) = listOf(random to yes, eliminate to !yes).forEach {
            val (button, selected) = it
            assertEquals(if (selected) R.drawable.bg_selected else R.drawable.bg_unselect,
                shadowOf(button.background).createdFromResId)
            assertEquals(app.getColor(if (selected) R.color.white else R.color.grey),
                button.currentTextColor)
        }
        randomSelected(true)
        eliminate.performClick()
        randomSelected(false)
        assertEquals(app.getString(R.string.eliminate_mode_selected), toast())
        random.performClick()
        randomSelected(true)
        assertEquals(app.getString(R.string.random_mode_selected), toast())
    }

    /**
     * While the spin runs, the loading view shows, the spin button is disabled and Back is
     * swallowed. After the result, both come back and Back finishes the activity.
     */
    @Test
    fun randomSpinShowsLoadingSwallowsBackThenShowsOneFood() {
        val activity = start("Pad Thai", "Som Tam")
        activity.view<Button>(R.id.btnSpinFood).performClick()
        assertEquals(View.VISIBLE, activity.view<View>(R.id.pbLoading).visibility)
        assertFalse(activity.view<Button>(R.id.btnSpinFood).isEnabled)
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)

        val result = activity.result()
        val food = result.requireViewById<TextView>(R.id.food_result).text.toString()
        assertTrue(food in listOf("Pad Thai", "Som Tam"))
        result.shows(food, R.string.your_food_is, R.id.lav_celebrate)
        assertEquals(View.GONE, activity.view<View>(R.id.pbLoading).visibility)
        assertTrue(activity.view<Button>(R.id.btnSpinFood).isEnabled)
        // Random mode keeps both foods in the list after the draw.
        assertEquals(2, activity.shownFoods().size)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * Eliminate mode with three foods removes the drawn one from the list and the saved JSON, and
     * shows it with the rejected animation. The second spin leaves one food, which is then shown
     * as the winner with the celebrate animation.
     */
    @Test
    fun eliminateSpinRemovesTheDrawnFoodDownToTheLast() {
        val activity = start("Pad Thai", "Som Tam", "Larb")
        activity.view<Button>(R.id.btnPlayModeEliminate).performClick()
        activity.view<Button>(R.id.btnSpinFood).performClick()
        val first = activity.result()
        val eliminated = first.requireViewById<TextView>(R.id.food_result).text.toString()
        first.shows(eliminated, R.string.your_food_is_eliminate, R.id.lav_rejected)
        val left = activity.shownFoods()
        assertEquals(listOf("Pad Thai", "Som Tam", "Larb") - eliminated, left)
        assertEquals(left, savedFoods())

        activity.view<Button>(R.id.btnSpinFood).performClick()
        val last = activity.result()
        assertEquals(1, activity.shownFoods().size)
        last.shows(activity.shownFoods()[0], R.string.your_food_is, R.id.lav_celebrate)
    }

    /**
     * The typed food is added first and the button disables at once. Loading appears only after
     * shownFoods' 100 ms plus the 400 ms idle, 500 ms in all, and then the normal 3 s spin
     * follows.
     */
    @Test
    fun spinWithTextTypedAddsItThenSpinsHalfASecondLater() {
        val activity = start("Pad Thai")
        activity.type("Larb", R.id.btnSpinFood)
        assertEquals(app.getString(R.string.add_food_order, "Larb"), toast())
        assertEquals(listOf("Pad Thai", "Larb"), activity.shownFoods())
        assertFalse(activity.view<View>(R.id.pbLoading).visibility == View.VISIBLE)
        assertFalse(activity.view<Button>(R.id.btnSpinFood).isEnabled)
        idle(400)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.pbLoading).visibility)
        activity.result()
    }

    /**
     * A saved "th" makes the button and dialog use the Thai strings, with the dialog checking item
     * 0. Picking item 1 switches to English, saves "en", and after the posted work runs the same
     * controller shows English. A fresh start then checks item 1.
     */
    @Test
    fun savedLanguageIsAppliedAndAChoiceRecreatesTheScreen() {
        val settings = app.getSharedPreferences(Config.settingsPref, Context.MODE_PRIVATE)
        settings.edit().putString(Config.myLanguagePref, "th").commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun chooseLang(activity: MainActivity): AlertDialog {
            activity.view<Button>(R.id.change_lang).performClick()
            return ShadowDialog.getLatestDialog() as AlertDialog
        }
        assertEquals("ภาษา", controller.get().view<Button>(R.id.change_lang).text)
        val dialog = chooseLang(controller.get())
        assertEquals("เลือกภาษา",
            dialog.requireViewById<TextView>(androidx.appcompat.R.id.alertTitle).text)
        assertEquals(0, dialog.listView.checkedItemPosition)

        dialog.listView.performItemClick(null, 1, 1)
        idle(0)
        assertEquals("Language", controller.get().view<Button>(R.id.change_lang).text)
        assertEquals("en", settings.getString(Config.myLanguagePref, null))
        assertEquals(1, chooseLang(start()).listView.checkedItemPosition)
    }
}
