/*
 * Puts the app's remote calls behind one singleton. Each public method forwards its arguments to
 * the matching SellerService method on one of two Retrofit-created proxies and returns that
 * method's result unchanged. Some wrappers do a little work first: they fix a constant argument,
 * wrap parameters into a request object, or pass arguments by name under different names. Older
 * wrappers return RxJava Single or Observable values, while most methods in the SapV5 region are
 * suspend functions whose return types are inferred from the service. Both proxies are built when
 * the object is first touched, and the language field is the only state any method here changes.
 */
package com.valmero.seller.api

import com.valmero.seller.models.network.request.CheckPaytmPaymentStatusRequest
import com.valmero.seller.models.network.request.OtpCreateRequest
import com.valmero.seller.models.network.request.RequestAcknowledgeUpdateContact
import com.valmero.seller.models.network.request.RequestAlertCompetitorsApps
import com.valmero.seller.models.network.request.RequestCallResolved
import com.valmero.seller.models.network.request.RequestCreateActivity
import com.valmero.seller.models.network.request.RequestCreateOrderForCustomer
import com.valmero.seller.models.network.request.RequestCreatePrivateGroup
import com.valmero.seller.models.network.request.RequestRaiseTicket
import com.valmero.seller.models.network.request.RequestRegisterContact
import com.valmero.seller.models.network.request.RequestSearchMessage
import com.valmero.seller.models.network.request.RequestSendEntityMessage
import com.valmero.seller.models.network.request.RequestSetName
import com.valmero.seller.models.network.request.RequestShareContact
import com.valmero.seller.models.network.request.RequestShareProduct
import com.valmero.seller.models.network.request.RequestSubmitNumberToPaytm
import com.valmero.seller.models.network.request.RequestTabOpened
import com.valmero.seller.models.network.request.RequestTransferToPaytm
import com.valmero.seller.models.network.request.VerifyOtpRequest
import com.valmero.seller.models.network.response.AllChats
import com.valmero.seller.models.network.response.FaqListForNavigationIndexResponse
import com.valmero.seller.models.network.response.JoinedGroupList
import com.valmero.seller.models.network.response.MarkMissedCallResolvedResponse
import com.valmero.seller.models.network.response.MeetingTimeSlotsResponse
import com.valmero.seller.models.network.response.MinimalResponse
import com.valmero.seller.models.network.response.PrivateGroupInfoResponse
import com.valmero.seller.models.network.response.ResponseApplyForJobDetails
import com.valmero.seller.models.network.response.ResponseCategory
import com.valmero.seller.models.network.response.ResponseChooseAndShareProducts
import com.valmero.seller.models.network.response.ResponseFactoryOffers
import com.valmero.seller.models.network.response.ResponseGetBuyers
import com.valmero.seller.models.network.response.ResponseGroupPreviewMemberList
import com.valmero.seller.models.network.response.ResponseGroupPreviewMetaInfo
import com.valmero.seller.models.network.response.ResponseIncomeForSpecificMonth
import com.valmero.seller.models.network.response.ResponseIncomeMonthTabs
import com.valmero.seller.models.network.response.ResponseIntroductoryVideosList
import com.valmero.seller.models.network.response.ResponseInviteViaWhatsappAndSms
import com.valmero.seller.models.network.response.ResponseLandingProduct
import com.valmero.seller.models.network.response.ResponseMall
import com.valmero.seller.models.network.response.ResponseOfferTabList
import com.valmero.seller.models.network.response.ResponseSapv5Home
import com.valmero.seller.models.network.response.ResponseSapv5Income
import com.valmero.seller.models.network.response.ResponseSapv5ThreeStep
import com.valmero.seller.models.network.response.ResponseSearchDetail
import com.valmero.seller.models.network.response.ResponseTabOpened
import com.valmero.seller.models.network.response.ResponseToUpdateContactList
import com.valmero.seller.models.network.response.ResponseTodayFeaturedAndCollection
import com.valmero.seller.models.network.response.ResponseTodayOffers
import com.valmero.seller.models.network.response.ResponseTodayOffersTab
import com.valmero.seller.models.network.response.ResponseTodaysListShare
import com.valmero.seller.models.network.response.ResponseTvFeed
import com.valmero.seller.models.network.response.ResponseUserData
import com.valmero.seller.models.network.response.ResponseUserGroup
import com.valmero.seller.models.network.response.SuccessResponse
import com.valmero.seller.models.network.response.TrainingVideosResponse
import com.valmero.seller.models.network.response.create_order.ResponseCreateOrderForCustomer
import com.valmero.seller.models.network.response.help.ResponseHelp
import com.valmero.seller.models.network.response.mera_safar.MeraSafarLevel2Response
import com.valmero.seller.models.network.response.mera_safar.MeraSafarResponse
import com.valmero.seller.models.network.response.mera_safar.OldSaheliTotalEarningResponse
import com.valmero.seller.models.network.response.mera_safar.TotalEarningResponse
import com.valmero.seller.models.network.response.new_profile.PaginatedAmountList
import com.valmero.seller.models.network.response.onboarding.ResponseCreateGroup
import com.valmero.seller.models.network.response.onboarding.ResponseSmsRegister
import com.valmero.seller.models.network.response.onboarding.ResponseSmsShare
import com.valmero.seller.models.network.response.onboarding.SaheliOnboardingV3Response
import com.valmero.seller.models.network.response.paytm.CheckPaytmPaymentStatus
import com.valmero.seller.models.network.response.paytm.ResponsePaytmTransaction
import com.valmero.seller.models.network.response.paytm.ResponsePreviousPaytmTransfer
import com.valmero.seller.models.network.response.paytm.ResponseSubmitNumberToPaytm
import com.valmero.seller.models.network.response.profile.ResponseReferralEarnings
import com.valmero.seller.models.network.response.profile.ResponseVideosEarnings
import com.valmero.seller.models.network.response.profile_level_7.ResponseIncomeGrowth
import com.valmero.seller.models.network.response.profile_level_7.ResponseProfileBonus
import com.valmero.seller.models.network.response.profile_level_7.ResponseProfilePenalty
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeResponse
import com.valmero.seller.models.network.response.view_product.ResponseViewProductListWithMeta
import com.valmero.seller.models.network.response.view_product.ResponseViewTrendingProductListWithMeta
import com.valmero.seller.models.network.response.whatsapp_customer.PaginatedSearchWhatsappCustomerResponse
import com.valmero.seller.models.network.response.whatsapp_customer.WhatsappContactInfoResponse
import com.valmero.seller.models.network.response.whatsapp_customer.WhatsappContactOrdersResponse
import com.valmero.seller.models.network.response.work_manager.ResponseWorkManager
import com.valmero.seller.models.network.response.work_manager.ResponseWorkManagerTaskListWithMeta
import com.valmero.seller.models.network.response.work_manager.ResponseWorkManagerTasks
import com.valmero.seller.models.new_network.OtpGenerationResponse
import com.valmero.seller.models.new_network.RequestBankDetails
import com.valmero.seller.models.new_network.RequestGetSaheliProfile
import com.valmero.seller.models.new_network.RequestOnBoardingStep
import com.valmero.seller.models.new_network.RequestOnboarding
import com.valmero.seller.models.new_network.RequestRemoveMember
import com.valmero.seller.models.new_network.RequestSetTeamData
import com.valmero.seller.models.new_network.RequestSetUserDetails
import com.valmero.seller.models.new_network.RequestUpdateUserDetails
import com.valmero.seller.models.new_network.ResendOtpResponse
import com.valmero.seller.models.new_network.ResponseAddressByNumber
import com.valmero.seller.models.new_network.ResponseGetSaheliProfile
import com.valmero.seller.models.new_network.ResponseNewProduct
import com.valmero.seller.models.new_network.ResponseOrderCalculation
import com.valmero.seller.models.new_network.ResponseOrdersBySaheli
import com.valmero.seller.models.new_network.VerifyOtpResponse
import com.valmero.seller.models.new_network.request.NotifiicationClaimRequest
import com.valmero.seller.models.new_network.request.RequestNewShareContact
import com.valmero.seller.ui.home.HomeTabsListResponse

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.http.Body

