/*
 * Shows the details of the order passed in the selectedItemPlacedOrder extra and lets the user
 * track or cancel it. onCreate hands the order to ViewOrderViewModel and also draws it at once.
 * When the posted value comes back through getOrder, the screen is drawn again, so initializeUI
 * runs twice for one order and each run replaces the click listeners. Cancelling asks for
 * confirmation and sends the order's seller_group_id to the view model; the repository's reply
 * arrives in onOrderCancelled.
 */
package com.valmero.seller.ui.home.shopping_saheli.view_order

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityViewOrderBinding
import com.valmero.seller.models.network.response.order.CancelOrderResponse
import com.valmero.seller.models.network.response.order.Order
import com.valmero.seller.utils.setSafeOnClickListener

import java.text.SimpleDateFormat
import com.bumptech.glide.Glide

class ViewOrderActivity : BaseActivity() {
    private lateinit var binding: ActivityViewOrderBinding

    private lateinit var vm: ViewOrderViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityViewOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = ViewOrderViewModel()
        val order: Order? = intent.getParcelableExtra("selectedItemPlacedOrder")
        // Both observers are registered before setOrder posts the order, so its delivery reaches
        // onOrderReceived once the activity is started.
        vm.getOrder().observe(this, { this.onOrderReceived(it) })
        vm.cancelledOrderResponse.observe(this, { this.onOrderCancelled(it) })
        vm.setOrder(order)
        findViewById<ImageButton>(R.id.ib_back).setSafeOnClickListener {
            this.finish()
        }
        initializeUI(order)
    }

    private fun onOrderReceived(order: Order?) {
        order?.let {
            initializeUI(it)
        }
    }

    private fun initializeUI(order: Order?) {
        val tvPaymentMode = findViewById<TextView>(R.id.tvPaymentMode)
        // setText with a null value clears the view, so a missing field shows as empty text.
        tvPaymentMode.setText(order?.payment_mode)

        val tvName = findViewById<TextView>(R.id.tv_name)
        tvName.setText(order?.customer_name)

        val tvDescription = findViewById<TextView>(R.id.tv_description)
        tvDescription.setText(order?.seller_group_id)

        val tvProductName = findViewById<TextView>(R.id.tv_product_name)
        tvProductName.setText(order?.product_name)

        val ivProductImage = findViewById<ImageView>(R.id.iv_product_image)
        // Glide loads product_image asynchronously into the image view, tied to this activity's
        // lifecycle.
        Glide.with(this).load(order?.product_image).into(ivProductImage)

        // createdAt is read as an ISO-8601 time with milliseconds and a zone offset, then
        // rewritten as year-month-day. The formatter uses the device's default time zone, so the
        // day shown can differ from the day written in the string.
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val parsedDateString = parser.parse(order?.createdAt)
        val orderPlacedDate = formatter.format(parsedDateString)
        val tvDate = findViewById<TextView>(R.id.tv_date)
        tvDate.setText(orderPlacedDate)

        val tvPrice = findViewById<TextView>(R.id.tv_price)
        // A missing price hides its label. Otherwise the text is the rupee sign, the price and
        // "/-", so 499 becomes ₹499/-.
        order?.selling_price?.let {
            tvPrice.setText("" + '\u20B9' + order?.selling_price + "/-")
            findViewById<TextView>(R.id.tvPriceLabel).visibility = View.VISIBLE
        } ?: run {
            findViewById<TextView>(R.id.tvPriceLabel).visibility = View.GONE
        }

        val llTrackOrder = findViewById<LinearLayout>(R.id.llTrackOrder)
        llTrackOrder.setSafeOnClickListener {
            // Tells the user when the order has no tracking URL yet.
            val trackingURL = order?.tracking_url
            if (trackingURL == null) {
                Toast.makeText(this@ViewOrderActivity, "Tracking is not available for this order yet", Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(trackingURL))
            // NEW_TASK starts the viewer in its own task.
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Prefer Chrome, fall back to any app that can open the link
            browserIntent.setPackage("com.android.chrome")
            try {
                this@ViewOrderActivity.startActivity(browserIntent)
            } catch (ex: ActivityNotFoundException) {
                browserIntent.setPackage(null)
                this@ViewOrderActivity.startActivity(browserIntent)
            }
        }

        val llCancelOrder = findViewById<LinearLayout>(R.id.llCancelOrder)
        llCancelOrder.setSafeOnClickListener {
            val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            // Only the Yes button starts the cancellation, passing the order's seller_group_id to
            // the view model; No and tapping outside just close the dialog.
            builder.setMessage("Are you sure that you want to cancel the order?")
                .setCancelable(true)
                .setPositiveButton("Yes") { dialog, id ->
                    vm.setOrderToBeCancelled(order?.seller_group_id!!)
                    dialog.cancel()
                }
                .setNegativeButton("No") { dialog, id ->
                    dialog.cancel()
                }
            builder.create().show()
        }
    }

    /**
     * Runs for each value of cancelledOrderResponse and only confirms success; the contents of the
     * response are not read.
     */
    private fun onOrderCancelled(response: CancelOrderResponse) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setMessage("Successfully cancelled!")
            .setCancelable(true)
            .setPositiveButton("OKAY") { dialog, id ->
                dialog.cancel()
            }
        builder.create().show()
    }


}
