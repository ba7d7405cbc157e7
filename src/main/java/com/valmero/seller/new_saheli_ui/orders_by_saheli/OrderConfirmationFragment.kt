/*
 * Runs a full-height bottom sheet that confirms an order. It shows the product, address, size
 * choices, combo offers and the price breakdown, then hands the finished request to the hosting
 * activity. The RequestCreateOrderForCustomer from the arguments is the shared state: quantity,
 * SKU id, combo price, selling price and coupon fields are written into it before each server
 * calculation and before the hand-off. setData fills the screen and asks
 * OrderConfirmationViewModel for the first calculation. Every result comes back through
 * handleViewState, which stores coupon and combo values, redraws the combo list and calls
 * setAllPrices. Size labels and combo taps change the request and ask for a new calculation.
 */
package com.valmero.seller.new_saheli_ui.orders_by_saheli

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nex3z.flowlayout.FlowLayout
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseBottomSheetDialogFragment
import com.valmero.seller.models.network.request.RequestCreateOrderForCustomer
import com.valmero.seller.models.network.response.CustomerSkuItem
import com.valmero.seller.models.new_network.ProductEntitiesItem
import com.valmero.seller.new_saheli_ui.navigation.NewHomeActivity
import com.valmero.seller.ui.createOrder.CreateOrderForCustomerActivity
import com.valmero.seller.utils.setSafeOnClickListener
import com.valmero.seller.R
import com.orhanobut.logger.Logger
import java.util.ArrayList

/**
 * The only key setPaymentModeBackground acts on.
 */
const val CASH = 0
const val ORDER_PLACED = "order_placed"

/**
 * Implements OnOrderComboClick so the combo adapter can call onOrderComboClick directly.
 */
class OrderConfirmationFragment : BaseBottomSheetDialogFragment(), OrderComboProductAdapter.OnOrderComboClick {

    /**
     * Set only from a calculation result that carries a non-empty couponShortId. It decides
     * whether createOrder copies coupon data into the request and whether the coupon rows show.
     */
    private var isCouponApplicable = false
    /**
     * Kept from the last result that carried a coupon. A later result without a coupon leaves it
     * unchanged.
     */
    private var couponDiscount = 0
    private var productName: String? = null
    private var productImage: String? = null
    /**
     * Index of the highlighted size label in textViews, and so in labelSkus. -1 means none.
     */
    private var selected = -1
    private var requestCreateOrder: RequestCreateOrderForCustomer? = null
    private var customerSkus: ArrayList<CustomerSkuItem>? = null
    /**
     * Passed to every later calculation, so once the server returns a coupon id it is sent back
     * each time.
     */
    private var couponCode: String? = null
    /**
     * Bundling discount from the latest result, 0 when absent. It is matched against each combo's
     * bundling.discount to find the applied combo, and setAllPrices writes it into the request.
     */
    private var comboPrice = 0
    private lateinit var viewModel: OrderConfirmationViewModel
    private var quantity = 1
    /**
     * The SKU whose stock caps quantity. It is replaced when a size label is picked, when there is
     * a single SKU, and in setData when the starting quantity is above 1.
     */
    private var productSku = CustomerSkuItem()
    /**
     * Built in the same order as labelSkus, so an index into one is an index into the other.
     */
    private var textViews: ArrayList<TextView> = ArrayList()
    private var preSelectedPaymentMode: String? = "cod"
    private var couponCta: String? = "%s Coupon discount"
    private var totalSaving: String? = "Total savings: \u20b9%d"
    private var quantityLabel = "Quantity : %d"
    private lateinit var orderComboProductAdapter: OrderComboProductAdapter
    /**
     * Assigned in setData, before any purchase tap can read it.
     */
    private lateinit var paymentMode: String
    /**
     * True between Loading(true) and Loading(false). The purchase button ignores taps while it is
     * set.
     */
    private var isLoading = false;
    /**
     * Index of the combo taken as applied, -1 when none.
     */
    private var selectedComboOfferPostion=-1


