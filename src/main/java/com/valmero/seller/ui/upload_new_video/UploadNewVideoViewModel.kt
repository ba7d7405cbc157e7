/*
 * Exposes pages of bought products as LiveData. Setting a page number makes switchMap request that
 * page from the repository. When a new number is set, switchMap drops the previous page's source,
 * so observers of boughtProductsList only see results for the latest page.
 */
package com.valmero.seller.ui.upload_new_video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.valmero.seller.models.network.response.bought_product.BoughtProductsList
import com.valmero.seller.utils.InstanceProviderDefinition

class UploadNewVideoViewModel : ViewModel() {
    private val boughtProductsRepository = InstanceProviderDefinition.getBoughtProductsRepository()

    private var boughtProductPage = MutableLiveData<Int>()
    val boughtProductsList: LiveData<BoughtProductsList>

    init {
        // Loads the requested page each time the page number changes
        boughtProductsList = Transformations.switchMap(boughtProductPage) {
            funBoughtProduct(it)
        }
    }

    private fun funBoughtProduct(page: Int): MutableLiveData<BoughtProductsList> {
        return boughtProductsRepository.getBoughtProductsByPage(page)
    }

    fun loadBoughtProductList(): LiveData<BoughtProductsList> {
        return boughtProductsList
    }


    fun setBoughtProductPage(page: Int) {
        // setValue must be called on the main thread. Calling it from a background thread throws.
        boughtProductPage.value = page
    }


}
