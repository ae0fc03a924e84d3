/*
 * Shared string keys for preferences and intent extras, plus a mutable global integer.
 */
package com.jalmenix.kinnaid.base

object Config {
    val settingsPref = "Settings"
    val myLanguagePref = "My_Lang"
    val foodResultPref = "food_result"
    val foodNamePref = "foodName preferences"
    val foodNameListPref = "foodName list"
    val playmode = "play_mode"
    val foodEliminateLast = "food_eliminate_last"


    var isTH = 0
}
