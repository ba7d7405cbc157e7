package com.valmero.seller.catalog

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valmero.seller.R
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.catalog.CatalogScreens.app
import com.valmero.seller.catalog.CatalogScreens.fragment
import com.valmero.seller.start.Screens.nextStarted
import com.valmero.seller.testing.TestSellerApi.offline
import com.valmero.seller.testing.TestSellerApi.signIn
import com.valmero.seller.start.Screens.start
import com.valmero.seller.catalog.CatalogScreens.row
import com.valmero.seller.start.Screens.tap
import com.valmero.seller.start.Screens.waitUntil
import com.valmero.seller.models.network.request.RequestCreateOrderForCustomer
import com.valmero.seller.models.network.response.ProductInformation
import com.valmero.seller.new_saheli_ui.orders_by_saheli.OrderConfirmationFragment
import com.valmero.seller.new_saheli_ui.orders_by_saheli.OrdersBySaheliActivity
import com.valmero.seller.ui.createOrder.CreateOrderForCustomerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J6 (a cash-on-delivery order for a customer) and J7 (orders I placed). */
@RunWith(RobolectricTestRunner::class)
class OrderForCustomerTest {

    private val kurti = ProductInformation("PG1", "SK1", null, "Cotton printed kurti", "799", "449", 1, 449, false)

    private fun form(a: CreateOrderForCustomerActivity, number: String, name: String, pin: String, address: String) {
        a.findViewById<TextInputEditText>(R.id.tetNumber).setText(number)
        a.findViewById<TextInputEditText>(R.id.tetName).setText(name)
        a.findViewById<TextInputEditText>(R.id.tetPincode).setText(pin)
        a.findViewById<TextInputEditText>(R.id.tetHouseNumber).setText("12")
        a.findViewById<TextInputEditText>(R.id.tetAddress).setText(address)
        tap(a.findViewById(R.id.btnConfirmOrder))
    }

    @Test
    fun codOrderIsPricedByTheServerConfirmedAndShown() {
        signIn("9810000004")
        val a: CreateOrderForCustomerActivity = start(CreateOrderForCustomerActivity.createIntent(app, kurti))
        form(a, "9123456780", "Radha Gupta", "560001", "4th cross, Gandhi nagar, Bengaluru")

        val sheet = fragment(a, OrderConfirmationFragment::class.java.simpleName)!!
        val price = sheet.requireView().findViewById<TextView>(R.id.tvProductOfferPrice)
        waitUntil("the server's price") { price.text.contains("449") }
        tap(sheet.requireView().findViewById(R.id.btnPurchaseProduct))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))

        waitUntil("the placed order") { a.findViewById<View>(R.id.orderPlaced).visibility == View.VISIBLE }
        assertEquals(View.GONE, a.findViewById<View>(R.id.llParent).visibility)
        val total = row(a.findViewById<View>(R.id.orderPlaced).findViewById(R.id.rvOrders), 0).findViewById<TextView>(R.id.tvProductPrice)
        assertEquals("₹449", total.text.toString())  // the app adds the sign to the server's amount
        val placed = ValmeRoDataManager.getOrdersBySaheli(0).blockingGet().data!!.orders!!
        assertEquals("Radha Gupta", placed[0].customer_name)
    }

    @Test
    fun badFieldsAreRefusedWithTheFormsErrors() {
        signIn("9810000003")
        val a: CreateOrderForCustomerActivity = start(CreateOrderForCustomerActivity.createIntent(app, kurti))
        fun error(id: Int) = a.findViewById<TextInputLayout>(id).error?.toString()

        form(a, "91234", "Radha", "560001", "4th cross, Gandhi nagar, Bengaluru")
        assertEquals(a.getString(R.string.invalid_mobile_number), error(R.id.tlNumber))
        assertTrue(a.findViewById<TextInputEditText>(R.id.tetNumber).hasFocus())
        form(a, "9123456780", " ", "560001", "4th cross, Gandhi nagar, Bengaluru")
        assertEquals(a.getString(R.string.invalid_name), error(R.id.tlName))
        form(a, "9123456780", "Radha", "560001", "Gandhi nagar")
        assertEquals(a.getString(R.string.invalid_address), error(R.id.tlAddress))
        form(a, "9123456780", "Radha", "560001", "4th cross, Gandhi nagar 1")  // 25 characters, still too short
        assertEquals(a.getString(R.string.invalid_address), error(R.id.tlAddress))
        form(a, "9123456780", "Radha", "5600", "4th cross, Gandhi nagar, Bengaluru")
        assertEquals(a.getString(R.string.invalid_pincode), a.findViewById<TextView>(R.id.tv_pincode).text.toString())
        assertNull(fragment(a, OrderConfirmationFragment::class.java.simpleName))
    }

    @Test
    fun ordersIPlacedArePagedAndACustomerIsRemindedOnWhatsappBusiness() {
        signIn("9810000002")
        repeat(12) { i ->
            ValmeRoDataManager.createOrderForCustomer(RequestCreateOrderForCustomer(
                customerProductShortId = "PG1", customerSkuShortId = "SK1", customerName = "Customer $i",
                contactNumber = "91234567${10 + i}", pincode = "560001", address = "Gandhi nagar", paymentMode = "cod"
            )).blockingGet()
        }
        val a: OrdersBySaheliActivity = start(OrdersBySaheliActivity.createIntent(app))
        val list = a.findViewById<RecyclerView>(R.id.rvOrders)
        waitUntil("the first page") { list.adapter!!.itemCount == 10 }
        offline { // the second page fails: its error shows, and the next scroll to the end asks again
            list.scrollToPosition(9); row(list, 9)
            waitUntil("the failed page's message") { ShadowToast.shownToastCount() > 0 }
        }
        assertEquals(10, list.adapter!!.itemCount)
        list.scrollToPosition(0); row(list, 0); list.scrollToPosition(9); row(list, 9)
        waitUntil("the second page") { list.adapter!!.itemCount == 12 }

        tap(row(list, 0).findViewById(R.id.btnRemindCustomer))
        val reminder = nextStarted(a)
        assertEquals(Intent.ACTION_VIEW, reminder.action)
        assertEquals(a.getString(R.string.whatsapp_business_package), reminder.`package`)
        assertTrue(reminder.dataString!!.contains("9123456721"))
    }
}
