/*
 * Shows income history entries in a RecyclerView, one row per item, with an icon loaded by Glide,
 * an optional description and status, and colors sent as strings. The fragment assigns the whole
 * list through incomeHistoryItems, and the setter redraws every row. onCreateViewHolder inflates a
 * row, and onBindViewHolder passes the item at that position to ViewHolder.bindTo. Rows are
 * recycled, so bindTo first restores the layout's default colors and status background, which were
 * captured when the holder was created, and then applies the item's own style.
 */
package com.valmero.seller.ui.home.sapv5_income

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.IncomeHistoryItem

class SapV5IncomeAdapter(private val context: Context) :
    RecyclerView.Adapter<SapV5IncomeAdapter.ViewHolder>() {

    /**
     * Any assignment calls notifyDataSetChanged, even when the same list object is assigned again,
     * so every row rebinds. Changing the list's contents without reassigning it does not refresh
     * the view.
     */
    var incomeHistoryItems: List<IncomeHistoryItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = incomeHistoryItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(incomeHistoryItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_sapv5_income, parent, false
            )
        )

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivImage: ImageView = itemView.findViewById(R.id.ivImage)
        private val tvTitleString: TextView = itemView.findViewById(R.id.tvTitleString)
        private val tvSubTitle: TextView = itemView.findViewById(R.id.tvSubTitle)
        private val tvInfo: TextView = itemView.findViewById(R.id.tvInfo)
        private val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        // These values are read once per holder, before any item is bound, so a recycled row can
        // return to the layout's own style instead of keeping the previous item's colors.
        private val defaultAmountColors = tvAmount.textColors
        private val defaultStatusColors = tvStatus.textColors
        private val defaultStatusBackground = tvStatus.background?.constantState

        fun bindTo(incomeHistoryItem: IncomeHistoryItem) {
            tvTitleString.text = incomeHistoryItem.heading
            tvAmount.text = incomeHistoryItem.amount
            tvSubTitle.text = incomeHistoryItem.subHeading
            // Only null hides the info line. An empty string still leaves it visible with no text.
            if (incomeHistoryItem.description != null) {
                tvInfo.visibility = View.VISIBLE
                tvInfo.text = incomeHistoryItem.description
            } else {
                tvInfo.visibility = View.GONE
            }
            Glide.with(context)
                .load(incomeHistoryItem.iconUrl)
                .into(ivImage)
            // Colors are strings parsed with Color.parseColor, such as "#RRGGBB". When the value
            // is null or invalid, the amount uses the layout's default color.
            tvAmount.setTextColor(defaultAmountColors)
            // If parseColor throws, the default color set just above stays in place, so a bad
            // value never keeps the previous row's color.
            try {
                incomeHistoryItem.amountTextColor?.let {
                    tvAmount.setTextColor(Color.parseColor(it))
                }
            } catch (e: Exception) {
                // Invalid color strings leave the default color in place.
            }
            if (incomeHistoryItem.status != null) {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = incomeHistoryItem.status
                tvStatus.setTextColor(defaultStatusColors)
                // A fresh drawable from the saved state is needed each time because
                // setBackgroundColor below replaces the background. If the layout had no
                // background, this sets null.
                tvStatus.background = defaultStatusBackground?.newDrawable(itemView.resources)
                // The two parses run in order. If textColor is valid and backgroundColor is not,
                // the new text color stays and the background stays the default.
                try {
                    incomeHistoryItem.statusStyle?.textColor?.let {
                        tvStatus.setTextColor(Color.parseColor(it))
                    }
                    incomeHistoryItem.statusStyle?.backgroundColor?.let {
                        tvStatus.setBackgroundColor(Color.parseColor(it))
                    }
                } catch (e: Exception) {
                    // Invalid color strings leave the default style in place.
                }
            } else {
                tvStatus.visibility = View.GONE
            }
        }
    }
}
