/*
 * Collects a buyer's delivery details for one product passed in through the launching Intent,
 * checks them when the confirm button is pressed, and hands a built order request to a
 * confirmation bottom sheet. Network work goes through CreateOrderForCustomerViewModel, whose
 * view-state stream is subscribed in onCreate and drawn by handleViewState. A loading flag toggles
 * the progress bar, a lookup by a 10-digit phone number pre-fills the form, and a created-order
 * response replaces the form with an order list and stores the values the bill section shows
 * later. Separately, when no access token is stored and the form looks complete, a tap-hand
 * animation and a tooltip are shown once after a delay. Labels are set in two passes,
 * setTextAccordingLanguage and then setLocalization, so the second pass wins for the views both of
 * them set.
 */
package com.valmero.seller.ui.createOrder

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.request.RequestCreateOrderForCustomer
import com.valmero.seller.models.network.response.CustomerSkuItem
import com.valmero.seller.models.network.response.ProductInformation
import com.valmero.seller.new_saheli_ui.orders_by_saheli.OrderConfirmationFragment
import com.valmero.seller.utils.CustomViewTooltip
import com.valmero.seller.utils.setSafeOnClickListener

import com.orhanobut.logger.Logger

class CreateOrderForCustomerActivity : BaseActivity(), OrderPlaceAdapter.OrderPlaceClick {
    /**
     * Created and subscribed in onCreate before any form listener that calls it is registered.
     */
    private lateinit var viewModel: CreateOrderForCustomerViewModel
    /**
     * Parcelable read from the Intent in onCreate; when the extra is missing it stays null and
     * callOrderConfirmFragment builds nothing.
     */
    var productInformation: ProductInformation? = null
    /**
     * productName and productImageUrl start from the product in onCreate. These six fields are set
     * here from a created-order response in handleViewState and read back by checkBillClicked.
     */
    var productName: String? = null
    var productImageUrl: String? = null
    var effectivePrice: String? = null
    var quantity: String? = null
    var edd: String? = null
    var paymentMode: String? = null
    /**
     * Built afresh for each created-order response, with this activity as its click callback.
     */
    private var orderPlaceAdapter: OrderPlaceAdapter? = null
    /**
     * These three dialog texts are assigned in setTextAccordingLanguage only for the "en" and "hi"
     * languages; displayAPIAlertDialog reads all three, so they must be assigned before it runs.
     */
    lateinit var alertDialogMessage: String
    lateinit var alertDialogMessageYes: String
    lateinit var alertDialogMessageCancel: String
    /**
     * Built by callOrderConfirmFragment from the form and the product, passed to the confirmation
     * sheet, and sent by the dialog's positive button.
     */
    var requestCreateOrderForCustomer: RequestCreateOrderForCustomer? = null
    /**
     * On confirm the address must be longer than this: 25 characters fails and 26 passes.
     */
    private val ADDRESS_CHAR_MIN_LIMIT = 25
    /**
     * The pincode text must be exactly this long, so 5 or 7 characters both fail.
     */
    private val PINCODE_CHAR_SIZE = 6
    /**
     * When these are null, the matching string resource (invalid_name, invalid_address or
     * invalid_pincode) is shown instead.
     */
    private var invalidNameError: String? = null
    private var invalidAddressError: String? = null
    private var invalidPincodeError: String? = null

    /**
     * Held so that redrawHint can close the previous tooltip before it shows a new one.
     */
    private var customToolHint: CustomViewTooltip? = null
    /**
     * One-shot latch: once it is set, showHintValidatingValues does not schedule the hand again
     * for this activity instance.
     */
    private var isHintShown = false
    /**
     * Set only after the 4-second delay; redrawHint shows nothing until it is true.
     */
    private var isHandShown = false
    /**
     * Shown in a toast by the confirm button when isRestricted() returns true.
     */
    private var toastErrorMsg = ""
    /**
     * Text of the tooltip placed beside the tap-hand animation.
     */
    private var checkoutAddressButtonHint = "यहाँ दबाएँ, आगे बढ़ें…"

