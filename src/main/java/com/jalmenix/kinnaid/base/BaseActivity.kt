package com.jalmenix.kinnaid.base

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/**
 * Applies the language saved by MainActivity.setLocate before the activity's layout inflates.
 * With nothing saved, the device's language stands.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val lang = getSharedPreferences(Config.settingsPref, MODE_PRIVATE)
            .getString(Config.myLanguagePref, null)
        if (lang != null) {
            val locale = Locale(lang)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        }
        // The language dialog lists ไทย at 0 and English at 1.
        Config.isTH = if (resources.configuration.locale.language == "th") 0 else 1
        super.onCreate(savedInstanceState)
    }
}
