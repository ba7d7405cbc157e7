/*
 * Declares the app's HTTP API as a Retrofit interface, then repeats many of the same endpoint
 * paths as top-level string constants. At runtime Retrofit turns each annotated method into a
 * request. The method annotation gives the HTTP verb and path, and the parameter annotations fill
 * path placeholders, query strings, form fields, multipart parts or a converted body. Methods
 * return a Call or an RxJava 2 Single or Observable, or are suspend functions, and each style
 * starts the request and reports failure differently. The methods share no state, and several of
 * them hit the same path, differing only in query parameters or response type.
 */
package com.valmero.seller.api

import com.valmero.seller.models.network.request.CancelOrderRequest
import com.valmero.seller.models.network.request.CheckPaytmPaymentStatusRequest
import com.valmero.seller.models.network.request.OtpCreateRequest
import com.valmero.seller.models.network.request.RequestAcknowledgeUpdateContact
import com.valmero.seller.models.network.request.RequestAlertCompetitorsApps
import com.valmero.seller.models.network.request.RequestCallResolved
import com.valmero.seller.models.network.request.RequestCreateActivity
import com.valmero.seller.models.network.request.RequestCreateOrderForCustomer
import com.valmero.seller.models.network.request.RequestCreatePrivateGroup
import com.valmero.seller.models.network.request.RequestError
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
import com.valmero.seller.models.network.response.AccountResponse
import com.valmero.seller.models.network.response.AllChats
import com.valmero.seller.models.network.response.ConfigResponse
import com.valmero.seller.models.network.response.FaqListForNavigationIndexResponse
import com.valmero.seller.models.network.response.InitiateCallResponse
import com.valmero.seller.models.network.response.JoinedGroupList
import com.valmero.seller.models.network.response.MarkMissedCallResolvedResponse
import com.valmero.seller.models.network.response.MeetingTimeSlotsResponse
import com.valmero.seller.models.network.response.MinimalResponse
import com.valmero.seller.models.network.response.PrivateGroupInfoResponse
import com.valmero.seller.models.network.response.ResponseApplyForJobDetails
import com.valmero.seller.models.network.response.ResponseCategory
import com.valmero.seller.models.network.response.ResponseChooseAndShareProducts
import com.valmero.seller.models.network.response.ResponseError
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
import com.valmero.seller.models.network.response.ToBeCalledEntriesResponse
import com.valmero.seller.models.network.response.TrainingVideosResponse
import com.valmero.seller.models.network.response.bought_product.BoughtProductsList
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
import com.valmero.seller.models.network.response.order.CancelOrderResponse
import com.valmero.seller.models.network.response.order.OrdersList
import com.valmero.seller.models.network.response.paytm.CheckPaytmPaymentStatus
import com.valmero.seller.models.network.response.paytm.ResponsePaytmTransaction
import com.valmero.seller.models.network.response.paytm.ResponsePreviousPaytmTransfer
import com.valmero.seller.models.network.response.paytm.ResponseSubmitNumberToPaytm
import com.valmero.seller.models.network.response.profile.ProfilePicUploadResponse
import com.valmero.seller.models.network.response.profile.ProfileResponse
import com.valmero.seller.models.network.response.profile.ResponseReferralEarnings
import com.valmero.seller.models.network.response.profile.ResponseVideosEarnings
import com.valmero.seller.models.network.response.profile_level_7.ResponseIncomeGrowth
import com.valmero.seller.models.network.response.profile_level_7.ResponseProfileBonus
import com.valmero.seller.models.network.response.profile_level_7.ResponseProfilePenalty
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeResponse
import com.valmero.seller.models.network.response.search.ResponseSearch
import com.valmero.seller.models.network.response.uploaded_video.VideosList
import com.valmero.seller.models.network.response.view_product.ResponseViewEntities
import com.valmero.seller.models.network.response.view_product.ResponseViewProductListWithMeta
import com.valmero.seller.models.network.response.view_product.ResponseViewTrendingProductListWithMeta
import com.valmero.seller.models.network.response.whatsapp_customer.PaginatedSearchWhatsappCustomerResponse
import com.valmero.seller.models.network.response.whatsapp_customer.WhatsappContactInfoResponse
import com.valmero.seller.models.network.response.whatsapp_customer.WhatsappContactOrdersResponse
import com.valmero.seller.models.network.response.work_manager.ResponseWorkManager
import com.valmero.seller.models.network.response.work_manager.ResponseWorkManagerTaskListWithMeta
import com.valmero.seller.models.network.response.work_manager.ResponseWorkManagerTasks
import com.valmero.seller.models.new_network.ClaimNewNotificationResponse
import com.valmero.seller.models.new_network.EarningResponse
import com.valmero.seller.models.new_network.EarningTransactionResponse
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
import com.valmero.seller.models.new_network.ResponseBottomBar
import com.valmero.seller.models.new_network.ResponseFaq
import com.valmero.seller.models.new_network.ResponseGetSaheliProfile
import com.valmero.seller.models.new_network.ResponseHallOfFame
import com.valmero.seller.models.new_network.ResponseHelpHomePage
import com.valmero.seller.models.new_network.ResponseHomePage
import com.valmero.seller.models.new_network.ResponseHomeTabs
import com.valmero.seller.models.new_network.ResponseLeaderboard
import com.valmero.seller.models.new_network.ResponseLeaderboardTopSahelis
import com.valmero.seller.models.new_network.ResponseNewProduct
import com.valmero.seller.models.new_network.ResponseOnBoarding
import com.valmero.seller.models.new_network.ResponseOrderCalculation
import com.valmero.seller.models.new_network.ResponseOrdersBySaheli
import com.valmero.seller.models.new_network.ResponseProfilePage
import com.valmero.seller.models.new_network.ResponseSetUserDetails
import com.valmero.seller.models.new_network.ResponseSuccess
import com.valmero.seller.models.new_network.ResponseTabs
import com.valmero.seller.models.new_network.ResponseTeam
import com.valmero.seller.models.new_network.ResponseUserDetails
import com.valmero.seller.models.new_network.SaheliStoreResponse
import com.valmero.seller.models.new_network.ShareCollectionInfoResponse
import com.valmero.seller.models.new_network.ShareProductInfoResponse
import com.valmero.seller.models.new_network.VerifyOtpResponse
import com.valmero.seller.models.new_network.request.NotifiicationClaimRequest
import com.valmero.seller.models.new_network.request.RequestNewShareContact
import com.valmero.seller.models.new_network.request.UpdatedContactStatusResponse
import com.valmero.seller.ui.home.HomeTabsListResponse

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface SellerService {
    /**
     * Returns an unstarted Call, so nothing is sent until the caller runs execute or enqueue. A
     * Call can run only once, and a retry needs a clone or a fresh call to this method.
     */
    @GET("api/reseller/profile")
    fun fetchProfileDetails(): Call<ProfileResponse>

    /**
     * The page_no query carries the caller's page index unchanged, so a page value of 2 produces
     * "?page_no=2" on the orders path.
     */
    @GET("api/reseller/order/orders")
    fun fetchPlacedOrders(
        @Query("page_no") pageNo: Int
    ): Call<OrdersList>

    /**
     * Single is cold: the request starts only when something subscribes, and each new subscription
     * sends a new request. Errors arrive through onError rather than as a returned value.
     */
    @GET("api/reseller/order/referral-summary")
    fun fetchReferralEarningsDetails(): Single<ResponseReferralEarnings>

    @GET("api/reseller/order/media-summary")
    fun fetchVideosEarningsDetails(): Single<ResponseVideosEarnings>

    /**
     * As a suspend function it returns the decoded body directly. A non-2xx status is thrown as
     * HttpException, and an empty body for this non-null type also ends in an exception rather
     * than a null result.
     */
    @GET("api/reseller/payment/reseller/summary")
    suspend fun getMyEarningsInfoData(): EarningResponse

    /**
     * With the default "" the request still carries an empty month_id (as in
     * "?month_id=&page_no=1"). Passing null instead leaves month_id out entirely, because Retrofit
     * skips null query values.
     */
    @GET("api/reseller/payment/reseller/history")
    suspend fun getMyEarningsTransactions(
        @Query("month_id") monthId: String? = "",
        @Query("page_no") pageNo: Int
    ): EarningTransactionResponse

    /**
     * Loads the task overview as a Single. The per-type task lists come from the tasks/list path
     * used by the next two methods.
     */
    @GET("api/reseller/task/tasks/details")
    fun getWorkManagerData(): Single<ResponseWorkManager>

    /**
     * Shares the tasks/list path with getWorkManagerTaskListForTypeAndSubTypeId. This variant
     * always sends type and page_no, never sends sub_type_id, and decodes into
     * ResponseWorkManagerTasks.
     */
    @GET("api/reseller/task/tasks/list")
    fun getWorkManagerForSubTypesData(
        @Query("type") type: String,
        @Query("page_no") pageNo: Int
    ): Single<ResponseWorkManagerTasks>

    /**
     * Same path as the method above, but both ids are nullable and a null one is omitted. For
     * example, type "x" with a null subTypeId sends only type and page_no. The response is decoded
     * into ResponseWorkManagerTaskListWithMeta.
     */
    @GET("api/reseller/task/tasks/list")
    fun getWorkManagerTaskListForTypeAndSubTypeId(
        @Query("type") type: String?,
        @Query("sub_type_id") subTypeId: String?,
        @Query("page_no") pageNo: Int
    ): Single<ResponseWorkManagerTaskListWithMeta>

    /**
     * This PUT has no body, and all its data travels as query parameters. Only task_id is sent
     * here, while updateWorkManagerStepStatus adds the sub-task fields to the same path.
     */
    @PUT("api/reseller/task/tasks/update-task-status")
    fun updateWorkManagerTasKStatus(
        @Query("task_id") taskId: String
    ): Single<SuccessResponse>

    /**
     * Same PUT path as updateWorkManagerTasKStatus. The extra sub_task_id and sub_task_type
     * queries are what set this step-level update apart from the task-level one.
     */
    @PUT("api/reseller/task/tasks/update-task-status")
    fun updateWorkManagerStepStatus(
        @Query("task_id") taskId: String,
        @Query("sub_task_id") subTaskId: String,
        @Query("sub_task_type") subTaskType: String
    ): Single<SuccessResponse>


    /**
     * Reads the active-conversation list from the support path but decodes it into OrdersList. The
     * auth/reseller-support variant below returns ToBeCalledEntriesResponse instead.
     */
    @GET("api/reseller/support/conversation/active")
    fun fetchMissedCalls(@Query("page_no") page: Int): Call<OrdersList>

    /**
     * The V1 family (this list, initiateV1CallToCustomer and markV1CustomerMissedCallResolved)
     * lives under auth/reseller-support and identifies entries by conversation_id rather than
     * seller_group_id.
     */
    @GET("api/reseller/auth/reseller-support/conversation/active")
    fun fetchV1MissedCalls(@Query("page_no") page: Int): Call<ToBeCalledEntriesResponse>

    /**
     * Sends the search text as the term query, and Retrofit URL-encodes it. Results come back as
     * OrdersList, the same type the placed-orders list uses.
     */
    @GET("api/reseller/order/customers")
    fun fetchSearchProductsForQuery(@Query("term") query: String): Call<OrdersList>

    /**
     * A paged read in which page_no is passed straight through. The content-list method below
     * follows the same pattern.
     */
    @GET("api/reseller/product/bought-products")
    fun fetchBoughtProductsBySaheli(@Query("page_no") page: Int): Call<BoughtProductsList>

    @GET("api/reseller/product/content")
    fun fetchProductsVideosBySaheli(@Query("page_no") page: Int): Call<VideosList>

    /**
     * Posts the transfer request body to process-payment. The related payment calls are
     * past-beneficiaries, initiate-payment, resend-otp and check-payment-status; the last takes a
     * reseller_payment_id query.
     */
    @POST("api/reseller/payment/reseller/process-payment")
    fun submitRequestForPaytmTransfer(@Body data: RequestTransferToPaytm): Single<ResponsePaytmTransaction>

    @GET("api/reseller/payment/reseller/past-beneficiaries")
    fun getPreviousPaytmTransaction(): Single<ResponsePreviousPaytmTransfer>

    @Multipart
    @PUT("api/reseller/profile/edit")
    fun uploadNewProfilePhoto(@Part file: MultipartBody.Part): Call<ProfilePicUploadResponse>

    /**
     * Uses the same multipart shape as uploadNewProfilePhoto but the user/profile/profile-pic
     * path, whose constant PUT_USER_PROFILE_PIC appears further down.
     */
    @Multipart
    @PUT("api/reseller/user/profile/profile-pic")
    fun putUserProfilePhoto(@Part file: MultipartBody.Part): Call<ProfilePicUploadResponse>

    /**
     * Returns a Call, so the caller controls when the profile request runs. The same path receives
     * a POST through updateUserDetails.
     */
    @GET("api/reseller/user/profile")
    fun getUserProfile(): Call<ResponseUserDetails>

    /**
     * Addresses the customer by seller_group_id in the query. The V1 counterpart below uses
     * conversation_id under the auth path.
     */
    @PUT("api/reseller/support/call/connect")
    fun initiateCallToCustomer(@Query("seller_group_id") groupId: String): Call<InitiateCallResponse>

    @PUT("api/reseller/auth/reseller-support/call/connect")
    fun initiateV1CallToCustomer(@Query("conversation_id") conversationId: String): Call<InitiateCallResponse>

    /**
     * Closes a support conversation with a bodyless PUT keyed by seller_group_id. The V1 version
     * also sends a RequestCallResolved body.
     */
    @PUT("api/reseller/support/conversation/close")
    fun markCustomerMissedCallResolved(@Query("seller_group_id") groupId: String): Call<MarkMissedCallResolvedResponse>

    /**
     * The conversationId argument is sent as conversation_id; it holds a conversation id like the
     * one initiateV1CallToCustomer takes. Unlike markCustomerMissedCallResolved, this PUT also
     * carries a RequestCallResolved body.
     */
    @PUT("api/reseller/auth/reseller-support/conversation/close")
    fun markV1CustomerMissedCallResolved(@Query("conversation_id") conversationId: String?, @Body requestCallResolved: RequestCallResolved?): Single<MarkMissedCallResolvedResponse>

    /**
     * Reads the order summary as a Call that the caller must start.
     */
    @GET("api/reseller/order/summary")
    fun fetchAccountDetails(): Call<AccountResponse>

    /**
     * Posts the cancellation request to a ticket path and returns a Call whose body decodes into
     * CancelOrderResponse.
     */
    @POST("api/reseller/ticket/raise/cancellation")
    fun cancelCustomerOrder(
        @Body cancelOrderRequest: CancelOrderRequest
    ): Call<CancelOrderResponse>

    /**
     * Raises a callback ticket for an order. The path sits under order/ticket, whereas
     * cancellations use ticket/raise/cancellation.
     */
    @POST("api/reseller/order/ticket/raise/callback")
    fun raiseTicketForOrder(@Body raiseTicket: RequestRaiseTicket): Single<SuccessResponse>

    /**
     * Uses the api/order prefix rather than api/reseller. The ERROR_API constant holds the same
     * path.
     */
    @POST("api/order/order/alert")
    fun pushError(@Body errorRequest: RequestError): Single<ResponseError>

    /**
     * Tells the server a tab was opened, sending a RequestTabOpened body in a PUT.
     */
    @PUT("api/reseller/auth/reseller/tab-opened")
    fun putTabOpened(@Body tabOpened: RequestTabOpened): Single<ResponseTabOpened>

    /**
     * Uploads the contact list with PUT and gets back the same ResponseSmsShare type that the GET
     * reads of this path return.
     */
    @PUT("api/reseller/auth/reseller/contact-list")
    fun putAndGetContactList(@Body smsList: RequestShareContact): Single<ResponseSmsShare>

    @PUT("api/reseller/auth/reseller/register-sms-broadcast")
    fun registerForSms(@Body registerContact: RequestRegisterContact): Single<ResponseSmsRegister>

    /**
     * Acknowledges the contact updates that getToUpdateContactList fetched from the matching
     * updates path.
     */
    @PUT("api/reseller/user/contacts/contact-list/updates/acknowledge")
    fun putAcknowledgeForContactList(@Body acknowledgeUpdateContact: RequestAcknowledgeUpdateContact): Single<SuccessResponse>

    /**
     * Mixes one unnamed file part with two named RequestBody parts, which go out as the
     * product_short_id and sku_short_id form fields. The raw ResponseBody is returned undecoded,
     * so the subscriber has to read and close it.
     */
    @Multipart
    @POST("api/reseller/product/content")
    fun onFileUpload(
        @Part contentFile: MultipartBody.Part,
        @Part("product_short_id") productShortId: RequestBody,
        @Part("sku_short_id") skuShortId: RequestBody
    ): Single<ResponseBody>

    /**
     * The userShortId argument fills the {user_id} placeholder. Retrofit URL-encodes path values
     * by default, so a "/" in the id is sent as %2F rather than as a path separator.
     */
    @GET("api/reseller/user/whatsapp-users/assigned-user/{user_id}")
    fun getWhatsappContactInfo(@Path("user_id") userShortId: String): Single<WhatsappContactInfoResponse>

    /**
     * Pages with two values at once: last_element_id as a cursor and page_no as an index. Both are
     * non-null and always sent.
     */
    @GET("api/reseller/order/reseller/order/customer-orders/{user_id}")
    fun getWhatsappContactOrders(
        @Path("user_id") userShortId: String,
        @Query("last_element_id") lastElementId: String,
        @Query("page_no") pageNo: Int
    ): Single<WhatsappContactOrdersResponse>

    /**
     * Reads one-to-one chat conversations, while the next three methods read the group-chat
     * conversations path.
     */
    @GET("api/reseller-chat-platform/chat/conversations")
    fun getAllChats(@Query("page_no") pageNo: Int): Call<AllChats>

    /**
     * Same group-chat path as getConversations and getConversationsByName. This one pages through
     * page_no and returns a Call.
     */
    @GET("api/reseller-chat-platform/group-chat/conversations")
    fun fetchGetPrivateGroupChatByPage(@Query("page_no") pageNo: Int): Call<AllChats>

    /**
     * Sends no query at all, so the server decides which page or default it returns.
     */
    @GET("api/reseller-chat-platform/group-chat/conversations")
    fun getConversations(): Single<AllChats>

    /**
     * Lists joined groups. The SHARE_TO_GROUP_LIST constant holds this same path.
     */
    @GET("api/reseller-chat-platform/group-chat/groups")
    fun getJoinedGroupListResponse(): Single<JoinedGroupList>

    /**
     * A null name leaves customer_name out, so this call then matches a plain paged read of the
     * group-chat conversations.
     */
    @GET("api/reseller-chat-platform/group-chat/conversations")
    fun getConversationsByName(
        @Query("customer_name") name: String?,
        @Query("page_no") pageNo: Int
    ): Single<AllChats>

    /**
     * Loads one factory offer by the id in the path. The tab list that pairs with it is
     * getFactoryOffersTabs.
     */
    @GET("api/reseller/product/factory-offer/{id}")
    fun getFactoryOffers(@Path("id") id: String): Single<ResponseFactoryOffers>

    /**
     * A suspend read that returns the FAQ body or throws on an HTTP failure.
     */
    @GET("api/reseller/user/help/faq")
    suspend fun getFaq(): ResponseFaq

    @GET("api/reseller/user/help/help_customers")
    suspend fun getFaqListForNavigationIndexData(): FaqListForNavigationIndexResponse

    @GET("api/reseller/user/help/training")
    fun getTrainingVideosData(): Single<TrainingVideosResponse>

    /**
     * Reads the onboarding v3 content from a path outside the auth and user groups.
     */
    @GET("api/reseller/onboarding/v3")
    fun getSaheliOnboaringV3(): Single<SaheliOnboardingV3Response>

    @GET("api/reseller/auth/help")
    fun getHelpPageData(): Single<ResponseHelp>

    @GET("api/reseller/auth/reseller/meeting-slots")
    fun getMeetingTimeSlots(): Single<MeetingTimeSlotsResponse>

    /**
     * Marks onboarding complete with a PUT that carries no body and no parameters.
     */
    @PUT("api/reseller/auth/reseller/sapv5-onboarding-complete")
    fun markOnboardingV5Done(): Single<SuccessResponse>

    /**
     * Acknowledges a watched video by sending its id as the video_id query on a bodyless PUT.
     */
    @PUT("api/reseller/user/help/video-watched")
    fun putVideoWatchAcknowledge(@Query("video_id") videoId: String): Single<SuccessResponse>

    @GET("api/reseller/auth/reseller/apply-for-job-details")
    fun getApplyForJobDetails(): Single<ResponseApplyForJobDetails>

    /**
     * Fetches one product by the id in the path and returns a Call.
     */
    @GET("api/reseller/product/reseller/product/{id}")
    fun getProductDetails(@Path("id") productId: String): Call<ResponseViewEntities>

    /**
     * The leading "/" makes this resolve from the host root, discarding any path in the base URL.
     * Unlike getSearchProductsResultsForQueryAndPage, the page goes out as a String in pg_no.
     */
    @GET("/api/search")
    fun search(
        @Query("q") term: String,
        @Query("pg_no") pageNo: String
    ): Single<ResponseSearchDetail>

    /**
     * Has no leading slash, so it resolves under the base URL's path. It uses pg_no, like search,
     * but takes an Int page.
     */
    @GET("api/search/colour-skus")
    fun getSearchProductsResultsForQueryAndPage(
        @Query("q") query: String,
        @Query("pg_no") pageNo: Int
    ): Call<ResponseSearch>

    /**
     * Another root-relative path. CATEGORIES_API repeats it with the slash included.
     */
    @GET("/api/2/product/user-page/2/global-categories")
    fun getCategories(): Single<ResponseCategory>

    @GET("api/reseller/product/reseller/store")
    suspend fun getMySaheliStoreInfo(): SaheliStoreResponse

    /**
     * Although collectionId is declared nullable, Retrofit throws on a null path value, so a real
     * id must be passed.
     */
    @GET("api/reseller/product/reseller/share-by-collection/{collection_id}")
    suspend fun getMyShareCollectionInfo(
        @Path("collection_id") collectionId: String?,
        @Query("page_no") pageNo: Int
    ): ShareCollectionInfoResponse

    @GET("api/reseller/product/reseller/share-products")
    suspend fun getMyShareProductInfo(): ShareProductInfoResponse

    /**
     * The type query picks which bonus data is returned, and the response type stays the same
     * whatever value is sent.
     */
    @GET("api/reseller/auth/reseller/bonus")
    fun getBonusData(@Query("type") type: String): Single<ResponseProfileBonus>

    @GET("api/reseller/auth/reseller/income")
    fun getIncomeGrowthData(): Single<ResponseIncomeGrowth>

    @GET("api/reseller/auth/reseller/penalty")
    fun getPenaltyData(): Single<ResponseProfilePenalty>

    /**
     * The transaction-summary path serves four methods here (this one,
     * getTotalEarningsForOldSaheli and both paginated old-Saheli lists). Only the query values and
     * the declared response type differ between them.
     */
    @GET("api/reseller/order/transaction-summary")
    fun getIncome(
        @Query("type") type: String,
        @Query("page_no") pageNo: Int
    ): Single<ResponseSapv5Income>

    /**
     * The payment-data path serves four methods. This one, getMeraSafarEarningResponse and both
     * paginated amount lists differ only in query values and declared response type.
     */
    @GET("api/reseller-platform/payment/reseller/payment-data")
    fun getTotalEarnings(@Query("type") type: String): Single<TotalEarningResponse>

    @GET("api/reseller/order/transaction-summary")
    fun getTotalEarningsForOldSaheli(@Query("type") type: String): Single<OldSaheliTotalEarningResponse>

    /**
     * Takes the same arguments, path and response type as getPaginatedPendingAmountList, so the
     * type argument alone decides whether earned or pending amounts come back.
     */
    @GET("api/reseller-platform/payment/reseller/payment-data")
    fun getPaginatedEarnedAmountList(@Query("page_no") pageNo: Int, @Query("type") type: String): Single<PaginatedAmountList>

    /**
     * Mirrors getPaginatedEarnedAmountList on the transaction-summary path. Again the type value
     * alone separates it from the pending variant.
     */
    @GET("api/reseller/order/transaction-summary")
    fun getPaginatedOldSaheliEarnedAmountList(@Query("page_no") pageNo: Int, @Query("type") type: String): Single<PaginatedAmountList>

    /**
     * Has the same request shape as getPaginatedEarnedAmountList, and the type argument alone
     * chooses the pending data.
     */
    @GET("api/reseller-platform/payment/reseller/payment-data")
    fun getPaginatedPendingAmountList(@Query("page_no") pageNo: Int, @Query("type") type: String): Single<PaginatedAmountList>

    @GET("api/reseller/order/transaction-summary")
    fun getPaginatedOldSaheliPendingAmountList(@Query("page_no") pageNo: Int, @Query("type") type: String): Single<PaginatedAmountList>

    /**
     * Builds the same request as getTotalEarnings (same path, type query and response type), so
     * the two differ only in which caller uses them.
     */
    @GET("api/reseller-platform/payment/reseller/payment-data")
    fun getMeraSafarEarningResponse(@Query("type") type: String): Single<TotalEarningResponse>

    @GET("api/reseller/auth/reseller/referral-data")
    fun getMeraSafarResponse(): Single<MeraSafarResponse>

    @GET("api/reseller/auth/reseller/level-summary")
    fun getMeraSafarLevel2Response(): Single<MeraSafarLevel2Response>

    /**
     * Both values fill path segments as strings. monthNumber "3" with year y gives income/3/y, and
     * each segment is URL-encoded separately.
     */
    @GET("api/reseller/order/income/{month_number}/{year}")
    fun getIncomeForMonthAndYear(@Path("month_number") monthNumber: String, @Path("year") year: String): Single<ResponseIncomeForSpecificMonth>

    /**
     * Reads the month tabs for the income screen. The selected month is then passed as strings to
     * getIncomeForMonthAndYear.
     */
    @GET("api/reseller/order/income-months")
    fun getMonthsTabsForIncome(): Single<ResponseIncomeMonthTabs>

    @GET("api/reseller/auth/reseller/reseller-levels")
    fun getPrivateGroupInfoResponse(): Single<PrivateGroupInfoResponse>

    /**
     * Uses the api/auth/reseller-group prefix, which createActivity also uses, rather than
     * api/reseller.
     */
    @GET("api/auth/reseller-group/invite-page")
    fun getInviteViaWhatsappAndSmsData(): Single<ResponseInviteViaWhatsappAndSms>

    @GET("api/reseller/product/todays-offers-static")
    fun getChooseAndShareProducts(@Query("page_no") pageNo: Int): Single<ResponseChooseAndShareProducts>

    /**
     * A GET on the same contact-list path that putAndGetContactList PUTs to. Every call here sends
     * sp_version along with page_no.
     */
    @GET("api/reseller/auth/reseller/contact-list")
    fun getContactList(
        @Query("page_no") pageNo: Int,
        @Query("sp_version") version: String
    ): Single<ResponseSmsShare>

    /**
     * Adds search_term to the contact-list read. The search text is URL-encoded and always sent.
     */
    @GET("api/reseller/auth/reseller/contact-list")
    fun getSearchContactList(@Query("page_no") pageNo: Int, @Query("search_term") search: String, @Query("sp_version") version: String): Single<ResponseSmsShare>

    @POST("api/auth/reseller-group/create-activity")
    fun createActivity(@Body data: RequestCreateActivity): Single<SuccessResponse>

    /**
     * Marks a contact by the id in the path using a bodyless PUT.
     */
    @PUT("api/reseller/user/whatsapp-users/mark-as-whatsapp-reseller/{contact_id}")
    fun putUserInSaheliProgram(@Path("contact_id") contactId: String): Single<SuccessResponse>

    /**
     * The Boolean goes out as the text "true" or "false" in fetch_all.
     */
    @GET("api/reseller/user/contacts/contact-list/updates")
    fun getToUpdateContactList(@Query("fetch_all") firstTime: Boolean): Single<ResponseToUpdateContactList>

    /**
     * The body is declared nullable, but Retrofit refuses a null body, so callers must pass a
     * request object.
     */
    @POST("api/reseller/user/contacts/verify")
    suspend fun getUpdatedStatusOfNumbers(@Body requestNewShareContact: RequestNewShareContact?): UpdatedContactStatusResponse

    @GET("api/reseller-chat-platform/reseller-group/{group-id}/meta")
    fun getPrivateGroupPreviewMetaInfo(@Path(value = "group-id") groupId: String): Single<ResponseGroupPreviewMetaInfo>

    /**
     * Pages through group members, with the group id in the path and the page in page_no.
     */
    @GET("api/reseller-chat-platform/reseller-group/{group-id}/members")
    fun getPrivateGroupPreviewMemberInfo(@Path(value = "group-id") groupId: String, @Query("page_no") pageNo: Int): Single<ResponseGroupPreviewMemberList>

    /**
     * Four send methods share two body types. The entity and search-link variants each exist once
     * for a conversation id and once for a group id, and the path segment (conversations or
     * groups) names the target.
     */
    @POST("api/reseller-chat-platform/group-chat/conversations/{conversationId}/entity-message")
    fun sendEntityMessage(@Path(value = "conversationId") conversationId: String, @Body data: RequestSendEntityMessage): Single<MinimalResponse>

    @POST("api/reseller-chat-platform/group-chat/conversations/{conversationId}/search-link-message")
    fun sendSearchResultMessage(@Path(value = "conversationId") conversationId: String, @Body data: RequestSearchMessage): Single<MinimalResponse>

    /**
     * Same body as sendEntityMessage, but the id fills the groups/{groupId} path instead of a
     * conversation path.
     */
    @POST("api/reseller-chat-platform/group-chat/groups/{groupId}/entity-message")
    fun sendEntityMessageOnGroup(@Path(value = "groupId") groupId: String, @Body data: RequestSendEntityMessage): Single<MinimalResponse>

    @POST("api/reseller-chat-platform/group-chat/groups/{groupId}/search-link-message")
    fun sendSearchResultMessageOnGroup(@Path(value = "groupId") groupId: String, @Body data: RequestSearchMessage): Single<MinimalResponse>

    /**
     * Creates a group with a PUT that carries a RequestCreatePrivateGroup body.
     */
    @PUT("api/reseller-chat-platform/reseller-group/create-group")
    fun createPrivateGroup(@Body data: RequestCreatePrivateGroup): Single<ResponseCreateGroup>

    @GET("api/reseller/product/reseller/todays-offers-tabs")
    fun getTodayOffersTabs(): Single<ResponseTodayOffersTab>

    /**
     * Sends the type_id as an Int query. The type ids presumably come from the tabs that
     * getTodayOffersTabs returns.
     */
    @GET("api/reseller/product/reseller/todays-new-offers")
    fun getTodayOffers(@Query("type_id") typeId: Int): Single<ResponseTodayOffers>

    @GET("api/reseller/user/todays-products-static")
    fun getTodayProducts(@Query("source") source: String): Single<ResponseTodaysListShare>

    /**
     * The featured page and collection page reads share one response type and differ only in their
     * path templates.
     */
    @GET("api/reseller/product/page/{featured_page_id}")
    fun getTodayFeaturedPageData(@Path(value = "featured_page_id") id: String): Single<ResponseTodayFeaturedAndCollection>

    @GET("api/reseller/product/collection/{collection_page_id}")
    fun getTodayCollectionPageData(@Path(value = "collection_page_id") id: String): Single<ResponseTodayFeaturedAndCollection>


    /**
     * Has no api/ prefix and pages by limit and offset rather than page_no. For example, limit 20
     * with offset 40 asks for items 41 to 60.
     */
    @GET("product/user-customer-product-group/{product-group-id}")
    fun getProductGroupById(@Path(value = "product-group-id") productGroupId: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Single<ResponseUserGroup>

    /**
     * The share-offer PUT returns ResponseTodayOffers, the same type getTodayOffers reads.
     */
    @PUT("api/reseller/product/reseller/share-offer")
    fun updateTodayOfferProductShare(@Body data: RequestShareProduct): Single<ResponseTodayOffers>

    /**
     * Resends the payment OTP, reusing the CheckPaytmPaymentStatusRequest body type.
     */
    @POST("api/reseller/payment/reseller/resend-otp")
    fun paytmResendOtp(@Body data: CheckPaytmPaymentStatusRequest): Single<SuccessResponse>

    /**
     * Checks a payment by the id in the reseller_payment_id query.
     */
    @GET("api/reseller/payment/reseller/check-payment-status")
    fun checkPaytmPaymentStatus(@Query("reseller_payment_id") resellerPaymentId: String): Single<CheckPaytmPaymentStatus>

    @POST("api/reseller/payment/reseller/initiate-payment")
    fun submitNumberForPaytmTrasaction(@Body data: RequestSubmitNumberToPaytm): Single<ResponseSubmitNumberToPaytm>

    /**
     * Both Booleans are sent as "true" or "false", in include_first and reseller_profile. dir and
     * media_id are always present.
     */
    @GET("api/media/feed")
    fun getTvFeed(@Query("media_id") mediaId: String, @Query("dir") direction: String, @Query("include_first") include: Boolean, @Query("reseller_profile") video: Boolean): Single<ResponseTvFeed>

    /**
     * Posts the order body to create-dump-order and decodes the created-order response.
     */
    @POST("api/reseller/order/reseller/order/create-dump-order")
    fun createOrderForCustomer(
        @Body createOrderForCustomer: RequestCreateOrderForCustomer
    ): Single<ResponseCreateOrderForCustomer>

    /**
     * Loads the Android config as a Call, so the caller chooses whether to run it synchronously or
     * asynchronously.
     */
    @GET("api/reseller/product/config/reseller-android")
    fun fetchConfig(): Call<ConfigResponse>

    @GET("api/config/reseller-intro-video")
    fun fetchIntroductoryVideosList(): Single<ResponseIntroductoryVideosList>

    @FormUrlEncoded
    @POST("api/reseller/auth/otp/create")
    fun initiateOtpGeneration(@Field("contact_number") number: String): Single<OtpGenerationResponse>

    /**
     * Form-encoded like initiateOtpGeneration but on the user OTP path. A null number is skipped
     * as a field, leaving the form empty.
     */
    @FormUrlEncoded
    @POST("api/reseller/user/otp/create")
    suspend fun generateOtp(@Field("contact_number") number: String?): OtpGenerationResponse

    /**
     * Pairs with generateOtp on the user OTP paths. The body is declared nullable but must be
     * non-null when called.
     */
    @POST("api/reseller/user/otp/verify")
    suspend fun verifyLoginOtp(@Body otp: VerifyOtpRequest?): VerifyOtpResponse

    /**
     * A bodyless PUT that completes onboarding and returns ResponseSuccess, or throws on an HTTP
     * failure.
     */
    @PUT("api/reseller/user/onboard/complete")
    suspend fun upgradeLevel(): ResponseSuccess

    /**
     * getTeamData and getManageTeamData decode into the same ResponseTeam type from different
     * paths.
     */
    @GET("api/reseller/user/teams")
    suspend fun getTeamData(): ResponseTeam

    @GET("api/reseller/user/teams/manage-team")
    suspend fun getManageTeamData(): ResponseTeam

    /**
     * The team, remove-member and onboarding calls all take nullable bodies that Retrofit will not
     * send as null.
     */
    @PUT("api/reseller/user/teams/team")
    suspend fun setTeamName(@Body team: RequestSetTeamData?): ResponseSuccess

    @PUT("api/reseller/user/teams/remove-saheli")
    suspend fun removeMember(@Body remove: RequestRemoveMember?): ResponseSuccess

    @PUT("api/reseller/user/teams/onboard")
    suspend fun memberOnboardingDone(@Body finish: RequestOnboarding?): ResponseSuccess

    /**
     * POST to the same user/profile path that getUserProfile reads with GET.
     */
    @POST("api/reseller/user/profile")
    suspend fun updateUserDetails(@Body request: RequestUpdateUserDetails?): ResponseSuccess

    /**
     * The user-path resend is a suspend call. The Single-returning resentOtp below sends the same
     * body type to the auth-path resend.
     */
    @POST("api/reseller/user/otp/resend")
    suspend fun resendOtp(@Body request: OtpCreateRequest): ResendOtpResponse

    @POST("api/reseller/auth/otp/resend")
    fun resentOtp(@Body request: OtpCreateRequest): Single<ResendOtpResponse>

    @PUT("api/reseller/user/profile/user-detail")
    suspend fun setUserDetails(@Body request: RequestSetUserDetails?): ResponseSetUserDetails

    /**
     * Verifies on the auth OTP path with a Single. verifyLoginOtp covers the user OTP path.
     */
    @POST("api/reseller/auth/otp/reseller/verify")
    fun verifyOtp(@Body otp: VerifyOtpRequest): Single<VerifyOtpResponse>

    /**
     * userId fills {user-id}. The nullable type does not allow null here, because Retrofit throws
     * on a null path value.
     */
    @POST("api/reseller/auth/reseller/{user-id}/set-name")
    fun setName(
        @Path("user-id") userId: String?,
        @Body request: RequestSetName
    ): Single<ResponseUserData>

    /**
     * Reports installed competitor apps in a POST body.
     */
    @POST("api/reseller/auth/reseller/installed-competitors")
    fun alertCompetitorsInstallApps(
        @Body request: RequestAlertCompetitorsApps
    ): Single<SuccessResponse>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>

    @PUT("api/reseller/user/profile/bank-detail")
    suspend fun setUserBankDetails(@Body request: RequestBankDetails?): ResponseSuccess

    /**
     * Unsubscribes by the id in the path and decodes the result as ResponseToUpdateContactList.
     */
    @PUT("api/reseller/user/whatsapp-users/assigned-user/{user_id}/unsubscribe")
    fun unsubscribeWhatsapp(@Path(value = "user_id") whatsappId: String): Single<ResponseToUpdateContactList>

    @GET("api/reseller/user/profile/profile-screen")
    suspend fun getProfilePageData(): ResponseProfilePage

    /**
     * Reads another user's profile with a POST, because the request data travels in the body.
     */
    @POST("api/reseller/user/profile/saheli/profile")
    suspend fun getSaheliProfile(@Body request: RequestGetSaheliProfile) : ResponseGetSaheliProfile

    /**
     * One of three reads of the assigned-users path. This one filters by referred_by, and the
     * other two use customer_referrals_only or a query search string. All three always send the
     * cursor, the page number and enrolled_customers_only.
     */
    @GET("api/reseller/user/whatsapp-users/assigned-users")
    fun getPaginatedWhatsappReferralList(@Query("referred_by") referredBy: String, @Query("last_element_id") lastElementId: String, @Query("page_no") pageNo: Int, @Query("enrolled_customers_only") enrolledCustomersOnly: Boolean): Single<PaginatedSearchWhatsappCustomerResponse>


    /**
     * Same path and paging as getPaginatedWhatsappReferralList, with the Boolean
     * customer_referrals_only in place of referred_by.
     */
    @GET("api/reseller/user/whatsapp-users/assigned-users")
    fun getPaginatedWhatsappReferralData(@Query("customer_referrals_only") customerReferralsOnly: Boolean, @Query("last_element_id") lastElementId: String, @Query("page_no") pageNo: Int, @Query("enrolled_customers_only") enrolledCustomersOnly: Boolean): Single<PaginatedSearchWhatsappCustomerResponse>

    /**
     * Searches assigned users by the text in the query parameter, using the same cursor and page
     * parameters as the two referral reads.
     */
    @GET("api/reseller/user/whatsapp-users/assigned-users")
    fun getPaginatedSearchWhatsappCustomerList(@Query("query") searchString: String, @Query("last_element_id") lastElementId: String, @Query("page_no") pageNo: Int, @Query("enrolled_customers_only") enrolledCustomersOnly: Boolean): Single<PaginatedSearchWhatsappCustomerResponse>

    /**
     * Acknowledges notifications that getMyNewCoinsAwarded reads from the parent notifications
     * path.
     */
    @PUT("api/reseller/user/notifications/acknowledge")
    suspend fun putNotificationClaimed(@Body data: NotifiicationClaimRequest): SuccessResponse

    /**
     * Both leaderboard tabs and help tabs decode into ResponseTabs from different paths.
     */
    @GET("api/reseller/user/leaderboard/leaderboard-tabs")
    suspend fun getLeaderBoardTabs(): ResponseTabs

    @GET("api/reseller/user/leaderboard/leaderboard-data")
    suspend fun getLeaderBoardData(): ResponseLeaderboard

    @GET("api/reseller/user/help")
    suspend fun getHelpTabs(): ResponseTabs

    @GET("api/reseller/user/home/tabs")
    suspend fun getHomeTabs(): ResponseHomeTabs

    @GET("api/reseller/user/notifications")
    suspend fun getMyNewCoinsAwarded(): ClaimNewNotificationResponse

    @GET("api/reseller/user/leaderboard/hall-of-fame")
    suspend fun getHallOfFameData(): ResponseHallOfFame

    @POST("api/reseller/user/onboard")
    suspend fun postOnBoardingData(@Body data : RequestOnBoardingStep?) : ResponseOnBoarding

    @GET("api/reseller/user/home/footer")
    suspend fun getBottomBarData(): ResponseBottomBar

    @GET("api/reseller/user/help/home")
    suspend fun getHelpHomePageData(): ResponseHelpHomePage

    /**
     * The path ends in "?", which ORDER_CALCULATIONS repeats. With the default null couponId,
     * coupon_short_id is omitted, while the other four queries are always sent.
     */
    @GET("api/reseller/payment/reseller/product/price-calculation?")
    fun getOrderCalcualtions(@Query("product_short_id") productId: String, @Query("sku_short_id") skuId: String, @Query("customer_number") number: String, @Query("quantity") quantity: Int, @Query("coupon_short_id") couponId: String? = null): Single<ResponseOrderCalculation>

    /**
     * Reads placed orders page by page and returns them as a Single.
     */
    @GET("api/reseller/order/reseller/order/placed-orders")
    fun getOrdersBySaheli(@Query("page_no") pageNo: Int): Single<ResponseOrdersBySaheli>

    @GET("api/reseller/user/customer/address-details")
    fun getAddressByNumber(@Query("contact_number") number: String): Single<ResponseAddressByNumber>

    @GET("api/reseller/auth/reseller/three-step-journey")
    fun getThreeStepJourney(): Single<ResponseSapv5ThreeStep>

    /**
     * A null tabName leaves out the tab query, and the server then chooses what it returns.
     */
    @GET("api/reseller/user/home")
    suspend fun getHomePageData(@Query("tab") tabName: String?): ResponseHomePage

    @GET("api/reseller/user/leaderboard/view-all")
    suspend fun getLeaderboardTopSahelis(): ResponseLeaderboardTopSahelis

    /**
     * Both path values are declared nullable, but each must be non-null or Retrofit throws. The
     * three queries are dropped when null, and cursorId defaults to null.
     */
    @GET("api/reseller/product/product-page/{product-group-id}/{sku-id}")
    fun getNewProductDetailsByGroupIdAndSkuId(@Path(value = "product-group-id") productGroupId: String?, @Path(value = "sku-id") skuId: String?, @Query("video_id") video: String?, @Query("coupon_code") couponCode: String?, @Query("cursor_id") cursorId: String? = null): Single<ResponseNewProduct>

    @GET("api/reseller/auth/reseller/sapv5-homepage")
    fun getSapv5HomePage(): Single<ResponseSapv5Home>

    /**
     * Shares the type-plus-page_no query pattern used by the work-manager lists, on the
     * whatsapp-dashboard path.
     */
    @GET("api/reseller/auth/reseller/whatsapp-dashboard")
    fun getv3HomeData(@Query("type") type: String, @Query("page_no") pageNo: Int): Single<Saheliv3HomeResponse>

    @GET("api/reseller/auth/reseller/sapv5-get-buyers")
    fun getBuyersData(): Single<ResponseGetBuyers>

    @GET("api/reseller/auth/reseller/tabs-list")
    fun getTabsListData(): Single<HomeTabsListResponse>

    /**
     * Has no api/ prefix and sits under the base URL's path. The mall read below adds the api/
     * prefix to a similar path.
     */
    @GET("2/product/user-page/{id}")
    fun getLandingPageData(@Path("id") id: String): Single<ResponseMall>

    /**
     * Pages landing-page products by offset and limit. Offset 0 with limit 10 asks for the first
     * ten.
     */
    @GET("2/product/user-page/{id}/products")
    fun getLandingPageProducts(@Path("id") id: String, @Query("offset") offset: Int, @Query("limit") limit: Int): Single<ResponseLandingProduct>

    /**
     * Same user-page shape as getLandingPageData but with the api/ prefix and a required widget_id
     * query.
     */
    @GET("api/2/product/user-page/{id}")
    fun getMallPageData(@Path("id") id: String, @Query("widget_id") widget_id: String): Single<ResponseMall>

    /**
     * The today's-offers and trending reads page through page_no and return list-with-meta types.
     */
    @GET("api/reseller/product/todays-offers")
    fun getTodaysProductsResponse(@Query("page_no") pageNumber: Int): Single<ResponseViewProductListWithMeta>

    @GET("api/reseller/product/trending-products")
    fun getTrendingProductsResponse(@Query("page_no") pageNumber: Int): Single<ResponseViewTrendingProductListWithMeta>

    @GET("api/reseller/product/factory-offers-tabs")
    fun getFactoryOffersTabs(): Single<ResponseOfferTabList>
}


/**
 * The constants below copy the annotation paths as text, but the annotations use their own string
 * literals. Editing a constant therefore leaves the request unchanged, and a path change has to be
 * made in both places.
 */
const val CATEGORIES_API = "/api/2/product/user-page/2/global-categories"
const val TODAY_PRODUCTS_API = "api/reseller/product/todays-offers"
const val TRENDING_PRODUCTS_API = "api/reseller/product/trending-products"
/**
 * Keeps the leading "/" of the search annotation, so it holds the root-relative form.
 */
const val SEARCH_API = "/api/search"
const val LANDING_PAGE_DATA_API = "2/product/user-page/{id}"
/**
 * Differs from LANDING_PAGE_DATA_API only by the api/ prefix, matching the two methods that read
 * these pages.
 */
const val MALL_PAGE_DATA_API = "api/2/product/user-page/{id}"
const val LANDING_PAGE_PRODUCT_API = "2/product/user-page/{id}/products"
const val ERROR_API = "api/order/order/alert"
/**
 * Holds the same prefix-less product path as getProductGroupById, including its {product-group-id}
 * placeholder.
 */
const val USER_CUSTOMER_GROUP = "product/user-customer-product-group/{product-group-id}"
const val NEW_USER_CUSTOMER_GROUP_SKU = "api/reseller/product/product-page/{product-group-id}/{sku-id}"
const val GET_TV_FEED = "api/media/feed"
const val SET_TEAM_NAME = "api/reseller/user/teams/team"
/**
 * The {user-id} placeholder in this text matches the path name setName fills.
 */
const val SET_USER_DATA = "api/reseller/auth/reseller/{user-id}/set-name"
const val GET_USER_PROFILE = "api/reseller/user/profile"
const val PUT_USER_DETAILS = "api/reseller/user/profile/user-detail"
const val PUT_USER_BANK_DETAILS = "api/reseller/user/profile/bank-detail"
/**
 * Has the same value as SAP_V5_INCOME, the transaction-summary path shared by the income and
 * old-earnings reads.
 */
const val OLD_PROFILE_EARNINGS = "api/reseller/order/transaction-summary"
const val PUT_USER_PROFILE_PIC = "api/reseller/user/profile/profile-pic"
/**
 * The two placeholders here are filled in order by getIncomeForMonthAndYear's path values.
 */
const val INCOME_MONTH_WISE = "api/reseller/order/income/{month_number}/{year}"
const val MONTH_TABS_FOR_INCOME = "api/reseller/order/income-months"

/**
 * Is also the prefix of the help constants that follow. The tabs read uses the bare path.
 */
const val HELP_TABS = "api/reseller/user/help"
const val HELP_HOME_PAGE_DATA = "api/reseller/user/help/home"
const val GET_HELP_PAGE = "api/reseller/auth/help"
const val GET_TRAINING_VIDEOS = "api/reseller/user/help/training"
const val GET_FAQ_LIST_FOR_NAVIGATION_INDEX = "api/reseller/user/help/help_customers"
const val HELP_FAQ = "api/reseller/user/help/faq"
const val GET_PROFILE_PAGE = "api/reseller/user/profile/profile-screen"
const val PUT_VIDEO_WATCH_ACKNOWLEDGE = "api/reseller/user/help/video-watched"

const val PRIVATE_GROUP_INFO = "api/reseller/auth/reseller/reseller-levels"
/**
 * These three constants hold one value. The verb (GET or PUT) and the queries are what separate
 * putAndGetContactList, getContactList and getSearchContactList.
 */
const val GET_CONTACTS_LIST = "api/reseller/auth/reseller/contact-list"
const val SEARCH_CONTACTS_LIST = "api/reseller/auth/reseller/contact-list"
const val PUT_CONTACTS_LIST = "api/reseller/auth/reseller/contact-list"
const val MEETING_TIME_SLOTS = "api/reseller/auth/reseller/meeting-slots"
const val INTRODUCTORY_VIDEOS = "api/config/reseller-intro-video"

const val SHARE_PRODUCT_INFO = "api/reseller/product/reseller/share-products"
const val SHARE_COLLECTION_INFO = "api/reseller/product/reseller/share-by-collection/{collection_id}"

const val ALERT_COMPITITORS_INSTALL_APPS = "api/reseller/auth/reseller/installed-competitors"

const val INVITE_VIA_WHATSAPP_SMS = "api/auth/reseller-group/invite-page"


const val PRIVATE_GROUP_PREVIEW_META_INFO = "api/reseller-chat-platform/reseller-group/{group-id}/meta"

const val PRIVATE_GROUP_PREVIEW_MEMBERS = "api/reseller-chat-platform/reseller-group/{group-id}/members"

const val GET_BUYERS_DATA = "api/reseller/auth/reseller/sapv5-get-buyers"

const val GET_TABS_LIST_DATA = "api/reseller/auth/reseller/tabs-list"

const val PUT_TAB_OPENED = "api/reseller/auth/reseller/tab-opened" // Acknowledge tab opened

const val HOME_PAGE_DATA = "api/reseller/user/home"
const val HOME_FOOTER = "api/reseller/user/home/footer"
const val HOME_TABS = "api/reseller/user/home/tabs"
const val GENERATE_OTP = "api/reseller/user/otp/create"
const val VERIFY_OTP = "api/reseller/user/otp/verify"
const val RESEND_OTP = "api/reseller/user/otp/resend"
/**
 * The group variants use {groupId} and the conversation variants below use {conversationId},
 * matching the placeholder names in their methods.
 */
const val SEND_ENTITY_MESSAGE_ON_GROUP = "api/reseller-chat-platform/group-chat/groups/{groupId}/entity-message"
const val SEND_SEARCH_RESULT_ON_GROUP = "api/reseller-chat-platform/group-chat/groups/{groupId}/search-link-message"
const val SEND_ENTITY_MESSAGE = "api/reseller-chat-platform/group-chat/conversations/{conversationId}/entity-message"
const val SEND_SEARCH_RESULT = "api/reseller-chat-platform/group-chat/conversations/{conversationId}/search-link-message"

const val REGISTER_FOR_SMS = "api/reseller/auth/reseller/register-sms-broadcast"
const val PUT_MARK_ONBOARDING_DONE = "api/reseller/auth/reseller/sapv5-onboarding-complete"
const val MERA_SAFAR = "api/reseller/auth/reseller/referral-data"
/**
 * The payment-data path shared by the four earnings and amount-list methods.
 */
const val PROFILE_EARNINGS = "api/reseller-platform/payment/reseller/payment-data"
const val PROFILE_BONUS = "api/reseller/auth/reseller/bonus"
const val HALL_OF_FAME_DATA = "api/reseller/user/leaderboard/hall-of-fame"

const val PROFILE_INCOME_GROWTH = "api/reseller/auth/reseller/income"
const val PROFILE_PENALTY = "api/reseller/auth/reseller/penalty"

const val ALL_CHATS = "api/reseller-chat-platform/chat/conversations"
/**
 * Has the same value as GET_CONVERSATIONS, and the paged group-chat read uses this path too.
 */
const val GET_CONVERSATIONS_BY_NAME =
    "api/reseller-chat-platform/group-chat/conversations"
const val GET_CONVERSATIONS = "api/reseller-chat-platform/group-chat/conversations"

const val CREATE_PRIVATE_GROUP = "api/reseller-chat-platform/reseller-group/create-group"
const val GET_PREVIOUS_PAYTM_TRANSACTION = "api/reseller/payment/reseller/past-beneficiaries"
const val PAYTM_SUBMIT_NUMBER = "api/reseller/payment/reseller/initiate-payment"
const val PAYTM_RESEND_OTP = "api/reseller/payment/reseller/resend-otp"
const val SUBMIT_REQUEST_FOR_PAYTM_TRANSFER = "api/reseller/payment/reseller/process-payment"
const val CHECK_PAYTM_PAYMENT_STATUS = "api/reseller/payment/reseller/check-payment-status"
const val SAHELI_STORE_INFO = "api/reseller/product/reseller/store"

const val CHOOSE_AND_SHARE = "api/reseller/product/todays-offers-static"
const val PUT_SHARE_OFFERS = "api/reseller/product/reseller/share-offer"
const val RAISE_TICKET_FOR_ORDERS = "api/reseller/order/ticket/raise/callback"

const val GET_SAHELI_PROFILE = "api/reseller/user/profile/saheli/profile"
const val GET_UPDATED_CONTACT_LIST = "api/reseller/user/contacts/contact-list/updates"

const val GET_UPDATE_CONTACT_STATUS = "api/reseller/user/contacts/verify"
const val PUT_ACKNOWLEDGE_CONTACT_LIST = "api/reseller/user/contacts/contact-list/updates/acknowledge"

/**
 * One value serves the three assigned-users searches, which differ only in query parameters.
 */
const val GET_WHATSAPP_CONTACTS = "api/reseller/user/whatsapp-users/assigned-users"

const val PUT_USER_IN_SAHELI_PROGRAM = "api/reseller/user/whatsapp-users/mark-as-whatsapp-reseller/{contact_id}"

const val WHATSAPP_CONTACT_INFO = "api/reseller/user/whatsapp-users/assigned-user/{user_id}"

const val PUT_UNSUBSCRIBE = "api/reseller/user/whatsapp-users/assigned-user/{user_id}/unsubscribe"

const val LEADERBOARD_DATA = "api/reseller/user/leaderboard/leaderboard-data"

const val LEADERBOARD_TABS = "api/reseller/user/leaderboard/leaderboard-tabs"

/**
 * Shared by both task-list methods.
 */
const val GET_WORK_MANAGER_TASK_LIST = "api/reseller/task/tasks/list"

const val GET_WORK_MANAGER_DATA = "api/reseller/task/tasks/details"
/**
 * Shared by the task-level and step-level status updates, which differ only in their queries.
 */
const val UPDATE_WORK_MANAGER_TASK_STATUS = "api/reseller/task/tasks/update-task-status"

const val PUT_CLAIM_NEW_NOTIFICATION = "api/reseller/user/notifications/acknowledge"

const val GET_ClAIM_NEW_NOTIFICATIONS = "api/reseller/user/notifications"

const val NEW_EARNINGS_INFO = "api/reseller/payment/reseller/summary"

const val NEW_EARNINGS_TRANSACTIONS = "api/reseller/payment/reseller/history"

const val HALL_OF_FAME_TOP_SAHELIS = "api/reseller/user/leaderboard/view-all"

const val GET_FACTORY_OFFERS = "api/reseller/product/factory-offer/{id}"

const val GET_FACTORY_OFFERS_TABS = "api/reseller/product/factory-offers-tabs"

const val GET_TODAYS_OFFERS_TABS = "api/reseller/product/reseller/todays-offers-tabs"

const val POST_VISITNG_CARD_SHARED = "api/reseller/user/onboard/vc-shared"

const val POST_ON_BOARDING_DATA = "api/reseller/user/onboard"

const val MEMBER_ONBOARING = "api/reseller/user/teams/onboard"

const val TEAM = "api/reseller/user/teams"

const val MANAGE_TEAM = "api/reseller/user/teams/manage-team"

const val PUT_UPGRADE_LEVEL = "api/reseller/user/onboard/complete"

const val REMOVE_MEMBER = "api/reseller/user/teams/remove-saheli"

/**
 * The trailing "?" is kept to match the annotation exactly.
 */
const val ORDER_CALCULATIONS = "api/reseller/payment/reseller/product/price-calculation?"


const val APPLY_FOR_JOB_DETAILS = "api/reseller/auth/reseller/apply-for-job-details"
const val GET_TODAYS_PRODUCT = "api/reseller/user/todays-products-static"

const val GET_V3_HOME_DATA = "api/reseller/auth/reseller/whatsapp-dashboard"
const val GET_CONFIG = "api/reseller/product/config/reseller-android"
const val GET_TODAYS_FEATURED_DATA = "api/reseller/product/page/{featured_page_id}"
const val GET_TODAYS_COLLECTIONS_DATA = "api/reseller/product/collection/{collection_page_id}"
const val GET_TODAY_OFFERS = "api/reseller/product/reseller/todays-new-offers"

/**
 * Matches the groups path that getJoinedGroupListResponse reads.
 */
const val SHARE_TO_GROUP_LIST = "api/reseller-chat-platform/group-chat/groups"

const val GET_SAHELI_ONBOARDING_V3 = "api/reseller/onboarding/v3"

const val ADDRESS_BY_NUMBER = "api/reseller/user/customer/address-details"

const val CREATE_ACTIVITY = "api/auth/reseller-group/create-activity"

const val CREATE_ORDER = "api/reseller/order/reseller/order/create-dump-order"
const val ORDERS_BY_SAHELI = "api/reseller/order/reseller/order/placed-orders"
/**
 * The {user_id} placeholder matches the path name in getWhatsappContactOrders.
 */
const val WHATSAPP_CUSTOMER_ORDERS =
    "api/reseller/order/reseller/order/customer-orders/{user_id}"
const val SAP_V5_HOME = "api/reseller/auth/reseller/sapv5-homepage"

/**
 * Duplicates OLD_PROFILE_EARNINGS, so both names refer to the same transaction-summary path.
 */
const val SAP_V5_INCOME = "api/reseller/order/transaction-summary"

const val SAP_V5_THREE_STEP_JOURNEY = "api/reseller/auth/reseller/three-step-journey"

/**
 * Matches getMeraSafarLevel2Response's level-summary path.
 */
const val MERA_SAFAR_LEVEL2 = "api/reseller/auth/reseller/level-summary"
