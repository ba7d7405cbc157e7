/*
 * Shows one factory's offer products in a list. newInstance puts the factory id in the argument
 * bundle, onCreate reads it, and onViewCreated uses it to start the offers request.
 * handleViewState then renders each state from the view model by toggling the progress bar and the
 * no-network layout, filling the adapter, or showing a toast. Taps on a product come back through
 * the click listener interface and open the product screen.
 */
package com.valmero.seller.ui.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

/**
 * Bundle key that newInstance writes and onCreate reads for the factory id.
 */
private const val ID = "id"

class OffersFragment : BaseFragment(), FactoryOfferProductClickListener {
    private var factoryId: String? = null
    lateinit var prefs: ValmeRoSharedPreferences

    private lateinit var viewModel: OffersViewModel

    private var cleverTapApi: CleverTapAPI? = null

    private lateinit var offersProductAdapter: OffersProductAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_offers, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments or an id, factoryId stays null and onViewCreated makes no offers
        // request.
        arguments?.let {
            this.factoryId = it.getString(ID)
        }
        cleverTapApi = getCleverTapInstance()
        viewModel = OffersViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        factoryId?.let {
            viewModel.getFactoryOffers(it)
        }

        // The request is started on the line above, so earlier states reach this subscriber only
        // if the observable replays them.
        this.disposable.add(viewModel.viewStateObservable.subscribe(this::handleViewState))

        offersProductAdapter = OffersProductAdapter(requireContext(), this)

        val rvProducts = requireView().findViewById<RecyclerView>(R.id.rvProducts)

        rvProducts.adapter = offersProductAdapter
    }

    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                // Loading(false) also hides the no-network layout. For a network failure the Error
                // that follows shows it again, while a successful load leaves it hidden.
                if (viewState.loading) {
                    showLoader(requireView().findViewById(R.id.progressBar))
                } else {
                    hideLoader(requireView().findViewById(R.id.progressBar))
                    val layoutNoNetwork = requireView().findViewById<View>(R.id.layout_no_network)
                    layoutNoNetwork.visibility = View.GONE
                }

            }
            is ViewState.ContentOffers -> {
                // The adapter list is replaced only when both data and its product list are
                // non-null; otherwise the previous list stays.
                viewState.responseFactoryOffers.data?.let { responseFactoryOffers ->
                    val products = responseFactoryOffers.products
                    products?.let {
                        offersProductAdapter.products = it
                    }
                }
            }
            is ViewState.Error -> {
                viewState.run {
                    // A network error shows the no-network layout in place of a toast.
                    if (networkError) showNoNetwork() else showToast(msg)
                }
            }
            else -> {}
        }
    }

    /**
     * Passes the short id, three empty strings and a fixed "factory_offers" value as the last
     * argument.
     */
    override fun onFactoryOfferProductClick(productId: String) {
        startActivity(
            NewProductActivity.createIntent(
                requireContext(), productId, "",
                "", "",
                "factory_offers"
            )
        )
    }

    companion object {
        /**
         * Putting the id in arguments lets it survive fragment recreation, because the framework
         * restores the argument bundle.
         */
        fun newInstance(id: String) = OffersFragment().apply {
            arguments = Bundle().apply {
                putString(ID, id)
            }
        }
    }

    private fun showNoNetwork() {
        val layoutNoNetwork = requireView().findViewById<View>(R.id.layout_no_network)
        layoutNoNetwork.visibility = View.VISIBLE
    }
}