/**
 * As a Kotlin object this has exactly one instance, created on first access to any member. That
 * first access runs both service initializers, so a failure inside RetrofitProvider.retrofit or
 * RetrofitChatioProvider.retrofit surfaces as an initialization error at that moment.
 */
object ValmeRoDataManager {

    /**
     * Both fields are built from the same SellerService interface, but on two different Retrofit
     * instances, so every endpoint method exists on both. The field a wrapper uses decides which
     * Retrofit instance sends the request. The compiler cannot flag a method routed through the
     * wrong one, so moving a wrapper between valmeRoService and valmeRoChatioService changes where its
     * request goes.
     */
    private val valmeRoService = RetrofitProvider.retrofit.create(
        SellerService::class.java
    )

    private val valmeRoChatioService = RetrofitChatioProvider.retrofit.create(
        SellerService::class.java
    )

    /**
     * Starts as "en" and changes only through setLanguage; because it lives in the singleton,
     * every caller in the process sees the same value.
     */
    private var language: String = "en"


    /**
     * Overwrites the shared value for all later readers and stores the argument exactly as given,
     * without any check.
     */
    fun setLanguage(language: String) {
        this.language = language
    }

    fun getSapv5HomePage(): Single<ResponseSapv5Home> {
        return valmeRoChatioService.getSapv5HomePage()
    }

    /**
     * Forwards the caller's VerifyOtpRequest unchanged and returns a Single. verifyLoginOtp in the
     * SapV5 region is the suspend variant, and it takes a nullable request.
     */
    fun verifyOtp(@Body verifyOtpRequest: VerifyOtpRequest): Single<VerifyOtpResponse> {
        return valmeRoChatioService.verifyOtp(verifyOtpRequest)
    }

    /**
     * Wraps the bare number into an OtpCreateRequest, passed by the name request, so callers never
     * build the body themselves. The suspend resendOtp further down does the same but accepts a
     * null number.
     */
    fun resentOtp(contactNumber: String): Single<ResendOtpResponse> {
        return valmeRoChatioService.resentOtp(
            request = OtpCreateRequest(
                contactNumber
            )
        )
    }

