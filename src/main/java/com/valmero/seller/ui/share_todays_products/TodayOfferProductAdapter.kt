/*
 * Shows today's offer entries in a RecyclerView, with one card per entry built from a single row
 * layout. Assigning a new products list redraws every row. Each bind fills in the image, title,
 * price and sub-label, picks a sub-label background from subLabelType, and sets the share button
 * text from isShared. Taps go to the TodayOfferClickListener. The share button reports the entry
 * and its current position, while a card tap is routed by entityType to one of four callbacks.
 */
package com.valmero.seller.ui.share_todays_products

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.TodayOfferProductList
import com.valmero.seller.utils.setSafeOnClickListener

class TodayOfferProductAdapter(
    private val context: Context,
    val listener: TodayOfferClickListener,
) : RecyclerView.Adapter<TodayOfferProductAdapter.ViewHolder>() {

    /**
     * Each assignment calls notifyDataSetChanged, so every visible row rebinds. Entries may be
     * null, and bindTo then leaves that row's views as they were.
     */
    var products: List<TodayOfferProductList?> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindTo(products[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_today_offer_live_product, parent, false)
    )

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // The views are looked up once per holder and reused each time the holder is bound to
        // another entry.
        private val ivProduct = itemView.findViewById<ImageView>(R.id.ivProduct)
        private val tvProductName = itemView.findViewById<TextView>(R.id.tvProductName)
        private val tvProductPrice = itemView.findViewById<TextView>(R.id.tvProductPrice)
        private val btnShareNow = itemView.findViewById<TextView>(R.id.btnShareNow)
        private val llSubLable = itemView.findViewById<LinearLayout>(R.id.llSubLable)
        private val tvSubLable = itemView.findViewById<TextView>(R.id.tvSubLable)
        private val ivCheck = itemView.findViewById<ImageView>(R.id.ivCheck)
        private val cvProduct = itemView.findViewById<CardView>(R.id.cvProduct)

        fun bindTo(list: TodayOfferProductList?) {
            list?.let {
                Glide.with(context)
                    .load(it.heroMedia?.srcUrl)
                    .into(ivProduct)
                btnShareNow.text = it.ctaLabel
                tvSubLable.text = it.subLabel

                // Visibility is set in both branches because holders are recycled. A row that hid
                // its title for one entry must show it again for the next.
                if (list.title.isNullOrBlank()) {
                    tvProductName.visibility = View.GONE
                } else {
                    tvProductName.visibility = View.VISIBLE
                    tvProductName.text = it.title
                }
                if (list.sellingPrice != null) {
                    tvProductPrice.visibility = View.VISIBLE
                    // The price is put into the rs_price format string. A null sellingPrice hides
                    // the price view instead.
                    tvProductPrice.text = String.format(context.getString(R.string.rs_price), it.sellingPrice)
                } else {
                    tvProductPrice.visibility = View.GONE
                }

                // Type 1 uses the shared background and shows the check icon. Types 2 and 3 use
                // their own backgrounds without the check. Any other value, including null, falls
                // back to the shared background with the check hidden. For example, subLabelType 5
                // gives bg_sub_label_shared and ivCheck GONE.
                when (list.subLabelType) {
                    1 -> {
                        llSubLable.setBackgroundResource(R.drawable.bg_sub_label_shared)
                        ivCheck.visibility = View.VISIBLE
                    }
                    2 -> {
                        llSubLable.setBackgroundResource(R.drawable.bg_sub_label_share_now)
                        ivCheck.visibility = View.GONE
                    }
                    3 -> {
                        llSubLable.setBackgroundResource(R.drawable.bg_sub_label_pending)
                        ivCheck.visibility = View.GONE
                    }
                    else -> {
                        llSubLable.setBackgroundResource(R.drawable.bg_sub_label_shared)
                        ivCheck.visibility = View.GONE
                    }
                }

                // Only isShared == true gives "Share Again". Both null and false give "Share Now".
                // Either way this replaces the ctaLabel text set above.
                if (list.isShared == true) {
                    btnShareNow.text =  "Share Again"
                } else {
                    btnShareNow.text =  "Share Now"
                }

                // adapterPosition is read when the click happens, not when the row is bound. It
                // therefore reflects the row's position at tap time, which can be
                // RecyclerView.NO_POSITION if the row has already been removed.
                btnShareNow.setSafeOnClickListener {
                    listener.onClickOfShareEntity(list, adapterPosition)
                }

                cvProduct.setSafeOnClickListener {
                    // The match is an exact, case-sensitive string comparison. A null entityType
                    // or any other value makes a card tap do nothing.
                    when (list.entityType) {
                        "collection" -> {
                            listener.onClickCollection(list)
                        }
                        "product" -> {
                            listener.onClickProduct(list)
                        }
                        "featured" -> {
                            listener.onClickFeatured(list)
                        }
                        "story" -> {
                            listener.onClickStoryVideo(list)
                        }
                    }
                }
            }

        }
    }
}
