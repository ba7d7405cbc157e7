/*
 * Lists a product's sizes as selectable chips and tells the host which SKU was picked. A tap on an
 * in-stock size different from selectedSize records the position and the size, whose setter
 * rebinds all rows, then passes the entry's skuId to OnClickProductSize. Binding highlights the
 * chip matching selectedSize, or the first chip while nothing is selected, and greys the label
 * when stock is zero or unknown.
 */
package com.valmero.seller.new_saheli_ui.product.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valmero.seller.R
import com.valmero.seller.models.new_network.ProductEntitiesItem
import com.valmero.seller.utils.setSafeOnClickListener

class NewProductSizeAdapter(
    internal val onClickProductSize: OnClickProductSize,
    private val context: Context
) :
    RecyclerView.Adapter<NewProductSizeAdapter.ViewHolder>() {

    var selectedPosition = 0

    /**
     * Entries may be typed nullable, but each bound entry is unwrapped with !!, so a null entry
     * throws when its row is shown.
     */
    var productEntities: List<ProductEntitiesItem?> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedSize = ""
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = productEntities.size

    override fun onBindViewHolder(holder: NewProductSizeAdapter.ViewHolder, position: Int) =
        holder.bindTo(productEntities[position]!!, position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_product_sizes,
            parent,
            false
        )
    )

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val btnSize: TextView = itemView.findViewById(R.id.btnSize)
        private val linearLayoutSize: LinearLayout = itemView.findViewById(R.id.linearLayoutSize)

        init {
            // Registered once per holder in init; it reads adapterPosition at tap time, so it
            // tracks the row's current place after rebinds.
            btnSize.setSafeOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val productEntitiesItem = productEntities[adapterPosition]
                    // A null quantity counts as available for tapping here, yet bindTo draws it in
                    // grey. Tapping the size that is already selected does nothing.
                    if (selectedSize != productEntitiesItem?.size && (productEntitiesItem?.quantity
                            ?: 1) > 0
                    ) {
                        selectedPosition = adapterPosition
                        productEntitiesItem?.size?.let { selectedSize = it }
                        productEntitiesItem?.skuId?.let {
                            onClickProductSize.onClickProductSize(it)
                        }
                    }
                }
            }
        }

        fun bindTo(productEntitiesItem: ProductEntitiesItem, position: Int) {
            if (productEntitiesItem.size == selectedSize)
                linearLayoutSize.setBackgroundResource(R.drawable.bg_selected_size)
            else
                linearLayoutSize.setBackgroundResource(R.drawable.bg_unselected_size)

            if (productEntitiesItem.quantity ?: 0 > 0)
                btnSize.setTextColor(ContextCompat.getColor(context, R.color.black))
            else
                btnSize.setTextColor(ContextCompat.getColor(context, R.color.warmGrey))

            // Overrides the unselected background so position 0 looks chosen before any size is
            // set, for example on first display while selectedSize is still empty.
            if (selectedSize == "" && position == 0)
                linearLayoutSize.setBackgroundResource(R.drawable.bg_selected_size)

            btnSize.text = productEntitiesItem.size
        }
    }

    interface OnClickProductSize {
        fun onClickProductSize(skuId: String)
    }
}
