/*
 * Drives a one-row list that shows the result of a create-order call as a confirmation card.
 * onCreateViewHolder inflates item_order_place. The holder's init sets the static labels in the
 * language stored in prefs and connects the bill button to the OrderPlaceClick callback.
 * onBindViewHolder then calls bindTo, which fills in the product, quantity, price and delivery
 * estimate and switches the payment views by payment mode. response is a val fixed at
 * construction, so showing a different order takes a new adapter.
 */
package com.valmero.seller.ui.createOrder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.create_order.ResponseCreateOrderForCustomer
import com.valmero.seller.utils.ValmeRoSharedPreferences

class OrderPlaceAdapter(
    val orderPlaceClick: OrderPlaceClick,
    val context: Context,
    val prefs: ValmeRoSharedPreferences,
    val response: ResponseCreateOrderForCustomer? = null
) : RecyclerView.Adapter<OrderPlaceAdapter.OrderPlaceViewHolder>() {

    /**
     * Declared inner so each holder can reach the adapter's context, prefs, response and click
     * callback.
     */
    inner class OrderPlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val btnCheckBill: MaterialButton = itemView.findViewById(R.id.btnCheckBill)
        private val tvProductName: TextView = itemView.findViewById(R.id.tvProductName)
        private val ivProduct: ImageView = itemView.findViewById(R.id.ivProduct)
        private val tvQuantity: TextView = itemView.findViewById(R.id.tvQuantity)
        private val tvProductPrice: TextView = itemView.findViewById(R.id.tvProductPrice)
        private val tvFreeDeliveryInfo: TextView = itemView.findViewById(R.id.tvFreeDeliveryInfo)
        private val tvFreeDelivery: TextView = itemView.findViewById(R.id.tvFreeDelivery)
        private val tvCashOnDeliveryInfo: TextView = itemView.findViewById(R.id.tvCashOnDeliveryInfo)
        private val tvConfirmationLabel: TextView = itemView.findViewById(R.id.tvConfirmationLabel)
        private val tvTotalLabel: TextView = itemView.findViewById(R.id.tvTotalLabel)
        private val tvPriceLabel: TextView = itemView.findViewById(R.id.tvPriceLabel)
        private val tvQuantityLabel: TextView = itemView.findViewById(R.id.tvQuantityLabel)

        private val llPayment: CardView = itemView.findViewById(R.id.llPayment)
        private val tvPaymentMode: TextView = itemView.findViewById(R.id.tvPaymentMode)
        private val llPaymentFree: CardView = itemView.findViewById(R.id.llPaymentFree)
        private val tvProductFree: TextView = itemView.findViewById(R.id.tvProductFree)
        private val ivCodStamp: ImageView = itemView.findViewById(R.id.iv_cod_stamp)
        private val tvCashOnDelivery: TextView = itemView.findViewById(R.id.tvCashOnDelivery)
        private val ivOnlineStamp: ImageView = itemView.findViewById(R.id.iv_online_stamp)
        private val ivCashOnDelivery: ImageView = itemView.findViewById(R.id.iv_cash_on_delivery)

        private var orderPayModeWallet: String = "%s बटुए से पे किया"

        init {
            // The click passes no position or order data, so the host must already hold whatever
            // the bill screen needs.
            btnCheckBill.setOnClickListener {
                orderPlaceClick.checkBillClicked()
            }

            // The language is read once, when the holder is created, so a recycled holder keeps
            // these labels even if the preference changes later. Only "en" and "hi" change any
            // text; any other value, including null, leaves the layout's own texts.
            val language: String? = prefs.getSelectedLanguage()

            if (language == "en") {

                tvQuantityLabel.text = "Quantity: "
                tvPriceLabel.text = "Total Payment: "
                tvConfirmationLabel.text = "Order placed!"

                btnCheckBill.text = "See Bill"
                // This range does not survive binding: init runs before bindTo, which overwrites
                // tvFreeDelivery with edd.
                tvFreeDelivery.text = "5-7"
                tvFreeDeliveryInfo.text = "days for delivery"
                tvCashOnDeliveryInfo.text = "Pay Cash on Delivery."

            } else if (language == "hi") {

                tvQuantityLabel.text = "मात्रा: "
                tvPriceLabel.text = "टोटल पेमेंट: "
                tvConfirmationLabel.text = "ऑर्डर हो गया !"

                tvFreeDelivery.text = "7-9"

                btnCheckBill.text = "बिल देखें"
                tvFreeDeliveryInfo.text = "दिनों में डिलिवरी हो जाएगी"
                tvCashOnDeliveryInfo.text = "डेलिवरी पर नगद में पेमेंट करें"
            }
        }

        private fun setTextAccordingLanguage() {
            try {

                val language: String? = prefs.getSelectedLanguage()

                if (language == "en") {

                    tvQuantityLabel.text = "Quantity:"
                    tvPriceLabel.text = "Total payment:"
                    tvConfirmationLabel.text = "Order done"


                    btnCheckBill.text = "Check Bill"

                    tvFreeDeliveryInfo.text = "Delivery date"
                    tvCashOnDeliveryInfo.text = "Pay in cash on delivery"
                } else if (language == "hi") {

                    tvQuantityLabel.text = "मात्रा:"
                    tvPriceLabel.text = "टोटल पेमेंट:"

                    tvConfirmationLabel.text = "ऑर्डर हो गया !"

                    btnCheckBill.text = "बिल देखे"
                    tvFreeDeliveryInfo.text = "तक डिलिवरी हो जाएगी"
                    tvCashOnDeliveryInfo.text = "डेलिवरी पर नगद में पेमेंट करें"
                }
            } catch (e: Exception) {
            }
        }

        fun bindTo() {


            // Calling toString() on a nullable value gives the string "null", never null. A
            // missing field therefore shows as "null" and never matches "ONLINE".
            val paymentMode = response?.data?.paymentMode.toString()
            val productName = response?.data?.productName.toString()
            val productImageUrl = response?.data?.productImageUrl.toString()
            val effectivePrice = response?.data?.effectivePrice.toString()
            val quantity = response?.data?.quantity.toString()
            val edd = response?.data?.edd.toString()

            tvProductName.text = productName

            Glide.with(context).load(productImageUrl)
                .placeholder(R.drawable.ic_image_loader).into(ivProduct)

            tvQuantity.text = quantity

            // The effective price is inserted as text into the rs_price_string format, e.g. "120".
            // The ONLINE branch below replaces this text with a different format.
            tvProductPrice.text = String.format(
                context.getString(R.string.rs_price_string),
                effectivePrice
            )

            tvFreeDelivery.text = edd


            // The wallet background is the default for every mode. Only the ONLINE case in the
            // when below swaps it out.
            llPayment.setBackgroundResource(R.drawable.bg_order_confirmation_wallet)
            tvPaymentMode.text = paymentMode

            // This is an exact, case-sensitive string match, so "online", "COD", "null" or any
            // other value falls into the else branch with the cash-on-delivery stamp and texts
            // shown.
            if (paymentMode == "ONLINE") {
                ivCodStamp.visibility = View.GONE
                llPayment.visibility = View.VISIBLE
                ivCashOnDelivery.visibility = View.GONE
                tvCashOnDelivery.visibility = View.GONE
                tvCashOnDeliveryInfo.visibility = View.GONE
                ivOnlineStamp.visibility = View.VISIBLE
            } else {
                ivCodStamp.visibility = View.VISIBLE
                llPayment.visibility = View.VISIBLE
                ivOnlineStamp.visibility = View.GONE
                ivCashOnDelivery.visibility = View.VISIBLE
                tvCashOnDelivery.visibility = View.VISIBLE
                tvCashOnDeliveryInfo.visibility = View.VISIBLE
                ivOnlineStamp.visibility = View.GONE
            }

            // The free-product views are hidden whatever the payment mode.
            llPaymentFree.visibility = View.GONE
            tvProductFree.visibility = View.GONE

            // This matches the raw nullable field rather than the stringified one, so null matches
            // neither branch. "COD" deliberately does nothing, keeping the wallet background and
            // the first price text.
            when (response?.data?.paymentMode) {
                "COD" -> {
                }
                "ONLINE" -> {
                    llPayment.setBackgroundResource(R.drawable.bg_payment_mode_order)
                    // Passes the raw effectivePrice, not its string form, into the rs_price
                    // format.
                    tvProductPrice.text = String.format(
                        context.getString(R.string.rs_price),
                        response?.data?.effectivePrice
                    )
                }
            }
        }
    }

    /**
     * Implemented by the host so the bill button's tap reaches the screen that owns the order.
     */
    interface OrderPlaceClick {
        fun checkBillClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderPlaceViewHolder {
        return OrderPlaceViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_order_place, parent, false)
        )
    }

    override fun onBindViewHolder(holder: OrderPlaceViewHolder, position: Int) {
        holder.bindTo()
    }

    /**
     * Always exactly one row, whether or not response is set, and onBindViewHolder ignores
     * position.
     */
    override fun getItemCount(): Int = 1
}
