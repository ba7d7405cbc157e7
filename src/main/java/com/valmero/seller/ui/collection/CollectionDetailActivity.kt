/*
 * Shows a product collection as a story-style pager: each customer product is a ViewPager page,
 * with a timed StoriesProgressView that moves forward on its own, and when the group reports no
 * more items a final page lists sibling collections. onCreate reads the group id, source and
 * product id from the intent, subscribes to the view model's view-state stream and triggers a
 * load; handleViewState rebuilds every pager fragment on each Content state and picks the start
 * page from the isSiblingItemClicked and exitedFromPage flags and offset. The counter field is the
 * current index shared by story callbacks, page changes, the share and know-more buttons and
 * setProductInfo, which fills name, prices, a discount seek bar and CleverTap events.
 */
package com.valmero.seller.ui.collection

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.internal.functions.Functions
import androidx.viewpager.widget.ViewPager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.response.CustomerProductsItem
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.ui.share_on_chat.ShareOnChatActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.StoriesProgressView
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.orhanobut.logger.Logger

import kotlinx.android.synthetic.main.activity_collection_detail.*
import kotlinx.android.synthetic.main.item_know_more_product.*
import kotlinx.android.synthetic.main.item_no_network.*

class CollectionDetailActivity: BaseActivity(), StoriesProgressView.StoriesListener {
    // Number of story segments; handleViewState sets it to the product count when more items
    // exist, or product count + 1 to cover the sibling page otherwise, so 10 only holds before the
    // first Content state.
    private var totalCount: Int = 10
    // Index of the current page, kept in step by onPageSelected, onNext, onPrev, setStories and
    // siblingItemClicked.
    private var counter: Int = 0
    // Paging values passed to the view model: both are 0 for a first load, and onPageSelected sets
    // them to 9 and the current list size when the last page is reached.
    private var limit : Int = 0
    private var offset : Int = 0
    private lateinit var viewModel: CollectionDetailViewModel
    private lateinit var viewPagerAdapter: SectionsPagerAdapter
    // Reset and recomputed from the product list on every Content state, then used by
    // onPageSelected to detect the last page.
    private var sizeOfList : Int = 0
    // With exitedFromPage, decides which page handleViewState opens after a reload; sibling clicks
    // win over returning from another screen.
    private var isSiblingItemClicked : Boolean = false
    private var exitedFromPage : Boolean = false
    private var openFrom : String? = ""
    private var productId : String? = ""
    private var productGroupId : String? = ""
    private var cleverTapApi: CleverTapAPI? = null
    // Copy of the group's hasMore; when false, index totalCount-1 is the sibling-collection page
    // rather than a product.
    private var hasMore : Boolean = false
    private var isCompleted = false


    // Duration of each story segment in milliseconds.
    private var progressBarDuration : Long = 4000L
    lateinit var prefs: ValmeRoSharedPreferences


    companion object {
        const val OPEN_FROM = "open_from"
        const val PRODUCT_GROUP_ID = "product_group_id"
        const val PRODUCT_ID = "product_id"


        /**
         * All three values travel as string extras and are read back with getStringExtra in
         * onCreate, so any of them can arrive as null.
         */
        fun createIntent(ctx: Context, productGroupId: String, productId: String, openFrom: String): Intent {
            return Intent(ctx, CollectionDetailActivity::class.java).apply {
                putExtra(PRODUCT_GROUP_ID, productGroupId)
                putExtra(OPEN_FROM, openFrom)
                putExtra(PRODUCT_ID, productId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection_detail)

        cleverTapApi = getCleverTapInstance()

        viewModel = CollectionDetailViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)
        val layoutManager = GridLayoutManager(this, 2)

        // Items whose sibling size is "default" take one of the two columns; any other value spans
        // the full row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val siblingSize = viewModel.getSiblingCollectionSize(position)
                return if(siblingSize == "default") {
                    1
                }else {
                    2
                }
            }
        }

