/*
 * Displays the food picked by a spin, reading the chosen name, an optional last-eliminated name
 * and a play-mode ordinal from the starting intent. When an eliminated name is present it wins:
 * the celebration animation and the normal title are shown with that name. Otherwise the mode
 * picks the animation and title, and the result name is shown. Tapping spin-again closes the
 * activity.
 */
package com.jalmenix.kinnaid

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalmenix.kinnaid.base.Config
import com.jalmenix.kinnaid.databinding.ActivityShowResultBinding
import com.jalmenix.kinnaid.utils.Playmode
import com.jalmenix.kinnaid.utils.Utils.gone
import com.jalmenix.kinnaid.utils.Utils.visible

class ShowResultActivity : AppCompatActivity() {
    private val binding: ActivityShowResultBinding by lazy {
        ActivityShowResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        //Values passed in with the starting intent
        val result = intent.getStringExtra(Config.foodResultPref)
        val eliminate = intent.getStringExtra(Config.foodEliminateLast)
        // A missing extra defaults to 0, which equals RANDOM.ordinal, so an absent mode behaves
        // like RANDOM.
        val mode = intent.getIntExtra(Config.playmode, 0)

        if (eliminate.isNullOrEmpty()) {
            // Hide both animations so that only the one chosen by the mode ends up visible.
            binding.apply {
                lavCelebrate.gone()
                lavRejected.gone()
            }
            if (mode == Playmode.RANDOM.ordinal) {
                binding.lavCelebrate.visible()
                binding.tvResultTitle.text = resources.getString(R.string.your_food_is)
            } else if (mode == Playmode.ELIMINATE.ordinal) {
                binding.lavRejected.visible()
                binding.tvResultTitle.text = resources.getString(R.string.your_food_is_eliminate)
            } else {
                binding.lavCelebrate.visible()
                binding.tvResultTitle.text = resources.getString(R.string.your_food_is)
            }
        } else {
            binding.lavCelebrate.visible()
            binding.tvResultTitle.text = resources.getString(R.string.your_food_is)
        }

        // Uses the same null-or-empty test as the title choice, so the name shown always matches
        // the title.
        binding.foodResult.text = if (eliminate.isNullOrEmpty()) result else eliminate

        binding.spinAgain.setOnClickListener {
            finish()
        }
    }
}
