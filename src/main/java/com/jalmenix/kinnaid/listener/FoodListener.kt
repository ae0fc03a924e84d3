/*
 * Receives the adapter position of a food row whose delete was tapped.
 */
package com.jalmenix.kinnaid.listener

interface FoodListener {
    fun onDeleteFoodClicked(position: Int)
}
