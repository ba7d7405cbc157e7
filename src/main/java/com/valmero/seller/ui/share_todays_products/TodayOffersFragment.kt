/*
 * Shows today's offer widgets for the id passed in the arguments. It asks
 * ShareTodaysProductViewModel for them and reacts to its view-state stream by showing the loader,
 * filling the adapter or showing errors. TodayOffersAdapter reports clicks back to this fragment,
 * which opens activities or dialogs. A share click stores the product and its index, logs a
 * CleverTap event and opens the media share dialog. When that dialog reports success, the cached
 * widgets are updated, handed back to the adapter, and an update request is sent. onCreate must
 * run before onViewCreated, because the view model and adapter are created there.
 */
package com.valmero.seller.ui.share_todays_products

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.request.RequestShareProduct
import com.valmero.seller.models.network.response.ResponseCategory
import com.valmero.seller.models.network.response.ResponseReadPolicy
import com.valmero.seller.models.network.response.TodayOfferProductList
import com.valmero.seller.models.network.response.TodaysOfferWidgetsItem
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.ui.MediaWithStatusShareDialogFragment
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.ui.collection.CollectionDetailActivity
import com.valmero.seller.ui.home.mall.landing.LandingActivity
import com.valmero.seller.ui.read_policy.ReadPolicyFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

import com.clevertap.android.sdk.CleverTapAPI
import com.orhanobut.logger.Logger

/**
 * Bundle key written by newInstance and read back in onCreate.
 */
private const val ID = "id"

