/*
 * Shows recently viewed products in a two-column grid, filled once from HomeActivityViewModel when
 * the view is created. The adapter gets this fragment as its delegate, so row taps come back to
 * onItemClick, which opens the product screen.
 */
package com.valmero.seller.ui.home.recent.recent_products

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.valmero.seller.R
import com.valmero.seller.models.network.response.view_product.ResponseViewEntities
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.ui.home.HomeActivityViewModel
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

import kotlinx.android.synthetic.main.fragment_recent_product.*

class RecentProductsFragment : Fragment(), RecentProductsViewHolder.Delegate {

    private var contextInternal: Context? = null
    lateinit var preferences: ValmeRoSharedPreferences

    private lateinit var viewModel: HomeActivityViewModel

    override fun onAttach(context: Context) {
        contextInternal = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each fragment instance builds its own view model through the constructor.
        viewModel = HomeActivityViewModel()
        preferences = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_recent_product, container, false)
    }

    override fun onItemClick(product: ResponseViewEntities) {
        // Products without a short_id are ignored. The SKU short_id may be null, the two empty
        // strings fill the middle arguments, and the label "recently viewed" is passed last.
        if (product?.data?.short_id != null) {
            startActivity(
                NewProductActivity.createIntent(
                    requireContext(),
                    product?.data?.short_id!!,
                    product?.data?.sku_data?.short_id,
                    "","", "recently viewed"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvRecentProducts.adapter = RecentProductsAdapter(this)
        rvRecentProducts.layoutManager =
            GridLayoutManager(context, 2)


        // The list is read once, synchronously. If getRecentProducts returns null or its products
        // are null, the grid stays empty, and nothing refreshes it after this point.
        viewModel.getRecentProducts()?.products?.let {
            (rvRecentProducts.adapter as RecentProductsAdapter).addRecentProductsList(it)
        }

    }

}
