/*
 * Renders a product's rich-content list as a vertical feed in which each entry is either an image
 * loaded through Glide or an HTML-formatted text block. Assigning entities replaces the whole list
 * and redraws every row. Each bound row shows one of its two views and hides the other, then
 * setMargin applies the entry's style. Styling sets text colour, layout params and gravity, and
 * only entries whose style carries a margin get new layout params.
 */
package com.valmero.seller.new_saheli_ui.product.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.new_network.ProductEntitiesItem
import com.valmero.seller.models.new_network.ProductStyles
import com.valmero.seller.utils.ValmeRoSharedPreferences

import com.bumptech.glide.load.engine.DiskCacheStrategy

class EnrichMediaAdapter(
    val context: Context,
    val prefs: ValmeRoSharedPreferences,
    val listener: NewProductAdapter.SaheliLegacyClickListener
) : RecyclerView.Adapter<EnrichMediaAdapter.ViewHolder>() {
    /**
     * Any assignment, even of the same list, triggers a full rebind through notifyDataSetChanged.
     */
    var entities: List<ProductEntitiesItem> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = entities.size

    override fun onBindViewHolder(holder: EnrichMediaAdapter.ViewHolder, position: Int) =
        holder.bindTo(entities[position], position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_enrich_media,
            parent,
            false
        )
    )

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvEnrichMedia = itemView.findViewById<TextView>(R.id.tvEnrichMedia)
        private val ivEnrichMedia = itemView.findViewById<ImageView>(R.id.ivEnrichMedia)

        // Builds fresh full-width, wrap-height params rather than editing the view's current ones,
        // so every styled bind replaces earlier margins and gravity. isText says whether the view
        // may be cast to TextView. Font colour is applied even when margin is absent, but params
        // and gravity are set only inside the margin block.
        private fun setMargin(view: View, styles: ProductStyles?, isText: Boolean) {
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // fontColor must be a string Color.parseColor accepts, such as "#RRGGBB", or the parse
            // throws IllegalArgumentException.
            styles?.let { style ->
                if (isText) style.fontColor?.let { (view as TextView).setTextColor(Color.parseColor(it)) }
                style.margin?.let { margin ->

                val leftMargin = margin.left
                val rightMargin = margin.right
                val topMargin = margin.top
                val bottomMargin = margin.bottom

                // Missing sides fall back to pixel defaults: a margin with left 8 and the rest
                // null gives 8 left, 4 top, 24 right, 0 bottom.
                lp.setMargins(
                    leftMargin?:24,
                    topMargin?:4,
                    rightMargin?:24,
                    bottomMargin?:0
                )
                // Layout gravity places the view within its parent, while TextView gravity aligns
                // the text inside it; for "right" the text keeps whatever gravity it already had.
                when(style.alignment) {
                    "right" -> {
                        lp.gravity = Gravity.END
                    }
                    "left" -> {
                        lp.gravity = Gravity.START
                        if (isText) (view as TextView).gravity = Gravity.START
                    }
                    "center" -> {
                        lp.gravity = Gravity.CENTER
                        if (isText) (view as TextView).gravity = Gravity.CENTER
                    }
                    else -> {
                        // Unknown or missing alignment: layout at the end, text centred
                        lp.gravity = Gravity.END
                        if (isText) (view as TextView).gravity = Gravity.CENTER
                    }
                }
                view.layoutParams = lp
                }
            }
        }

        fun bindTo(entity: ProductEntitiesItem, position: Int) {
            if (entity.type == "image") {
                tvEnrichMedia.visibility = View.GONE
                ivEnrichMedia.visibility = View.VISIBLE
                // DATA keeps the downloaded source bytes in the disk cache rather than resized
                // results; the placeholder shows until the image arrives.
                Glide.with(context)
                    .load(entity.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_image_loader)
                    .into(ivEnrichMedia)
                setMargin(ivEnrichMedia, entity.styles, false)
            } else if (entity.type == "text") {
                tvEnrichMedia.visibility = View.VISIBLE
                ivEnrichMedia.visibility = View.GONE
                // Text is parsed as HTML. The two-argument form exists only from API 24, so older
                // devices use the single-argument call. A null text leaves the view empty.
                tvEnrichMedia.text = entity.text?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(it)
                    }
                }
                setMargin(tvEnrichMedia, entity.styles, true)
            }
        }
    }

}
