/*
 * Caches one food row's name text and delete container from its binding when the row is created.
 */
package com.jalmenix.kinnaid.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalmenix.kinnaid.databinding.ItemFoodBinding

class FoodViewHolder(binding: ItemFoodBinding) : RecyclerView.ViewHolder(binding.root) {
    val txtFoodName: TextView = binding.txtfood
    val btnFoodDelete: RelativeLayout = binding.foodDelete
}
