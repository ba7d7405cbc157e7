/*
 * Shows a row of preview image URLs as thumbnails loaded with Glide and reports taps to an
 * OnThumbnailClick callback. Setting previewImages replaces the list and rebinds every row.
 */
package com.valmero.seller.new_saheli_ui.product.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R

import com.bumptech.glide.load.engine.DiskCacheStrategy

class FullScreenImagesAdapter(
    private val context: Context,
    private val onThumbnailClick: OnThumbnailClick
) : RecyclerView.Adapter<FullScreenImagesAdapter.ViewHolder>() {

    var previewImages: List<String> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = previewImages.size

    override fun onBindViewHolder(holder: FullScreenImagesAdapter.ViewHolder, position: Int) =
        holder.bindTo(previewImages[position], position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_preview_image,
            parent,
            false
        )
    )

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val ivThumbnail: ImageView = itemView.findViewById(R.id.ivThumbnail)

        // The click listener is set again on each bind, replacing the previous one, and reports
        // the position captured at bind time; taps while the holder has no adapter position are
        // ignored.
        fun bindTo(previewImage: String, position: Int) {
            // The disk cache keeps the original source data; with no placeholder, the view stays
            // blank until loading ends.
            Glide.with(context)
                .load(previewImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(ivThumbnail)

            itemView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION)
                    onThumbnailClick.onThumbnailClick(position)
            }
        }

    }

    /**
     * Implemented by the host to react to a thumbnail tap, receiving the tapped index in
     * previewImages.
     */
    interface OnThumbnailClick {
        fun onThumbnailClick(position: Int)
    }
}