    /**
     * Unlike resentOtp, this passes the number to the service as a plain String rather than inside
     * an OtpCreateRequest. generateOtp in the SapV5 region is the suspend counterpart that accepts
     * null.
     */
    fun initiateOtpGeneration(contactNumber: String): Single<OtpGenerationResponse> {
        return valmeRoChatioService.initiateOtpGeneration(contactNumber)
    }


    /**
     * This wrapper uses valmeRoService rather than valmeRoChatioService. The same field also
     * serves getTvFeed, getInviteViaWhatsappAndSmsData, downloadFile, getMallPageData, both
     * landing-page calls, getProductGroupById, search and createActivity.
     */
    fun getCategories(): Single<ResponseCategory> {
        return valmeRoService.getCategories()
    }

    /**
     * Arguments are passed by position, and isFirstLoad and isRefresh are both Boolean. If their
     * order here or in SellerService drifted, it would still compile and send the flags reversed:
     * a first load passed as (true, false) would arrive as (false, true).
     */
    fun getTvFeed(mediaId: String, direction: String, isFirstLoad: Boolean, isRefresh: Boolean): Single<ResponseTvFeed> {
        return valmeRoService.getTvFeed(mediaId, direction, isFirstLoad, isRefresh)
    }

    /**
     * The wrapper takes (query, page), but the service takes (page, query) followed by the fixed
     * "v3". Because page is Int and query is String, getting this order wrong fails to compile
     * instead of sending swapped values.
     */
    fun getSearchContactsList(query: String, page: Int): Single<ResponseSmsShare> {
        return valmeRoChatioService.getSearchContactList(page, query, "v3")
    }
    /**
     * Reorders the caller's (page, groupId) into the service's (groupId, page). The differing Int
     * and String types keep a wrong order from compiling.
     */
    fun getPrivateGroupPreviewMemberInfo(page: Int, groupId: String): Single<ResponseGroupPreviewMemberList> {
        return valmeRoChatioService.getPrivateGroupPreviewMemberInfo(groupId, page)
    }

    fun getPrivateGroupPreviewMetaInfo(groupId: String): Single<ResponseGroupPreviewMetaInfo> {
        return valmeRoChatioService.getPrivateGroupPreviewMetaInfo(groupId)
    }
    fun getInviteViaWhatsappAndSmsData(): Single<ResponseInviteViaWhatsappAndSms> {
        return valmeRoService.getInviteViaWhatsappAndSmsData()
    }
    /**
     * Sends the same fixed "v3" as getSearchContactsList, just without a query. Both calls, and
     * putAndGetContactsList, return ResponseSmsShare.
     */
    fun getContactsList(page: Int): Single<ResponseSmsShare> {
        return valmeRoChatioService.getContactList(page, "v3")
    }

    /**
     * Returns an Observable instead of a Single and hands the raw OkHttp ResponseBody to the
     * subscriber unparsed. Whoever consumes it must read or close the body, or its connection
     * stays held.
     */
    fun downloadFile(fileUrl: String): Observable<ResponseBody> {
        return valmeRoService.downloadFile(fileUrl)
    }

    /**
     * homePageId and lastWidgetId are both Strings passed by position, so their order must match
     * SellerService.getMallPageData. The compiler cannot catch a swap between them.
     */
    fun getMallPageData(homePageId: String, lastWidgetId: String): Single<ResponseMall> {
        return valmeRoService.getMallPageData(
            homePageId, lastWidgetId)
    }

    /**
     * Delegates to the service method registerForSms, a different name from this wrapper's; search
     * for both when tracing callers.
     */
    fun registerContactForSms(requestRegisterContact: RequestRegisterContact): Single<ResponseSmsRegister> {
        return valmeRoChatioService.registerForSms(requestRegisterContact)
    }

    /**
     * Returns ResponseTodayOffers, the same type getTodayOffers returns.
     */
    fun updateTodayOfferProductShare(requestShareProduct: RequestShareProduct): Single<ResponseTodayOffers> {
        return valmeRoChatioService.updateTodayOfferProductShare(requestShareProduct)
    }

    /**
     * The third argument is always 50, whatever the caller passes; callers control only id and
     * page.
     */
    fun getLandingPageProducts(id: String, page: Int): Single<ResponseLandingProduct> {
        return valmeRoService.getLandingPageProducts(id, page, 50)
    }


    /**
     * Passes the RequestShareContact under the service's parameter name smsList. It returns the
     * same ResponseSmsShare type as getContactsList.
     */
    fun putAndGetContactsList(requestShareContact: RequestShareContact): Single<ResponseSmsShare> {
        return valmeRoChatioService.putAndGetContactList(smsList = requestShareContact)
    }



    /**
     * Returns ResponseMall like getMallPageData, but takes only an id and no lastWidgetId.
     */
    fun getLandingPageData(id: String): Single<ResponseMall> {
        return valmeRoService.getLandingPageData(id)
    }

    /**
     * This is the only paged wrapper here where the caller picks pageSize. All three values go
     * positionally to valmeRoService.
     */
    fun getProductGroupById(productGroupId: String, page: Int, pageSize: Int): Single<ResponseUserGroup> {
        return valmeRoService.getProductGroupById(productGroupId, page, pageSize)
    }

