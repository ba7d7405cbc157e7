/*
 * Shows combo offers in a RecyclerView and reports taps to a listener. The owner assigns
 * productEntities, whose setter redraws the whole list. onBindViewHolder hands each item and its
 * position to the holder's bindTo, which fills the price text, quantity, button text and image,
 * and picks the selected or unselected look from isComboSelected. A tap looks up the item at the
 * holder's current adapter position and passes it, with that position, to OnOrderComboClick. The
 * adapter never changes isComboSelected itself, so the listener must change the flags and assign
 * the list again before any row shows a new selection.
 */
package com.valmero.seller.new_saheli_ui.orders_by_saheli

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.valmero.seller.R
import com.valmero.seller.models.new_network.ProductEntitiesItem
import com.valmero.seller.utils.ValmeRoSharedPreferences

class OrderComboProductAdapter(private val onOrderComboClick: OnOrderComboClick, private val context : Context) :
    RecyclerView.Adapter<OrderComboProductAdapter.ViewHolder>() {

    interface OnOrderComboClick{
        fun onOrderComboClick(item : ProductEntitiesItem,position: Int)
    }

    /**
     * Assigning a list, even the same instance, calls notifyDataSetChanged, so every visible row
     * rebinds. Changing flags inside the current items does not redraw anything until the list is
     * assigned again.
     */
    var productEntities: List<ProductEntitiesItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun getItemCount(): Int {
        return productEntities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindTo(productEntities[position],position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_combo,parent,false))
    }

    /**
     * Inner, because the click handler and bindTo read the adapter's productEntities and context.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        private var prefs : ValmeRoSharedPreferences? = null
        private val ivComboProduct = itemView.findViewById<ImageView>(R.id.ivComboProduct)
        private val tvPurchase = itemView.findViewById<TextView>(R.id.tvPurchase)
        private val tvQuantity = itemView.findViewById<TextView>(R.id.tvQuantity)
        private val tvDiscountPrice = itemView.findViewById<TextView>(R.id.tvDiscountPrice)
        /**
         * Read in pixels once, at construction, before any bind has changed it. A recycled holder
         * would otherwise keep the font size of the last item that supplied one.
         */
        private val defaultDiscountPriceSize = tvDiscountPrice.textSize
        private val tvOff = itemView.findViewById<TextView>(R.id.tvOff)
        private val ivSelection = itemView.findViewById<ImageView>(R.id.ivSelection)
        private val cvCombo = itemView.findViewById<ConstraintLayout>(R.id.cvCombo)

        init {
            itemView.setOnClickListener {
                    // adapterPosition is NO_POSITION (-1) while a row is being removed or is not
                    // yet laid out, so a tap in that window is dropped instead of indexing the
                    // list with -1.
                    if (adapterPosition > RecyclerView.NO_POSITION) {
                        productEntities[adapterPosition].let { it1 ->
                            onOrderComboClick.onOrderComboClick(
                                it1,adapterPosition
                            )
                        }
                    }
            }
            prefs = ValmeRoSharedPreferences(context)
            prefs?.getSharePrefs()
        }

        fun bindTo(productEntitiesItem: ProductEntitiesItem, position: Int) {
                tvDiscountPrice.text = productEntitiesItem.bundling?.displayString
                tvQuantity.text = "${productEntitiesItem.quantity}"
                // The size is applied only when the bundling supplies one. Otherwise the view
                // gets back the text size it had when it was inflated.
                productEntitiesItem.bundling?.fontSize?.let { tvDiscountPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
                    ?: tvDiscountPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultDiscountPriceSize)
                tvPurchase.text = productEntitiesItem.buyButton?.text
                // DATA caches the downloaded source bytes on disk rather than the resized image.
                Glide.with(context).load(productEntitiesItem.bundling?.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(ivComboProduct)
            // A null flag counts as unselected. Both branches set the background and the icon, so
            // a recycled row never keeps the previous item's look.
            if (productEntitiesItem.isComboSelected == true){
                cvCombo.setBackgroundResource(R.drawable.bg_combo_offer_red_radius_4)
                ivSelection.setImageDrawable(context?.getDrawable(R.drawable.ic_combo_selected))
            } else {
                cvCombo.setBackgroundResource(R.drawable.bg_white_radius_4)
                ivSelection.setImageDrawable(context?.getDrawable(R.drawable.ic_select_combo_product))

            }
        }

    }
}
