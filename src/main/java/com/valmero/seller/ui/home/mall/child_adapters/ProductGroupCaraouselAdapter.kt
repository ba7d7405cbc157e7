/*
 * Shows a product group as a list whose first row is a header with the constructor's icon and
 * label, followed by one row per entity in entities. Assigning entities refreshes the whole list.
 * getItemViewType picks header or product, onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. Each product row loads its thumbnail through Glide and formats its
 * price. A tap reports the entity and its SKU short id to the listener, together with
 * parentPosition, widgetId and widgetName, which the caller sets and which are passed on
 * unchanged.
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
import com.valmero.seller.utils.AspectRatioImageView
import com.valmero.seller.utils.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ProductGroupCaraouselAdapter(
            private val icon_url: String?,
            private val label: String?,
            val listener: ProductCaraouselItemClickListener,
            private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Values supplied by the owner of this adapter; they are read here only to forward them in
     * click callbacks.
     */
    var parentPosition: Int = 0
    var widgetId: String = ""
    var widgetName: String? = ""
    /**
     * Only assignment triggers notifyDataSetChanged, which rebinds every row including the header.
     */
    var entities: List<Entity> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * View type constants; onCreateViewHolder and onBindViewHolder both rely on them to pair each
     * row with its holder class.
     */
    private val INITIAL_ELEMENT = 0
    private val NORMAL_ELEMENT = 1

    override fun getItemCount(): Int {
        // One extra row for the header, so 3 entities give 4 rows and an empty list still shows
        // the header.
        return entities.size + 1
    }

    /**
     * Row 0 is always the header, so product rows are one after their entities: row 1 shows
     * entities[0].
     */
    override fun getItemViewType(position: Int): Int {

        // the first row is the widget header
        when {
            position == 0 -> return INITIAL_ELEMENT
            else -> return NORMAL_ELEMENT
        }

    }

    /**
     * The casts hold because onCreateViewHolder builds the header holder only for INITIAL_ELEMENT;
     * position - 1 skips the header, so position 3 binds entities[2].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = this.getItemViewType(position)
        if (viewType == INITIAL_ELEMENT) {
            (holder as ProductGroupCaraouselHeaderViewHolder).bindTo(icon_url, label)
        } else if (viewType == NORMAL_ELEMENT) {
            (holder as ProductGroupCaraouselViewHolder).bindTo(entities.get(position - 1))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == INITIAL_ELEMENT)
            ProductGroupCaraouselHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_mall_pg_header, parent, false)
            )
        else
            ProductGroupCaraouselViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_mall_pg_element, parent, false)
            )
    }

    /**
     * Header row. Its icon and label come from the constructor, so every bind shows the same
     * values, and it has no click listener, so taps on it report nothing.
     */
    inner class ProductGroupCaraouselHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvLabel: TextView = itemView.findViewById<TextView>(R.id.tvWidgetLabel)
        private val ivIcon: ImageView = itemView.findViewById<ImageView>(R.id.ivIcon)
        fun bindTo(icon: String?, label: String?) {
            // centerCrop scales the icon to fill ivIcon before it is shown.
            Glide.with(context).load(icon).centerCrop().into(ivIcon)
            tvLabel.text = label
        }
    }

    inner class ProductGroupCaraouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivThumbnail: AspectRatioImageView
        private val tvLabel: TextView

        private val tvPrice: TextView
        /**
         * Holds the pending Glide request so that a rebind can cancel it.
         */
        private var thumbnailTarget: SimpleTarget<Bitmap>? = null


        init {
            ivThumbnail = itemView.findViewById(R.id.ivThumbnail)
            tvLabel = itemView.findViewById(R.id.tvLabel)
            tvPrice = itemView.findViewById(R.id.tvPrice)
            // Rows whose entity has no sku_data or no SKU short id report nothing when tapped;
            // adapterPosition - 1 turns row 2 into entity index 1, which is also passed as the
            // position.
            itemView.setSafeOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {

                    entities.get(adapterPosition - 1).sku_data?.short_id?.let { it1 ->
                        listener.onProductCaraouselItemClick(
                            adapterPosition - 1,
                            parentPosition, widgetId, entities.get(adapterPosition - 1).short_id,
                            it1, widgetName
                        )
                    }

                }
            }
        }

        fun bindTo(entity: Entity) {

            // Cancelling the earlier request before starting a new one keeps a recycled row from
            // receiving a late bitmap of the entity it showed before, and clearing the drawable
            // blanks the image while the new one loads.
            Glide.with(context).clear(thumbnailTarget)
            ivThumbnail.setImageDrawable(null)
            // RESOURCE disk caching stores the decoded bitmap, and the anonymous target sets it on
            // ivThumbnail itself once it is ready.
            thumbnailTarget = Glide.with(context).asBitmap().load(entity.hero_media?.src_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            ivThumbnail.setImageBitmap(resource)
                        }
                    })

            // A missing content leaves the label null, so no title text is shown.
            tvLabel.text = entity.content?.title
            // When there is no selling price, the price label is left empty.
            tvPrice.text = entity.sku_data?.selling_price?.let {
                // The selling price is formatted into the rs_price string resource.
                String.format(context.getString(R.string.rs_price), it)
            } ?: ""

        }

    }


    /**
     * Implemented by the owner to learn which product was tapped; position counts entities only,
     * without the header.
     */
    interface ProductCaraouselItemClickListener {
        fun onProductCaraouselItemClick(
            position: Int,
            parentPosition: Int,
            widget_id: String,
            entity_short_id: String,
            sku_short_id: String,
            widget_name: String?
        )
    }

}