    fun getSaheliOnboaringV3(): Single<SaheliOnboardingV3Response> {
        return valmeRoChatioService.getSaheliOnboaringV3()
    }

    fun getTrainingVideosData(): Single<TrainingVideosResponse> {
        return valmeRoChatioService.getTrainingVideosData()
    }

    fun markOnboardingV5Done(): Single<SuccessResponse> {
        return valmeRoChatioService.markOnboardingV5Done()
    }

    /**
     * pageNumber is a String here, unlike the Int page used by the other paged wrappers. Callers
     * must therefore convert the index first; for example, page 2 is passed as "2".
     */
    fun search(query: String, pageNumber: String): Single<ResponseSearchDetail> {
        return valmeRoService.search(query, pageNumber)
    }

    fun getTabsListData(): Single<HomeTabsListResponse> {
        return valmeRoChatioService.getTabsListData()
    }

    fun getv3HomeData(
        type: String,
        page: Int
    ): Single<Saheliv3HomeResponse> {
        return valmeRoChatioService.getv3HomeData(type, page)
    }

    fun getBonusData(type: String): Single<ResponseProfileBonus> {
        return valmeRoChatioService.getBonusData(type)
    }

    fun getPenaltyData(): Single<ResponseProfilePenalty> {
        return valmeRoChatioService.getPenaltyData()
    }

    fun getIncomeGrowthData(): Single<ResponseIncomeGrowth> {
        return valmeRoChatioService.getIncomeGrowthData()
    }

    /**
     * All three identifiers are Strings passed by position. A swap of taskId and subTaskId, here
     * or in SellerService, would compile and send the wrong ids.
     */
    fun updateWorkManagerStepStatus(
        taskId: String,
        subTaskId: String,
        subTaskType: String
    ): Single<SuccessResponse> {
        return valmeRoChatioService.updateWorkManagerStepStatus(taskId, subTaskId, subTaskType)
    }


    /**
     * Needs only taskId, whereas updateWorkManagerStepStatus also needs subTaskId and subTaskType.
     * Both return SuccessResponse.
     */
    fun updateWorkManagerTasKStatus(
            taskId: String
    ): Single<SuccessResponse> {
        return valmeRoChatioService.updateWorkManagerTasKStatus(taskId)
    }

    /**
     * subTypeId is nullable and forwarded as is, so a null reaches the service unchanged; type and
     * page are always required.
     */
    fun getWorkManagerTaskListForTypeAndSubTypeId(
            type: String,
            subTypeId: String?,
            page: Int
    ): Single<ResponseWorkManagerTaskListWithMeta> {
        return valmeRoChatioService.getWorkManagerTaskListForTypeAndSubTypeId(
                type, subTypeId, page)
    }

    fun getWorkManagerForSubTypesData(
        type: String,
        page: Int
    ): Single<ResponseWorkManagerTasks> {
        return valmeRoChatioService.getWorkManagerForSubTypesData(type, page)
    }

    fun getWorkManagerData(): Single<ResponseWorkManager> {
        return valmeRoChatioService.getWorkManagerData()
    }

    fun getMeetingTimeSlots(): Single<MeetingTimeSlotsResponse> {
        return valmeRoChatioService.getMeetingTimeSlots()
    }

    /**
     * This is a suspend function with an explicit return type, so the caller gets the parsed
     * response directly instead of a Single. It must be called from a coroutine, and any failure
     * reaches the caller as a thrown exception.
     */
    suspend fun getFaqListForNavigationIndexData(): FaqListForNavigationIndexResponse {
        return valmeRoChatioService.getFaqListForNavigationIndexData()
    }

    /**
     * Calls the service's setName. userId may be null and is passed through without a check; the
     * request body is required.
     */
    fun saveName(userId: String?, requestSetName: RequestSetName): Single<ResponseUserData> {
        return valmeRoChatioService.setName(userId, requestSetName)
    }

    fun getHelpPageData(): Single<ResponseHelp> {
        return valmeRoChatioService.getHelpPageData()
    }

    /**
     * Sends the fixed "total" and returns TotalEarningResponse, as getTotalEarnings also does, but
     * through a different service method.
     */
    fun getMeraSafarEarningResponse(): Single<TotalEarningResponse> {
        return valmeRoChatioService.getMeraSafarEarningResponse("total")
    }

    fun getMeraSafarResponse(): Single<MeraSafarResponse> {
        return valmeRoChatioService.getMeraSafarResponse()
    }

    fun getMeraSafarLevel2Response(): Single<MeraSafarLevel2Response> {
        return valmeRoChatioService.getMeraSafarLevel2Response()
    }

    /**
     * Goes through valmeRoService. It is the only wrapper on that field that sends a request
     * object; the others there pass plain Strings, Ints and Booleans.
     */
    fun createActivity(
        requestCreateActivity: RequestCreateActivity
    ): Single<SuccessResponse> {
        return valmeRoService.createActivity(requestCreateActivity)
    }