    companion object {
        /**
         * Extra key shared by createIntent and by the read in onCreate; both must use it for the
         * product to arrive.
         */
        const val PRODUCT_INFORMATION_OBJECT = "product_information_object"


        /**
         * Launch helper that puts the product into the Intent under PRODUCT_INFORMATION_OBJECT.
         */
        fun createIntent(ctx: Context, productInformation: ProductInformation): Intent {
            return Intent(ctx, CreateOrderForCustomerActivity::class.java).apply {
                putExtra(PRODUCT_INFORMATION_OBJECT, productInformation)
            }
        }
    }

    /**
     * The result comes back through the view-state stream, not as a return value, and is drawn by
     * the Content branch of handleViewState.
     */
    private fun createOrderAPICall(requestCreateOrderForCustomer: RequestCreateOrderForCustomer) {
        hideKeyboard()
        viewModel.createOrder(requestCreateOrderForCustomer)
    }

    /**
     * The result comes back as ContentResponseAddressByNumber and pre-fills the form;
     * ErrorResponseAddressByNumber has an empty branch and changes nothing.
     */
    private fun getAddressByNumber(number: String) {
        viewModel.getAddressByNumber(number)
    }

    /**
     * Draws each state the view model emits; any state not matched below falls into the empty else
     * branch and changes nothing.
     */
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                // When loading ends, the progress bar hides and the no-network layout is hidden
                // too; the null check skips that step when the layout has no such view.
                if (viewState.loading) showLoader(findViewById<ProgressBar>(R.id.progress_bar_of_create_order)) else {
                    hideLoader(findViewById<ProgressBar>(R.id.progress_bar_of_create_order))
                    if (findViewById<View>(R.id.layout_no_network_of_create_order) != null) {
                        findViewById<View>(R.id.layout_no_network_of_create_order).visibility =
                            View.GONE
                    }
                }
            }
            is ViewState.Content -> {
                // A response without data leaves the form on screen as it is.
                if (viewState.response.data != null) {
                    val data = viewState.response.data
                    // Stored so that checkBillClicked can fill the bill section from these fields
                    // when it is asked to.
                    paymentMode = data?.paymentMode
                    productName = data?.productName
                    productImageUrl = data?.productImageUrl
                    effectivePrice = data?.effectivePrice
                    quantity = data?.quantity
                    edd = data?.edd
                    // Finds the confirmation sheet by the same tag callOrderConfirmFragment used
                    // to open it; allowing state loss lets the dismiss run even after the activity
                    // state has been saved.
                    val fragment =
                            supportFragmentManager.findFragmentByTag(
                                    OrderConfirmationFragment::class.java.simpleName
                            )
                    fragment?.let { (fragment as OrderConfirmationFragment).dismissAllowingStateLoss() }
                    // The share button is shown only for a non-blank shareDetails string, which is
                    // opened as a URI in the app package named by
                    // R.string.whatsapp_business_package; its label falls back to "Share Details".
                    if (data?.shareDetails != null && data.shareDetails?.isNotBlank() == true) {
                        findViewById<MaterialButton>(R.id.btnShareDetails).visibility =
                            View.VISIBLE
                        findViewById<MaterialButton>(R.id.btnShareDetails).text =
                            data.shareDetailsCta ?: "Share Details"
                        findViewById<MaterialButton>(R.id.btnShareDetails).setSafeOnClickListener {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setPackage(
                                    this@CreateOrderForCustomerActivity.getString(
                                            R.string.whatsapp_business_package
                                    )
                            )
                            intent.data =
                                    Uri.parse(
                                            data.shareDetails
                                    )
                            // If no activity can handle the Intent, startActivity throws
                            // ActivityNotFoundException and a toast is shown instead.
                            try {
                                this@CreateOrderForCustomerActivity.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                this@CreateOrderForCustomerActivity.showToast(
                                        this@CreateOrderForCustomerActivity.getString(
                                                R.string.whatsapp_error
                                        )
                                )
                            }
                        }
                    } else findViewById<MaterialButton>(R.id.btnShareDetails).visibility = View.GONE
                    // The adapter takes the whole response; its check-bill callback arrives in
                    // checkBillClicked.
                    orderPlaceAdapter =
                            OrderPlaceAdapter(
                                    this, this, mPrefs, response = viewState.response
                            )
                    findViewById<View>(R.id.orderPlaced)
                            .findViewById<RecyclerView>(R.id.rvOrders).adapter = orderPlaceAdapter
                    // Swaps screens: the order list becomes visible and the form container is
                    // hidden.
                    findViewById<View>(R.id.orderPlaced).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llParent).visibility = View.GONE
                }
            }
            is ViewState.ContentResponseAddressByNumber -> {
                // Null data returns early. Otherwise all four fields are overwritten, including
                // text already typed, and setting tetAddress fires its watcher, so a pre-fill can
                // start the hint check.
                val data = viewState.response.data ?: return
                findViewById<TextInputEditText>(R.id.tetAddress).setText(data.address)
                findViewById<TextInputEditText>(R.id.tetName).setText(data.customer_name)
                findViewById<TextInputEditText>(R.id.tetHouseNumber).setText(data.house_number)
                findViewById<TextInputEditText>(R.id.tetPincode).setText(data.pincode)
            }
            is ViewState.ErrorResponseAddressByNumber -> {
            }
            is ViewState.Error -> {
                // Any error message from the view model goes straight into a toast.
                showToast(viewState.msg)
            }
            else -> {}
        }
    }

    /**
     * Clears focus from every form field, then hides the soft keyboard using the confirm button's
     * window token; any view attached to this window gives the same token.
     */
    private fun hideKeyboard() {
        findViewById<TextInputEditText>(R.id.tetAddress).clearFocus()
        findViewById<TextInputLayout>(R.id.tlAddress).clearFocus()
        findViewById<TextInputLayout>(R.id.tlNumber).clearFocus()
        findViewById<TextInputEditText>(R.id.tetNumber).clearFocus()
        findViewById<TextInputLayout>(R.id.tlName).clearFocus()
        findViewById<TextInputEditText>(R.id.tetName).clearFocus()
        findViewById<TextInputLayout>(R.id.tlPincode).clearFocus()
        findViewById<TextInputEditText>(R.id.tetPincode).clearFocus()
        findViewById<TextInputLayout>(R.id.tlHouseNumber).clearFocus()
        findViewById<TextInputEditText>(R.id.tetHouseNumber).clearFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                findViewById<MaterialButton>(R.id.btnConfirmOrder).windowToken,
                0
        )
    }

    /**
     * Callback from OrderPlaceAdapter; fills the bill section from the values saved in
     * handleViewState and shows effectivePrice as both the offer price and the main price.
     */
    override fun checkBillClicked() {
        findViewById<LinearLayout>(R.id.llBillSection).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvBillQuantity).text = quantity
        Glide.with(this)
                .load(productImageUrl)
                .placeholder(R.drawable.ic_image_loader)
                .into(findViewById<ImageView>(R.id.ivBillProduct))
        findViewById<TextView>(R.id.tvBillProductName).text = productName
        findViewById<TextView>(R.id.tvOfferPriceBill).text =
            String.format(getString(R.string.rs_price_string), effectivePrice)
        findViewById<TextView>(R.id.tvPriceMain).text =
            String.format(getString(R.string.rs_price_string), effectivePrice)
    }

    /**
     * Asks for confirmation before sending. The positive button sends
     * requestCreateOrderForCustomer only when it has been built; otherwise the tap sends nothing.
     */
    fun displayAPIAlertDialog() {
        val builder =
            AlertDialog.Builder(
                    this,
                    R.style.AlertDialogTheme,
            )
        builder.setMessage(alertDialogMessage)


        builder.setPositiveButton(alertDialogMessageYes) { dialogInterface: DialogInterface?, i: Int ->
            requestCreateOrderForCustomer?.let { createOrderAPICall(it) }
        }
        // Cancel only closes the dialog.
        builder.setNegativeButton(alertDialogMessageCancel) { dialogInterface: DialogInterface, i: Int ->
            dialogInterface.cancel()
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Builds a new request on each call from the product and the current form text, then opens the
     * confirmation sheet with it.
     */
    private fun callOrderConfirmFragment() {
        hideKeyboard()
        productInformation?.let { productInformation ->
            requestCreateOrderForCustomer = RequestCreateOrderForCustomer()
            // Both short ids are required; a null one makes the !! throw a NullPointerException.
            requestCreateOrderForCustomer?.customerProductShortId =
                productInformation.customer_product_short_id!!
            // mrp is productPrice converted to Int; a null productPrice gives a null mrp.
            requestCreateOrderForCustomer?.mrp = productInformation.productPrice?.toInt()

            requestCreateOrderForCustomer?.customerSkuShortId =
                productInformation.customer_sku_short_id!!
            requestCreateOrderForCustomer?.customerName =
                findViewById<TextInputEditText>(R.id.tetName).text.toString()
            requestCreateOrderForCustomer?.contactNumber =
                findViewById<TextInputEditText>(R.id.tetNumber).text.toString()
            requestCreateOrderForCustomer?.pincode =
                findViewById<TextInputEditText>(R.id.tetPincode).text.toString()
            requestCreateOrderForCustomer?.houseNumber =
                findViewById<TextInputEditText>(R.id.tetHouseNumber).text.toString()
            requestCreateOrderForCustomer?.address =
                findViewById<TextInputEditText>(R.id.tetAddress).text.toString()
            requestCreateOrderForCustomer?.quantity = productInformation.quantity
            requestCreateOrderForCustomer?.currentSellingPrice =
                productInformation.currentSellingPrice

            // The sheet receives the request, the name and image, and a one-item SKU list holding
            // the same customer_sku_short_id.
            val orderConfirmationFragment = OrderConfirmationFragment.newInstance(
                    requestCreateOrderForCustomer!!, productName, productImageUrl,
                    arrayListOf(CustomerSkuItem(shortId = productInformation?.customer_sku_short_id))
            )
            // The tag is the class's simple name, which the dismiss in handleViewState looks up.
            val tag: String = OrderConfirmationFragment::class.java.simpleName
            openBottomSheetFragment(orderConfirmationFragment, tag)
        }
    }

    /**
     * Shows the tooltip only when the three fields exist, no access token is stored, the hand is
     * already shown, the name is not blank, the address is longer than 25 characters and the
     * pincode is exactly 6.
     */
    private fun redrawHint() {
        if (findViewById<TextInputEditText>(R.id.tetName) != null && findViewById<TextInputEditText>(
                        R.id.tetAddress
                ) != null && findViewById<TextInputEditText>(R.id.tetPincode) != null
                && mPrefs.accessToken.isNullOrEmpty() && isHandShown && findViewById<TextInputEditText>(
                        R.id.tetName
                ).text.toString().isNotBlank() && findViewById<TextInputEditText>(R.id.tetAddress)
                        .text.toString().isNotBlank() && findViewById<TextInputEditText>(R.id.tetAddress).text.toString().length > ADDRESS_CHAR_MIN_LIMIT && findViewById<TextInputEditText>(
                        R.id.tetPincode
                ).text.toString().length == PINCODE_CHAR_SIZE
        ) {
            // Closes any earlier tooltip so repeated calls do not stack them.
            if (customToolHint != null) {
                customToolHint?.close()
                customToolHint = null
            }
            // Posted 200 ms later on the main looper; the tooltip is then built anchored to
            // ivTapHand and shown.
            Handler(Looper.getMainLooper()).postDelayed(
                    {
                        customToolHint = CustomViewTooltip
                                .on(this, findViewById<LottieAnimationView>(R.id.ivTapHand))
                                .autoHide(false, 1000)
                                .clickToHide(true)
                                .align(CustomViewTooltip.ALIGN.END)
                                .position(CustomViewTooltip.Position.BOTTOM)
                                .text(checkoutAddressButtonHint)
                                .textColor(ContextCompat.getColor(this, R.color.chablis))
                                .color(ContextCompat.getColor(this, R.color.gun_powder))
                                .corner(10)
                                .arrowWidth(15)
                                .arrowHeight(15)
                                .distanceWithView(0)
                        customToolHint?.show()
                    }, 200
            )
        }
    }

    /**
     * Second label pass, run at the end of onCreate. For "en" and "hi" it overrides the hints and
     * the confirm button text set by setTextAccordingLanguage; any other language code leaves the
     * first pass as it was.
     */
    private fun setLocalization() {
        // Any exception here is swallowed, so the labels set before it stay and the later ones are
        // skipped.
        try {
            when (mPrefs.selectedLanguage) {
                "en" -> {
                    findViewById<TextInputLayout>(R.id.tlNumber).hint = "Enter mobile number"
                    findViewById<TextInputLayout>(R.id.tlName).hint = "Give your full name"
                    findViewById<TextInputLayout>(R.id.tlPincode).hint = "Enter Pincode"
                    findViewById<TextInputLayout>(R.id.tlHouseNumber).hint = "House Number"
                    findViewById<TextInputLayout>(R.id.tlAddress).hint =
                        "Enter the full address for delivery"
                    findViewById<MaterialButton>(R.id.btnConfirmOrder).text = "Book Order"
                    findViewById<TextView>(R.id.tvBill).text = "Bill"
                    findViewById<TextView>(R.id.tvItemTotal).text = "Item total"
                    findViewById<TextView>(R.id.tvItemDelivery).text = "Delivery"
                    findViewById<TextView>(R.id.tvPriceTotal).text = "Total"
                    findViewById<TextView>(R.id.tvNoExtraCharge).text = "No extra charges!"
                    findViewById<TextView>(R.id.tvFree).text = "Free!"
                }
                "hi" -> {
                    findViewById<TextInputLayout>(R.id.tlNumber).hint =
                        "अपना मोबाइल नंबर दें"
                    findViewById<TextInputLayout>(R.id.tlName).hint =
                        "आपका पूरा नाम डालें"
                    findViewById<TextInputLayout>(R.id.tlPincode).hint =
                        "पिनकोड दें"
                    findViewById<TextInputLayout>(R.id.tlHouseNumber).hint =
                        ""
                    findViewById<TextInputLayout>(R.id.tlAddress).hint =
                        "डिलेवरी के लिए अपना पूरा एड्रेस लिखें"
                    findViewById<MaterialButton>(R.id.btnConfirmOrder).text =
                        "बुकिंग कन्फर्म करें"
                    findViewById<TextView>(
                        R.id.tvBill
                    ).text = "बिल"
                    findViewById<TextView>(
                        R.id.tvItemTotal
                    ).text = "आइटम टोटल"
                    findViewById<TextView>(
                        R.id.tvItemDelivery
                    ).text = "डिलीवरी"
                    findViewById<TextView>(R.id.tvFree).text = "फ्री!"
                    findViewById<TextView>(R.id.tvPriceTotal).text =
                        "टोटल भुगतान"
                    findViewById<TextView>(R.id.tvNoExtraCharge).text =
                        "कोई एक्स्ट्रा चार्ज नहीं।"
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Order matters: the layout is inflated before any lookup, the product is read before it is
     * shown, and the view model is subscribed before the listeners that call it are registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_order_for_customer)
        // Reads the product with the key written by createIntent.
        productInformation = intent.getParcelableExtra(PRODUCT_INFORMATION_OBJECT)
        productName = productInformation?.productTitle
        productImageUrl = productInformation?.productUrl
        findViewById<TextView>(R.id.tvProductName).text = productName
        Glide.with(this)
                .load(productImageUrl)
                .placeholder(R.drawable.ic_image_loader)
                .into(findViewById<ImageView>(R.id.ivProduct))
        // Both prices are set again by setTextAccordingLanguage a few lines below, which uses
        // currentSellingPrice for the offer price.
        findViewById<TextView>(R.id.tvOfferPrice).text = String.format(getString(R.string.rs_price_string), productInformation?.productOfferPrice)
        findViewById<TextView>(R.id.tvPrice).text = String.format(getString(R.string.rs_price_string), productInformation?.productPrice)
        viewModel = CreateOrderForCustomerViewModel()
        // The subscription is added to disposable; every view state is passed to handleViewState.
        disposable.add(
                viewModel.getViewStateObservable().subscribe { viewState: ViewState -> handleViewState(viewState) })
        setTextAccordingLanguage()
        // Each change to the phone number runs the hint check again, and each time the text
        // reaches exactly 10 characters a lookup is sent: deleting the last digit and typing it
        // again sends a second request.
        findViewById<TextInputEditText>(R.id.tetNumber).addTextChangedListener(object :
                TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    showHintValidatingValues()
                    // Look up a saved address once a full 10-digit number is entered
                    if (s.length == 10) {
                        getAddressByNumber(s.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Checks run in a fixed order (phone number, then name, then address and pincode together)
        // and report only the first failing group. For example, number "12345" fails the length
        // check and only the number error appears, even when the name is empty.
        findViewById<MaterialButton>(R.id.btnConfirmOrder).setSafeOnClickListener {
            // Earlier errors and the pincode message are cleared first, so only this attempt's
            // result stays visible.
            findViewById<TextInputLayout>(R.id.tlName)
                .error = ""
            findViewById<TextInputLayout>(R.id.tlAddress).error = ""
            findViewById<TextInputLayout>(R.id.tlPincode)
                .error = ""
            findViewById<TextView>(R.id.tv_pincode).text = ""
            findViewById<TextInputLayout>(R.id.tlNumber).error = ""
            findViewById<TextView>(R.id.tv_pincode).visibility = View.GONE
            // The number must be non-blank and exactly 10 characters long; only its length is
            // checked.
            if (findViewById<TextInputEditText>(R.id.tetNumber).text.toString()
                    .isNotBlank() && findViewById<TextInputEditText>(R.id.tetNumber).text.toString().length == 10
            ) {
                Logger.e("Inside if ${findViewById<TextInputEditText>(R.id.tetNumber).text}")
                // A blank name shows the name error and stops there.
                if (!findViewById<TextInputEditText>(R.id.tetName).text.toString()
                        .isNullOrBlank()
                ) {
                    // The number check is repeated; with the number and name already passed, the
                    // address and pincode decide this branch.
                    if (findViewById<TextInputEditText>(R.id.tetNumber).text.toString()
                            .isNotBlank() && findViewById<TextInputEditText>(R.id.tetNumber).text.toString().length == 10 && findViewById<TextInputEditText>(
                            R.id.tetAddress
                    ).text.toString()
                            .isNotBlank() && findViewById<TextInputEditText>(R.id.tetAddress).text.toString().length > ADDRESS_CHAR_MIN_LIMIT && findViewById<TextInputEditText>(
                            R.id.tetPincode
                    ).text.toString().length == PINCODE_CHAR_SIZE
                    ) {
                        // When isRestricted() returns true, a toast with toastErrorMsg is shown in
                        // place of the confirmation sheet.
                        if (isRestricted()) {
                            Toast.makeText(
                                this, toastErrorMsg, Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            callOrderConfirmFragment()
                        }
                    } else {
                        // A valid pincode here means the address failed. Otherwise the pincode
                        // error is shown, even when the address is also too short.
                        if (!findViewById<TextInputEditText>(
                                R.id.tetPincode
                            ).text.toString().isNullOrBlank() && findViewById<TextInputEditText>(
                                R.id.tetPincode
                            ).text.toString().length == PINCODE_CHAR_SIZE
                        ) {
                            if (findViewById<TextInputEditText>(
                                    R.id.tetAddress
                                ).text.toString().isNullOrBlank() || findViewById<TextInputEditText>(
                                    R.id.tetAddress
                                ).text.toString().length <= ADDRESS_CHAR_MIN_LIMIT
                            ) {
                                // Clears the state hint text while the address error is shown.
                                findViewById<TextView>(R.id.tvStateHint).text = ""
                                if (invalidAddressError != null) {
                                    findViewById<TextInputLayout>(R.id.tlAddress).error =
                                        invalidAddressError
                                } else {
                                    findViewById<TextInputLayout>(R.id.tlAddress).error =
                                        getString(R.string.invalid_address)
                                }
                            }
                        } else {
                            // Pincode error: focus moves to the pincode field, its box and message
                            // turn red_orange, the state hint hides, and tv_pincode shows
                            // invalidPincodeError or the invalid_pincode resource.
                            if (invalidPincodeError != null) {
                                findViewById<TextInputEditText>(R.id.tetPincode).requestFocus()
                                this.let {
                                    findViewById<TextInputLayout>(R.id.tlPincode).boxStrokeColor =
                                        ContextCompat.getColor(
                                            this, R.color.red_orange
                                        )
                                    findViewById<TextView>(R.id.tv_pincode).setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.red_orange
                                        )
                                    )
                                }
                                findViewById<TextView>(R.id.tvStateHint).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_pincode).text = invalidPincodeError
                                findViewById<TextView>(R.id.tv_pincode).visibility = View.VISIBLE
                            } else {
                                findViewById<TextInputEditText>(R.id.tetPincode).requestFocus()
                                this.let {
                                    findViewById<TextInputLayout>(R.id.tlPincode).boxStrokeColor =
                                        ContextCompat.getColor(
                                            this, R.color.red_orange
                                        )
                                    findViewById<TextView>(R.id.tv_pincode).setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.red_orange
                                        )
                                    )
                                }
                                findViewById<TextView>(R.id.tvStateHint).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_pincode)
                                    .text = getString(R.string.invalid_pincode)
                                findViewById<TextView>(R.id.tv_pincode).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                } else {
                    // The name error text comes from invalidNameError when it is set, otherwise
                    // from the invalid_name resource.
                    if (invalidNameError != null) {
                        findViewById<TextInputLayout>(R.id.tlName).error =
                            invalidNameError
                    } else {
                        findViewById<TextInputLayout>(R.id.tlName).error =
                            getString(R.string.invalid_name)
                    }
                }
            } else {
                // A bad number moves focus back to the number field and shows the
                // invalid_mobile_number error.
                Logger.e("Inside else ${findViewById<TextInputEditText>(R.id.tetNumber).text}")
                findViewById<TextInputEditText>(R.id.tetNumber).requestFocus()
                findViewById<TextInputLayout>(R.id.tlNumber).error =
                    getString(R.string.invalid_mobile_number)
            }
        }
        // Edits to the address also run the hint check; no lookup is tied to this field.
        findViewById<TextInputEditText>(R.id.tetAddress).addTextChangedListener(object :
                TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    showHintValidatingValues()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Runs last, so its labels win over setTextAccordingLanguage's for the views both of them
        // set.
        setLocalization()
    }

    /**
     * First label pass: product title, image and prices, then language-specific hints, bill labels
     * and the three dialog strings.
     */
    private fun setTextAccordingLanguage() {
        findViewById<TextView>(R.id.tvProductName).text = productInformation?.productTitle
        Glide.with(this)
                .load(productInformation?.productUrl)
                .placeholder(R.drawable.ic_image_loader)
                .into(findViewById<ImageView>(R.id.ivProduct))
        // The offer price here is currentSellingPrice, which replaces the productOfferPrice value
        // written in onCreate.
        findViewById<TextView>(R.id.tvOfferPrice).text =
            String.format(getString(R.string.rs_price_string), productInformation?.currentSellingPrice)
        findViewById<TextView>(R.id.tvPrice).text =
            String.format(getString(R.string.rs_price_string), productInformation?.productPrice)
        // Exceptions are swallowed; for a language other than "en" or "hi" no branch runs and the
        // dialog strings stay unassigned.
        try {
            when (mPrefs.selectedLanguage) {
                "en" -> {
                    findViewById<TextInputLayout>(R.id.tlName).hint = "Enter your full name"
                    findViewById<TextInputLayout>(R.id.tlPincode).hint = "Enter pincode"
                    findViewById<TextInputLayout>(R.id.tlHouseNumber).hint = "Enter house number"
                    findViewById<TextInputLayout>(R.id.tlAddress).hint = "Enter full address"
                    findViewById<MaterialButton>(
                        R.id.btnConfirmOrder
                    ).text = "Confirm address"
                    findViewById<TextView>(R.id.tvBillTitle).text = "Item"
                    findViewById<TextView>(R.id.tvBillQuantityLabel).text = "Quantity:"
                    alertDialogMessage =
                        "Are you sure you want to make order ?"
                    alertDialogMessageYes = "YES"
                    alertDialogMessageCancel = "CANCEL"
                }
                "hi" -> {
                    findViewById<TextInputLayout>(R.id.tlName).hint =
                        "अपना पूरा नाम दें"
                    findViewById<TextInputLayout>(R.id.tlPincode).hint =
                        "पिन कोड दें"
                    findViewById<TextInputLayout>(R.id.tlHouseNumber).hint =
                        "घर का नंबर दें"
                    findViewById<TextInputLayout>(R.id.tlAddress).hint =
                        "डिलीवरी के लिए पूरा पता दें"
                    findViewById<MaterialButton>(R.id.btnConfirmOrder).text =
                        "पते की पुष्टि करें"
                    findViewById<TextView>(R.id.tvBillTitle).text = "आइटम"
                    findViewById<TextView>(R.id.tvBillQuantityLabel).text = "मात्रा:"
                    alertDialogMessage =
                        "क्या आप वाकई आर्डर करना चाहते हैं ?"
                    alertDialogMessageYes = "हाँ"
                    alertDialogMessageCancel = "रद्द करें"
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Called from the number and address watchers. The first time the form looks complete and no
     * access token is stored, it schedules the tap hand 4 seconds later.
     */
    private fun showHintValidatingValues() {

        // The address needs at least 25 characters here, while redrawHint needs more than 25: with
        // exactly 25 characters the hand appears but no tooltip is shown.
        if (mPrefs.accessToken.isNullOrEmpty() && !findViewById<TextInputEditText>(
                        R.id.tetName
                ).text.toString().isNullOrBlank() && findViewById<TextInputEditText>(R.id.tetAddress).text.toString()
                        .isNotBlank() && findViewById<TextInputEditText>(R.id.tetAddress).text.toString().length >= ADDRESS_CHAR_MIN_LIMIT && findViewById<TextInputEditText>(
                        R.id.tetPincode
                ).text.toString().length == PINCODE_CHAR_SIZE && !isHintShown
        ) {
            // Set before the delay so that keystrokes during the 4 seconds do not post more
            // runnables.
            isHintShown = true
            Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // After the delay the hand becomes visible, and redrawHint checks the form
                        // as it is at that moment, so edits made during the wait can still stop
                        // the tooltip.
                        isHandShown = true
                        findViewById<LottieAnimationView>(R.id.ivTapHand).visibility = View.VISIBLE
                        redrawHint()
                    }, 4000
            )
        }
    }
}
