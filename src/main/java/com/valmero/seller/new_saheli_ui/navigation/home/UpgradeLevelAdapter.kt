/*
 * Shows a list of OnboardList entries, each as a text label plus an image that Glide loads from
 * the entry's srcUrl. Assigning list replaces the data and rebinds every row, so callers update
 * the screen by setting a new list, not by changing the old one.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.databinding.ItemHomeNextLevelBinding
import com.valmero.seller.models.new_network.OnboardList

class UpgradeLevelAdapter(val context: Context): RecyclerView.Adapter<UpgradeLevelAdapter.ViewHolder>(){


    /**
     * The custom setter calls notifyDataSetChanged, so there is no diffing and every row is
     * rebound on each assignment.
     */
    var list : List<OnboardList> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomeNextLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(itemViewBinding: ItemHomeNextLevelBinding) : RecyclerView.ViewHolder(itemViewBinding.root){

        private val cvImage = itemViewBinding.cvImage
        private val ivNextLevel = itemViewBinding.ivNextLevel
        private val tvLabel = itemViewBinding.tvLabel

        fun bindTo(onboard: OnboardList) {
            tvLabel.text = onboard.label
            // Glide fetches the image asynchronously and places it in ivNextLevel once loaded.
            Glide.with(context).load(onboard.srcUrl).into(ivNextLevel)
        }
    }


}
