/*
 * Backs the seller home screen through two channels: paged or query-driven lists exposed as
 * LiveData, and one-shot network calls whose progress and outcome are pushed as ViewState values
 * through a BehaviorRelay. Each list has a private MutableLiveData trigger (a page, a query or a
 * conversation id) that a set method writes, and Transformations.switchMap turns every new trigger
 * value into a fresh repository LiveData, so a screen observes the load result once and then only
 * changes the trigger. Each Rx method emits Loading(true), runs its request on the io scheduler,
 * handles the result on the main thread, emits Loading(false) and then an error or content state.
 * Each returns its Disposable, so the caller decides when to cancel it.
 */
package com.valmero.seller.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.request.RequestAcknowledgeUpdateContact
import com.valmero.seller.models.network.request.RequestCallResolved
import com.valmero.seller.models.network.request.RequestTabOpened
import com.valmero.seller.models.network.response.AccountResponse
import com.valmero.seller.models.network.response.AllChats
import com.valmero.seller.models.network.response.MarkMissedCallResolvedResponse
import com.valmero.seller.models.network.response.ResponseIntroductoryVideosList
import com.valmero.seller.models.network.response.ResponseTabOpened
import com.valmero.seller.models.network.response.ResponseToUpdateContactList
import com.valmero.seller.models.network.response.SuccessResponse
import com.valmero.seller.models.network.response.ToBeCalledEntriesResponse
import com.valmero.seller.models.network.response.order.OrdersList
import com.valmero.seller.models.network.response.profile.ProfileResponse
import com.valmero.seller.models.network.response.search.ResponseSearch
import com.valmero.seller.models.network.response.uploaded_video.VideosList
import com.valmero.seller.models.network.response.view_product.ResponseViewProductList
import com.valmero.seller.models.network.response.view_product.ResponseViewTrendingProductListWithMeta
import com.valmero.seller.utils.InstanceProviderDefinition

import com.jakewharton.rxrelay2.BehaviorRelay


import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

class HomeActivityViewModel : ViewModel() {
    /**
     * Repositories are taken from InstanceProviderDefinition when the view model is built; this
     * class never creates or releases them.
     */
    private val placedOrderRepository = InstanceProviderDefinition.placedOrderRepository
    private val missedCallRepository = InstanceProviderDefinition.missedCallRepository
    private val searchOrderRepository = InstanceProviderDefinition.searchOrderRepository
    private val videosListRepository = InstanceProviderDefinition.videosListRepository
    private val searchProductRepository = InstanceProviderDefinition.searchProductRepository
    private val productRepository = InstanceProviderDefinition.productRepository
    private val profileRepository = InstanceProviderDefinition.profileRepository


    /**
     * A BehaviorRelay replays its latest value to each new subscriber, so an observer that
     * attaches after a call has finished still receives the last Loading, Error or Content state.
     * The field is public, so code outside this class can also push states into it.
     */
    val viewState = BehaviorRelay.create<ViewState>()

    /**
     * None of these triggers has an initial value, so its switchMap result does not call the
     * repository until the matching set method writes a value.
     */
    private val placedOrderPage = MutableLiveData<Int>()
    private val missedCallPage = MutableLiveData<Int>()
    private val privateGroupChatListPage = MutableLiveData<Int>()
    private val allChatsPage = MutableLiveData<Int>()
    private val searchQuery = MutableLiveData<String>()
    private val videosPage = MutableLiveData<Int>()

    /**
     * Profile and account are each requested once, while the view model is being built, and every
     * call to their load methods returns these same LiveData instances.
     */
    private val profileDetails = profileRepository.loadProfileDetails()
    private val accountDetails = profileRepository.loadAccountDetails()
    /**
     * Holds the conversation id from setPhoneNumberToBeCalled; each value written starts one
     * initiateCall request.
     */
    private val sellerGroupForCallLd = MutableLiveData<String>()


    /**
     * Kotlin runs this block after the fields above and before the switchMap fields below. The
     * seeded Unknown gives a subscriber that attaches before any request a defined first state
     * instead of nothing.
     */
    init {
        viewState.accept(ViewState.Unknown)
    }