    /**
     * All five values are nullable Strings passed by position, so their order must match
     * SellerService exactly. shareId defaults to null, which lets callers omit it while the
     * service still receives null in that slot.
     */
    fun getNewProductDetailsByGroupIdAndSkuId(
        productGroupId: String?,
        skuId: String?,
        source: String?,
        sourceId: String?,
        shareId: String? = null
    ): Single<ResponseNewProduct> {
        return valmeRoChatioService.getNewProductDetailsByGroupIdAndSkuId(
            productGroupId, skuId, source, sourceId, shareId)
    }

    /**
     * Arguments go by name, so this wrapper's parameter order and the service's may differ without
     * harm. productGroupId is sent as the service's productId. couponShortId defaults to an empty string
     * rather than null, though an explicit null is still accepted and forwarded.
     */
    fun getOrderCalculations(
        productGroupId: String,
        skuId: String,
        quantity: Int,
        couponShortId: String? = "",
        customerNumber: String
    ): Single<ResponseOrderCalculation> {
        return valmeRoChatioService.getOrderCalcualtions(
            productId = productGroupId,
            skuId = skuId,
            quantity = quantity,
            number = customerNumber,
            couponId = couponShortId)
    }

    fun getMonthsTabsForIncome(): Single<ResponseIncomeMonthTabs> {
        return valmeRoChatioService.getMonthsTabsForIncome()
    }

    /**
     * Always asks for type "ledger"; the caller chooses only the page, which is passed by the name
     * pageNo.
     */
    fun getIncome(
        page: Int
    ): Single<ResponseSapv5Income> {
        return valmeRoChatioService.getIncome(type = "ledger", pageNo = page)
    }

    /**
     * month and year are both Strings in positional order, so the compiler would not notice them
     * being swapped.
     */
    fun getIncomeForMonthAndYear(
        month: String,
        year: String
    ): Single<ResponseIncomeForSpecificMonth> {
        return valmeRoChatioService.getIncomeForMonthAndYear(month, year)
    }

    fun getOrdersBySaheli(
        page: Int
    ): Single<ResponseOrdersBySaheli> {
        return valmeRoChatioService.getOrdersBySaheli(page)
    }

    /**
     * Shares ResponseTodayFeaturedAndCollection with getTodayFeaturedPageData; the two differ only
     * in the service method they call.
     */
    fun getTodayCollectionPageData(id: String): Single<ResponseTodayFeaturedAndCollection> {
        return valmeRoChatioService.getTodayCollectionPageData(id)
    }

    fun getTodayFeaturedPageData(id: String): Single<ResponseTodayFeaturedAndCollection> {
        return valmeRoChatioService.getTodayFeaturedPageData(id)
    }

    fun getTodayOffers(page: Int): Single<ResponseTodayOffers> {
        return valmeRoChatioService.getTodayOffers(page)
    }

    fun getFactoryOffersTabs(): Single<ResponseOfferTabList> {
        return valmeRoChatioService.getFactoryOffersTabs()
    }

    fun getFactoryOffers(id: String): Single<ResponseFactoryOffers> {
        return valmeRoChatioService.getFactoryOffers(id)
    }

    fun getTodayOffersTabs(): Single<ResponseTodayOffersTab> {
        return valmeRoChatioService.getTodayOffersTabs()
    }

    fun getApplyForJobDetails(): Single<ResponseApplyForJobDetails> {
        return valmeRoChatioService.getApplyForJobDetails()
    }

    /**
     * Passes the fixed "total". getTotalEarningsForOldSaheli instead passes "all" and gets a
     * different response type, OldSaheliTotalEarningResponse.
     */
    fun getTotalEarnings(): Single<TotalEarningResponse> {
        return valmeRoChatioService.getTotalEarnings("total")
    }

    fun getTotalEarningsForOldSaheli(): Single<OldSaheliTotalEarningResponse> {
        return valmeRoChatioService.getTotalEarningsForOldSaheli("all")
    }

    /**
     * The four paginated amount-list wrappers from here down all return PaginatedAmountList, and
     * each fixes its second argument to "pending" or "earned". The old Saheli pair and the plain
     * pair call separate service methods, so picking the wrong wrapper changes the service method,
     * not just the filter string.
     */
    fun getPaginatedOldSaheliPendingAmountList(page: Int): Single<PaginatedAmountList> {
        return valmeRoChatioService.getPaginatedOldSaheliPendingAmountList(page, "pending")
    }

    fun getPaginatedOldSaheliEarnedAmountList(page: Int): Single<PaginatedAmountList> {
        return valmeRoChatioService.getPaginatedOldSaheliEarnedAmountList(page, "earned")
    }

    fun getPaginatedPendingAmountList(page: Int): Single<PaginatedAmountList> {
        return valmeRoChatioService.getPaginatedPendingAmountList(page, "pending")
    }


    fun getPaginatedEarnedAmountList(page: Int): Single<PaginatedAmountList> {
        return valmeRoChatioService.getPaginatedEarnedAmountList(page, "earned")
    }
    /**
     * conversationId is required, while resolved may be null and is forwarded unchanged.
     */
    fun markV1CustomerMissedCallResolved(
        conversationId: String,
        resolved: RequestCallResolved?
    ): Single<MarkMissedCallResolvedResponse> {
        return valmeRoChatioService.markV1CustomerMissedCallResolved(conversationId, resolved)
    }

