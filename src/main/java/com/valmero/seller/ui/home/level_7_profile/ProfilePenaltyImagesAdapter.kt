/*
 * Shows penalty images in a RecyclerView, sizing each row's ImageView to the loaded bitmap.
 * Assigning penaltyList refreshes every row, and each PenaltyViewHolder loads its penalty's
 * image_url through Glide as a Bitmap. The holder keeps the active Glide target in the ImageView's
 * tag under R.id.ivItem, so a recycled view cancels its earlier load before a new bind or when the
 * URL is null.
 */
package com.valmero.seller.ui.home.level_7_profile

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import com.valmero.seller.R
import com.valmero.seller.models.network.response.profile_level_7.Penalty

import kotlin.math.roundToInt

class ProfilePenaltyImagesAdapter(private val context: Context, var screenwidth: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val density = Resources.getSystem().displayMetrics.density

    var penaltyList: List<Penalty> = listOf()
        set(value) {
            field = value
            // Every assignment redraws all rows, even when only one item changed.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return penaltyList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates PenaltyViewHolder.
        val penalty = penaltyList[position]
        (holder as PenaltyViewHolder).bindTo(penalty)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PenaltyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_penalty, parent, false)
        )
    }

    inner class PenaltyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivItem: ImageView = itemView.findViewById(R.id.ivItem)
        /**
         * The layout's initial size is captured once, so bindTo can restore it after a previous
         * image resized this recycled view.
         */
        private val defaultWidth: Int = ivItem.layoutParams.width
        private val defaultHeight: Int = ivItem.layoutParams.height

        fun bindTo(penalty: Penalty) {
            penalty.image_url?.let {
                setOriginalImageToImageView(it, ivItem)
            } ?: run {
                clearImage(ivItem)
                ivItem.layoutParams.width = defaultWidth
                ivItem.layoutParams.height = defaultHeight
            }
        }

        private fun setOriginalImageToImageView(path: String, view: ImageView) {
            var imageHeight = 0
            var imageWidth = 0
            // Cancelling the previous target first stops an older, slower request from later
            // drawing into this recycled view.
            clearImage(view)
            view.setTag(R.id.ivItem, Glide.with(context)
                .asBitmap()
                .load(path)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Keep the original size unless it is wider than the screen; then fit the screen width
                        val ratio = screenwidth / (resource.width * density)
                        // With screenwidth 1080 and density 2.625, a 300 px bitmap gives 787.5 and
                        // ratio ≈1.37, so the view is 788 wide; a 500 px bitmap gives 1312.5 and
                        // ratio ≈0.82, so the view is 1080 wide and the height is scaled by the
                        // same ratio.
                        if (ratio > 1f) {
                            imageWidth = (resource.width * density).roundToInt()
                            imageHeight = (resource.height * density).roundToInt()
                        } else {
                            imageWidth = screenwidth
                            imageHeight = (resource.height * density * ratio).roundToInt()
                        }
                        view.setImageBitmap(resource)

                        view.layoutParams.height = imageHeight
                        view.layoutParams.width = imageWidth
                    }
                }))
        }

        private fun clearImage(view: ImageView) {
            (view.getTag(R.id.ivItem) as? SimpleTarget<*>)?.let { Glide.with(context).clear(it) }
            view.setTag(R.id.ivItem, null)
            view.setImageDrawable(null)
        }

    }

}