    /**
     * switchMap stops listening to the previous page's source when a new page arrives, so setting
     * page 1 and then page 2 quickly lets only page 2's result reach observers. Writing the same
     * page again still calls the repository again, because MutableLiveData dispatches every set.
     */
    private val placedOrderList = Transformations.switchMap(placedOrderPage, ::funPlacedOrder)
    private val missedCallList = Transformations.switchMap(missedCallPage, ::funMissedCall)
    private val privateGroupChatList = Transformations.switchMap(privateGroupChatListPage, ::funPrivateGroupChatList)
    private val allChats = Transformations.switchMap(allChatsPage, ::funAllChat)
    /**
     * Public, and also returned by loadSearchOrderList, so both give the same LiveData; each
     * setSearchQuery value starts a new search.
     */
    val searchOrderList = Transformations.switchMap(searchQuery, ::funSearchOrder)
    /**
     * Held with the MutableLiveData type here, but loadVideosList hands it out only as LiveData.
     */
    private val videosList = Transformations.switchMap(videosPage, ::funVideo) as MutableLiveData<VideosList>
    /**
     * Public result of the call request: each conversation id from setPhoneNumberToBeCalled maps
     * to the LiveData returned by initiateCall.
     */
    val initiateCallStatus = Transformations.switchMap(sellerGroupForCallLd, ::funInitiateCall)

    // Initial search results, loaded with the default query "a" on page 0
    val searchProductResponse: MutableLiveData<ResponseSearch> =
        searchProductRepository.getSearchProductsResultsForQueryAndPage("a", 0)

    /**
     * The all-chats list and the private group chat list are both loaded through
     * missedCallRepository, each by its own page trigger.
     */
    private fun funAllChat(page: Int) = missedCallRepository.getAllChatsByPage(page)


    private fun funInitiateCall(sellerGroupForCall: String) = missedCallRepository.initiateCall(sellerGroupForCall)



    /**
     * hide() wraps the relay, so subscribers get a plain Observable that cannot be cast back to
     * the relay to call accept.
     */
    val viewStateObservable: Observable<ViewState> get() = viewState.hide()


    private fun funMissedCall(page: Int) = missedCallRepository.getMissedCallsByPage(page)

    private fun funPlacedOrder(page: Int) = placedOrderRepository.getPlacedOrdersByPage(page)
    private fun funPrivateGroupChatList(page: Int) = missedCallRepository.getPrivateGroupChatByPage(page)
    private fun funSearchOrder(query: String) = searchOrderRepository.getSearchOrderResultsForQuery(query)
    private fun funVideo(page: Int) = videosListRepository.getVideosListByPage(page)
    /**
     * On success the relay sees Loading(true), then Loading(false), then
     * ContentIntroductoryVideos; if the host cannot be resolved it sees Loading(true),
     * Loading(false) and Error(msg, true). The same order holds for the other Rx methods below,
     * with their own content types.
     */
    fun fetchIntroductoryVideosList(naMessage: String): Disposable {
        viewState.accept(ViewState.Loading(true))

        // subscribeOn(io) keeps the network work off the main thread, and observeOn(mainThread)
        // makes the callback, and so every relay emission from it, run on the main thread. The
        // two-argument callback receives either a result or a throwable.
        val compositeDisposable = ValmeRoDataManager
            .fetchIntroductoryVideosList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { responseIntroductoryVideosList, throwable: Throwable? ->
                viewState.accept(ViewState.Loading(false))
                // Loading(false) is emitted before the branch, so the loading flag is cleared for
                // both success and failure.
                if (throwable != null) {
                    throwable.printStackTrace()
                    // An UnknownHostException means the host name could not be resolved, so
                    // networkError is true and the UI can tell connectivity failures from others.
                    // A null message becomes the text "null" through toString().
                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } else {
                    viewState.accept(ViewState.ContentIntroductoryVideos(responseIntroductoryVideosList = responseIntroductoryVideosList))
                }
            }
        return compositeDisposable
    }


