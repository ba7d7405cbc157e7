/*
 * Shows a two-column grid of products that SapV5HomeViewModel fetches page by page, and lets the
 * seller open a product or share its media. onCreate subscribes to the view model's view-state
 * stream before onViewCreated requests page 0, so every page that arrives reaches handleViewState,
 * which appends its products and moves pageNumber forward. The scroll listener asks for the next
 * page once the last item shows, but not while mLoading is set or when mHasMore is false. Share
 * clicks log an analytics event, collect media URLs and open a share dialog that calls back into
 * onShareSuccess.
 */
package com.valmero.seller.ui.home.sapv5_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.new_network.WhatsappShare
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.ui.MediaAndStatusShareDialogFragment
import com.valmero.seller.ui.MediaWithStatusShareDialogFragment
import com.valmero.seller.ui.SapV5HomeViewModel
import com.valmero.seller.ui.sapv5Tasks.Sapv5ChooseAndShareProductsAdapter
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

import io.reactivex.internal.functions.Functions

class Sapv5CnsFragment : BaseFragment(), Sapv5ChooseAndShareProductsAdapter.ClickListener,
    MediaWithStatusShareDialogFragment.ShareSuccess {
    private lateinit var viewModel: SapV5HomeViewModel
    /**
     * Index of the next page to request; it starts at 0 and rises by one for each page that
     * arrives with products, so after pages 0 and 1 load it holds 2.
     */
    private var pageNumber: Int = 0
    private var mLoading = false
    /**
     * Starts false, so scrolling requests nothing until a loaded page's meta reports that more
     * pages exist.
     */
    private var mHasMore = false
    private var cleverTapApi: CleverTapAPI? = null
    /**
     * Holds the source argument, and is sent with the share analytics event.
     */
    private var mSource = ""
    lateinit var prefs: ValmeRoSharedPreferences

    companion object {
        const val SOURCE = "source"
        /**
         * Stores the source under SOURCE; onCreate reads it back from the arguments.
         */
        fun newInstance(source: String) = Sapv5CnsFragment().apply {
            arguments = Bundle().apply {
                putString(SOURCE, source)
            }
        }

    }

    // Loads the next page once the last item is visible and more products are available
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager
            val adapter = recyclerView.adapter
            if (layoutManager!!.childCount > 0) {
                // Takes the adapter position of the last child the layout manager has laid out;
                // with 20 items, paging starts only once position 19 is attached.
                val lastVisibleItemPosition: Int = layoutManager.getPosition(
                    layoutManager.getChildAt(
                        layoutManager.childCount - 1
                    )!!
                )
                val lastItem = lastVisibleItemPosition == adapter!!.itemCount - 1
                // mLoading is set before the request so further scroll events do nothing until
                // handleViewState clears it.
                if (!mLoading && lastItem && mHasMore) {
                    mLoading = true
                    onLastItemVisible()
                }
            }
        }
    }

    /**
     * Loading states only toggle the progress bar, while content states clear mLoading and either
     * append a page or hide the list.
     */
    private fun handleViewState(viewState: SapV5HomeViewModel.ViewState) {
        when {
            viewState is SapV5HomeViewModel.ViewState.Loading -> {
                if (viewState.loading) {
                    showLoader(view?.findViewById<View>(R.id.progressBar))
                } else {
                    hideLoader(view?.findViewById<View>(R.id.progressBar))
                }
            }
            viewState is SapV5HomeViewModel.ViewState.ContentChooseAndShareProducts -> {
                mLoading = false
                // When a page has no product list, the whole grid is hidden, even if earlier pages
                // were shown.
                if (viewState.responseChooseAndShareProducts.data?.products != null) {
                    requireView().findViewById<TextView>(R.id.tvLabel).text =
                        viewState.responseChooseAndShareProducts.data.label
                    // A null hasMore keeps the previous value rather than stopping paging.
                    viewState.responseChooseAndShareProducts.data.meta.hasMore?.let {
                        mHasMore = it
                    }
                    pageNumber += 1
                    (requireView().findViewById<RecyclerView>(R.id.rvChooseAndShare).adapter as Sapv5ChooseAndShareProductsAdapter).addProductList(
                        viewState.responseChooseAndShareProducts.data.products
                    )
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rvChooseAndShare).visibility =
                        View.GONE
                }
            }
        }
    }


    private fun onLastItemVisible() {
        disposable.add(
            viewModel.getChooseAndShareProducts(
                pageNumber
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes onCreate throw if no CleverTap instance is available, so cleverTapApi is
        // never null after this line.
        cleverTapApi = getCleverTapInstance()!!
        viewModel = SapV5HomeViewModel()
        prefs =
            InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        // A missing key yields the string "null", while missing arguments leave mSource as the
        // empty string.
        arguments?.getString(
            SOURCE, "null"
        )?.let {
            mSource = it
        }

        // Subscribing here, before any request is made, means the first page's state is not
        // missed; the subscription lives in disposable with the fragment's other work.
        disposable.add(viewModel.viewStateObservable.subscribe(
            this::handleViewState,
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        )
        // The saved language is handed to the data manager and analytics before onViewCreated
        // issues the first product request.
        val language = prefs.selectedLanguage
        if (language != null) {
            ValmeRoDataManager.setLanguage(language)
            CleverTapUtils.setLanguage(language)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sapv5_choose_and_share, container, false)
    }

    override fun onProductClicked(productId: String, skuId: String) {
        startActivity(
            NewProductActivity.createIntent(
                requireContext(),
                productId,
                skuId,
                "",
                "",
                "level_1_onboarding"
            )
        )
    }

    /**
     * The event is pushed only when a CleverTap instance exists; the share itself goes ahead
     * either way.
     */
    override fun onShareNowClicked(share: WhatsappShare, productId: String) {
        cleverTapApi?.let {
            val hashMap = hashMapOf(
                "product_id" to productId,
                "source" to mSource,
                "onboarding_type" to prefs.onboardingv5Type
            )
            CleverTapUtils.pushEvent(
                it,
                "sapv5_choosenshare_product_share_clicked",
                hashMap
            )
        }
        val files: ArrayList<String> = ArrayList()
        // Null media entries and entries without a URL are skipped, so files may end up empty.
        share.fileList?.let {
            if (it.isNotEmpty())
                for (media in it) {
                    media?.mediaUrl?.let {
                        files.add(it)
                    }
                }
        }
        val ft = activity?.supportFragmentManager?.beginTransaction()
        val prev = activity?.supportFragmentManager?.findFragmentByTag(
            MediaWithStatusShareDialogFragment::class.java.simpleName
        )
        // Any earlier dialog with the same tag is removed in the same transaction that adds the
        // new one, leaving one share dialog on screen.
        if (prev != null && ft != null) {
            ft.remove(prev)
        }
        val fragment = (MediaWithStatusShareDialogFragment.newInstance(
            files,
            share.message,
            "",
            "", false, 1, null, ""
        ) as MediaWithStatusShareDialogFragment).apply {
            // Registers this fragment so the dialog can call onShareSuccess after a share.
            setShareSuccess(this@Sapv5CnsFragment)
        }
        if(!fragment.isAdded && !fragment.isVisible){
            ft?.add(fragment, MediaWithStatusShareDialogFragment::class.java.simpleName)
            ft?.commit()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rvChooseAndShare).layoutManager =
            GridLayoutManager(requireContext(), 2)
        requireView().findViewById<RecyclerView>(R.id.rvChooseAndShare).adapter =
            Sapv5ChooseAndShareProductsAdapter(requireContext(), this)
        // Resetting the page lets a recreated view load the list again from the first page.
        pageNumber = 0

        requireView().findViewById<RecyclerView>(R.id.rvChooseAndShare).addOnScrollListener(
            listener
        )
        disposable.add(
            viewModel.getChooseAndShareProducts(
                pageNumber
            )
        )

    }

    /**
     * Receives the share dialog's success callback registered in onShareNowClicked; no action
     * follows.
     */
    override fun onShareSuccess() {

    }
}