    /**
     * Takes a CheckPaytmPaymentStatusRequest as its body, whereas checkPaytmPaymentStatus below
     * takes only a plain String id.
     */
    fun paytmResendOtp(requestOtpForPaytm: CheckPaytmPaymentStatusRequest): Single<SuccessResponse> {
        return valmeRoChatioService.paytmResendOtp(requestOtpForPaytm)
    }

    fun submitNumberForPaytmTrasaction(requestSubmitNumberToPaytm: RequestSubmitNumberToPaytm): Single<ResponseSubmitNumberToPaytm> {
        return valmeRoChatioService.submitNumberForPaytmTrasaction(requestSubmitNumberToPaytm)
    }

    fun getPreviousPaytmTransaction(): Single<ResponsePreviousPaytmTransfer> {
        return valmeRoChatioService.getPreviousPaytmTransaction()
    }

    fun submitRequestForPaytmTransfer(requestTransferToPaytm: RequestTransferToPaytm): Single<ResponsePaytmTransaction> {
        return valmeRoChatioService.submitRequestForPaytmTransfer(requestTransferToPaytm)
    }

    fun putVideoWatchAcknowledge(videoId: String): Single<SuccessResponse> {
        return valmeRoChatioService.putVideoWatchAcknowledge(videoId)
    }

    fun fetchIntroductoryVideosList(): Single<ResponseIntroductoryVideosList> {
        return valmeRoChatioService.fetchIntroductoryVideosList()
    }

    fun createOrderForCustomer(requestCreateOrderForCustomer: RequestCreateOrderForCustomer): Single<ResponseCreateOrderForCustomer> {
        return valmeRoChatioService.createOrderForCustomer(requestCreateOrderForCustomer)
    }

    /**
     * The payment id goes to the service as a bare String, with no request object around it.
     */
    fun checkPaytmPaymentStatus(resellerPaymentId: String): Single<CheckPaytmPaymentStatus> {
        return valmeRoChatioService.checkPaytmPaymentStatus(resellerPaymentId)
    }

    fun raiseTicketForOrder(requestRaiseTicket: RequestRaiseTicket): Single<SuccessResponse> {
        return valmeRoChatioService.raiseTicketForOrder(requestRaiseTicket)
    }

    fun alertCompetitorsInstallApps(requestAlertCompetitorsApps: RequestAlertCompetitorsApps): Single<SuccessResponse> {
        return valmeRoChatioService.alertCompetitorsInstallApps(requestAlertCompetitorsApps)
    }

    fun putTabOpened(tabOpened: RequestTabOpened): Single<ResponseTabOpened> {
        return valmeRoChatioService.putTabOpened(tabOpened)
    }

    fun createPrivateGroup(requestCreatePrivateGroup: RequestCreatePrivateGroup): Single<ResponseCreateGroup> {
        return valmeRoChatioService.createPrivateGroup(requestCreatePrivateGroup)
    }

    fun getPrivateGroupInfoResponse(): Single<PrivateGroupInfoResponse> {
        return valmeRoChatioService.getPrivateGroupInfoResponse()
    }

    fun getJoinedGroupsResponse(): Single<JoinedGroupList> {
        return valmeRoChatioService.getJoinedGroupListResponse()
    }

    fun getTodaysProductsResponse(page: Int): Single<ResponseViewProductListWithMeta> {
        return valmeRoChatioService.getTodaysProductsResponse(page)
    }

    fun getTrendingProductsResponse(page: Int): Single<ResponseViewTrendingProductListWithMeta> {
        return valmeRoChatioService.getTrendingProductsResponse(page)
    }

    fun putUserInSaheliProgram(contactId: String): Single<SuccessResponse> {
        return valmeRoChatioService.putUserInSaheliProgram(contactId)
    }

    fun getBuyersData(): Single<ResponseGetBuyers> {
        return valmeRoChatioService.getBuyersData()
    }

    fun getReferralEarnings(): Single<ResponseReferralEarnings> {
        return valmeRoChatioService.fetchReferralEarningsDetails()
    }
    fun getVideosEarning(): Single<ResponseVideosEarnings> {
        return valmeRoChatioService.fetchVideosEarningsDetails()
    }

    fun getChooseAndShareProducts(page: Int): Single<ResponseChooseAndShareProducts> {
        return valmeRoChatioService.getChooseAndShareProducts(page)
    }

    fun getTodayProducts(source: String): Single<ResponseTodaysListShare> {
        return valmeRoChatioService.getTodayProducts(source)
    }

    /**
     * Returns ResponseToUpdateContactList, the same type getToUpdateContactList returns, rather
     * than a SuccessResponse.
     */
    fun unsubscribeWhatsapp(userId: String): Single<ResponseToUpdateContactList> {
        return valmeRoChatioService.unsubscribeWhatsapp(userId)
    }

    fun getToUpdateContactList(includeAll: Boolean): Single<ResponseToUpdateContactList> {
        return valmeRoChatioService.getToUpdateContactList(includeAll)
    }

