/*
 * Fills grid cells with product-group entities, showing a thumbnail, a title and an item count in
 * the same element layout that the GridV1 adapter uses, and passes taps to its listener. The host
 * sets entities, which triggers a full redraw, and sets widgetId, parentPosition and widgetName,
 * which are read at click time. Each holder keeps its Glide target so that a rebind can clear the
 * old request before it starts the next one.
 */
package com.valmero.seller.ui.home.mall.child_adapters

import android.content.Context
import android.graphics.Bitmap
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

class CustomerProductGroupGridV2Adapter(
    private val listener: CollectionGridV2ItemClickListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a list replaces the whole list and calls notifyDataSetChanged, so every row is
     * bound again.
     */
    var entities: List<Entity> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * These are widget-wide values, the same for all items; the listener sees their defaults "", 0
     * and "" if the host never sets them.
     */
    var widgetId: String = ""
    var parentPosition: Int = 0
    var widgetName: String? = ""

    override fun getItemCount() = entities.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CustomerProductGroupGridV2ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_mall_collection_grid_element, parent, false)
        )
    }

    /**
     * Only one holder type is ever created, so this cast does not fail.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CustomerProductGroupGridV2ViewHolder).bindTo(entities[position])
    }

    inner class CustomerProductGroupGridV2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvLabel: TextView = itemView.findViewById(R.id.tvLabel)
        /**
         * This holder field is named tvCount, but it is bound to the tvIconCount view id.
         */
        private val tvCount: TextView = itemView.findViewById(R.id.tvIconCount)
        private val ivThumbnail: AspectRatioImageView = itemView.findViewById(R.id.ivThumbnail)
        /**
         * Stays null until the first bind, then holds the target of the newest request.
         */
        private var thumbnailTarget: SimpleTarget<Bitmap>? = null

        init {
            itemView.setSafeOnClickListener {
                // NO_POSITION means the holder no longer maps to an entry, so the tap is ignored
                // rather than reading entities[-1].
                if (adapterPosition != RecyclerView.NO_POSITION) {

                    // A null short_id drops the tap without notifying the listener.
                    var shortId=entities[adapterPosition]?.short_id
                        ?: return@setSafeOnClickListener

                    var skuId=entities[adapterPosition]?.sku_data?.short_id

                    // shortId appears twice, as the id and as the traceId, and skuId may be null.
                    listener.onCollectionGridV2ItemClick(
                        adapterPosition, parentPosition, shortId, widgetId, shortId, skuId, widgetName
                    )
                }
            }
        }

        fun bindTo(entity: Entity) {
            // Glide's clear accepts a null target, so the first bind, which has no target yet,
            // needs no guard.
            Glide.with(context).clear(thumbnailTarget)
            // The target below has no onLoadCleared handler, so this line is what removes the
            // previous entity's bitmap from a reused holder.
            ivThumbnail.setImageBitmap(null)
            // Only the decoded resource is cached on disk; the view receives the bitmap only
            // through onResourceReady, after the load succeeds.
            thumbnailTarget = Glide.with(context)
                    .asBitmap()
                    .load(entity.media?.src_url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                        ) {
                            ivThumbnail.setImageBitmap(resource)
                        }
                    })
            tvLabel.text = entity.content?.title
            // For example, an item_count of 8 appears as "Inside 8 items".
            tvCount.text = "Inside ${entity.item_count} items"
        }
    }

    interface CollectionGridV2ItemClickListener {
        fun onCollectionGridV2ItemClick(
                    position: Int,parentPosition: Int, id: String, widgetId: String, traceId: String, skuId: String?, widgetName: String?
        )
    }
}