    companion object {
        const val IS_FROM_COMBO_PRODUCT = "is_from_combo_product"
        const val COMBO_PRODUCT = "combo_product"

        private const val REQUEST_CREATE_ORDER = "REQUEST_CREATE_ORDER"
        private const val PRODUCT_NAME = "PRODUCT_NAME"
        private const val PRODUCT_IMAGE = "PRODUCT_IMAGE"
        private const val CUSTOMER_SKUS = "CUSTOMER_SKUS"

        /**
         * All four values go into the arguments Bundle, which the framework keeps across fragment
         * recreation. onViewCreated reads them back under the same keys.
         */
        fun newInstance(
            requestCreateOrder: RequestCreateOrderForCustomer,
            productName: String?,
            productImage: String?,
            customerSkuItem: ArrayList<CustomerSkuItem>
        ): OrderConfirmationFragment {
            val fragment = OrderConfirmationFragment()

            val args = Bundle()

            args.apply {
                putParcelable(REQUEST_CREATE_ORDER, requestCreateOrder)
                putString(PRODUCT_NAME, productName)
                putString(PRODUCT_IMAGE, productImage)
                putParcelableArrayList(CUSTOMER_SKUS, customerSkuItem)
            }

            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The relay replays its latest value, so this subscription first receives
        // ViewState.Unknown, which handleViewState ignores. The subscription is added to the base
        // class's disposable.
        viewModel = OrderConfirmationViewModel()
        disposable.add(
            viewModel.getViewStateObservable().subscribe { viewState ->
                handleViewState(viewState)
            }
        )
        // Built here, before the view exists, so onViewCreated can attach it and the first result
        // can fill it.
        orderComboProductAdapter= OrderComboProductAdapter(this,requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_confirmation, container, false)
    }

    /**
     * Turns off cancel-on-outside-tap and hiding, then sets both the peek height and the sheet's
     * own height to the full display height. As a result the sheet opens fully and cannot be
     * dragged away.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog

        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false)
            // design_bottom_sheet is the Material library's container id inside a
            // BottomSheetDialog.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.setHideable(false)

            val displayMetrics = DisplayMetrics()
            activity?.windowManager
                ?.defaultDisplay
                ?.getMetrics(displayMetrics)

            // Size the sheet to the screen height
            val height = displayMetrics.heightPixels

            behavior.setPeekHeight(height)
            behavior.setPeekHeight(height)
            bottomSheet.layoutParams.height = height
        }
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setData, which reads requestCreateOrder, productName, productImage and
        // customerSkus.
        arguments?.apply {
            requestCreateOrder = getParcelable(REQUEST_CREATE_ORDER)

            productName = getString(PRODUCT_NAME)
            productImage = getString(PRODUCT_IMAGE)
            customerSkus= getParcelableArrayList(CUSTOMER_SKUS)
        }

        // setData also sends the first calculation request.
        setData()


        val deliveryDrawable = VectorDrawableCompat.create(
            resources,
            R.drawable.ic_delivery,
            activity?.theme
        )
        view.findViewById<TextView>(R.id.tvDeliveryTime).setCompoundDrawablesWithIntrinsicBounds(
            deliveryDrawable,null,null,null
        )

        view.findViewById<View>(R.id.ivBack).setSafeOnClickListener {
            dismissAllowingStateLoss()
        }


        view.findViewById<View>(R.id.item_cash).setSafeOnClickListener {
            setPaymentModeBackground(CASH)
        }

        // Acts only when no calculation is in flight and an access token exists. With an empty
        // token the tap does nothing and shows no message.
        view.findViewById<View>(R.id.btnPurchaseProduct).setSafeOnClickListener {
            if (!isLoading()) {
            if (!valmeRoSharedPreferences.accessToken.isNullOrEmpty()) {
                when {
                    view.findViewById<CheckBox>(R.id.checkbox_cash).isChecked -> {
                        // The payment mode is the cod string resource, written into the request
                        // just before the hand-off.
                        paymentMode = getString(R.string.cod)
                        requestCreateOrder?.paymentMode = paymentMode
                        createOrder()
                    }
                    else -> {
                        Toast.makeText(
                            context,
                            "Please select any payment method!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            }
        }

        view.findViewById<RecyclerView>(R.id.rvProductCombo).adapter=orderComboProductAdapter

        // The first combo section comes from the request passed in. Each later calculation result
        // replaces productBundleEntities and redraws this section.
        if(requestCreateOrder?.productBundleEntities.isNullOrEmpty()){
            view.findViewById<View>(R.id.itemComboProduct).isVisible=false
        }else {
            requestCreateOrder?.productWidgetsItem?.apply {
                Glide
                    .with(requireActivity())
                    .load(bannerImageUrl)
                    .into(view.findViewById<ImageView>(R.id.ivComboBackground))

                // When both display strings exist, the bumper block runs second, so its text and
                // background win.
                if(couponDiscountDisplayString!=null){
                    view.findViewById<TextView>(R.id.tvCouponInfo).isVisible=true
                    view.findViewById<TextView>(R.id.tvCouponInfo).text=couponDiscountDisplayString
                    view.findViewById<TextView>(R.id.tvCouponInfo).background=requireContext().getDrawable(R.drawable.bg_order_confirmation_coupon)
                }
                if(bumperDiscountDisplayString!=null){
                    view.findViewById<TextView>(R.id.tvCouponInfo).isVisible=true
                    view.findViewById<TextView>(R.id.tvCouponInfo).background=requireContext().getDrawable(R.drawable.bg_order_confirmation_bumper_discount)
                    view.findViewById<TextView>(R.id.tvCouponInfo).text=bumperDiscountDisplayString
                }
                if(couponDiscountDisplayString==null && bumperDiscountDisplayString==null){
                    view.findViewById<TextView>(R.id.tvCouponInfo).isVisible=false
                }
            }

            view.findViewById<View>(R.id.itemComboProduct).isVisible=true
            requestCreateOrder?.productBundleEntities?.let {
                orderComboProductAdapter.productEntities = it
            }
        }

        view.findViewById<View>(R.id.btnRetry).setSafeOnClickListener {
            getOrderCalculations()
        }

        // The handler forces the box back to checked, so a tap can never leave cash unchecked.
        view.findViewById<View>(R.id.checkbox_cash).setSafeOnClickListener {
            view.findViewById<CheckBox>(R.id.checkbox_cash).isChecked=true
            setPaymentModeBackground(CASH)
        }
        // Only ever applies the cash highlight. Nothing in this class clears it.
        setPaymentModeBackground(CASH)
    }

    /**
     * Builds one label for each SKU that shares the first SKU's colour and has a size, and adds it
     * to the flow layout. It then sets selected to the label index of the SKU whose shortId
     * matches the request. Only called from setData when there are two or more SKUs, so
     * customerSkus is non-null here. Example: SKUs red S, red without size, red M, blue L give
     * labels S at 0 and M at 1; if the request holds M's id, selected becomes 1.
     */
    private fun fillAutoSpacingLayout() {
        textViews.clear()
        var position = -1
        customerSkus!!.forEach { customerSkusItem ->
            if(customerSkusItem.colour==customerSkus!![0].colour) {
                // position counts the labels built so far, so it is the label index of the current
                // SKU.
                if (customerSkusItem.size != null) position++
                customerSkusItem.size?.let { size ->
                    val textView = buildLabel(size)
                    textViews.add(textView)
                    view!!.findViewById<FlowLayout>(R.id.flow).addView(textView)

                    textView.setOnClickListener(View.OnClickListener {
                        // Resets and recounts across the SKUs that have labels, so selected ends
                        // as the label position of the first such SKU whose size equals this
                        // label's text. A SKU with quantity 0 is not selectable: the listener
                        // returns before productSku, the request or the label styling change.
                        selected = -1
                        for (sku in labelSkus()) {
                            selected++
                            if (sku.size == textView.text) {
                                if (sku.quantity == 0)
                                    return@OnClickListener
                                productSku = sku
                                requestCreateOrder?.customerSkuShortId = sku.shortId!!
                                getOrderCalculations()

                                textView.setBackgroundResource(R.drawable.bg_selected_size)
                                textView.setPadding(100, 0, 100, 0);
                                selectUnSelectColor()
                                break
                            }
                        }
                    })
                }
                if (customerSkusItem.size != null && customerSkusItem.shortId == requestCreateOrder?.customerSkuShortId) {
                    selected = position
                }
            }
        }
        // Applies styling once all labels exist. For the selected label this also caps quantity
        // and sets productSku.
        selectUnSelectColor()
    }

    /**
     * SKUs that get a size label, in label order.
     */
    private fun labelSkus(): List<CustomerSkuItem> =
        customerSkus!!.filter { it.colour == customerSkus!![0].colour && it.size != null }

    /**
     * Skips the request without any message when the contact number, product id or SKU id is
     * missing. Quantity and couponCode come from this fragment's fields, not from the request.
     */
    private fun getOrderCalculations(){
        Logger.d("Inside getOrderCalculations")
         requestCreateOrder?.apply {
             if(contactNumber!=null && customerProductShortId!=null && customerSkuShortId!=null) {
                 viewModel.getOrderCalculations(
                     contactNumber!!,
                     customerProductShortId!!,
                     customerSkuShortId!!,
                     quantity,
                     couponCode
                 )
             }
         }
    }

    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                // The cast requires the host to extend BaseActivity.
                if (viewState.loading) {
                   (activity as BaseActivity).showLoader(view?.findViewById<View>(R.id.progress_bar))
                    isLoading=true
                } else {
                    // The view model sends Loading(false) before every result. The no-network
                    // layout is therefore hidden at each completion, and a following network error
                    // shows it again through showNoNetwork.
                    view!!.findViewById<View>(R.id.layoutNoNetwork).isVisible = false
                    (activity as BaseActivity).hideLoader(view?.findViewById<View>(R.id.progress_bar))
                    isLoading=false
                }
            }
            is ViewState.Error -> {
                // A network error shows the retry layout. Other errors show a toast, and only an
                // explicit true redirect flag opens the home screen and finishes the host.
                if (viewState.networkError) {
                    showNoNetwork()
                } else {
                    Toast.makeText(requireContext(), viewState.msg, Toast.LENGTH_LONG).show()
                    if (viewState.redirectToHomePage != null && viewState.redirectToHomePage) {
                        startActivity(
                            NewHomeActivity.createIntent(
                                requireContext(),
                                "home page"
                            )
                        )
                        activity?.finish()
                    }
                }
            }