    /**
     * Synchronous: returns whatever the repository gives at once, and may be null; no ViewState is
     * emitted.
     */
    fun getRecentProducts(): ResponseViewProductList? {
        return productRepository.getRecentProducts()
    }

    /**
     * Each call returns a new repository LiveData for that query and page, unlike the fixed
     * searchProductResponse field.
     */
    fun getSearchResponseForQueryAndPage(query: String, page: Int): LiveData<ResponseSearch> {

        return searchProductRepository.getSearchProductsResultsForQueryAndPage(query, page)
    }

    /**
     * Same loading, error and content order; the content state takes a nullable tabs response and
     * hands it to observers as is.
     */
    fun getTabsListData(): Disposable {
        viewState.accept(ViewState.Loading(true))

        val compositeDisposable = ValmeRoDataManager
            .getTabsListData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { homeTabsListResponse: HomeTabsListResponse?, throwable: Throwable? ->
                viewState.accept(ViewState.Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } else {
                    viewState.accept(ViewState.ContentHomeTabsListResponse(homeTabsListResponse))
                }
            }
        return compositeDisposable
    }

    /**
     * `fetchAll` is passed unchanged to `ValmeRoDataManager.getToUpdateContactList`. The same
     * loading, error and content sequence applies.
     */
    fun getToUpdateContactList(fetchAll: Boolean): Disposable {
        viewState.accept(ViewState.Loading(true))
        val compositeDisposable = ValmeRoDataManager
            .getToUpdateContactList(fetchAll)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { responseToUpdateContactList: ResponseToUpdateContactList?, throwable: Throwable? ->
                viewState.accept(ViewState.Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } else {
                    viewState.accept(ViewState.ContentToUpdateContactList(responseToUpdateContactList))
                }
            }
        return compositeDisposable
    }

    /**
     * Failures are sent as ErrorTrendingProducts rather than Error, so an observer of the shared
     * relay can tell a failed trending page from failures of the other calls; page is passed to
     * the data manager unchanged.
     */
    fun getTrendingProductsResponse(page: Int): Disposable {
        viewState.accept(ViewState.Loading(true))
        val compositeDisposable = ValmeRoDataManager
            .getTrendingProductsResponse(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { trendingProductResponse: ResponseViewTrendingProductListWithMeta?, throwable: Throwable? ->
                viewState.accept(ViewState.Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.ErrorTrendingProducts(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.ErrorTrendingProducts(throwable.message.toString(), false))
                    }
                } else {
                    viewState.accept(ViewState.ContentTrendingProducts(trendingProductResponse = trendingProductResponse))
                }
            }

        return compositeDisposable
    }

    fun loadAccountDetails(): LiveData<AccountResponse?> {
        return accountDetails
    }

    /**
     * The load methods return the same switchMap LiveData on every call; the data they carry
     * changes only when the matching set method runs.
     */
    fun loadAllChatsList(): LiveData<AllChats> {
        return allChats
    }

    fun loadMissedCallList(): LiveData<ToBeCalledEntriesResponse> {
        return missedCallList
    }

    fun loadPlacedOrderList(): LiveData<OrdersList> {
        return placedOrderList
    }

    fun loadPrivateGroupChatList(): LiveData<AllChats> {
        return privateGroupChatList
    }

    fun loadProfileDetails(): LiveData<ProfileResponse?> {
        return profileDetails
    }

    fun loadSearchOrderList(): LiveData<OrdersList> {
        return searchOrderList
    }

    fun loadVideosList(): LiveData<VideosList> {
        return videosList
    }

