/*
 * Binds a list of product entities to rows of item_product_combo inside a RecyclerView. Assigning
 * productEntities replaces the whole list and redraws every row. Each row shows the item's
 * bundling text and image, its quantity and its buy-button label, and hides its divider when it is
 * the last row. A tap sends the tapped item, the shared parentPosition and the row's position to
 * the OnProductComboClick listener.
 */
package com.valmero.seller.new_saheli_ui.product.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valmero.seller.R
import com.valmero.seller.models.new_network.ProductEntitiesItem
import com.valmero.seller.utils.ValmeRoSharedPreferences

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ProductComboAdapter(
    private val onProductComboClick: OnProductComboClick, private val context: Context
) : RecyclerView.Adapter<ProductComboAdapter.ViewHolder>() {
    /**
     * The adapter never changes this value itself; it is passed unchanged with every click, so it
     * must be set from outside before clicks happen.
     */
    var parentPosition = 0
    var productEntities: List<ProductEntitiesItem> = emptyList()
        set(value) {
            field = value
            // Rebinding every row also refreshes the dividers, because the last position moves
            // when the list length changes.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return productEntities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(productEntities[position], position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_product_combo, parent, false
            )
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivComboProduct: ImageView
        private val tvPurchase: TextView
        private val tvQuantity: TextView
        private val tvDiscountPrice: TextView
        private val tvOff: TextView
        private val view1: View
        /**
         * Stored in pixels from the freshly inflated layout, so a recycled row that took an sp
         * size from an earlier item can be reset for items without a bundling font size.
         */
        private val defaultDiscountTextSize: Float
        private var prefs: ValmeRoSharedPreferences

        init {

            ivComboProduct = itemView.findViewById(R.id.ivComboProduct)
            tvPurchase = itemView.findViewById(R.id.tvPurchase)
            tvQuantity = itemView.findViewById(R.id.tvQuantity)
            tvDiscountPrice = itemView.findViewById(R.id.tvDiscountPrice)
            tvOff = itemView.findViewById(R.id.tvOff)
            view1 = itemView.findViewById(R.id.view1)
            defaultDiscountTextSize = tvDiscountPrice.textSize
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while the holder is being removed or a data
                // change is pending; the check stops indexing the list at -1.
                if (adapterPosition > RecyclerView.NO_POSITION) {

                    val productComboResult = productEntities[adapterPosition]
                    onProductComboClick.onProductComboClick(
                        productComboResult,
                        parentPosition,
                        adapterPosition
                    )
                }
            }
            prefs = ValmeRoSharedPreferences(context)
            prefs?.sharePrefs
        }

        fun bindTo(productEntitiesItem: ProductEntitiesItem, position: Int) {
            tvDiscountPrice.text = productEntitiesItem.bundling?.displayString
            tvQuantity.text = productEntitiesItem.quantity.toString()
            // The elvis branch runs only when bundling or fontSize is null, since setTextSize
            // returns Unit and so let never yields null. A fontSize of 14 gives 14sp.
            productEntitiesItem.bundling?.fontSize?.let {
                tvDiscountPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, it.toFloat()
                )
            } ?: tvDiscountPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultDiscountTextSize)
            tvQuantity.text = productEntitiesItem.quantity.toString()
            tvPurchase.text = productEntitiesItem?.buyButton?.text
            Glide.with(context).load(productEntitiesItem?.bundling?.imageUrl)
                .diskCacheStrategy(
                    DiskCacheStrategy.AUTOMATIC
                )
                .into(ivComboProduct)




           // The divider is hidden below the last item
           if (position == productEntities.size-1) {
               // With 3 items only position 2 hides its divider; the else branch is needed because
               // a recycled holder may still be GONE from an earlier bind as the last row.
               view1.visibility = View.GONE
           } else {
               view1.visibility = View.VISIBLE
           }


        }
    }

    /**
     * The host implements this to receive row taps together with the outer and inner positions.
     */
    interface OnProductComboClick {
        fun onProductComboClick(
            productComboResult: ProductEntitiesItem,
            parentPosition: Int,
            adapterPosition: Int
        )
    }
}
