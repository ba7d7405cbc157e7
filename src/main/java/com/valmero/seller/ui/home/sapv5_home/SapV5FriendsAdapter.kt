/*
 * Shows referred friends, one row each with a picture, a name, a joining date and two share
 * buttons. Each holder records its buttons' inflated look once and restores it on every bind. A
 * click sends the friend's files and message to the listener. One second later the button is
 * restyled as shared, but only if the holder still shows the same friend. The reference check
 * against the `shown` field ties each delayed restyle to the bind that scheduled it.
 */
package com.valmero.seller.ui.home.sapv5_home

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.ReferralsItem
import com.valmero.seller.utils.setSafeOnClickListener

import de.hdodenhof.circleimageview.CircleImageView

class SapV5FriendsAdapter(
    val context: Context, val listener: SapV5ClickListener
) : RecyclerView.Adapter<SapV5FriendsAdapter.ViewHolder>() {

    /**
     * Each assignment replaces the whole list with no diffing, so every visible row is rebound
     * even if only one item changed.
     */
    var referrals: List<ReferralsItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = referrals.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sapv5_friend, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(referrals[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val civVoucher = itemView.findViewById<CircleImageView>(R.id.civVoucher)
        private val tvName = itemView.findViewById<TextView>(R.id.tvName)
        private val tvDetails = itemView.findViewById<TextView>(R.id.tvDetails)
        val btnShareVoucher = itemView.findViewById<MaterialButton>(R.id.btnShareVoucher)
        val btnShareProduct = itemView.findViewById<MaterialButton>(R.id.btnShareProduct)
        // The buttons' look before a share, put back on every bind because holders are recycled
        // across friends.
        private val productText = btnShareProduct.text
        private val productBackground = btnShareProduct.backgroundTintList
        private val productTextColors = btnShareProduct.textColors
        private val productIcon = btnShareProduct.icon
        private val voucherText = btnShareVoucher.text
        private val voucherTextColors = btnShareVoucher.textColors
        private val voucherIcon = btnShareVoucher.icon
        private val voucherIconTint = btnShareVoucher.iconTint
        /**
         * The item bound most recently. The delayed restyles compare it by reference, so they are
         * skipped if the holder was rebound to another friend, or to a new but equal item after
         * the list was replaced.
         */
        private var shown: ReferralsItem? = null

        /**
         * Defaults are restored before data is filled in, so a row that showed "Product Shared"
         * for an earlier friend starts plain. The shared look is not stored per friend. For
         * example, if friend A's row is shared, scrolled away and later bound to A again, both
         * buttons show their plain look once more.
         */
        fun bindTo(referralsItem: ReferralsItem) {
            shown = referralsItem
            btnShareProduct.text = productText
            // MaterialButton ignores the tint list it already holds, so it is let go first.
            btnShareProduct.backgroundTintList = null
            btnShareProduct.backgroundTintList = productBackground
            btnShareProduct.setTextColor(productTextColors)
            btnShareProduct.icon = productIcon
            btnShareVoucher.text = voucherText
            btnShareVoucher.setTextColor(voucherTextColors)
            btnShareVoucher.icon = voucherIcon
            btnShareVoucher.iconTint = voucherIconTint
            // Loading into civVoucher replaces any Glide request still pending for this view from
            // the friend shown before.
            Glide.with(context).load(referralsItem.iconUrl).into(civVoucher)
            tvName.text = referralsItem.name
            tvDetails.text = referralsItem.dateOfJoining

            btnShareProduct.setSafeOnClickListener {
                // The button is restyled one second after the click. The share callback below runs
                // at once, so it starts before the "shared" look appears. The no-argument Handler
                // posts to the clicking thread's looper, which for a click is the main thread. A row
                // bound to another friend meanwhile is left as it is.
                Handler().postDelayed({
                    if (shown === referralsItem) btnShareProduct?.run {
                        text = "Product Shared"
                        setBackgroundColor(ContextCompat.getColor(this@SapV5FriendsAdapter.context, R.color.hint_of_green))
                        setTextColor(ContextCompat.getColor(this@SapV5FriendsAdapter.context, R.color.shamrockGreen))
                        setIconResource(R.drawable.ic_done)
                        setTextColor(ContextCompat.getColor(this@SapV5FriendsAdapter.context, R.color.white))
                    }
                }, 1000)
                // When products is null, both arguments are null, and the listener is still
                // called.
                listener.onClickOnShareProduct(
                    referralsItem.products?.fileList,
                    referralsItem.products?.message
                )
            }

            // Follows the same order as the product button: the restyle is scheduled for a second
            // later and the share callback runs at once. Unlike the product restyle, this one
            // keeps the background and tints the icon green.
            btnShareVoucher.setSafeOnClickListener {
                Handler().postDelayed({
                    if (shown === referralsItem) btnShareVoucher?.run {
                        text = "Voucher Shared"
                        setTextColor(ContextCompat.getColor(this@SapV5FriendsAdapter.context, R.color.shamrockGreen))
                        setIconResource(R.drawable.ic_done)
                        setIconTintResource(R.color.shamrockGreen)
                    }
                }, 1000)
                // When voucher is null, both arguments passed here are null.
                listener.onClickOnShareVoucher(
                    referralsItem.voucher?.fileList,
                    referralsItem.voucher?.message
                )
            }
        }
    }


}
