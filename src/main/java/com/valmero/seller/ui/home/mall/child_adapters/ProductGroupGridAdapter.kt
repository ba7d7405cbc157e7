/*
 * Shows a product group as a grid of cells, one per entity and with no header, so adapter
 * positions equal indexes into entities. Assigning entities refreshes all cells.
 * onCreateViewHolder inflates the grid element layout and onBindViewHolder fills it with the
 * entity's thumbnail, title and formatted price. A tap reports the entity and SKU short ids to the
 * listener along with parentPosition, widgetId and widgetName, which the caller sets and which are
 * forwarded as they are.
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

class ProductGroupGridAdapter(
    val listener: ProductGridItemClickListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Set by the owner and only forwarded in click callbacks.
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

    /**
     * There is a single view type, so the cast always matches the holder built by
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ProductGroupGridViewHolder).bindTo(entities.get(position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return ProductGroupGridViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_mall_pg_grid_element, parent, false)
        )
    }

    inner class ProductGroupGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivThumbnail: AspectRatioImageView
        private val tvLabel: TextView
        private val tvPrice: TextView
        private var thumbnailTarget: SimpleTarget<Bitmap>? = null


        init {
            ivThumbnail = itemView.findViewById(R.id.ivThumbnail)
            tvLabel = itemView.findViewById(R.id.tvLabel)
            tvPrice = itemView.findViewById(R.id.tvPrice)
            // A tap on an entity without sku_data or a SKU short id reports nothing; otherwise the
            // position passed is the entity index itself.
            itemView.setSafeOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {

                    entities.get(adapterPosition).sku_data?.short_id?.let { it1 ->
                        listener.onProductGridItemClick(
                            adapterPosition,
                            parentPosition, widgetId, entities.get(adapterPosition).short_id,
                            it1, widgetName
                        )
                    }
                }
            }
        }

        fun bindTo(entity: Entity) {

            // Cancels the request left over from the previous entity so that a recycled cell
            // cannot show its late bitmap, then blanks the image until the new one arrives.
            Glide.with(context).clear(thumbnailTarget)
            ivThumbnail.setImageDrawable(null)
            // The decoded bitmap is cached on disk and set on ivThumbnail by the anonymous target.
            thumbnailTarget = Glide.with(context).asBitmap().load(entity.hero_media?.src_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ivThumbnail.setImageBitmap(resource)
                    }
                })

            // The title is read from content directly, with no null check.
            tvLabel.text = entity.content.title
            // When there is no selling price, the price label is left empty.
            tvPrice.text = entity.sku_data?.selling_price?.let {
                String.format(context.getString(R.string.rs_price), it)
            } ?: ""

        }

    }


    /**
     * Implemented by the owner; its parameters match the carousel callback, and only the method
     * name differs.
     */
    interface ProductGridItemClickListener {
        fun onProductGridItemClick(
            position: Int,
            parentPosition: Int,
            widget_id: String,
            entity_short_id: String,
            sku_short_id: String,
            widget_name: String?
        )
    }

}