            is ViewState.ContentOrderCalculation -> {
                viewState.responseOrderCalculation?.apply {
                    orderCalculationData?.apply {
                        // Coupon fields change only when a coupon id comes back. A result without
                        // one leaves the earlier coupon state, code included, in place.
                        if (!couponShortId.isNullOrEmpty())
                        {
                            this@OrderConfirmationFragment.isCouponApplicable = isCouponApplicable
                            couponDiscount?.let { this@OrderConfirmationFragment.couponDiscount = it }
                            this@OrderConfirmationFragment.couponCode = couponShortId
                        }

                        comboPrice=bundlingDiscount?:0

                        // Replaced by the server's list. It becomes null when bundlerData or its
                        // entities are missing, which hides the section below.
                        requestCreateOrder?.productBundleEntities = bundlerData?.productEntities?.toMutableList()

                        if (requestCreateOrder?.productBundleEntities.isNullOrEmpty()) {
                            view!!.findViewById<View>(R.id.itemComboProduct).visibility=View.GONE
                        }else{
                            view!!.findViewById<View>(R.id.itemComboProduct).visibility=View.VISIBLE
                            // mapIndexed is used for its side effects: its returned list is
                            // dropped, and the items are changed in place.
                            requestCreateOrder?.productBundleEntities?.mapIndexed { index, item ->
                                if(comboPrice.toDouble()== item.bundling?.discount){
                                    selectedComboOfferPostion=index
                                    if(item.isComboSelected!=null){
                                        item.isComboSelected= !item.isComboSelected!!
                                    }
                                }else{
                                    item.isComboSelected=false
                                }

                                item
                            }
                        }

                        if (bundlerData?.couponDiscountDisplayString != null) {
                            view!!.findViewById<TextView>(R.id.tvCouponInfo).isVisible = true
                            view!!.findViewById<View>(R.id.item_scratch_coupon).isVisible = true
                            view!!.findViewById<TextView>(R.id.tvCouponInfo).text =
                                orderCalculationData?.bundlerData?.couponDiscountDisplayString
                            view!!.findViewById<TextView>(R.id.tvCouponInfo).background=requireContext().getDrawable(R.drawable.bg_order_confirmation_coupon)
                        }
                        if(bundlerData?.couponDiscountDisplayString==null && orderCalculationData?.bundlerData?.bumperDiscountDisplayString == null){
                            view!!.findViewById<TextView>(R.id.tvCouponInfo).isVisible = false
                        }

                        requestCreateOrder?.apply {
                            productBundleEntities?.let {
                                orderComboProductAdapter.productEntities = it
                            }
                        }

                        // Any mode other than cod makes setAllowedPayments uncheck cash, and
                        // purchase is then refused until the user taps the checkbox.
                        preSelectedPaymentMode = preselectedPaymentMode ?: "cod"
                        setAllowedPayments()

                        // Must come before setValuesAccordingToCouponApplied, which reads
                        // currentSellingPrice with !! when a coupon applies.
                        requestCreateOrder?.currentSellingPrice = sellingPrice?:0

                        view!!.findViewById<TextView>(R.id.tvTotalSaving).text =
                            this@OrderConfirmationFragment.totalSaving?.let { String.format(it, totalDiscount) }
                        // Runs after the coupon and bumper text above. When a coupon applies, its
                        // own text replaces tvCouponInfo's text but keeps the background set
                        // above.
                        setValuesAccordingToCouponApplied()
                        // Inside this apply, couponDiscount and effectivePrice resolve to the
                        // result's own values first, not to this fragment's field. effectivePrice
                        // is passed both as the main effective price and as the cash selling
                        // price.
                        setAllPrices(effectivePrice, sellingPrice,effectivePrice,couponDiscount,orderCalculationData?.effectivePriceComboPrimary,orderCalculationData?.effectivePriceComboSecondary
                        )
                    }
                }
            }

