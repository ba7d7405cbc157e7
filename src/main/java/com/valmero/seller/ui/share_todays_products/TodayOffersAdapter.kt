/*
 * Shows a list of today's offer widgets in a RecyclerView, where each item's type string picks one
 * of six row layouts or a fallback empty row. addWidgets replaces the backing list and refreshes
 * everything. getItemViewType turns the type string into an int. onCreateViewHolder uses that int
 * to inflate a layout, and onBindViewHolder uses it to cast the holder and fill it from the item's
 * matching nullable section. The inner holders use the outer context for Glide and the outer
 * listener for read-policy taps. The status, pending and live holders each own a nested adapter,
 * attached to their inner RecyclerView once at creation and given new data on every bind.
 */
package com.valmero.seller.ui.share_todays_products

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.valmero.seller.R
import com.valmero.seller.models.network.response.TodaysOfferWidgetsItem
import com.valmero.seller.utils.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.orhanobut.logger.Logger

/**
 * context is used for Glide image loads and to build the nested adapters; listener receives
 * read-policy taps and is also passed to the nested product adapters.
 */
class TodayOffersAdapter(
    private val context: Context,
    val listener: TodayOfferClickListener,
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Single backing list for the item count, the view type and the binding, so every adapter
     * position indexes straight into it.
     */
    private var widgets: MutableList<TodaysOfferWidgetsItem> = mutableListOf()

    /**
     * Clears, then copies the given elements in order, so passing an empty list leaves zero rows;
     * the full data-set change then rebinds every visible row.
     */
    fun addWidgets(list: List<TodaysOfferWidgetsItem>) {
        Logger.d("Inside addWidgets")
        this.widgets.clear()
        this.widgets.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = widgets.size

    // View types: 0 status, 1 no items, 2 penalty, 3 complete share,
    // 4 pending products, 5 live products, -1 anything else
    override fun getItemViewType(position: Int): Int {
        // The empty check returns -1 before any indexing. A known string maps through the table
        // below, so "status" gives 0 and the status layout; an unknown string such as "banner"
        // also gives -1 and gets the fallback row.
        return when {
            widgets.isEmpty() -> -1
            widgets.isNotEmpty() -> {
                when (widgets[position].type) {
                    "status" -> 0
                    "no_items" -> 1
                    "todays_penalty" -> 2
                    "complete_share" -> 3
                    "pending_product_list" -> 4
                    "product_list" -> 5
                    else -> -1
                }
            }
            else -> -1
        }
    }

    /**
     * Returns the backing list itself, not a copy, so edits made through it change what the
     * adapter reads without any change notification.
     */
    fun getWidgets(): MutableList<TodaysOfferWidgetsItem> {
        return widgets
    }

    /**
     * Swaps in the caller's list as the backing list; no notification is sent here, so rows change
     * on screen only when something else notifies the adapter.
     */
    fun setWidgets(widgets: MutableList<TodaysOfferWidgetsItem>) {
        this.widgets = widgets
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Recomputes the type from the item so each cast matches the holder that
        // onCreateViewHolder built for that same type; -1 rows fall through unbound because their
        // placeholder holder has nothing to fill.
        when (getItemViewType(position)) {
            0 -> (holder as TodaysOfferStatusViewHolder).bindTo(widgets[position])
            1 -> (holder as TodaysOfferNoItemsViewHolder).bindTo(widgets[position])
            2 -> (holder as TodaysOfferPenaltyViewHolder).bindTo(widgets[position])
            3 -> (holder as TodaysOfferCompleteShareViewHolder).bindTo(widgets[position])
            4 -> (holder as TodaysOfferPendingProductsViewHolder).bindTo(widgets[position])
            5 -> (holder as TodaysOfferLiveProductsViewHolder).bindTo(widgets[position])
        }
    }

    /**
     * Each type inflates its own layout with attachToRoot false, because RecyclerView attaches the
     * row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when (viewType) {
            0 -> {
                return TodaysOfferStatusViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_todays_offer_status, parent, false)
                )
            }
            1 -> {
                return TodaysOfferNoItemsViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_todays_offer_no_item, parent, false)
                )
            }
            2 -> {
                return TodaysOfferPenaltyViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_todays_offer_penalty, parent, false)
                )
            }
            3 -> {
                return TodaysOfferCompleteShareViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_todays_offer_complete_share, parent, false)
                )
            }

            4 -> {
                return TodaysOfferPendingProductsViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_today_offer_pending_time_product_list,
                            parent,
                            false
                        )
                )
            }
            5 -> {
                return TodaysOfferLiveProductsViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_today_offers_live_time_product_list, parent, false)
                )
            }

            -1 -> {
                return NonMatchingItem(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_non_matching, parent,
                        false
                    )
                )
            }
            else -> {
                // getItemViewType only returns -1 through 5, so this branch repeats the -1
                // fallback just to keep the when returning a view for every int.
                return NonMatchingItem(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_non_matching, parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Row for the day's penalty: amount, title and a tappable read-policy label.
     */
    inner class TodaysOfferPenaltyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindTo(todaysOfferWidgetsItem: TodaysOfferWidgetsItem) {
            // When todaysPenalty is null, run skips the whole block and the views keep whatever
            // content they had before.
            todaysOfferWidgetsItem.todaysPenalty?.run {
                tvWarningPenaltyAmount.text = amount
                tvWarningReadPolicy.text = readPolicyLabel?.label
                tvWarningPenalty.text = title
                // The click handler is set again on every bind so a recycled view reports the
                // current item's policy; a null readPolicyLabel makes the tap do nothing.
                tvWarningReadPolicy.setSafeOnClickListener {
                    readPolicyLabel?.let { it1 -> listener.onClickReadPolicy(readPolicy = it1) }
                }
            }
        }

        /**
         * Although declared after bindTo, these fields are initialised during construction, so
         * they are ready before any bind.
         */
        private val tvWarningPenaltyAmount: TextView = itemView.findViewById(R.id.tvWarningPenaltyAmount)
        private val tvWarningReadPolicy: TextView = itemView.findViewById(R.id.tvWarningReadPolicy)
        private val tvWarningPenalty: TextView = itemView.findViewById(R.id.tvWarningPenalty)
    }

    inner class TodaysOfferStatusViewHolder(itemView: View) : ViewHolder(itemView) {

        fun bindTo(todaysOfferWidgetsItem: TodaysOfferWidgetsItem) {
            todaysOfferWidgetsItem.status?.run {
                tvDeadline.text = deadlineLabel
                tvDeadlineShare.text = sharedCount
                // Turns nullable flags into strict booleans, so [true, null, false] becomes [true,
                // false, false]; a missing shareStatus gives an empty list.
                adapter.status = shareStatus?.map { it == true } ?: listOf()
            }
        }
        private val tvDeadline: TextView = itemView.findViewById(R.id.tvDeadline)
        private val tvDeadlineShare: TextView = itemView.findViewById(R.id.tvDeadlineShare)
        private val rvStatus: RecyclerView = itemView.findViewById(R.id.rvStatus)
        /**
         * One nested adapter per holder, reused across binds; only its status list changes when
         * the holder is rebound.
         */
        private val adapter: TodayOfferStatusAdapter = TodayOfferStatusAdapter(context)

        init {
            rvStatus.adapter = adapter
        }
    }

    inner class TodaysOfferCompleteShareViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bindTo(todaysOfferWidgetsItem: TodaysOfferWidgetsItem) {
            todaysOfferWidgetsItem.completeShare?.run {
                tvCompleteShareTitle.text = title
                tvCompleteShareSubTitle.text = subTitle
                // Loads the icon with the outer context straight into the row's image view.
                Glide.with(context).load(icon).into(ivCompleteShare)
            }
        }

        private val tvCompleteShareTitle: TextView = itemView.findViewById(R.id.tvCompleteShareTitle)
        private val tvCompleteShareSubTitle: TextView = itemView.findViewById(R.id.tvCompleteShareSubTitle)
        private val ivCompleteShare: ImageView = itemView.findViewById(R.id.ivCompleteShare)
    }

    inner class TodaysOfferNoItemsViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bindTo(todaysOfferWidgetsItem: TodaysOfferWidgetsItem) {
            todaysOfferWidgetsItem.noItems?.run {
                tvNoItemTitle.text = title
                tvNoItemSubTitle.text = subTitle
            }
        }
        private val tvNoItemTitle: TextView = itemView.findViewById(R.id.tvNoItemTitle)
        private val tvNoItemSubTitle: TextView = itemView.findViewById(R.id.tvNoItemSubTitle)
    }

    inner class TodaysOfferPendingProductsViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * Tracks which panel is showing: true means the collapsed panel is visible and the
         * expanded one is gone.
         */
        private var isCollapsible = false
        fun bindTo(todaysOfferWidgetsItem: TodaysOfferWidgetsItem) {
            todaysOfferWidgetsItem.pendingProductList?.run {
                Glide.with(context).load(icon).into(ivPendingProductIcon)
                tvPendingProductTitle.text = title
                tvPendingProductPenalty.text = penaltyLabel
                tvPendingProductPenaltyAmount.text = amount
                tvPendingProductReadPolicy.text = readPolicyLabel?.label
                // The nested adapter gets the product list on every bind; a null list shows no
                // products.
                adapter.products = todayOfferProductList ?: listOf()
                // The collapsed panel repeats the icon and title so it still identifies the widget
                // when the expanded panel is hidden.
                Glide.with(context).load(icon).into(ivPendingProductIconCollapsed)
                tvPendingProductTitleCollapsed.text = title
                // collapsible is nullable, so only an explicit true starts collapsed; false or
                // null starts with the expanded panel showing.
                if (collapsible == true) {
                    isCollapsible = true
                    clCollapsed.visibility = View.VISIBLE
                    clExpand.visibility = View.GONE
                } else {
                    isCollapsible = false
                    clCollapsed.visibility = View.GONE
                    clExpand.visibility = View.VISIBLE
                }
                tvPendingProductReadPolicy.setSafeOnClickListener {
                    readPolicyLabel?.let { it1 -> listener.onClickReadPolicy(readPolicy = it1) }
                }
            }
        }

        private val rvPendingProducts = itemView.findViewById<RecyclerView>(R.id.rvPendingProducts)
        private val ivPendingProductIcon = itemView.findViewById<ImageView>(R.id.ivPendingProductIcon)
        private val tvPendingProductTitle = itemView.findViewById<TextView>(R.id.tvPendingProductTitle)
        private val tvPendingProductPenalty = itemView.findViewById<TextView>(R.id.tvPendingProductPenalty)
        private val tvPendingProductPenaltyAmount = itemView.findViewById<TextView>(R.id.tvPendingProductPenaltyAmount)
        private val tvPendingProductReadPolicy = itemView.findViewById<TextView>(R.id.tvPendingProductReadPolicy)
        val clCollapsed = itemView.findViewById<ConstraintLayout>(R.id.clCollapsed)
        val clExpand = itemView.findViewById<ConstraintLayout>(R.id.clExpand)
        private val ivPendingProductIconCollapsed = itemView.findViewById<ImageView>(R.id.ivPendingProductIconCollapsed)
        private val tvPendingProductTitleCollapsed = itemView.findViewById<TextView>(R.id.tvPendingProductTitleCollapsed)
        private val adapter: TodayOfferProductAdapter = TodayOfferProductAdapter(context, listener)

        /**
         * Click wiring is done once per holder, not per bind. Only the collapsed panel listens for
         * taps: a tap while the flag is true clears it and shows the expanded panel. Because the
         * flag lives in the holder, each rebind resets it from the item's collapsible value.
         */
        init {
            rvPendingProducts.adapter = adapter
            clCollapsed.setSafeOnClickListener {
                if (isCollapsible){
                    isCollapsible = !isCollapsible
                    clCollapsed.visibility = View.GONE
                    clExpand.visibility = View.VISIBLE
                }else{
                    isCollapsible = !isCollapsible
                    clCollapsed.visibility = View.VISIBLE
                    clExpand.visibility = View.GONE
                }
            }
        }


    }

    /**
     * Row for live products: it only hands the item's product list to its nested adapter.
     */
    inner class TodaysOfferLiveProductsViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bindTo(todaysOfferWidgetsItem: TodaysOfferWidgetsItem) {
            todaysOfferWidgetsItem.productList?.run {
                // A null productList skips the update, while a null inner list gives the nested
                // adapter an empty list.
                adapter.products = todayOfferProductList ?: listOf()
            }
        }
        private val rvLiveProducts = itemView.findViewById<RecyclerView>(R.id.rvLiveProducts)
        /**
         * Built once with the shared listener and attached to rvLiveProducts in init, before any
         * bind.
         */
        private val adapter: TodayOfferProductAdapter = TodayOfferProductAdapter(context, listener)

        init {
            rvLiveProducts.adapter = adapter
        }
    }

    /**
     * Holder for rows of unknown type; it shows the fallback layout and has no bind step.
     */
    inner class NonMatchingItem(itemView: View) : ViewHolder(itemView)
}
