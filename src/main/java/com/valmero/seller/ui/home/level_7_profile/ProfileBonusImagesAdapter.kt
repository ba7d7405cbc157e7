/*
 * Lists bonus images in a RecyclerView and sizes each one from the downloaded bitmap's own
 * resolution. Setting bonusList redraws every row. Each row loads its image URL through Glide, or
 * clears the image and restores the layout's default size when there is no URL. Taps on rows with
 * a non-blank type go to the ProfileBonusImagesListener.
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

import com.valmero.seller.R
import com.valmero.seller.models.network.response.profile_level_7.ProfileBonus

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import kotlin.math.roundToInt
import com.bumptech.glide.Glide

class ProfileBonusImagesAdapter(
    private val context: Context,
    var screenwidth: Int,
    mListener: ProfileBonusImagesListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ProfileBonusImagesListener = mListener
    val density: Float = Resources.getSystem().displayMetrics.density
    var bonusList: List<ProfileBonus> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = bonusList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProfileBonusViewHolder).bindTo(bonusList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ProfileBonusViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bonus, parent, false))
    }

    /**
     * The class is inner so that rows can reach listener and the adapter's image helpers.
     */
    inner class ProfileBonusViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {


        private val ivItem: ImageView

        init {
            ivItem = itemView.findViewById(R.id.ivItem)
        }

        /**
         * These are read after the init block has set ivItem, because property initializers and
         * init blocks run in declaration order. They hold the layout's sizes from before any
         * bitmap resizes the view.
         */
        private val defaultWidth: Int = ivItem.layoutParams.width
        private val defaultHeight: Int = ivItem.layoutParams.height


        fun bindTo(profileBonus: ProfileBonus) {

            val type = profileBonus.type
            // A recycled row may still hold an earlier click listener, so rows without a type have
            // it removed.
            if (!type.isNullOrBlank()) {
                itemView.setOnClickListener {
                    listener.onClickOfBonusImage(profileBonus.type)
                }
            } else {
                itemView.setOnClickListener(null)
            }

            profileBonus.image_url?.let {
                setOriginalImageToImageView(it, ivItem)  // the image view is sized from the bitmap's resolution
            } ?: run {
                clearImage(ivItem)
                ivItem.layoutParams.width = defaultWidth
                ivItem.layoutParams.height = defaultHeight
            }

        }
    }

    /**
     * The bitmap's pixel size is scaled by display density, then shrunk to screenwidth if it is
     * wider. With screenwidth 1080 and density 3, a 300x200 bitmap gives factor 1.2 and a size of
     * 900x600. A 500x250 bitmap gives factor 0.72 and a size of 1080x540.
     */
    fun setOriginalImageToImageView(imageUrl: String, imageview: ImageView) {
        var w: Int = 0
        var h: Int = 0

        clearImage(imageview)
        val request = Glide.with(context).asBitmap()
        request.load(imageUrl)
        // The target is stored as a tag so that clearImage can cancel it when the view is reused.
        imageview.setTag(R.id.ivItem, request.into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        val factor = screenwidth / (bitmap.width * density)
                        if (factor > 1) {
                            w = (bitmap.width.toFloat() * density).roundToInt()
                            h = (bitmap.height.toFloat() * density).roundToInt()
                        } else {
                            w = screenwidth
                            h = (bitmap.height.toFloat() * density * factor).roundToInt()
                        }

                        imageview.setImageBitmap(bitmap)
                        imageview.layoutParams.height = h
                        imageview.layoutParams.width = w
                    }
                }))
    }

    /**
     * Cancels any pending Glide load tagged on the view, so a late result from an old request is
     * not shown, then empties the view.
     */
    private fun clearImage(imageview: ImageView) {
        (imageview.getTag(R.id.ivItem) as? SimpleTarget<*>)?.let { Glide.with(context).clear(it) }
        imageview.setTag(R.id.ivItem, null)
        imageview.setImageDrawable(null)
    }
}
