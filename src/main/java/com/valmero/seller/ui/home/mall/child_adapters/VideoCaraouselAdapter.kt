/*
 * Shows video entries as a list of cells, one per entity, each with a preview image, the SKU title
 * and the reseller's display name. Assigning entities refreshes all cells. onCreateViewHolder
 * inflates the video element layout and onBindViewHolder fills it. Unlike the product adapters, a
 * tap is reported even when the entity has no SKU data, and in that case sku_short_id is null.
 */
package com.valmero.seller.ui.home.mall.child_adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.models.network.response.Entity
import com.valmero.seller.utils.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class VideoCaraouselAdapter(
    val listener: VideoCaraouselItemClickListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owner and forwarded unchanged in click callbacks.
     */
    var parentPosition: Int = 0
    var widgetId: String = ""
    var widgetName: String? = ""
    /**
     * Only assignment calls notifyDataSetChanged, which rebinds every cell.
     */
    var entities: List<Entity> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun getItemCount(): Int {
        return entities.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideoCaraouselViewHolder).bindTo(entities.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VideoCaraouselViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_mall_video_element, parent, false)
        )
    }

    inner class VideoCaraouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvProductName: TextView
        private val tvSaheliName: TextView
        val ivThumbnail: ImageView
        /**
         * Pending Glide request for this cell's preview image; it stays null until the first bind.
         */
        private var thumbTarget: SimpleTarget<Bitmap>? = null


        init {
            ivThumbnail = itemView.findViewById(R.id.ivThumbnailVideo)
            tvProductName = itemView.findViewById(R.id.tvProductName)
            tvSaheliName = itemView.findViewById(R.id.tvSaheliName)

            // Every tap at a valid position is reported, and the position passed is the entity
            // index because there is no header row.
            itemView.setSafeOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onVideoCaraouselItemClick(
                        adapterPosition, parentPosition, entities.get(adapterPosition).short_id,
                        widgetId, entities.get(adapterPosition).short_id,
                        entities.get(adapterPosition).sku_data?.short_id, widgetName
                    )
                }
            }
        }

        fun bindTo(entity: Entity) {
            // The let skips clearing on the first bind. Later binds cancel the previous request so
            // a recycled cell cannot receive the old entity's preview, and the image is blanked
            // while the new one loads.
            thumbTarget?.let { Glide.with(context).clear(it) }
            ivThumbnail.setImageDrawable(null)
            // Loads video.preview_image_url as a bitmap and caches the decoded result on disk; the
            // anonymous target sets it on ivThumbnail when it is ready.
            thumbTarget = Glide.with(context).asBitmap().load(entity.video.preview_image_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ivThumbnail.setImageBitmap(resource)
                    }
                })
            // sku and reseller_profile are read directly, with no null checks.
            tvProductName.text = entity.sku.title
            tvSaheliName.text = entity.reseller_profile.display_name

        }


    }


    /**
     * Implemented by the owner; sku_short_id is nullable because taps are reported even when
     * sku_data is missing.
     */
    interface VideoCaraouselItemClickListener {
        fun onVideoCaraouselItemClick(
            position: Int,
            parentPosition: Int,
            entity_short_id: String,
            widget_id: String,
            entity_id: String,
            sku_short_id: String?,
            widget_name: String?
        )
    }
}