            else -> {}
        }
    }
    /**
     * Also called from setData before any result, when preSelectedPaymentMode still holds its cod
     * default.
     */
    private fun setAllowedPayments() {
        if (preSelectedPaymentMode == "cod" ) {
            view!!.findViewById<CheckBox>(R.id.checkbox_cash).isChecked = true
            setPaymentModeBackground(CASH)
        }else {
            view!!.findViewById<CheckBox>(R.id.checkbox_cash).isChecked = false
        }
        // Reloads quantity from the request, which onOrderComboClick and the quantity caps update,
        // so each calculation response keeps the combo or capped quantity.
        quantity = requestCreateOrder?.quantity ?: 1

        view!!.findViewById<ConstraintLayout>(R.id.clOrderTitle).isVisible=true
    }

    /**
     * Rechecks the token, copies coupon fields into the request only when a coupon applies, and
     * trims the contact number. It then gives the request to the host, whose displayAPIAlertDialog
     * continues the flow; this fragment sends nothing itself. The host must be
     * CreateOrderForCustomerActivity.
     */
    private fun createOrder() {
        Logger.d("Inside create order")

        if (!valmeRoSharedPreferences.accessToken.isNullOrEmpty()) {
            if (isCouponApplicable) {
                requestCreateOrder?.apply {
                    creditApplied = true
                    discount = this@OrderConfirmationFragment.couponDiscount.toDouble()
                    couponShortId = this@OrderConfirmationFragment.couponCode
                }

            }

            // Keep only the last 10 characters of a longer contact number
            val contact = requestCreateOrder?.contactNumber
            // contactNumber must be non-null here. A 12-character number keeps its last 10
            // characters, and one of 10 or fewer is left as is.
            if (contact!!.length > 10) {
                contact.takeLast(10).also { requestCreateOrder?.contactNumber = it }
            }

            (activity as CreateOrderForCustomerActivity).requestCreateOrderForCustomer =
                requestCreateOrder

            (activity as CreateOrderForCustomerActivity).displayAPIAlertDialog()
        }

    }

    /**
     * Called once from onViewCreated, after the arguments are read.
     */
    private fun setData() {
        view!!.findViewById<TextView>(R.id.tvDiscount).isVisible = true
        view!!.findViewById<TextView>(R.id.tvScratchCoupon).isVisible = true
        view!!.findViewById<TextView>(R.id.tvOfferPriceBill).isVisible = true
        setAllowedPayments()
        paymentMode = getString(R.string.cod)
        view!!.findViewById<TextView>(R.id.tvProductName).text = productName
        quantity = requestCreateOrder?.quantity ?: 1
        val imageRequest = Glide
            .with(requireContext())
            .load(productImage)
        imageRequest.diskCacheStrategy(DiskCacheStrategy.DATA)
        imageRequest.placeholder(R.drawable.ic_image_loader)
        imageRequest.into(view!!.findViewById<ImageView>(R.id.ivProduct))
        // A quantity above 1 is capped by the matching SKU's stock when that stock is positive,
        // otherwise by the request's maxQuantity, which must then be non-null. Example: asked 5
        // with stock 3 gives 3; asked 5 with stock 0 and maxQuantity 4 gives 4.
        if(quantity==1){
            view!!.findViewById<TextView>(R.id.tvQuantity).text = quantity.toString()
            view!!.findViewById<TextView>(R.id.tvEnrichMediaQuantity).text = quantity.toString()
        }else {
            productSku = customerSkus?.firstOrNull { it.shortId == requestCreateOrder?.customerSkuShortId } ?: productSku
            quantity = if ((productSku.quantity ?: 0) > 0)
                minOf(productSku.quantity ?: 0, quantity)
            else
                minOf(requestCreateOrder?.maxQuantity!!, quantity)
            // Written back so the calculation just below and the later hand-off use the capped
            // value.
            requestCreateOrder?.quantity = quantity
            view!!.findViewById<TextView>(R.id.tvQuantity).text = quantity.toString()
            view!!.findViewById<TextView>(R.id.tvEnrichMediaQuantity).text = quantity.toString()
        }
        getOrderCalculations()

        // Joins the parts that are not blank. House H, address A and pincode P give "H, A, P".
        // With only a pincode P the result is ", P".
        var address = ""
        if (!requestCreateOrder?.houseNumber.isNullOrBlank()) {
            address = "${address}${requestCreateOrder?.houseNumber}, "
        }
        if (!requestCreateOrder?.address.isNullOrBlank()) {
            address = "${address}${requestCreateOrder?.address}"
        }
        if (!requestCreateOrder?.pincode.isNullOrBlank()) {
            address = "${address}, ${requestCreateOrder?.pincode}"
        }
        view!!.findViewById<TextView>(R.id.tvDeliveryAddress).text = address

        if(customerSkus.isNullOrEmpty()) {
            view!!.findViewById<View>(R.id.itemOrderSize).isVisible = false
            view!!.findViewById<TextView>(R.id.tvProductColor).isVisible=false
        }
        else{
            // Defaults to 0 and must be a valid index into customerSkus.
            val selectedPosition = requestCreateOrder?.selectedColorPosition?:0
            if(!customerSkus!![selectedPosition].colour.isNullOrEmpty()) {
                view!!.findViewById<TextView>(R.id.tvProductColor).isVisible = true
                view!!.findViewById<TextView>(R.id.tvProductColor)
                    .text =
                    String.format(requireContext().getString(R.string.single_color), customerSkus!![selectedPosition].colour)
            }else{
                view!!.findViewById<TextView>(R.id.tvProductColor).isVisible = false
            }
            // With a single SKU, the size picker stays hidden, a fixed size line shows when that
            // SKU has a size, and productSku becomes that SKU.
            if (customerSkus!!.size == 1) {
                view!!.findViewById<View>(R.id.itemOrderSize).isVisible = false
                if (customerSkus!![0].size != null && !customerSkus!![0].size.isNullOrBlank()) {
                    view!!.findViewById<TextView>(R.id.tvProductSize).isVisible = true
                    view!!.findViewById<TextView>(R.id.tvProductSize)
                        .text =
                        String.format(
                            requireContext().getString(R.string.single_size),
                            customerSkus!![0].size
                        )
                } else {
                    view!!.findViewById<TextView>(R.id.tvProductSize).isVisible = false
                }
                productSku = customerSkus!![0]
                productSku.quantity = customerSkus!![0].quantity
            }else {
                view!!.findViewById<TextView>(R.id.tvProductSize).isVisible = false
                // Labels are built only when showSize is true. Otherwise the picker keeps its
                // layout default.
                if(requestCreateOrder?.showSize==true) {
                    fillAutoSpacingLayout()
                    view!!.findViewById<View>(R.id.itemOrderSize).isVisible = true
                }
            }
        }

        // A combo product always hides the size picker, even after labels were built above.
        if(requestCreateOrder?.comboProductId != null){
            view!!.findViewById<View>(R.id.itemOrderSize).isVisible=false
        }

        setValuesAccordingToCouponApplied()
    }

    /**
     * Writes the combo fields into the request and renders the bill. It is called with each
     * calculation result's values.
     */
    @SuppressLint("SetTextI18n")
    private fun setAllPrices(
        effectivePrice: Int? = 0,
        mainPrice: Int? = 0,
        cashSellingPrice: Int? = 0,
        couponDiscount: Int? = 0,
        effectivePriceComboPrimary: Int? = 0,
        effectivePriceComboSecondary: Int? = 0,
    ){
        requestCreateOrder?.effectivePriceComboPrimary = effectivePriceComboPrimary
        requestCreateOrder?.effectivePriceComboSecondary = effectivePriceComboSecondary

        // The combo line shows only for a positive comboPrice, as a negative amount.
        if(comboPrice>0) {
            view!!.findViewById<TextView>(R.id.tvComboOfferDiscount).text = "-" + String.format(getString(R.string.rs_price_without_only), comboPrice)
            view!!.findViewById<TextView>(R.id.tvComboOfferDiscount).isVisible = true
            view!!.findViewById<TextView>(R.id.tvComboOfferLabel).isVisible = true
        }else{
            view!!.findViewById<TextView>(R.id.tvComboOfferDiscount).isVisible = false
            view!!.findViewById<TextView>(R.id.tvComboOfferLabel).isVisible = false
        }
        requestCreateOrder?.comboPrice = comboPrice

        // A null or non-positive effective price is shown as 0. The coupon line is filled either
        // way.
        if (effectivePrice != null && effectivePrice > 0) {
            view!!.findViewById<TextView>(R.id.tvPriceMain).text =
                String.format(getString(R.string.rs_price_without_only), effectivePrice)
            view!!.findViewById<TextView>(R.id.tvSpecialOfferPrice).text =
                "-" + String.format(getString(R.string.rs_price_without_only), couponDiscount)
            view!!.findViewById<TextView>(R.id.tvProductOfferPrice)
                .text = String.format(getString(R.string.rs_price), effectivePrice)
        } else {
            view!!.findViewById<TextView>(R.id.tvPriceMain).text =
                String.format(getString(R.string.rs_price_without_only), 0)
            view!!.findViewById<TextView>(R.id.tvSpecialOfferPrice).text =
                "-" + String.format(getString(R.string.rs_price_without_only), couponDiscount)
            view!!.findViewById<TextView>(R.id.tvProductOfferPrice)
                .text = String.format(getString(R.string.rs_price), 0)
        }
        // When the prices differ, the struck-through price is mainPrice and tvMrp shows mrp times
        // quantity; for example, mrp 200 with quantity 3 shows 600. When they are equal, the
        // struck-through price is mrp alone and tvMrp is hidden.
        if (effectivePrice != mainPrice) {
            view!!.findViewById<TextView>(R.id.tvProductPrice).text =
                String.format(getString(R.string.rs_price_without_only), mainPrice)
            view!!.findViewById<TextView>(R.id.tvMrp).isVisible = true
            view!!.findViewById<TextView>(R.id.tvMrp).text =
                String.format(
                    getString(R.string.rs_price_without_only),
                    requestCreateOrder?.quantity?.let { orderQuantity -> requestCreateOrder?.mrp?.times(orderQuantity) }
                )
        } else {
            view!!.findViewById<TextView>(R.id.tvProductPrice).text =
                String.format(getString(R.string.rs_price_without_only), requestCreateOrder?.mrp)
            view!!.findViewById<TextView>(R.id.tvMrp).isVisible = false
        }

        // Assigning paintFlags replaces any other flags on these views with strike-through only.
        view!!.findViewById<TextView>(R.id.tvMrp).paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        view!!.findViewById<TextView>(R.id.tvProductPrice).paintFlags = Paint.STRIKE_THRU_TEXT_FLAG


        view!!.findViewById<TextView>(R.id.tvOfferPriceBill).text =
            String.format(getString(R.string.rs_price_without_only), mainPrice)

        view!!.findViewById<TextView>(R.id.tvCashSellingPrice).text =
            String.format(getString(R.string.rs_price), cashSellingPrice)


    }

    /**
     * When a coupon applies, it shows the coupon rows and copies couponDiscount into the request's
     * discount. currentSellingPrice must be non-null at that point. Otherwise it hides the coupon
     * rows and leaves the offer bill line visible.
     */
    private fun setValuesAccordingToCouponApplied() {
        if (isCouponApplicable) {
            view!!.findViewById<TextView>(R.id.tvOfferPriceBill).isVisible = true
            view!!.findViewById<TextView>(R.id.tvPriceMain).isVisible = true
            view!!.findViewById<TextView>(R.id.tvOfferPriceBill).isVisible = true

            view!!.findViewById<View>(R.id.item_scratch_coupon).isVisible = true

                view!!.findViewById<TextView>(R.id.tvScratchCoupon).isVisible = true
                view!!.findViewById<TextView>(R.id.tvDiscount).isVisible = true

                val couponPrice = couponDiscount
                val sellingPrice = (requestCreateOrder?.currentSellingPrice!!).toDouble()
                requestCreateOrder?.discount = couponDiscount.toDouble()
                requestCreateOrder?.currentSellingPrice = sellingPrice.toInt()

                view!!.findViewById<TextView>(R.id.tvDiscount).text =
                    "-" + String.format(getString(R.string.rs_price_without_only), couponPrice)
                // Fills "%s Coupon discount" with the formatted coupon amount.
                view!!.findViewById<TextView>(R.id.tvCouponInfo).text =
                    couponCta?.let { String.format(it, String.format(getString(R.string.rs_price_without_only), couponPrice)) }

        } else {
            view!!.findViewById<TextView>(R.id.tvDiscount).isVisible = false
            view!!.findViewById<TextView>(R.id.tvScratchCoupon).isVisible = false
            view!!.findViewById<TextView>(R.id.tvOfferPriceBill).isVisible = true
            view!!.findViewById<View>(R.id.item_scratch_coupon).isVisible = false
        }
    }

    /**
     * Keys other than CASH do nothing.
     */
    private fun setPaymentModeBackground(key: Int) {
        when (key) {
            CASH -> view!!.findViewById<View>(R.id.item_cash).setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.malachite_alpha_16
                )
            )
        }
    }
    /**
     * Toggles a combo. Tapping an unselected one sets quantity and the request's selling price
     * from that combo. Tapping the applied one resets quantity to 1 and comboPrice to 0. Either
     * way a new calculation is requested, and the flags change at once, so the list redraws before
     * the result arrives.
     */
    override fun onOrderComboClick(
        productEntitiesItem: ProductEntitiesItem,
        selectedPosition: Int
    ) {
        val comboSelected = productEntitiesItem.isComboSelected ?: false
        if(!comboSelected){
            quantity=productEntitiesItem.quantity ?: 1
            view!!.findViewById<TextView>(R.id.tvEnrichMediaQuantity).text = quantity.toString()
            view!!.findViewById<TextView>(R.id.tvQuantity).text = quantity.toString()
            requestCreateOrder?.quantity = quantity
            // A null selling price becomes 0 in the request.
            var currentSellingPrice=productEntitiesItem.sellingPrice ?: 0
            requestCreateOrder?.currentSellingPrice = currentSellingPrice
            getOrderCalculations()
        }else{
            comboPrice=0
            quantity=1
            view!!.findViewById<TextView>(R.id.tvEnrichMediaQuantity).text = quantity.toString()
            view!!.findViewById<TextView>(R.id.tvQuantity).text = quantity.toString()
            requestCreateOrder?.quantity = quantity
            getOrderCalculations()
        }
        requestCreateOrder?.apply {
            productBundleEntities?.mapIndexed { index, item ->
                if(index==selectedPosition) {
                    selectedComboOfferPostion = if(comboSelected) -1 else index
                    item.isComboSelected= !comboSelected
                }else{
                    item.isComboSelected=false
                }
                item
            }
        }
        // Assigning the list again is what makes the adapter redraw the new flags.
        requestCreateOrder?.apply {
            productBundleEntities?.let {
                orderComboProductAdapter.productEntities = it
            }
        }

    }

    /**
     * Restyles every label from selected. For the selected label it also reloads the product
     * image, caps quantity the same way setData does and writes it into the request, then sets
     * productSku from labelSkus at the same index.
     */
    private fun selectUnSelectColor() {
        textViews.forEachIndexed { index, textView ->
            if (selected == index) {
                val imageRequest = Glide
                    .with(requireContext())
                    .load(productImage)

                imageRequest.diskCacheStrategy(DiskCacheStrategy.DATA)
                imageRequest.placeholder(R.drawable.ic_image_loader)
                imageRequest.into(view!!.findViewById<ImageView>(R.id.ivProduct))

                if(quantity==1) {
                    view!!.findViewById<TextView>(R.id.tvQuantity).text = quantity.toString()
                    view!!.findViewById<TextView>(R.id.tvEnrichMediaQuantity).text = quantity.toString()
                }else {
                    quantity = if ((productSku.quantity ?: 0) > 0)
                        minOf(productSku.quantity ?: 0, quantity)
                    else
                        minOf(requestCreateOrder?.maxQuantity!!, quantity)
                    requestCreateOrder?.quantity = quantity
                    view!!.findViewById<TextView>(R.id.tvQuantity).text = quantity.toString()
                    view!!.findViewById<TextView>(R.id.tvEnrichMediaQuantity).text = quantity.toString()
                }

                textView.setBackgroundResource(R.drawable.bg_selected_size)
                textView.setPadding(24, 20, 24, 20)
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                // The label index is an index into labelSkus here and below, which lists the SKUs
                // in the order their labels were built.
                productSku = labelSkus()[index]
            } else {
                textView.setBackgroundResource(R.drawable.bg_unselected_size)
                textView.setPadding(24, 20, 24, 20)
                // Labels whose stock is 0 or null are greyed but stay clickable. The click
                // listener refuses only a quantity of exactly 0.
                if ((labelSkus()[index].quantity ?: 0) > 0) {
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                } else {
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.warmGrey))
                }
            }
        }
    }

    /**
     * Padding is in raw pixels, while the 48dp minimum width and height are converted to pixels.
     */
    private fun buildLabel(text: String): TextView {
        val textView = TextView(context)
        val layoutParams = ViewGroup.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        textView.layoutParams = layoutParams
        textView.text = text
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.setBackgroundResource(R.drawable.bg_unselected_size)
        setPadding(textView)
        textView.minWidth = dpToPx(48f)
        textView.minHeight = dpToPx(48f)
        textView.gravity = Gravity.CENTER

        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        return textView
    }

    private fun setPadding(textView: TextView) {
        textView.setPadding(24, 20, 24, 20)
    }

    /**
     * Truncates toward zero. For example, 48dp at density 1.5 gives 72.0 and then 72.
     */
    private fun dpToPx(dp: Float): Int {
        val metrics = resources.displayMetrics
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
        return px.toInt()
    }

    /**
     * Hides the order content so only the retry layout shows. btnRetry requests the calculation again.
     */
    private fun showNoNetwork() {
        view!!.findViewById<View>(R.id.layoutNoNetwork).isVisible = true
        view!!.findViewById<ConstraintLayout>(R.id.clOrderConfirm).isVisible = false
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * The next Loading state from the view model overwrites whatever is set here.
     */
    fun setLoading(loading: Boolean) {
        this.isLoading = loading
    }
}
