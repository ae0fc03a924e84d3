/*
 * Inflates the splash layout through its view binding, then posts a task on the main looper that
 * after 1500 ms starts MainActivity and finishes this screen.
 */
package com.jalmenix.kinnaid

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.jalmenix.kinnaid.databinding.ActivitySplashBinding

/**
 * The launcher: shows the splash animation for a moment, then opens the food list.
 */
class SplashActivity : AppCompatActivity() {
    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            // Without finish, Back from the food list would come back to the splash instead of
            // leaving the app.
            finish()
        }, 1500)
    }
}
