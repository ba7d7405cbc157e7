/*
 * Shows a shared product collection, named by the last path segment of a link passed in the
 * intent, and lets the user open products or share one or all of them through WhatsApp share data.
 * onCreate reads the id, subscribes to the view model's state stream, and asks for page 0.
 * handleViewState fills the header once, appends each page's products to the adapter, and advances
 * pageNumber while the server reports more. The scroll listener asks for further pages, guarded by
 * hasMore and mLoading, which handleViewState clears on content or error.
 */
package com.valmero.seller.new_saheli_ui.share_product

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityShareCollectionBinding
import com.valmero.seller.models.new_network.ShareCollectionInfoResponseData
import com.valmero.seller.models.new_network.WhatsappShare
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.new_saheli_ui.share_product.SharePagesViewModel.ViewState
import com.valmero.seller.new_saheli_ui.share_product.adapter.ShareCollectionAdapter
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener

class ShareCollectionActivity : BaseActivity(), ShareCollectionAdapter.ClickListener {

    private lateinit var binding: ActivityShareCollectionBinding
    private var hasMore = false
    private var mLoading = false
    /**
     * Page to request next; it only advances when a response reports more, so after the last page
     * it still holds that page's number.
     */
    private var pageNumber: Int = 0
    private var redirectionLink: String = ""
    private var collectionId: String = ""
    private var collectionName: String = ""
    /**
     * Subtracted from the scroll view's child count to pick its last child, whose height is the
     * content height in the scroll check.
     */
    private val gapItems: Int = 1
    /**
     * Limits header setup to the first content response; the retry button sets it again when
     * nothing has loaded.
     */
    private var firstTime = true

    private val adapter: ShareCollectionAdapter = ShareCollectionAdapter(this, this)

    private val viewModel: SharePagesViewModel by lazy {
        ViewModelProvider(this).get(SharePagesViewModel::class.java)
    }

    companion object {
        private const val REDIRECTION_LINK = "redirection_link"

        fun createIntent(ctx: Context, redirectionLink: String): Intent {
            val intent = Intent(ctx, ShareCollectionActivity::class.java)
            intent.putExtra(REDIRECTION_LINK, redirectionLink)
            return intent
        }
    }

    private fun getShareCollectionData() {
        // The id is empty when the link is missing or has no path segment, and then no request is
        // made.
        if (!collectionId.isNullOrBlank()) {
            viewModel.getMyShareCollectionInfo(collectionId, pageNumber)
        }
    }

    private fun handleViewState(state: ViewState?) {
        when (state) {
            is ViewState.Loading -> {
                if (state.loading) {
                    showLoader(binding.progressBar)

                    // Only the first page hides the scroll view, so products already shown stay
                    // visible while later pages load.
                    if (pageNumber == 0) {
                        binding.nsvShareCollection.visibility = View.GONE
                    }
                } else {
                    hideLoader(binding.progressBar)
                    if (pageNumber == 0) {
                        binding.nsvShareCollection.visibility = View.VISIBLE
                    }
                    binding.layoutNoNetwork.layoutNetwork.visibility = View.GONE
                }
            }

            is ViewState.ContentShareCollection -> {

                val response = state.shareCollectionInfo.data;
                response?.let {
                    mLoading = false
                    if(firstTime){
                        firstTime = false
                        setHeaderData(it)
                    }

                    val products = it.product_list
                    products?.let {
                        adapter.addDetailedProductList(products)
                    }
                    // A missing meta or flag counts as no more pages. For example, page 0 with
                    // hasMore true moves pageNumber to 1, and the next scroll trigger asks for
                    // page 1.
                    hasMore = it.meta?.hasMore == true
                    if (hasMore)
                        pageNumber += 1
                }
            }
            is ViewState.Error -> {
                mLoading = false
                if (state.networkError) {
                    showNoNetwork(binding.layoutNoNetwork.layoutNetwork)
                } else {
                    showToast(state.msg)
                }
            }
            else -> {}
        }
    }

