/*
 * Shows the categories as rows, each with an icon loaded by Glide and a title, and reports taps to
 * a CategoryClickListener. Assigning a new list replaces every row and redraws them all. Holders
 * read the current list both when they bind and when they are clicked.
 */
package com.valmero.seller.ui.home.mall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.Category
import com.valmero.seller.utils.setSafeOnClickListener

class CategoryAdapter(val listener: CategoryClickListener, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning this is the only way to change the rows. The setter calls notifyDataSetChanged, so
     * each assignment rebinds every visible row, even when only one category differs.
     */
    var categories: List<Category> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).bindTo(categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false))
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val civIcon: ImageView = itemView.findViewById(R.id.civIcon)
        private val tvLabel: TextView = itemView.findViewById(R.id.tvLabel)

        init {
            // The tapped category is looked up again by adapterPosition at click time, so a click
            // reports whatever category is now at that slot. NO_POSITION, as during a removal,
            // sends nothing.
            itemView.setSafeOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onCategoryClicked(categories.get(adapterPosition).landing_page_id, adapterPosition,categories.get(adapterPosition).title,categories.get(adapterPosition).icon_url,categories.get(adapterPosition).webview_url)
                }
            }
        }

        fun bindTo(category: Category) {
            Glide.with(context).load(category.icon_url).into(civIcon)
            tvLabel.text = category.title
        }
    }

    interface CategoryClickListener {
        fun onCategoryClicked(landingPageId: String, position: Int,title: String,icon_url: String,webview_url: String?)
    }
}
