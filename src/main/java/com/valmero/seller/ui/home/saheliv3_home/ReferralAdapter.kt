/*
 * Shows referral entries as rows and can offer an expand control on the last row. Callers append
 * batches with addReferralList and reset with clearReferralList. setHasMore records whether more
 * entries exist, and bindTo reads that flag when the last row binds, calling the listener's
 * onReferralExpandClicked when the control is tapped.
 */
package com.valmero.seller.ui.home.saheliv3_home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.utils.setSafeOnClickListener

class ReferralAdapter(val listener: Saheliv3HomeClickListener, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val referralsList = ArrayList<String>()
    private var mHasMore = false

    /**
     * Appends rather than replaces, so batches build up. Call clearReferralList first to start
     * over.
     */
    fun addReferralList(referrals: List<String>) {
        referralsList.addAll(referrals)
        notifyDataSetChanged()
    }

    fun clearReferralList() {
        // Resetting the flag along with the list keeps the expand control hidden until setHasMore
        // is called again.
        mHasMore = false
        referralsList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return referralsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindTo(referralsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_referral_item, parent, false)
        )
    }

    /**
     * This triggers no redraw, so the new flag only shows when the last row next binds, for
     * example after addReferralList notifies.
     */
    fun setHasMore(hasMore: Boolean) {
        this.mHasMore = hasMore
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        private val tvSeeMembersLabel = itemView.findViewById<TextView>(R.id.tvSeeMembersLabel)
        private val clExpandMembersView =
            itemView.findViewById<ConstraintLayout>(R.id.clExpandMembersView)

        fun bindTo(referral: String) {
            tvTitle.text = referral

            // Only the last row shows the "see more" control, and only when more items exist
            if (adapterPosition == referralsList.lastIndex) {
                // With five referrals lastIndex is 4, so only the row bound at position 4 reaches
                // this check.
                if (mHasMore) {
                    clExpandMembersView.visibility = View.VISIBLE
                    clExpandMembersView.setSafeOnClickListener {
                        listener.onReferralExpandClicked()
                    }
                } else
                    clExpandMembersView.visibility = View.GONE
            } else {
                clExpandMembersView.visibility = View.GONE
            }
            // The label is set on every bind, whether or not the expand control is visible.
            tvSeeMembersLabel.text = "\u0914\u0930 \u0926\u0947\u0916\u0948\u0902"
        }
    }
}
