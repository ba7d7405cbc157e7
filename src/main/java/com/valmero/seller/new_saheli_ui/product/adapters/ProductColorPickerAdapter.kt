/*
 * Lists a product's colour shades as named swatches, marks the one matching selectedColor with a
 * tick and dims those out of stock. A tap on an in-stock entry only forwards its skuId to the
 * listener. The tick moves when the host assigns selectedColor, whose setter rebinds every row.
 * Entries are unwrapped with !! on bind, so none may be null when shown.
 */
package com.valmero.seller.new_saheli_ui.product.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.new_network.ProductEntitiesItem

import com.orhanobut.logger.Logger

class ProductColorPickerAdapter(private val listner: OnClickProductColorPickerListener,
                                private val context: Context) :
    RecyclerView.Adapter<ProductColorPickerAdapter.ViewHolder>() {

    var selectedPosition = 0

    var entities: List<ProductEntitiesItem?> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedColor = ""
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = entities.size

    override fun onBindViewHolder(holder: ProductColorPickerAdapter.ViewHolder, position: Int) =
        holder.bindTo(entities[position]!!, position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_product_shades,
            parent,
            false
        )
    )

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivProductShades = itemView.findViewById<ImageView>(R.id.ivProductShades)
        private val tvProductShade = itemView.findViewById<TextView>(R.id.tvProductShade)
        private val ivTick = itemView.findViewById<ImageView>(R.id.ivTick)

        init {
            // A null quantity counts as in stock here, so the tap goes through, while bindTo draws
            // the same entry at half opacity. Entries without a skuId send nothing.
            itemView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val productEntitiesItem = entities[adapterPosition]

                    if ((productEntitiesItem?.quantity ?: 1) > 0) {
                        productEntitiesItem?.skuId?.let { listner.onClickProductColorPickerListener(it) }
                    }
                }
            }
        }

        fun bindTo(productEntitiesItem: ProductEntitiesItem, position: Int) {
            // Logs both colours on every bind, once per visible row after each list or selection
            // change.
            Logger.d("the selected color ${selectedColor} && ${productEntitiesItem.colour}")

            // The match is by exact colour string, so every entry sharing the selected colour
            // shows a tick.
            if (productEntitiesItem.colour == selectedColor){
                ivTick.visibility = View.VISIBLE
            }else{
                ivTick.visibility = View.GONE
            }
            tvProductShade.text = productEntitiesItem.colour
            Glide.with(context).load(productEntitiesItem.srcUrl)
                .placeholder(R.drawable.ic_image_loader)
                .into(ivProductShades)

            // A quantity of 0 or null gives alpha 0.5, and any positive count gives full opacity.
            // The alpha is set in both cases, so recycled rows don't keep the dimming.
            if((productEntitiesItem.quantity ?: 0) > 0)
                itemView.alpha = 1F
            else
                itemView.alpha = 0.5F
        }
    }

    interface OnClickProductColorPickerListener {
        fun onClickProductColorPickerListener(skuId: String)
    }
}