        val thumb = VectorDrawableCompat.create(resources, R.drawable.ic_thumb, theme)
        seekBar.setThumb(thumb)
        productGroupId = intent.getStringExtra(PRODUCT_GROUP_ID)
        openFrom = intent.getStringExtra(OPEN_FROM)
        productId = intent.getStringExtra(PRODUCT_ID)

        // First load uses limit and offset of 0 and the source read from the intent.
        getProductGroupById(productGroupId, "")
        disposable.add(viewModel.viewStateObservable.subscribe({ handleViewState(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        // Returning true consumes every touch, so the user cannot drag the seek bar; it moves only
        // through setProgressInternally in setProductInfo.
        seekBar.setOnTouchListener { _, _ -> true }

        viewPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        view_pager.adapter = viewPagerAdapter

        iv_cross.setSafeOnClickListener {
            onBackPressed()
        }

         ivShareOnWhatsapp.setSafeOnClickListener {
            try {
                isSiblingItemClicked = false
                // Marks that the user left from this page, so a later Content state reopens at the
                // same counter instead of page 0.
                exitedFromPage = true
                val item = viewModel.getCustomerProduct(counter)

                cleverTapApi?.let {
                    CleverTapUtils.pushEvent(it, "collection_product_share_clicked",
                        mapOf("customer_product_id" to item.shortId,
                            "customer_sku_id" to item.skuData?.shortId,
                            "customer_product_group_id" to productGroupId) )
                }
                // With no share data on the item, nothing is opened after the event is sent.
                item.share?.let { onGeneralIntentWhatsappShare(it, "") }
            } catch (e: IllegalStateException) {

            }
        }

        ivShareOnChat.setSafeOnClickListener {
            // Paused so the story does not advance while the chat share screen is open; onRestart
            // restarts it at counter.
            pauseProgressBar()
            val item = viewModel.getCustomerProduct(counter)
            startActivity(
                ShareOnChatActivity.createIntent(
                    ctx = this,
                    type = 1,
                    productId = "",
                    productName = "",
                    skuShortId = item.skuData?.shortId,
                    collectionId = productGroupId,
                    search = "",
                    isNewSaheli = false
                )
            )
        }

        btnKnowMoreProduct.setSafeOnClickListener {
            try {
                isSiblingItemClicked = false
                exitedFromPage = true
                // Story progress is destroyed before leaving, and onRestart rebuilds it through
                // setStories.
                stories.destroy()
                val item = viewModel.getCustomerProduct(counter)

                cleverTapApi?.let {
                    CleverTapUtils.pushEvent(it, "collection_product_know_more_clicked",
                        mapOf("customer_product_id" to item.shortId,
                            "customer_sku_id" to item.skuData?.shortId,
                            "customer_product_group_id" to productGroupId) )
                }

                item.shortId?.let { it1 -> startActivity(NewProductActivity.createIntent(this, it1, "", "", "", "search")) }
            } catch (e: IllegalStateException) {

            }
        }

        view_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Keeps counter and the stories bar on the shown page. Example: with 10 items and more
            // available, selecting position 9 sets limit 9 and offset 10 and requests the next
            // batch.
            override fun onPageSelected(position: Int) {
                counter = position
                setStories(counter)
                Logger.d("Inside onPageSelected and position is $position && and sizeofList is $sizeOfList && has more collection is ${viewModel.hasMoreCollection}")
                if(position == sizeOfList-1 && viewModel.hasMoreCollection) {
                    isSiblingItemClicked = false
                    limit = 9
                    offset = sizeOfList
                    Logger.d("Inside onPageSelected limit is $limit && offset is${offset}")
                    getProductGroupById(productGroupId, "")
                }
            }

        })

        btnRetry.setSafeOnClickListener {
            getProductGroupById(productGroupId, "")
        }

    }

    // A null group id loads nothing and sends no open event; otherwise the event is pushed before
    // the request, using the current limit and offset.
    private fun getProductGroupById(productGroupId: String?, fromProductGroupId : String?) {
        productGroupId?.let {
            cleverCollectionOpenEvent(fromProductGroupId)
            disposable.add(viewModel.getProductGroupById(it,  limit, offset))
        }
    }

    private fun cleverCollectionOpenEvent(fromCustomerProductGroupId: String?) {
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(it, "collection_opened",
                mapOf("customer_product_group_id" to productGroupId,
                    "opened_from" to openFrom,
                    "from_customer_product_group_id" to fromCustomerProductGroupId) )
        }
    }