    private fun setHeaderData(data: ShareCollectionInfoResponseData){
        Glide.with(this).load(data.header_banner_url).into(binding.ivBanner)
        // Kept for the analytics events sent by the select-all and per-product share handlers.
        collectionName = data.title?:""
        binding.tvBannerTitle.text = data.title
        binding.tvTotalProducts.text = data.products_quantity
        binding.rbSelectAll.text = data.select_all?.text
        // Captures this response's select-all share data, so the button shares whatever the header
        // response held.
        binding.btnShareAll.setSafeOnClickListener {
            shareWhatsAppFiles(data.select_all?.share)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        redirectionLink = intent.getStringExtra(REDIRECTION_LINK) ?: ""
        // For a link path ending in /collections/ab12 the id is ab12.
        collectionId = Uri.parse(redirectionLink).lastPathSegment ?: ""

        // The subscription is held in the base class's disposable container, and every state
        // passes through handleViewState.
        disposable.add(viewModel.getViewStateObservable().subscribe(this::handleViewState))
        binding.rvProducts.adapter = adapter

        // Load the next page when scrolling down close to the end of the content
        binding.nsvShareCollection.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v?.getChildAt(v.childCount - gapItems) != null) {
                // Fires only while scrolling down within three viewport heights of the content's
                // end; with 5000 px of content and a 1000 px viewport, at scrollY 2000 or more.
                if (scrollY >= v.getChildAt(v.childCount - gapItems).measuredHeight - v.measuredHeight * 3 && scrollY > oldScrollY) {
                    if (hasMore && !mLoading) {
                        // Set before the request so later scroll events don't send it again. It is
                        // cleared when content or an error arrives.
                        mLoading = true
                        getShareCollectionData()
                    }
                }
            }
        })

        binding.ivClose.setSafeOnClickListener {
            finish()
        }

        binding.rbSelectAll.setOnClickListener {
            CleverTapUtils.pushEvent(
                cleverTapDefaultInstance,
                "share_collection_select_all_clicked",
                mapOf("name" to collectionName, "short_id" to collectionId)
            )
            // isSelected holds the toggle state because tapping a checked radio button does not
            // uncheck it, so the code sets isChecked itself and shows the share-all button only
            // while selected.
            if (!binding.rbSelectAll.isSelected) {
                binding.btnShareAll.visibility = View.VISIBLE
                binding.rbSelectAll.isChecked = true
                binding.rbSelectAll.isSelected = true
            } else {
                binding.btnShareAll.visibility = View.GONE
                binding.rbSelectAll.isChecked = false
                binding.rbSelectAll.isSelected = false
            }
        }

        binding.layoutNoNetwork.btnRetry.setSafeOnClickListener {
            // Retry starts again from page 0 and rebuilds the header when nothing has loaded yet;
            // otherwise it asks for the page that failed.
            if (adapter.itemCount == 0) {
                pageNumber = 0
                firstTime = true
            }
            getShareCollectionData()
        }

        getShareCollectionData()
    }

    override fun onProductClicked(productId: String, skuId: String) {
        // Opens the product screen for the tapped product and SKU.
        startActivity(NewProductActivity.createIntent(this, productId, skuId, "", "", "share_collection"))
    }

    override fun onProductShareClicked(share: WhatsappShare) {
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance,
            "share_products_button_clicked_collection_page",
            mapOf("name" to collectionName, "short_id" to collectionId)
        )
        // Logs the analytics event before starting the share, so a tap is recorded even when the
        // share data is null.
        shareWhatsAppFiles(share)
    }

    fun shareWhatsAppFiles(share: WhatsappShare?) {
        // A null share, such as a response without select-all data, does nothing.
        share?.let {
            onGeneralIntentWhatsappShare(it,"")
        }
    }
}
