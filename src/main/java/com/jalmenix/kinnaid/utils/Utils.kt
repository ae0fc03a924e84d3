package com.jalmenix.kinnaid.utils

import android.content.Context
import android.view.View
import android.widget.Toast

object Utils {

    /**
     * Keeps only the latest toast so the next call can cancel it; rapid calls replace messages
     * instead of queueing them.
     */
    private var currentToast: Toast? = null

    /** view.visible()*/
    fun View.visible() { visibility = View.VISIBLE }

    /** view.gone()*/
    fun View.gone() { visibility = View.GONE }

    /**
     * Show a toast message.
     * If a previous toast is still visible, it will be canceled before showing a new one.
     */
    fun showToast(context: Context, message: String) {
        currentToast?.cancel() // Cancel the previous toast if it exists
        currentToast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        currentToast?.show()
    }
}