    private val PRODUCT_REQUEST_CODE = 103;
    // A result with request code 103 reloads the current group with the existing paging values.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == PRODUCT_REQUEST_CODE) {
            getProductGroupById(productGroupId, "")
        }
    }

    // Only records completion; no navigation happens here.
    override fun onComplete() {
        isCompleted = true
    }

    override fun onNext() {
        // Without more items, the last index is the sibling page. Example: 5 products give
        // totalCount 6, so counter stops at 5; with more items the bound is totalCount itself.
        if(hasMore) {
            if (counter< totalCount) {
                ++counter
                setViewPager(counter)
            }
        } else {
            if (counter< totalCount-1) {
                ++counter
                setViewPager(counter)
            }
        }

    }

    override fun onPrev() {
        // Stops at the first page; counter never goes below 0.
        if ((counter-1) < 0 ) return
        --counter
        setViewPager(counter)
    }

    override fun onRestart() {
        super.onRestart()
        // Rebuilds the stories bar at the saved index after coming back from another activity.
        setStories(counter)
    }

    // Reconfigures the stories view from scratch on every call, then shows product info only for
    // product pages. Example: 5 products, no more items, totalCount 6: counter 5 is the sibling
    // page, so the info layout is hidden.
    private fun setStories(counter: Int) {
        stories.setStoriesCount(totalCount) // <- set stories
        stories.setStoriesListener(this) // <- set listener
        stories.setStoryDuration(progressBarDuration) // <- set a story duration
        this.counter = counter
        stories.startStories(counter) // <- start progress

        if(hasMore) {
            if (this.counter < totalCount) {
                setProductInfo()
                layout_product_info.visibility = View.VISIBLE
            } else {
                layout_product_info.visibility = View.GONE
            }
        }else {
            if (this.counter < totalCount-1) {
                setProductInfo()
                layout_product_info.visibility = View.VISIBLE
            } else {
                layout_product_info.visibility = View.GONE
            }
        }

    }

    private fun setViewPager(counter: Int) {
        view_pager.setCurrentItem(counter)
    }

    private fun handleViewState(uiState: ViewState) {
        when (uiState) {
            is ViewState.Loading -> {
                if (uiState.loading) {
                    showLoader(progress_bar)
                    cl_collection_details.visibility = View.GONE
                } else {
                    hideLoader(progress_bar)
                    cl_collection_details.visibility = View.VISIBLE
                    layout_no_network.visibility = View.GONE
                }
            }

            is ViewState.Content -> {
                // Every Content state clears and rebuilds all pages from the whole group, so pages
                // are never appended to the old list.
                val customerProductGroup = uiState.customerProductGroup

                // Preloads media from the view model's current group, not from the state object.
                downloadImages()

                // Load data and set image to viewpager here.
                viewPagerAdapter.clearAll()
                sizeOfList = 0

                val customerProducts = customerProductGroup.customerProducts
                Logger.d("Size of list is ${customerProductGroup.size}")
                sizeOfList += customerProducts.size
                Logger.d("Size of list is ${sizeOfList}")
                hasMore = customerProductGroup.hasMore
                // Example: 8 products with hasMore gives 8 segments; 8 products without hasMore
                // gives 9, the extra one for the sibling page.
                totalCount = if(customerProductGroup.hasMore) {
                    customerProductGroup.customerProducts.size
                } else {
                    customerProductGroup.customerProducts.size + 1
                }
                var isFirstTime = true
                for(product in customerProducts) {
                    // Only the first product fragment is created with the last flag false; every
                    // later one gets true.
                    if(isFirstTime) {
                        viewPagerAdapter.addFragment(CollectionViewPagerFragment.newInstance(product, arrayListOf(), true, false))
                        isFirstTime = false
                    } else {
                        viewPagerAdapter.addFragment(CollectionViewPagerFragment.newInstance(product, arrayListOf(), true, true))
                    }
                }

                if(!customerProductGroup.hasMore) {
                    // The sibling page is added last, with no product, and only when the group has
                    // nothing more to load.
                    viewPagerAdapter.addFragment(CollectionViewPagerFragment.newInstance(null, ArrayList(customerProductGroup.siblingCollections), false, false))
                }
                viewPagerAdapter.notifyDataSetChanged()


                // Start page: a sibling click opens page 0, returning from share or know-more
                // keeps counter, a paged load opens offset-1 (offset 10 opens page 9, the last
                // page seen before), and a first load opens page 0.
                if(isSiblingItemClicked) {
                    setStories(0)
                    setViewPager(0)
                } else if(exitedFromPage) {
                    setStories(counter)
                    setViewPager(counter)
                } else {
                    if(offset>0) {
                        setStories(offset-1)
                        setViewPager(offset-1)
                    } else {
                        setStories(offset)
                        setViewPager(offset)
                    }
                }

            }

            is ViewState.Error -> {
                // Network errors show the retry layout; other errors show the message as a toast.
                // The content area is hidden in both cases.
                if(uiState.networkError) {
                    showNoNetwork()
                } else {
                    showToast(uiState.msg)
                }

                cl_collection_details.visibility = View.GONE
            }

            else -> {}
        }
    }

    // Splits products by hero media type: only "image" preloads srcUrl, and anything else,
    // including a missing type, preloads previewUrl.
    private fun downloadImages() {
        val customerProducts = viewModel.customerProductGroup.customerProducts
        val imageCustomerProduct = arrayListOf<CustomerProductsItem?>()
        val videoCustomerProduct = arrayListOf<CustomerProductsItem?>()
        for(product in customerProducts) {
            if(product?.heroMedia?.type == "image") {
                imageCustomerProduct.add(product)
            } else {
                videoCustomerProduct.add(product)
            }
        }

        for(img in imageCustomerProduct) {
            Glide.with(applicationContext)
                .load(img?.heroMedia?.srcUrl)
                .preload()
        }

        for(video in videoCustomerProduct) {
            Glide.with(applicationContext)
                .load(video?.heroMedia?.previewUrl)
                .preload()
        }

    }

    fun resumeProgressBar() {
        // Pause and resume act only while the stories view is enabled.
        if(stories.isEnabled) {
            stories.resume()
        }
    }

    fun pauseProgressBar() {
        if(stories.isEnabled) {
            stories.pause()
        }
    }

    private fun setProductInfo() {
        try {
            // Looks up the product at the shared counter; an IllegalStateException from this block
            // is printed and logged, leaving the views as they were.
            val item = viewModel.getCustomerProduct(counter)
            tvProductName.text = item.content?.title

            val skuData = item.skuData

            skuData?.let {
                cleverTapApi?.let {
                    // The viewed event reports the activity's productGroupId and productId fields,
                    // and their slash-joined pair, together with the item's title.
                    CleverTapUtils.pushEvent(it, "collection_product_viewed",
                        mapOf("customer_product_id" to productGroupId,
                            "name" to item.content?.title,
                            "customer_sku_id" to productId,
                            "combined_product_id" to "$productGroupId/$productId") )
                }
                // Missing prices count as 0. The selling price goes to tvPrice and the MRP to the
                // struck-through tvOfferPrice.
                val mrp : Int = skuData.mrp ?: 0
                val sellingPrice : Int = skuData.sellingPrice ?: 0


                tvPrice.text = String.format(getString(R.string.rs_price), sellingPrice)
                tvOfferPrice.text = String.format(getString(R.string.rs_price), mrp)
                tvOfferPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG


                // Seek bar position follows the discount on a logarithmic scale
                // No discount (selling price at or over the MRP) puts the bar at 0.
                val progress = if (mrp > sellingPrice) Math.round(Math.log(mrp-sellingPrice.toDouble())/Math.log(mrp.toDouble()) * 100) - 8 else 0L
                // Example: MRP 1000 and selling 900 give progress round(log 100 / log 1000 × 100)
                // - 8 = 67 - 8 = 59, and a discount of 100/1000 × 100 = 10 percent.
                val discountPercentage = ((((mrp-sellingPrice).toFloat()/mrp.toFloat()) * 100).toInt())

                // Animates the bar from 0 to the computed progress over 800 ms; the direct set
                // below applies the final value at once as well.
                intArrayOf(0, progress.toInt()).also {
                    ValueAnimator.ofInt(*it).apply {
                        duration = 800L // duration, in milliseconds, for this animation.
                        addUpdateListener {
                            seekBar?.setProgressInternally(animatedValue as Int, false) // update seekBar progress without animation.
                        }
                        start()
                    }
                }
                seekBar.setProgressInternally(progress.toInt(), false)
                tvDiscount.text = String.format(getString(R.string.discount_percentage), discountPercentage)

                // Views not yet laid out report a height of 0, so fixed fallback sizes are used
                // for the first display.
                val seekBarHeight = if(seekBar.height == 0) 303 else seekBar.height
                val tvDiscountHeight =  if(tvDiscount.height == 0) 79 else tvDiscount.height
                // Example: height 303 and progress 59 give 303 × 59 / 100 - 79 / 2 = 178.77 - 39 =
                // 139.77, which becomes a bottom margin of 139; if it truncates to 0, a fixed
                // margin is used instead.
                val progressBarDrawHeight =
                    ((seekBarHeight * progress) / 100f) - (tvDiscountHeight / 2).toFloat()
                val bottomMargin = if(progressBarDrawHeight.toInt() == 0) 107.3.toFloat() else progressBarDrawHeight
                tvDiscount.setMargins(4, 0, 4, bottomMargin.toInt())

                val animation = AnimationUtils.loadAnimation(this, R.anim.move)
                tvDiscount.startAnimation(animation)


            }
        } catch (e : IllegalStateException) {
            e.printStackTrace()
            Logger.d("Inside try catch ${Unit}")
        }

    }

    // Applies only when the view's layout params support margins; otherwise the call changes
    // nothing.
    private fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val p = layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            requestLayout()
        }
    }

    // This resets paging and loads the tapped collection from offset 0. The tapped collection
    // becomes the current group and the previous one is passed as the source id, and the flag set
    // here makes the Content state open on page 0.
    fun siblingItemClicked(shortId: String) {
        openFrom = "collection"
        isSiblingItemClicked = true
        counter = 0
        offset = 0
        limit = 0
        stories.resetCurrentValues()
        viewPagerAdapter.clearAll()
        // The swap and load happen only when a current group id exists; otherwise the paging state
        // is reset but nothing is requested.
        productGroupId?.let {
            productGroupId = shortId
            getProductGroupById(shortId, it)
        }
    }

    private fun showNoNetwork() {
        layout_no_network.visibility = View.VISIBLE
    }

    // Steps counter by one, bounded to 0 through totalCount-1 whatever hasMore is, then shows that
    // page.
    fun setViewPager(isNext: Boolean) {
        if(isNext) {
            if (counter< totalCount-1) {
                ++counter
            }
        } else {
            if (counter> 0) {
                --counter
            }
        }
        setViewPager(counter)
    }
}