@SuppressLint("CheckResult")
class TodayOffersFragment : BaseFragment(), TodayOfferClickListener,
    MediaWithStatusShareDialogFragment.ShareSuccess {

    /**
     * Starts at 0 and is overwritten in onCreate from the arguments; Bundle.getInt also yields 0
     * when the key is absent.
     */
    private var id: Int? = 0
    private lateinit var viewModel: ShareTodaysProductViewModel

    lateinit var prefs: ValmeRoSharedPreferences
    private var cleverTapApi: CleverTapAPI? = null
    private var source: String = "today_products"
    /**
     * Set by onClickOfShareEntity; onShareSuccess finds this exact object (by reference) inside
     * the cached widget lists.
     */
    private var shareProduct : TodayOfferProductList? = null
    /**
     * Index supplied by the adapter with the share click; onShareSuccess compares it with each
     * widget's position in the list.
     */
    var sharePosition : Int = 0
    private lateinit var adapter: TodayOffersAdapter
    /**
     * Filled by the content state; onShareSuccess rebuilds from it, so a share can only be
     * reflected after widgets have loaded once.
     */
    var cacheTodaysOfferWidgets = listOf<TodaysOfferWidgetsItem>()


    companion object {
        fun newInstance(id: Int) =
            TodayOffersFragment().apply {
                arguments = Bundle().apply {
                    putInt(ID, id)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_today_offers, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            id = it.getInt(ID)
        }
        cleverTapApi = getCleverTapInstance()!!
        viewModel = ShareTodaysProductViewModel()
        prefs =
            InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        // The fragment is the adapter's click listener, so the adapter's callbacks arrive in the
        // onClick methods below.
        adapter = TodayOffersAdapter(requireContext(),this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("inside on view created")
        getTodayOffers()
        val rvTodaysOffers= requireView().findViewById<RecyclerView>(R.id.rvWidgets)
        rvTodaysOffers.adapter = adapter
        // The subscription goes into the disposable container inherited from BaseFragment.
        disposable.add(
            viewModel.getViewStateObservable().subscribe {
                handleViewState(it)
            }
        )
    }

    private fun getTodayOffers() {
        viewModel.getTodayOffers(id?:1)
    }

    private fun handleViewState(viewState: ViewState?) {
        when(viewState){
            is ViewState.Loading -> {
                if (viewState.loading){
                    showLoader(requireView().findViewById(R.id.progress_bar))
                } else {
                    hideLoader(requireView().findViewById(R.id.progress_bar))
                    // Whenever loading ends the no-network layout is hidden, and a later Error
                    // state with a network error shows it again.
                    requireView().findViewById<View>(R.id.layout_no_network).visibility = View.GONE
                }

            }
            is ViewState.ContentTodayOffers -> {
                // When data or the widget list is null, both the cache and the adapter keep their
                // previous contents.
                viewState.responseTodayOffers.data?.todaysOfferWidgets?.let {
                    cacheTodaysOfferWidgets = it
                    adapter.addWidgets(it)
                }
            }
            is ViewState.Error -> {
                // Network failures show the full-screen layout; any other failure only shows a
                // toast with the message.
                if(viewState.networkError){
                    showNoNetwork()
                } else {
                    showToast(viewState.msg)
                }
            }
            else -> {}
        }
    }

    override fun onShareSuccess() {
        // These flags change the object that is already inside the cached list, because the same
        // instance is referenced there.
        shareProduct?.subLabelType = 1
        shareProduct?.isShared = true
        val widgets = ArrayList<TodaysOfferWidgetsItem>()
        // Every widget is copied into the new list, changed or not, so the order and count match
        // the cache.
        cacheTodaysOfferWidgets.forEachIndexed { index, widget ->


            if (widget.type == "product_list") {
                // The widget and the slot are the ones whose list holds the shared product object.
                val slot = widget.productList?.todayOfferProductList
                    ?.indexOfFirst { shareProduct != null && it === shareProduct } ?: -1
                // Builds a fresh list with the same object at the same slot: in a list of 5 with
                // slot 2, index 2 is removed and reinserted, and the length stays 5.
                if (slot >= 0) {
                    val offerProductList =
                        widget.productList?.todayOfferProductList?.toMutableList() //older data
                    if(offerProductList!= null) {
                        offerProductList.removeAt(slot)
                    }

                    /*put the shared product back in its place*/
                    shareProduct?.let {
                        offerProductList?.add(slot, it)
                    }
                    widget.productList?.todayOfferProductList = offerProductList
                }
            } else if (widget.type == "status") {
                // A status widget is updated only when its own position equals sharePosition. For
                // sharePosition 3, element 3 of that widget's shareStatus becomes true.
                if (index == sharePosition) {
                    val listStatus = widget.status?.shareStatus
                    listStatus?.removeAt(index)
                    listStatus?.add(index, true)
                    widget.status?.shareStatus = listStatus
                }
            }
            widgets.add(widget)
        }
        // The adapter receives a new ArrayList that holds the same widget objects.
        adapter.addWidgets(widgets)
        // The server update is sent only when the shared product has a shortId, using the
        // fragment's id.
        shareProduct?.shortId?.let {
            val requestShareProduct =
                RequestShareProduct(it, shareProduct?.skuId,shareProduct?.entityType)
            viewModel.updateShareProduct(requestShareProduct,id?:1)
        }
    }

    override fun onClickStoryVideo(product: TodayOfferProductList) {
        // Items without a media URL ignore the click.
        product.heroMedia?.srcUrl?.let {
            startActivity(VideoActivity.createIntent(requireContext(),it))
        }

    }

    override fun onClickFeatured(product: TodayOfferProductList) {

        // Products without a shortId do nothing when clicked.
        if (product.shortId != null) {
            startActivity(
                LandingActivity.createIntent(
                    requireContext(),
                    product.shortId,
                    product.title,
                    "",
                    ResponseCategory(200, arrayListOf())
                )
            )
        }
    }

    override fun onClickProduct(product: TodayOfferProductList) {
        // source passes "today_products" to the product screen as its origin.
        if (product.shortId != null) {
            startActivity(
                NewProductActivity.createIntent(requireContext(),
                product.shortId,product.skuId, "", "",source))
        }
    }

    override fun onClickCollection(product: TodayOfferProductList) {

        product.shortId?.let {
            startActivity(
                CollectionDetailActivity.createIntent(
                    requireContext(),
                    productGroupId = it, productId = "", openFrom = source
                )
            )
        }
    }

    override fun onClickReadPolicy(readPolicy: ResponseReadPolicy) {
        val readPolicyFragment = ReadPolicyFragment.newInstance(readPolicy)
        // The policy dialog is shown only while the fragment is attached to an activity.
        activity?.supportFragmentManager?.let {
            readPolicyFragment.show(
                it,
                ReadPolicyFragment::class.java.simpleName
            )
        }
    }

    private fun openMediaShare(todayOfferProductList: TodayOfferProductList) {
        // A null message becomes empty, and null entries in imageList are skipped.
        val message =todayOfferProductList.message?:""
        val mediaList = ArrayList<String>()
        todayOfferProductList.imageList?.forEachIndexed { index, mediaModel ->
            mediaModel?.let { mediaList.add(it) }
        }

        val ft = activity?.supportFragmentManager?.beginTransaction()
        val prev = activity?.supportFragmentManager?.findFragmentByTag(MediaWithStatusShareDialogFragment::class.java.simpleName)
        // Any dialog already shown under the same tag is removed in the same transaction that adds
        // the new one.
        if (prev != null && ft != null) {
            ft.remove(prev)
        }

        val shareDialog = MediaWithStatusShareDialogFragment.newInstance(mediaList, message,"","",false,1,null,todayOfferProductList.caption) as MediaWithStatusShareDialogFragment

        // Registering the fragment here makes the dialog call onShareSuccess after a successful
        // share.
        shareDialog.setShareSuccess(this)

        if(!shareDialog.isAdded && !shareDialog.isVisible) {
            // Container id 0 adds the dialog without placing it in a view container.
            ft?.add(0, shareDialog, MediaWithStatusShareDialogFragment::class.java.simpleName)
            ft?.commit()
        }

    }

    private fun showNoNetwork() {
        requireView().findViewById<View>(R.id.layout_no_network).visibility = View.VISIBLE
    }

    override fun onClickOfShareEntity(product: TodayOfferProductList,index: Int) {
        // The home-refresh flag is set as soon as a share is attempted, before the dialog opens.
        prefs.setRefreshHomePage(true)
        sharePosition = index
        shareProduct  = product
        // The event is pushed only when a CleverTap instance exists, and the map values may be
        // null.
        cleverTapApi?.let { apis ->

            val map = mapOf("product_id" to product.shortId,
                "name_of_product" to product.title,
                "product_link" to product.link,
                "message" to product.message,
                "entity_type" to product.entityType)
            CleverTapUtils.pushEvent(
                apis,
                "share_product_photo_link",
                map
            )
        }
        openMediaShare(product)
    }
}