    /**
     * Both arguments go unchanged to markV1CustomerMissedCallResolved; success emits
     * ContentMarkCallResolved carrying the response.
     */
    fun markCallResolved(conversationId: String, requestCallResolved: RequestCallResolved): Disposable {
        viewState.accept(ViewState.Loading(true))
        val compositeDisposable = ValmeRoDataManager
            .markV1CustomerMissedCallResolved(conversationId, requestCallResolved)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { markMissedCallResolvedResponse, throwable: Throwable? ->
                viewState.accept(ViewState.Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } else {
                    viewState.accept(ViewState.ContentMarkCallResolved(markMissedCallResolvedResponse = markMissedCallResolvedResponse))
                }
            }
        return compositeDisposable
    }
    /**
     * The request body is passed unchanged; success emits ContentAcknowledgeForContactList with
     * the returned SuccessResponse.
     */
    fun putAcknowledgeForContactList(requestAcknowledgeUpdateContact: RequestAcknowledgeUpdateContact): Disposable {
        viewState.accept(ViewState.Loading(true))
        val compositeDisposable = ValmeRoDataManager
            .putAcknowledgeForContactList(requestAcknowledgeUpdateContact)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { responseAcknowledgeForContactList: SuccessResponse?, throwable: Throwable? ->
                viewState.accept(ViewState.Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } else {
                    viewState.accept(ViewState.ContentAcknowledgeForContactList(responseAcknowledgeForContactList))
                }
            }
        return compositeDisposable
    }

    /**
     * Failures with UnknownHostException emit Error(msg, true); any other failure emits a second
     * Loading(false) and no Error state, so observers only see the loading flag cleared.
     */
    fun putTabOpened(requestTabOpened: RequestTabOpened): Disposable {
        viewState.accept(ViewState.Loading(true))
        val compositeDisposable = ValmeRoDataManager
            .putTabOpened(requestTabOpened)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { responseTabOpened, throwable: Throwable? ->
                viewState.accept(ViewState.Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Loading(false))
                    }
                } else {
                    viewState.accept(ViewState.ContentTabOpened(responseTabOpened = responseTabOpened))
                }
            }
        return compositeDisposable
    }

    /**
     * The set methods use LiveData's value setter, which must run on the main thread; each write
     * replaces the source that the matching load method's LiveData follows.
     */
    fun setAllChatsPage(page: Int) {
        allChatsPage.value = page
    }

    fun setMissedCallPage(page: Int) {
        missedCallPage.value = page
    }

    /**
     * The value written here is passed through sellerGroupForCallLd to
     * missedCallRepository.initiateCall.
     */
    fun setPhoneNumberToBeCalled(conversationId: String) {
        sellerGroupForCallLd.value = conversationId
    }

    fun setPlacedOrderPage(page: Int) {
        placedOrderPage.value = page
    }

    fun setPrivateGroupChatPage(page: Int) {
        privateGroupChatListPage.value = page
    }

    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    fun setVideosPage(page: Int) {
        videosPage.value = page
    }


    /**
     * All one-shot results share this sealed type so a single relay can carry them, and a `when`
     * over it covers every case. Loading holds a Boolean, so the start and end of a request are
     * two values of the same class.
     */
    sealed class ViewState {
        object Unknown : ViewState()
        data class Loading(val loading: Boolean) : ViewState()
        data class ContentUpdatedStatusForPermission(val successResponse: SuccessResponse?) : ViewState()
        data class ContentAcknowledgeForContactList(val successResponse: SuccessResponse?) : ViewState()
        data class ContentToUpdateContactList(val responseToUpdateContactList: ResponseToUpdateContactList?) : ViewState()
        data class ContentHomeTabsListResponse(val homeTabsListResponse: HomeTabsListResponse?) : ViewState()
        data class ContentIntroductoryVideos(val responseIntroductoryVideosList: ResponseIntroductoryVideosList) : ViewState()
        /**
         * Has the same fields as Error but is a separate class, so a `when` can handle
         * trending-page failures on their own.
         */
        data class ErrorTrendingProducts(val msg: String, val networkError: Boolean) : ViewState()
        data class Error(val msg: String, val networkError: Boolean) : ViewState()
        data class ContentTrendingProducts(val trendingProductResponse: ResponseViewTrendingProductListWithMeta?) :
            ViewState()

        data class ContentMarkCallResolved(val markMissedCallResolvedResponse: MarkMissedCallResolvedResponse) :
            ViewState()

        data class ContentTabOpened(val responseTabOpened: ResponseTabOpened) : ViewState()


    }
}
