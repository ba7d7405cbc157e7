/*
 * Shows pending earning entries in a RecyclerView and puts a footer on the last row that loads
 * more. The fragment passes each page in by calling setHasMore and then addTransactionList. The
 * list only grows, and the full refresh from addTransactionList rebinds every row, so the footer
 * on the new last row reads the latest flag. Each row shows either a detailed single-transaction
 * layout or, when the entry carries a formatted transaction list, a nested summary list handled by
 * FormattedTransactionListAdapter.
 */
package com.valmero.seller.ui.home.new_profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.new_profile.EarningBlock
import com.valmero.seller.utils.setSafeOnClickListener

class PendingTransactionAdapter(private val context: Context, private val listener: ClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are only appended, never removed or replaced, so pages build up in the order they
     * arrive.
     */
    var transactionList: ArrayList<EarningBlock> = arrayListOf()
    /**
     * Read only when the last row is bound. Changing it alone does not redraw anything, so it
     * takes effect on the next bind, which addTransactionList triggers.
     */
    private var mHasMore = false

    fun addTransactionList(transList: List<EarningBlock>) {
        transactionList.addAll(transList)
        // A full refresh rather than a ranged insert, so the old last row is rebound too and drops
        // its expand footer once it is no longer last.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return transactionList.size
    }

    /**
     * The cast holds because onCreateViewHolder ignores viewType and only ever builds
     * PendingTransactionViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PendingTransactionViewHolder).bindTo(transactionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_transaction, parent, false)
        return PendingTransactionViewHolder(view)
    }


    /**
     * Declared inner so it can read the adapter's context, listener, transactionList and mHasMore.
     */
    inner class PendingTransactionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvFirstLetter = itemView.findViewById(R.id.tvFirst_letter) as TextView
        private val ivThumbnail = itemView.findViewById(R.id.ivThumbnail) as ImageView
        private val tvContactName = itemView.findViewById(R.id.tvContactName) as TextView
        private val tvAmount = itemView.findViewById(R.id.tvAmount) as TextView
        private val tvPhoneNumber = itemView.findViewById(R.id.tvPhoneNumber) as TextView
        private val tvActivity = itemView.findViewById(R.id.tvActivity) as TextView
        private val tvProductName = itemView.findViewById(R.id.tvProductName) as TextView
        private val tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus) as TextView
        private val clExpandMembersView = itemView.findViewById(
            R.id.clExpandMembersView
        ) as ConstraintLayout
        private val rvTransactionSummary = itemView.
        findViewById(R.id.rvTransactionSummary) as RecyclerView
        /**
         * Starts non-null and is only ever reassigned to a new instance in bindTo, so the null
         * check there always passes.
         */
        private var adapter: FormattedTransactionListAdapter? = FormattedTransactionListAdapter(context)

        /**
         * Every visibility is set on each bind because holders are recycled: a row that last
         * showed a summary must turn its detail views back on, and the reverse.
         */
        fun bindTo(earningEntry: EarningBlock) {
            if (earningEntry.formatted_transaction_list.isNullOrEmpty()) {
                tvFirstLetter.visibility = View.VISIBLE
                ivThumbnail.visibility = View.VISIBLE
                tvContactName.visibility = View.VISIBLE
                tvAmount.visibility = View.VISIBLE
                tvPhoneNumber.visibility = View.VISIBLE
                tvActivity.visibility = View.VISIBLE
                tvProductName.visibility = View.VISIBLE
                tvOrderStatus.visibility = View.VISIBLE
                rvTransactionSummary.visibility = View.GONE

                // title to be used to extract the first letter
                if (earningEntry.title != null && earningEntry.title.length > 0) {
                    // Takes the first character as the badge text, so the title "Store" gives "S".
                    // A null or empty title leaves the badge blank.
                    tvFirstLetter.text = earningEntry.title.subSequence(0, 1)
                } else {
                    tvFirstLetter.text = ""
                }

                if (earningEntry.product_title.isNullOrEmpty()) {
                    tvProductName.visibility = View.GONE
                } else {
                    tvProductName.visibility = View.VISIBLE
                    tvProductName.text = earningEntry.product_title
                }

                if (earningEntry.order_status.isNullOrEmpty()) {
                    tvOrderStatus.visibility = View.GONE
                } else {
                    tvOrderStatus.visibility = View.VISIBLE
                    tvOrderStatus.text = earningEntry.order_status
                }

                tvContactName.text = earningEntry.title
                tvAmount.text = earningEntry.amount
                tvPhoneNumber.text = earningEntry.contact_number
                tvActivity.text = earningEntry.sub_title

                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException for a string it cannot parse, so the value must be in
                // such a form.
                if (earningEntry.activity_color_code != null) {
                    tvActivity.setTextColor(android.graphics.Color.parseColor(earningEntry.activity_color_code))
                }

                if (earningEntry.color_code != null) {
                    tvAmount.setTextColor(android.graphics.Color.parseColor(earningEntry.color_code))
                }

                if (earningEntry.thumbnail_url != null) {
                    // A blank URL falls back to the first-letter badge. A non-blank URL shows the
                    // image and hides the badge. A null URL also falls back to the badge.
                    if (earningEntry.thumbnail_url.isNullOrBlank()) {
                        ivThumbnail.visibility = View.GONE
                        tvFirstLetter.visibility = View.VISIBLE
                    } else {
                        Glide.with(context)
                            .load(earningEntry.thumbnail_url)
                            .into(ivThumbnail)
                        ivThumbnail.visibility = View.VISIBLE
                        tvFirstLetter.visibility = View.GONE
                    }
                } else {
                    // A null URL hides only the image. The badge stays visible from the reset at
                    // the top of this branch.
                    ivThumbnail.visibility = View.GONE
                }
            } else {
                // formatted_transaction_list has entries, show them as a summary list
                tvFirstLetter.visibility = View.GONE
                tvContactName.visibility = View.GONE
                tvAmount.visibility = View.GONE
                tvPhoneNumber.visibility = View.GONE
                tvActivity.visibility = View.GONE
                tvProductName.visibility = View.GONE
                tvOrderStatus.visibility = View.GONE
                rvTransactionSummary.visibility = View.VISIBLE

                // Gives each summary bind its own FormattedTransactionListAdapter instead of
                // reusing the instance left by an earlier entry bound to this recycled holder.
                if (adapter != null) {
                    adapter = null
                    adapter = FormattedTransactionListAdapter(context)
                }

                rvTransactionSummary.adapter = adapter
                adapter?.addkeyValueList(earningEntry.formatted_transaction_list)
                // In summary mode the letter badge stays hidden whatever the URL is, so only the
                // thumbnail is toggled here.
                if (earningEntry.thumbnail_url != null) {
                    if (earningEntry.thumbnail_url.isNullOrBlank()) {
                        ivThumbnail.visibility = View.GONE
                    } else {
                        Glide.with(context)
                            .load(earningEntry.thumbnail_url)
                            .into(ivThumbnail)
                        ivThumbnail.visibility = View.VISIBLE
                    }
                } else {
                    ivThumbnail.visibility = View.GONE
                }
            }

            // Only the final row can show the footer. With 10 entries lastIndex is 9, so row 9
            // shows it when mHasMore is true and rows 0 to 8 hide it.
            if (adapterPosition == transactionList.lastIndex) {
                if (mHasMore) {
                    //checking if hasMore is true or false
                    clExpandMembersView.visibility = View.VISIBLE

                    //setting on click listener
                    clExpandMembersView.setSafeOnClickListener {
                        // The hosting fragment answers this by requesting its next page.
                        listener.onExpandClicked()
                    }
                } else {
                    clExpandMembersView.visibility = View.GONE
                }
            } else {
                clExpandMembersView.visibility = View.GONE
            }
        }
    }

    //setting has more
    fun setHasMore(hasMore: Boolean) {
        // Call this before addTransactionList, because only that call's refresh makes the last row
        // read this flag again.
        mHasMore = hasMore
    }

    /**
     * Implemented by the hosting fragment.
     */
    interface ClickListener {
        fun onExpandClicked()
    }
}