    fun putAcknowledgeForContactList(requestAcknowledgeUpdateContact: RequestAcknowledgeUpdateContact): Single<SuccessResponse> {
        return valmeRoChatioService.putAcknowledgeForContactList(requestAcknowledgeUpdateContact)
    }

    fun getWhatsappContactInfo(userId: String): Single<WhatsappContactInfoResponse> {
        return valmeRoChatioService.getWhatsappContactInfo(userId)
    }

    /**
     * Arguments go by name, mapping userId to userShortId and page to pageNo, so reordering the
     * service's parameters does not break this call.
     */
    fun getWhatsappContactOrders(userId: String, lastElementId: String, page: Int): Single<WhatsappContactOrdersResponse> {
        return valmeRoChatioService.getWhatsappContactOrders(
                userShortId = userId, lastElementId = lastElementId, pageNo = page)
    }

    /**
     * isReferral and isSubscribed are both Booleans passed by position around lastElementId and
     * page. A mismatched order compiles, so (true, false) could reach the service as (false,
     * true).
     */
    fun getPaginatedWhatsappReferralData(isReferral: Boolean, lastElementId: String, page: Int, isSubscribed: Boolean): Single<PaginatedSearchWhatsappCustomerResponse> {
        return valmeRoChatioService.getPaginatedWhatsappReferralData(isReferral, lastElementId, page, isSubscribed)
    }

    /**
     * referredBy and lastElementId are both Strings in positional order, so a swap between them
     * would compile and send each value in the other's place.
     */
    fun getPaginatedWhatsappReferralList(referredBy: String, lastElementId: String, page: Int, isReferredOnly: Boolean): Single<PaginatedSearchWhatsappCustomerResponse> {
        return valmeRoChatioService.getPaginatedWhatsappReferralList(
            referredBy,
            lastElementId,
            page,
            isReferredOnly)
    }

    /**
     * Named arguments map query to searchString and page to pageNo, so the service's parameter
     * order does not matter here.
     */
    fun getPaginatedSearchWhatsappCustomerList(query: String, lastElementId: String, page: Int, enrolledCustomersOnly: Boolean): Single<PaginatedSearchWhatsappCustomerResponse> {
        return valmeRoChatioService.getPaginatedSearchWhatsappCustomerList(
            searchString = query, lastElementId = lastElementId, pageNo = page, enrolledCustomersOnly = enrolledCustomersOnly)
    }
    fun getConversations(): Single<AllChats> {
        return valmeRoChatioService.getConversations()
    }
    /**
     * name may be null and is forwarded together with page. getConversations above takes neither
     * and returns the same AllChats type.
     */
    fun getConversationsByName(name: String?, page: Int): Single<AllChats> {
        return valmeRoChatioService.getConversationsByName(name,page)
    }
    fun sendSearchResultMessage(conversationId: String,
        requestSearchMessage: RequestSearchMessage
    ): Single<MinimalResponse> {
        return valmeRoChatioService.sendSearchResultMessage(conversationId, requestSearchMessage)
    }

    /**
     * Sends the same RequestSearchMessage body as sendSearchResultMessage, but addressed by
     * groupId through a separate service method. Choosing the wrong variant sends the message to
     * the other kind of target.
     */
    fun sendSearchResultMessageOnGroup(
            groupId: String,
            requestSearchMessage: RequestSearchMessage
    ): Single<MinimalResponse> {
        return valmeRoChatioService.sendSearchResultMessageOnGroup(groupId, requestSearchMessage)
    }

    fun sendEntityMessage(conversationId: String,
                              requestSendEntityMessage: RequestSendEntityMessage
    ): Single<MinimalResponse> {
        return valmeRoChatioService.sendEntityMessage(conversationId, requestSendEntityMessage)
    }

    /**
     * Group counterpart of sendEntityMessage: same body type, groupId instead of conversationId,
     * and a separate service method.
     */
    fun sendEntityMessageOnGroup(
            groupId: String,
            requestSendEntityMessage: RequestSendEntityMessage
    ): Single<MinimalResponse> {
        return valmeRoChatioService.sendEntityMessageOnGroup(groupId, requestSendEntityMessage)
    }

    // region  SapV5
    suspend fun resendOtp(contactNumber: String?) =
        valmeRoChatioService.resendOtp(
            request = OtpCreateRequest(contactNumber)
        )

    /**
     * Expression-bodied suspend wrappers like this one declare no return type; each takes whatever
     * type its service method declares. Changing a return type in SellerService therefore silently
     * changes the type callers of the wrapper see.
     */
    suspend fun getHomeTabs() =
        valmeRoChatioService.getHomeTabs()

    /**
     * Delegates to the service's getLeaderBoardTabs; search for that name when tracing the
     * request.
     */
    suspend fun getTabsData() =
        valmeRoChatioService.getLeaderBoardTabs()

    /**
     * step may be null and is passed straight to the service; nothing here checks it.
     */
    suspend fun postOnBoardingData(step: RequestOnBoardingStep?) =
        valmeRoChatioService.postOnBoardingData(step)


    /**
     * Calls the service's setUserDetails with a possibly null body, unchanged.
     */
    suspend fun saveUserDetails(details: RequestSetUserDetails?) =
        valmeRoChatioService.setUserDetails(details)


