/*
 * Shows food name strings in a RecyclerView, one row each, and forwards delete taps to a
 * FoodListener. setOrder replaces the whole list, and taps are dropped until setListener supplies
 * a listener.
 */
package com.jalmenix.kinnaid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalmenix.kinnaid.databinding.ItemFoodBinding
import com.jalmenix.kinnaid.listener.FoodListener

class FoodAdapter : RecyclerView.Adapter<FoodViewHolder>() {

    private var foodList = ArrayList<String>()
    private var listener: FoodListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodViewHolder {
        val binding: ItemFoodBinding = ItemFoodBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return FoodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FoodViewHolder, position: Int) {
        val foodName = foodList[holder.adapterPosition]
        holder.txtFoodName.text = foodName

        // The position is read when the tap happens, so it reflects the row's current index.
        holder.btnFoodDelete.setOnClickListener { listener?.onDeleteFoodClicked(holder.adapterPosition) }
    }

    override fun getItemCount(): Int {
        return foodList.size
    }

    fun setOrder(food: ArrayList<String>) {
        // Keeps the caller's list itself rather than a copy.
        this.foodList = food
        // Redraws every row because which items changed is not known.
        notifyDataSetChanged()
    }

    fun setListener(listener: FoodListener) {
        this.listener = listener
    }
}
