/*
 * Shows a growing list of EarningBlock rows in a RecyclerView. Each row is drawn either as one
 * contact-style transaction or as a nested list of formatted lines. The owner appends pages with
 * addTransactionList and sets the has-more flag with setHasMore. When more pages exist, the last
 * row shows an expand view whose click calls ClickListener.onExpandClicked so the owner can fetch
 * the next page. The flag is read only when a row is bound, so a change shows up the next time the
 * last row binds.
 */
package com.valmero.seller.ui.home.new_profile

import android.content.Context
import android.graphics.Color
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

class SuccessTransactionAdapter(
    private val context: Context,
    private val listener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Read only in bindTo for the last row. setHasMore does not notify, so the fragment sets it
     * before addTransactionList, whose notifyDataSetChanged rebinds the rows with the new value.
     */
    private var mHasMore: Boolean = false
    private var transactionList: ArrayList<EarningBlock> = arrayListOf()




    /**
     * Appends and never clears. Rebinding every row also moves the expand view: with 10 rows,
     * adding 10 more moves it from index 9 to index 19, and row 9 hides it.
     */
    fun addTransactionList(transList: List<EarningBlock>) {
        transactionList.addAll(transList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return transactionList.size
    }

    /**
     * The cast holds because onCreateViewHolder builds only SuccessTransactionViewHolder, whatever
     * the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SuccessTransactionViewHolder).bindTo(transactionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SuccessTransactionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_transaction, parent, false)
        )

    inner class SuccessTransactionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        // Each holder owns one nested adapter. The nested branch of bindTo replaces it with a
        // fresh instance on every bind.
        private var adapter: FormattedTransactionListAdapter? = FormattedTransactionListAdapter(context)

        private val tvFirstLetter: TextView = itemView.findViewById(R.id.tvFirst_letter)
        private val ivThumbnail: ImageView = itemView.findViewById(R.id.ivThumbnail)
        private val tvContactName: TextView = itemView.findViewById(R.id.tvContactName)
        private val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        private val tvPhoneNumber: TextView = itemView.findViewById(R.id.tvPhoneNumber)
        private val tvSeeMembersLabel: TextView = itemView.findViewById(R.id.tvSeeMembersLabel)
        private val tvActivity: TextView = itemView.findViewById(R.id.tvActivity)
        private val tvProductName: TextView = itemView.findViewById(R.id.tvProductName)
        private val tvOrderStatus: TextView = itemView.findViewById(R.id.tvOrderStatus)
        private val clExpandMembersView: ConstraintLayout =
            itemView.findViewById(R.id.clExpandMembersView)
        private val rvTransactionSummary: RecyclerView =
            itemView.findViewById(R.id.rvTransactionSummary)



        // Both branches set visibility explicitly because holders are recycled. A view hidden for
        // one entry would otherwise stay hidden when the holder shows another entry.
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

                // A null or empty title clears tvFirstLetter.
                if (earningEntry.title?.isNotEmpty() == true) {
                    // Takes the first character as the letter placeholder, e.g. "Kirana Store"
                    // gives "K".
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

                earningEntry.activity_color_code?.let {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse. Colors are set only when a code is present, so a recycled row with a
                    // null code keeps the color of its last bind.
                    tvActivity.setTextColor(Color.parseColor(it))
                }

                earningEntry.color_code?.let {
                    tvAmount.setTextColor(Color.parseColor(it))
                }



                // A null or blank URL shows only the letter.
                if (earningEntry.thumbnail_url != null) {
                    // A blank URL hides the image and shows the letter. A null URL hides the
                    // image, and tvFirstLetter stays visible from the earlier step.
                    if (!earningEntry.thumbnail_url.isNullOrBlank()) {
                        Glide.with(context).load(earningEntry.thumbnail_url).into(ivThumbnail)
                        ivThumbnail.visibility = View.VISIBLE
                        tvFirstLetter.visibility = View.GONE
                    } else {
                        ivThumbnail.visibility = View.GONE
                        tvFirstLetter.visibility = View.VISIBLE
                    }
                } else {
                    ivThumbnail.visibility = View.GONE
                }

            } else {

                // ivThumbnail is not in this list; it is handled below. When thumbnail_url is null
                // it keeps whatever visibility the holder last had.
                tvFirstLetter.visibility = View.GONE
                tvContactName.visibility = View.GONE
                tvAmount.visibility = View.GONE
                tvPhoneNumber.visibility = View.GONE
                tvActivity.visibility = View.GONE
                tvProductName.visibility = View.GONE
                tvOrderStatus.visibility = View.GONE

                rvTransactionSummary.visibility = View.VISIBLE

                // adapter starts non-null and is always reassigned here, so this always runs. Each
                // bind therefore gets a new FormattedTransactionListAdapter instead of the one
                // used by the holder's previous entry.
                if (adapter != null) {
                    adapter = null
                    adapter = FormattedTransactionListAdapter(context)
                }

                rvTransactionSummary.adapter = adapter

                adapter?.addkeyValueList(earningEntry.formatted_transaction_list)

                if (earningEntry.thumbnail_url != null) {
                    if (!earningEntry.thumbnail_url.isNullOrBlank()) {
                        Glide.with(context).load(earningEntry.thumbnail_url).into(ivThumbnail)
                        ivThumbnail.visibility = View.VISIBLE
                    } else {
                        ivThumbnail.visibility = View.GONE
                    }
                }
            }




            // Only the final row can offer the expand view, and only while mHasMore is true. With
            // 20 rows, index 19 shows it and indices 0 to 18 hide it.
            if (adapterPosition == transactionList.lastIndex) {
                if (mHasMore) {
                    clExpandMembersView.visibility = View.VISIBLE
                    // The listener is set again on every bind of the last row.
                    clExpandMembersView.setSafeOnClickListener {
                        listener.onExpandClicked()
                    }
                } else {
                    clExpandMembersView.visibility = View.GONE
                }
            } else {
                clExpandMembersView.visibility = View.GONE
            }



            tvSeeMembersLabel.text = "और कमाई देखैं"
        }
    }

    /**
     * Implemented by the hosting fragment to request the next page.
     */
    interface ClickListener {
        fun onExpandClicked()
    }


    fun setHasMore(hasMore: Boolean) {
        mHasMore = hasMore
    }

}