    suspend fun upgradeLevel() =
        valmeRoChatioService.upgradeLevel()


    suspend fun getMySaheliStoreInfo() =
        valmeRoChatioService.getMySaheliStoreInfo()

    /**
     * Calls the service's getMyNewCoinsAwarded, a different name from this wrapper's.
     */
    suspend fun getMyNewNotificationFetched() =
        valmeRoChatioService.getMyNewCoinsAwarded()


    suspend fun getMyEarningsInfoData()=
        valmeRoChatioService.getMyEarningsInfoData()

    /**
     * type may be null and goes first, with pageNo positional after it.
     */
    suspend fun getMyEarningsTransactions(type: String?, pageNo: Int) =
        valmeRoChatioService.getMyEarningsTransactions(type,pageNo)

    suspend fun getMyShareCollectionInfo(collectionId: String?, page: Int) =
        valmeRoChatioService.getMyShareCollectionInfo(collectionId, page)

    suspend fun getMyShareProductInfo() =
        valmeRoChatioService.getMyShareProductInfo()

    /**
     * Wraps the list of strings into a NotifiicationClaimRequest so callers need not build it. A
     * null list is wrapped as is rather than rejected.
     */
    suspend fun putNotificationClaimed(list: ArrayList<String>?) =
        valmeRoChatioService.putNotificationClaimed(NotifiicationClaimRequest(list))

    suspend fun getUpdatedStatusOfNumbers(contact: RequestNewShareContact?) =
        valmeRoChatioService.getUpdatedStatusOfNumbers(contact)


    suspend fun getProfilePageData() =
        valmeRoChatioService.getProfilePageData()

    /**
     * Unlike its suspend neighbours, this returns a Single with an explicit type, so callers
     * subscribe instead of suspending. getThreeStepJourney below works the same way.
     */
    fun getAddressByNumber(customerNumber: String): Single<ResponseAddressByNumber> =
        valmeRoChatioService.getAddressByNumber(customerNumber)


    suspend fun getLeaderBoardData() =
        valmeRoChatioService.getLeaderBoardData()

    suspend fun getLeaderboardTopSahelis() =
        valmeRoChatioService.getLeaderboardTopSahelis()

    suspend fun getHelpHomePageData() =
        valmeRoChatioService.getHelpHomePageData()

    suspend fun getHallOfFameData() = valmeRoChatioService.getHallOfFameData()

    /**
     * homePageId is passed under the service's parameter name tabName, and a null is forwarded
     * unchanged.
     */
    suspend fun getHomePageData(homePageId: String?) =
        valmeRoChatioService.getHomePageData(tabName =homePageId)

    suspend fun getFaq() =
        valmeRoChatioService.getFaq()

    suspend fun getHelpTabs() =
        valmeRoChatioService.getHelpTabs()

    /**
     * Delegates to the service's getTeamData.
     */
    suspend fun getTeam() =
        valmeRoChatioService.getTeamData()

    suspend fun getManageTeamData() =
        valmeRoChatioService.getManageTeamData()

    suspend fun getBottomBarData() =
        valmeRoChatioService.getBottomBarData()


    fun getThreeStepJourney(): Single<ResponseSapv5ThreeStep> =
        valmeRoChatioService.getThreeStepJourney()


    /**
     * The RequestOnboarding reaches the service as the named argument finish; null is allowed.
     */
    suspend fun memberOnboardingDone(onboarding: RequestOnboarding?) =
        valmeRoChatioService.memberOnboardingDone(
            finish = onboarding)


    suspend fun setTeamName(data: RequestSetTeamData?) =
        valmeRoChatioService.setTeamName(data)


    /**
     * Suspend counterpart of initiateOtpGeneration; it accepts a null number and forwards it
     * unchanged.
     */
    suspend fun generateOtp(contactNumber: String?) =
        valmeRoChatioService.generateOtp(contactNumber)


    /**
     * Suspend counterpart of verifyOtp; the request may be null and is forwarded without a check.
     */
    suspend fun verifyLoginOtp(@Body request: VerifyOtpRequest?) =
        valmeRoChatioService.verifyLoginOtp(request)


    /**
     * Calls the service's setUserBankDetails with the possibly null details, unchanged.
     */
    suspend fun saveUserBankDetails(details: RequestBankDetails?) =
        valmeRoChatioService.setUserBankDetails(details)



    /**
     * Builds a RequestGetSaheliProfile from the id through its user_id property, so callers pass
     * only the id. A null id yields a request with a null user_id rather than an error here. The
     * explicit return type pins callers to ResponseGetSaheliProfile even if the service changes.
     */
    suspend fun getSaheliProfile(saheliId : String?):ResponseGetSaheliProfile {
        val profile = RequestGetSaheliProfile(user_id =saheliId)
       return  valmeRoChatioService.getSaheliProfile(profile)
    }


    suspend fun updateUserDetails(details: RequestUpdateUserDetails?) =
        valmeRoChatioService.updateUserDetails(details)


    /**
     * Like updateUserDetails above, this forwards a nullable body unchanged; this object validates
     * neither.
     */
    suspend fun removeMember(member: RequestRemoveMember?) =
        valmeRoChatioService.removeMember(member)


    // endregion

}
