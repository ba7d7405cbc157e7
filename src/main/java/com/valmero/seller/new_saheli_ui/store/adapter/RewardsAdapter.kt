/*
 * Shows store rewards in a RecyclerView, one ItemStoreRewardBinding row per reward. addRewardList
 * appends items and redraws the list. Each bind styles the claim button by claim_allowed and loads
 * the bow, banner and coin icon images with Glide. It also fills the title and coin count and
 * routes claim taps to the shared ClickListener.
 */
package com.valmero.seller.new_saheli_ui.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.databinding.ItemStoreRewardBinding
import com.valmero.seller.models.new_network.Reward
import com.valmero.seller.new_saheli_ui.store.ClickListener
import com.valmero.seller.utils.setSafeOnClickListener

class RewardsAdapter(val context: Context, val listener: ClickListener) :
    RecyclerView.Adapter<RewardsAdapter.ViewHolder>() {
    var rewardList = ArrayList<Reward>()

    /**
     * Appends to the existing items, so repeated calls accumulate duplicates. notifyDataSetChanged
     * then rebinds every row.
     */
    fun addRewardList(list: List<Reward>) {
        rewardList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return rewardList.size
    }

    override fun onBindViewHolder(holder: RewardsAdapter.ViewHolder, position: Int) {
        holder.bindTo(rewardList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardsAdapter.ViewHolder {
        val binding =
            ItemStoreRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(itemView: ItemStoreRewardBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        private val tvClaim: TextView = itemView.tvClaim
        private val tvCoinCount: TextView = itemView.tvCoinCount
        private val ivCoins: ImageView = itemView.ivCoins
        private val tvHeading: TextView = itemView.tvHeading
        private val ivBanner: ImageView = itemView.ivBanner
        private val ivBow: ImageView = itemView.ivBow
        /**
         * The layout's own background and text colors are captured once per holder, before any
         * bind changes them, so that a recycled row can be restored.
         */
        private val defaultClaimBackground = tvClaim.background
        private val defaultClaimTextColors = tvClaim.textColors

        fun bindTo(reward: Reward) {
            // Comparing with true makes null count as not allowed. true gets the green background
            // and white text; false or null gets the captured defaults back.
            if (reward.claim_allowed == true) {
                tvClaim.setBackgroundResource(R.drawable.bg_green_radius_8)
                tvClaim.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                // Without this reset, a row that once showed an allowed reward would stay green
                // when it is recycled for a disallowed one.
                tvClaim.background = defaultClaimBackground
                tvClaim.setTextColor(defaultClaimTextColors)
            }
            tvClaim.text = "Claim"

            Glide.with(context)
                .load(reward.bow_url)
                .into(ivBow)

            Glide.with(context)
                .load(reward.banner_url)
                .into(ivBanner)

            tvHeading.text = reward.title
            tvCoinCount.text = reward.coins_quantity

            Glide.with(context)
                .load(reward.icon_url)
                .into(ivCoins)

            // The handler is set whatever claim_allowed is, so the listener also receives taps on
            // rewards that are not claimable.
            tvClaim.setSafeOnClickListener {
                listener.onRewardClicked(reward)
            }
        }
    }
}
