/*
 * Shows a list of product-group entities as rows with a thumbnail, a title and an item count, and
 * reports taps to a listener. The host assigns entities, which redraws the whole list, and sets
 * widgetId, parentPosition and widgetName, which are read at tap time rather than per item. Each
 * view holder loads its bitmap through Glide into a target that it keeps, so that the next bind
 * can clear the earlier request.
 */
package com.valmero.seller.ui.home.mall.child_adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valmero.seller.R
import com.valmero.seller.models.network.response.Entity
import com.valmero.seller.utils.AspectRatioImageView
import com.valmero.seller.utils.setSafeOnClickListener

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The constructor's context is used only for Glide requests; the layouts are inflated from the
 * parent's context.
 */
class CustomerProductGroupCaraouselAdapter(
    private val listener: CollectionCaraouselItemClickListener,
    private val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each assignment replaces the list and calls notifyDataSetChanged, so every visible row
     * rebinds even if only one item changed.
     */
    var entities: List<Entity> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * These three values describe the enclosing widget, not an item, and are read only when a tap
     * happens; if the host has not set them, the listener receives "", 0 and "".
     */
    var widgetId: String = ""
    var parentPosition: Int = 0
    var widgetName: String? = ""

    override fun getItemCount() = entities.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CustomerProductGroupCaraouselViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_mall_cpg_element, parent, false)
        )
    }

    /**
     * The cast holds because onCreateViewHolder creates only this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CustomerProductGroupCaraouselViewHolder).bindTo(entities[position])
    }

    inner class CustomerProductGroupCaraouselViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvLabel: TextView = itemView.findViewById(R.id.tvLabel)
        private val tvIconCount: TextView = itemView.findViewById(R.id.tvIconCount)
        private val ivThumbnail: AspectRatioImageView = itemView.findViewById(R.id.ivThumbnail)
        /**
         * Keeps the target from this holder's latest Glide request so that bindTo can clear it
         * when the holder is reused.
         */
        private var thumbnailTarget: SimpleTarget<Bitmap>? = null

        init {
            itemView.setSafeOnClickListener {
                // adapterPosition is NO_POSITION while the holder is detached or an update is
                // pending layout, and this check keeps entities from being indexed with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) {

                    var shortId = entities[adapterPosition].short_id
                    // A missing sku_data gives a null skuId, which the listener's nullable
                    // parameter accepts.
                    var skuId: String? = entities[adapterPosition].sku_data?.short_id

                    // The same shortId fills both the id and traceId arguments; the first argument
                    // is the item's index and the second is the widget's position.
                    listener.onCollectionCaraouselItemClick(
                        adapterPosition,
                        parentPosition,
                        shortId,
                        widgetId,
                        shortId,
                        skuId,
                        widgetName
                    )
                }
            }
        }

        fun bindTo(entity: Entity) {
            // The bitmap arrives through a target, so the thumbnail is set only once loading
            // finishes. Any earlier load for this holder is cleared first.
            thumbnailTarget?.let { Glide.with(context).clear(it) }
            // into returns the target it was given, so thumbnailTarget now refers to this
            // anonymous target; RESOURCE caches the decoded bitmap on disk rather than the source
            // data.
            thumbnailTarget = Glide.with(context)
                .asBitmap()
                .load(entity.media.src_url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        ivThumbnail.setImageBitmap(resource)
                    }

                    // Runs when the request is cleared, as on the next bindTo; no placeholder is
                    // set on this request, so this passes null and blanks the recycled row.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivThumbnail.setImageDrawable(placeholder)
                    }
                })
            tvLabel.text = entity.content.title
            // For example, an item_count of 12 displays "Inside 12 items".
            tvIconCount.text = "Inside ${entity.item_count} items"
        }
    }

    interface CollectionCaraouselItemClickListener {
        fun onCollectionCaraouselItemClick(
            position: Int, parentPosition: Int, id: String, widgetId: String, traceId: String, skuId: String?, widgetName: String?
        )
    }
}
