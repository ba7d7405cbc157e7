/*
 * Renders one month's income entries inside a header row of Level7IncomeAdapter. Each row shows a
 * heading, amount and subheading, an optional description and an icon loaded from a URL with
 * Glide. It may also show a status badge, and for penalty-type entries a link that reports the
 * entry's policy through the shared listener. Colors from the data are applied over the layout's
 * defaults. Each holder captures those defaults once at creation, so a reused row can be reset
 * before it is styled again.
 */
package com.valmero.seller.ui.home.profile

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
import com.valmero.seller.utils.setSafeOnClickListener

class Level7IncomeHistoryAdapter(
    private val context: Context,
    val listener: Level7IncomeAdapter.ClickListener
) : RecyclerView.Adapter<Level7IncomeHistoryAdapter.IncomeListViewHolder>() {
    private var incomeList = ArrayList<IncomeHistoryItem>()

    /**
     * Appends and redraws everything; Level7IncomeAdapter calls it once on a new adapter, so rows
     * are not duplicated there.
     */
    fun addIncomeList(list: MutableList<IncomeHistoryItem>) {

        incomeList.addAll(list)
        notifyDataSetChanged()

    }


    override fun getItemCount(): Int {
        return incomeList.size
    }

    override fun onBindViewHolder(holder: IncomeListViewHolder, position: Int) {
        holder.bindTo(incomeList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncomeListViewHolder {
        return IncomeListViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sapv5_income, parent, false)
        )
    }

    inner class IncomeListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivImage: ImageView = itemView.findViewById(R.id.ivImage)
        private val tvTitleString: TextView = itemView.findViewById(R.id.tvTitleString)
        private val tvSubTitle: TextView = itemView.findViewById(R.id.tvSubTitle)
        private val tvViewPenalty: TextView = itemView.findViewById(R.id.tvViewPenalty)
        private val tvInfo: TextView = itemView.findViewById(R.id.tvInfo)
        private val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        /**
         * Read before any bind changes them, so these keep the layout's own colors for resetting
         * recycled rows.
         */
        private val defaultAmountColors = tvAmount.textColors
        private val defaultStatusColors = tvStatus.textColors
        /**
         * Kept as a constant state so each bind can build a fresh copy of the original background
         * after setBackgroundColor replaced it.
         */
        private val defaultStatusBackground = tvStatus.background?.constantState


        fun bindTo(incomeHistoryItem: IncomeHistoryItem) {
            tvTitleString.text = incomeHistoryItem.heading
            tvAmount.text = incomeHistoryItem.amount
            tvSubTitle.text = incomeHistoryItem.subHeading
            // Only null hides the line; an empty string still leaves an empty view visible.
            if (incomeHistoryItem.description != null) {
                tvInfo.visibility = View.VISIBLE
                tvInfo.text = incomeHistoryItem.description
            } else {
                tvInfo.visibility = View.GONE
            }

            Glide.with(context).load(incomeHistoryItem.iconUrl).into(ivImage)


            // The given color is applied, otherwise the layout's default. parseColor accepts forms
            // such as "#RRGGBB".
            tvAmount.setTextColor(defaultAmountColors)
            // Color.parseColor throws IllegalArgumentException on a form it does not know; the
            // catch keeps the default color set just above.
            try {
                incomeHistoryItem.amountTextColor?.let {
                    tvAmount.setTextColor(Color.parseColor(it))
                }
            } catch (_: Exception) {
            }
            // A substring match, so any type containing "penalty", e.g. "late_penalty", shows the
            // link.
            if (!incomeHistoryItem.type.isNullOrEmpty() && incomeHistoryItem.type.contains("penalty")) {
                tvViewPenalty.visibility = View.VISIBLE
                tvViewPenalty.setSafeOnClickListener {
                    // Without a policy label the link stays visible, but clicking it does nothing.
                    incomeHistoryItem.readPolicyLabel?.let { it1 ->
                        listener.onViewPenaltyClicked(
                            it1
                        )
                    }
                }
            } else {
                tvViewPenalty.visibility = View.GONE
            }


            if (incomeHistoryItem.status != null) {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = incomeHistoryItem.status
                tvStatus.setTextColor(defaultStatusColors)
                // The badge is reset first, so a recycled row never keeps the previous entry's
                // background.
                tvStatus.background = defaultStatusBackground?.newDrawable(itemView.resources)
                // Both colors share one try: a bad text color skips the background color as well,
                // while a bad background color leaves the text color already set.
                try {
                    incomeHistoryItem.statusStyle?.textColor?.let {
                        tvStatus.setTextColor(Color.parseColor(it))
                    }
                    incomeHistoryItem.statusStyle?.backgroundColor?.let {
                        tvStatus.setBackgroundColor(Color.parseColor(it))
                    }
                } catch (_: Exception) {
                }
            } else {
                tvStatus.visibility = View.GONE
            }

        }

    }

}
