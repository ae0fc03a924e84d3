/*
 * Keeps a list of food names typed by the user, saves it as a JSON string in shared preferences,
 * shows it in a RecyclerView and picks one at random after a loading delay. Adding, deleting and
 * spinning all change foodOrderList, then call notifyDataSetChanged and saveDataPreference, in
 * that order. In eliminate mode the picked item is also removed from the list, and when only one
 * item is left it is sent to ShowResultActivity too. All delayed work goes through one main-thread
 * Handler that onDestroy clears, and the back button is ignored while the loading indicator is
 * visible.
 */
package com.jalmenix.kinnaid

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalmenix.kinnaid.adapter.FoodAdapter
import com.jalmenix.kinnaid.base.BaseActivity
import com.jalmenix.kinnaid.base.Config
import com.jalmenix.kinnaid.databinding.ActivityMainBinding
import com.jalmenix.kinnaid.listener.FoodListener
import com.jalmenix.kinnaid.utils.Playmode
import com.jalmenix.kinnaid.utils.Utils
import com.jalmenix.kinnaid.utils.Utils.gone
import com.jalmenix.kinnaid.utils.Utils.visible
import java.util.Locale
import java.util.Random

class MainActivity : BaseActivity(), FoodListener {

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val foodAdapter by lazy { FoodAdapter() }
    /**
     * Replaced by loadDataPreference in onCreate with a non-null list, so the later uses of !!
     * rely on that load having run first.
     */
    private var foodOrderList: ArrayList<String>? = arrayListOf()
    /**
     * Holds a Playmode ordinal and starts at 0, the ordinal of Playmode's first constant; it is
     * not saved, so a recreate after a language change resets it.
     */
    private var PLAY_MODE: Int = 0
    /**
     * Milliseconds between starting a spin and showing its result.
     */
    private val handlerTimer: Long = 3000
    /**
     * Used for every delayed task here, so the single removeCallbacksAndMessages call in onDestroy
     * cancels all of them.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // While a spin is loading, back does nothing. Otherwise the callback removes itself before
        // re-dispatching, so the dispatcher falls through to the default back handling instead of
        // calling this callback again.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.pbLoading.isVisible)
                    return

                remove()
                onBackPressedDispatcher.onBackPressed()
            }
        })

        binding.rcvFood.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcvFood.layoutManager = linearLayoutManager

        // Must run before the click listeners can fire, because they read foodOrderList and the
        // adapter it attaches.
        loadDataPreference()

        binding.addFood.setOnClickListener {
            val foodName = binding.edtAddfood.text.toString().trim()
            if (foodName.isNotBlank()) {
                // Duplicates are rejected by exact, case-sensitive match on the trimmed text, so
                // "Pizza" and "pizza" can both be added.
                if (foodOrderList?.contains(foodName) == true) {
                    Utils.showToast(this, resources.getString(R.string.exist_food_order, foodName))
                    return@setOnClickListener
                }

                foodOrderList?.add(foodName)
                foodAdapter.notifyDataSetChanged()

                saveDataPreference()
                Utils.showToast(this, resources.getString(R.string.add_food_order, foodName))
                binding.edtAddfood.setText("")
            }
        }

        binding.btnSpinFood.setOnClickListener {
            val foodName = binding.edtAddfood.text.toString().trim()
            // With no new text the spin starts at once; otherwise the item is added first and the
            // spin runs 500 ms later.
            if (foodName.isNotBlank()) {
                if (foodOrderList?.contains(foodName) == true) {
                    Utils.showToast(this, resources.getString(R.string.exist_food_order, foodName))
                    return@setOnClickListener
                }

                foodOrderList?.add(foodName)
                foodAdapter.notifyDataSetChanged()

                saveDataPreference()
                Utils.showToast(this, resources.getString(R.string.add_food_order, foodName))
                binding.edtAddfood.setText("")
                val delay: Long = 500
                // Disabled until the delayed spin runs; posted on handler so onDestroy cancels it.
                binding.btnSpinFood.isEnabled = false
                handler.postDelayed({
                    binding.btnSpinFood.isEnabled = true
                    spinFood()
                }, delay)
            } else {
                spinFood()
            }
        }

        binding.changeLang.setOnClickListener {
            showChangeLang()
        }

        // Choosing a mode only sets PLAY_MODE and swaps the selected and unselected styles of the
        // two buttons.
        binding.btnPlayModeRandom.setOnClickListener {
            PLAY_MODE = Playmode.RANDOM.ordinal
            binding.btnPlayModeEliminate.setBackgroundResource(R.drawable.bg_unselect)
            binding.btnPlayModeEliminate.setTextColor(ContextCompat.getColor(this, R.color.grey))
            binding.btnPlayModeRandom.setBackgroundResource(R.drawable.bg_selected)
            binding.btnPlayModeRandom.setTextColor(ContextCompat.getColor(this, R.color.white))
            Utils.showToast(this, resources.getString(R.string.random_mode_selected))
        }

        binding.btnPlayModeEliminate.setOnClickListener {
            PLAY_MODE = Playmode.ELIMINATE.ordinal
            binding.btnPlayModeRandom.setBackgroundResource(R.drawable.bg_unselect)
            binding.btnPlayModeRandom.setTextColor(ContextCompat.getColor(this, R.color.grey))
            binding.btnPlayModeEliminate.setBackgroundResource(R.drawable.bg_selected)
            binding.btnPlayModeEliminate.setTextColor(ContextCompat.getColor(this, R.color.white))
            Utils.showToast(this, resources.getString(R.string.eliminate_mode_selected))
        }
    }

    private fun spinFood() {
        // A spin needs at least two items; with zero or one it only shows a toast.
        if (foodOrderList?.size!! >= 2) {
            if (PLAY_MODE == Playmode.RANDOM.ordinal) {
                binding.root.clearFocus()
                binding.btnSpinFood.isEnabled = false
                showLoading()
                handler.postDelayed({
                    binding.btnSpinFood.isEnabled = true
                    hideLoading()
                    // The index is drawn when the delayed task runs, not when the button was
                    // clicked.
                    val randomNumber = getRandomNumberInRange()
                    val foodResult: String? = foodOrderList?.get(randomNumber)
                    val intent = Intent(this, ShowResultActivity::class.java)
                    intent.putExtra(Config.playmode, PLAY_MODE)
                    intent.putExtra(Config.foodResultPref, foodResult)
                    startActivity(intent)
                }, handlerTimer)
            } else if (PLAY_MODE == Playmode.ELIMINATE.ordinal) {
                binding.root.clearFocus()
                binding.btnSpinFood.isEnabled = false
                showLoading()
                handler.postDelayed({
                    binding.btnSpinFood.isEnabled = true
                    hideLoading()
                    val randomNumber = getRandomNumberInRange()
                    val foodResult: String? = foodOrderList?.get(randomNumber)
                    // Because duplicates are never added, indexOf returns the same index that was
                    // just drawn.
                    val foodInList: Int? = foodOrderList?.indexOf(foodResult)
                    if (foodInList != null) {
                        foodOrderList?.removeAt(foodInList)
                        foodAdapter.notifyDataSetChanged()
                        saveDataPreference()
                    }
                    val intent = Intent(this, ShowResultActivity::class.java)
                    intent.putExtra(Config.playmode, PLAY_MODE)
                    // For example, spinning a two-item list removes the pick and leaves one item,
                    // which is sent as the last survivor; a three-item list leaves two, so no
                    // extra is sent. With one item left, the next spin only shows the toast.
                    if (foodOrderList?.size == 1) {
                        intent.putExtra(Config.foodEliminateLast, foodOrderList?.get(0))
                    }
                    intent.putExtra(Config.foodResultPref, foodResult)
                    startActivity(intent)
                }, handlerTimer)
            }
        } else {
            Utils.showToast(this, resources.getString(R.string.add_more_one_item))
        }
    }

    private fun showLoading() {
        binding.pbLoading.visible()
    }

    private fun hideLoading() {
        binding.pbLoading.gone()
    }

    /**
     * Routes the legacy callback through the dispatcher so the loading check registered in
     * onCreate also applies here.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun saveDataPreference() {
        // An empty list clears the whole preference file instead of storing an empty JSON array.
        // The next load then reads null and falls back to an empty list.
        if (!foodOrderList!!.isEmpty()) {
            val preferences = getSharedPreferences(Config.foodNamePref, MODE_PRIVATE)
            val editor = preferences.edit()
            val foodOrderListToJson = Gson().toJson(foodOrderList)
            editor.putString(Config.foodNameListPref, foodOrderListToJson)
            editor.apply()
        } else {
            val preferences = getSharedPreferences(Config.foodNamePref, MODE_PRIVATE)
            val editor = preferences.edit()
            editor.clear()
            editor.apply()
        }
    }

    private fun loadDataPreference() {
        val preferences = getSharedPreferences(Config.foodNamePref, MODE_PRIVATE)
        // Null when nothing has been saved yet; Gson returns null for a null string, which is why
        // the elvis fallback follows.
        val foodOrderListToJson = preferences.getString(Config.foodNameListPref, null)
        // A TypeToken keeps the ArrayList<String> element type, which a plain class literal would
        // lose to erasure.
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        foodOrderList =
            Gson().fromJson<ArrayList<String>>(foodOrderListToJson, listType) ?: arrayListOf()

        foodAdapter.setListener(this)
        foodAdapter.setOrder(foodOrderList!!)
        binding.rcvFood.adapter = foodAdapter
    }

    private fun getRandomNumberInRange(): Int {
        val rand = Random()
        // nextInt(n) returns a value from 0 to n-1, so for four items the index is between 0 and
        // 3; spinFood only gets here after checking that size is at least two.
        return rand.nextInt(foodOrderList?.size ?: 0)
    }

    override fun onDestroy() {
        // Cancels a pending spin so it cannot start ShowResultActivity or touch views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun showChangeLang() {
        val listItems = arrayOf("ไทย", "English")
        val mBuilder = AlertDialog.Builder(this)
        mBuilder.setTitle(resources.getString(R.string.choose_lang))
        // Config.isTH picks the row that starts checked, and row indices follow listItems: 0 is
        // Thai and 1 is English.
        mBuilder.setSingleChoiceItems(listItems, Config.isTH) { dialog, i ->
            when (i) {
                0 -> {
                    setLocate("th") // th
                    recreate() // restart activity
                }
                1 -> {
                    setLocate("en") // en
                    recreate()
                }
            }
            dialog.dismiss()
        }
        // create alert dialog
        val mDialog = mBuilder.create()
        mDialog.show()
    }

    /**
     * Sets the default locale and updates the base context's resources, then saves the language
     * code under myLanguagePref so it is kept after the activity restarts. The recreate that
     * follows is what reloads the strings.
     */
    private fun setLocate(lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        // save data to shared preferences
        val editor = getSharedPreferences(Config.settingsPref, MODE_PRIVATE).edit()
        editor.putString(Config.myLanguagePref, lang)
        editor.apply()
    }

    /**
     * The name is read before removal so the toast can still show it; position must be a valid
     * index in foodOrderList.
     */
    override fun onDeleteFoodClicked(position: Int) {
        val foodOrder = foodOrderList?.get(position)
        foodOrderList?.removeAt(position)
        foodAdapter.notifyDataSetChanged()

        val strMsg = resources.getString(R.string.remove_food_order, foodOrder)
        Utils.showToast(this, strMsg)
        saveDataPreference()
    }
}
