/*
 * Keeps the collection detail screen's state in a BehaviorRelay that starts as Unknown, and loads
 * product groups page by page. getProductGroupById emits Loading(true) and fetches on the io
 * scheduler. On the main thread it then emits Loading(false) followed by Content or Error, and for
 * later pages it appends the new products to those already loaded. The getters read the latest
 * Content, or the content shown before the current page load began, and throw
 * IllegalStateException otherwise.
 */
package com.valmero.seller.ui.collection

import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.CustomerProductGroup
import com.valmero.seller.models.network.response.CustomerProductsItem
import com.valmero.seller.models.network.response.ResponseUserGroup
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class CollectionDetailViewModel {
    private val viewState = BehaviorRelay.create<ViewState>()
    /**
     * Holds the products from the last Content when a later page was requested; it is read only
     * when such a page succeeds.
     */
    private var customerProducts: List<CustomerProductsItem?> = ArrayList()
    // Content that stays readable while a next page is loading
    private var shownContent: ViewState.Content? = null

    /**
     * Returns the current state when it is Content. During Loading or Error it falls back to
     * shownContent, which is non-null only while a next page is in flight.
     */
    private val contentValue: ViewState.Content?
        get() = viewStateValue as? ViewState.Content ?: shownContent

    init {
        viewState.accept(ViewState.Unknown)
    }

    /**
     * The init block seeds the relay with Unknown, so a value exists from construction onward and
     * the !! assertion holds.
     */
    private val viewStateValue: ViewState
        get() = viewState.value!!

    /**
     * Throws the same exception for an out-of-range index as for missing Content, and fails on !!
     * if the item at that index is null.
     */
    fun getCustomerProduct(index: Int): CustomerProductsItem {
        val content = contentValue
        if (content != null && content.customerProductGroup.customerProducts.size > index) {
            return content.customerProductGroup.customerProducts[index]!!
        }
        throw IllegalStateException("Current viewstate is not content")
    }

    val customerProductGroup: CustomerProductGroup
        get() {
            val content = contentValue
            if (content != null) {
                return content.customerProductGroup
            }
            throw IllegalStateException("Current viewstate is not content")
        }

    /**
     * Reads only the current state and ignores shownContent, so it reports false while any page
     * loads.
     */
    val hasMoreCollection: Boolean
        get() {
            return if (viewStateValue is ViewState.Content)
                (viewStateValue as ViewState.Content).customerProductGroup.hasMore
            else false
        }

    fun getSiblingCollectionSize(index: Int): String {
        // Unlike getCustomerProduct, this ignores shownContent, so it throws while a page is
        // loading.
        if (viewStateValue is ViewState.Content && (viewStateValue as ViewState.Content).customerProductGroup.siblingCollections.size > index)
            return (viewStateValue as ViewState.Content).customerProductGroup.siblingCollections[index].size!!
        throw IllegalStateException("Current viewstate is not content")
    }

    fun getProductGroupById(productGroupId: String, limit: Int, offset: Int): Disposable {
        // Captured before Loading is emitted, so the callback still sees the Content that was on
        // screen when the request started.
        val currentViewStateValue = viewStateValue
        // Keep the already loaded products so the next page can be appended to them
        if (offset > 0 && currentViewStateValue is ViewState.Content) {
            customerProducts = currentViewStateValue.customerProductGroup.customerProducts
        }
        // A first-page request (offset 0) clears shownContent, so the getters throw until the
        // reload finishes.
        shownContent = if (offset > 0 && currentViewStateValue is ViewState.Content) currentViewStateValue else null
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager.getProductGroupById(productGroupId, limit, offset)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response: ResponseUserGroup?, throwable: Throwable? ->
                viewState.accept(ViewState.Loading(false))
                // Cleared before the result is emitted, so contentValue reads the new state from
                // then on.
                shownContent = null
                when {
                    throwable != null -> {
                        throwable.printStackTrace()
                        // An unresolved host name raises UnknownHostException, which is flagged as
                        // a network error.
                        if (throwable is UnknownHostException) {
                            viewState.accept(
                                ViewState.Error(
                                    throwable.message.toString(), true
                                )
                            )
                        } else {
                            viewState.accept(
                                ViewState.Error(
                                    throwable.message.toString(), false
                                )
                            )
                        }
                        // Re-emits the earlier Content after the Error, so a failed next page
                        // keeps the loaded list on screen, while a failed first page stays in
                        // Error.
                        if (currentViewStateValue is ViewState.Content && offset > 0) {
                            viewState.accept(currentViewStateValue)
                        }
                    }
                    response != null -> {
                        if (currentViewStateValue is ViewState.Content && offset > 0) {
                            // For example, with 20 products loaded and a request at offset 20 that
                            // returns 20, the list becomes 40 and replaces the response's list, so
                            // the emitted Content holds every page.
                            val customerProducts = customerProducts + response.userGroupData.customerProductGroup.customerProducts
                            response.userGroupData.customerProductGroup.customerProducts = customerProducts
                            viewState.accept(
                                ViewState.Content(
                                    response.userGroupData.customerProductGroup
                                )
                            )
                        } else {
                            viewState.accept(
                                ViewState.Content(response.userGroupData.customerProductGroup)
                            )
                        }
                    }
                }
            }
    }

    /**
     * hide() exposes the relay as a read-only Observable, so subscribers cannot push states into
     * it.
     */
    val viewStateObservable: Observable<ViewState>
        get() = viewState.hide()
}
