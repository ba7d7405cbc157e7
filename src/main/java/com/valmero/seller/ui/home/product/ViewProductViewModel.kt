/*
 * Gives the product screen its data access. The repository comes from InstanceProviderDefinition
 * when the ViewModel is created, and each call forwards the product id and returns the
 * repository's LiveData unchanged, with no caching here.
 */
package com.valmero.seller.ui.home.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valmero.seller.models.network.response.view_product.ResponseViewEntities
import com.valmero.seller.repository.ProductRepository
import com.valmero.seller.utils.InstanceProviderDefinition

class ViewProductViewModel : ViewModel() {

    private val productRepository: ProductRepository = InstanceProviderDefinition.productRepository

    fun getProductDetails(productId: String): LiveData<ResponseViewEntities> {
        return productRepository.getProductDetails(productId)
    }
}
