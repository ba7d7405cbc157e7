/*
 * Stores the seller app's session, onboarding, tutorial and cached-response values in one
 * SharedPreferences store, each under a string key from ValmeRoSharedPreferencesKt. Each accessor
 * first makes sure mInstance holds a store. It then either reads with a fixed default or writes
 * through a fresh editor committed with apply(), so the in-memory value changes at once and the
 * disk write follows in the background. Object values (recent products, today's data, contacts,
 * tabs, config) are kept as Gson JSON strings and parsed back on every read. The properties at the
 * end forward to the same functions, so both calling styles reach the same keys.
 */
package com.valmero.seller.utils

import android.content.Context
import android.content.SharedPreferences

import com.valmero.seller.models.TabListWrapper
import com.valmero.seller.models.TodaysProductDataLocal
import com.valmero.seller.models.TodaysProductShareLinkLocal
import com.valmero.seller.models.network.response.ConfigResponse
import com.valmero.seller.models.network.response.ContactUpdate
import com.valmero.seller.models.network.response.ContactUpdateList
import com.valmero.seller.models.network.response.view_product.ResponseViewEntities
import com.valmero.seller.models.network.response.view_product.ResponseViewProductList

import com.google.gson.Gson

/**
 * Wraps one preferences store. Every key it reads or writes is a constant in
 * ValmeRoSharedPreferencesKt, so the stored names stay stable across releases.
 */
class ValmeRoSharedPreferences(val context: Context) {

    /**
     * Obtained once at construction; it is the only store this class ever puts into mInstance.
     */
    private val sharedPreferences = InstanceProviderDefinition.provideValmeroSharedPrefs(context)
    /**
     * Used by the today's-data, tab and config methods; the recent-products and contact methods
     * build their own default Gson instead, which serializes the same way.
     */
    private val gson = Gson()
    /**
     * Public and mutable: every accessor uses whatever is here and falls back to sharedPreferences
     * only while it is null, so assigning another SharedPreferences from outside redirects all
     * later reads and writes.
     */
    var mInstance: SharedPreferences? = null

    /**
     * Returns the store for reads, filling mInstance first; the !! holds because the branch above
     * leaves mInstance non-null.
     */
    fun getSharePrefs(): SharedPreferences {
        if (mInstance == null)
            mInstance = sharedPreferences

        return mInstance!!
    }

    /**
     * Hands out a new editor on each call, and the setters here chain one put and apply(), so
     * every setter is its own separate write.
     */
    fun getEditor(): SharedPreferences.Editor {
        if (mInstance == null)
            mInstance = sharedPreferences

        return mInstance!!.edit()
    }

    /**
     * A null userId makes putString drop the key, after which getUserId returns its empty default
     * again.
     */
    fun setUserId(userId: String?) {
        getEditor().putString(USER_ID, userId).apply()
    }

    /**
     * Returns an empty string rather than null when no id has been stored.
     */
    fun getUserId(): String? {
        return getSharePrefs().getString(USER_ID, "")
    }

    fun setLoggedInPhoneNumber(contactNumber: String) {
        getEditor().putString(LOGGED_IN_CONTACT_NUMBER, contactNumber).apply()
    }

    fun getLoggedInPhoneNumber(): String? {
        return getSharePrefs().getString(LOGGED_IN_CONTACT_NUMBER, "")
    }

    /**
     * Unlike most string getters here, the elvis makes the result non-null, so callers can compare
     * it without a null check.
     */
    fun getDeeplink(): String {
        return getSharePrefs().getString(DEEPLINK, "") ?: ""
    }

    fun setDeeplink(deeplink: String) {
        getEditor().putString(DEEPLINK, deeplink).apply()
    }

    /**
     * Writes the same key that getLoggedInContactName reads, so these two form one pair despite
     * their different names.
     */
    fun setSaheliName(contactName: String) {
        getEditor().putString(LOGGED_IN_CONTACT_NAME, contactName).apply()
    }

    fun getLoggedInContactName(): String? {
        return getSharePrefs().getString(LOGGED_IN_CONTACT_NAME, "")
    }

    /**
     * Backed by SET_APP_OPEN_COUNT; the count is stored exactly as passed, and reads as 0 before
     * the first write.
     */
    fun getHomePageOpenCount(): Int {
        return getSharePrefs().getInt(SET_APP_OPEN_COUNT, 0)
    }

    fun setHomePageOpenCount(count: Int) {
        getEditor().putInt(SET_APP_OPEN_COUNT, count).apply()
    }

    fun getProfilePicUrl(): String? {
        return getSharePrefs().getString(PROFILE_PIC_URL, "")
    }

    fun setProfilePicUrl(profilePic: String?) {
        getEditor().putString(PROFILE_PIC_URL, profilePic).apply()
    }

    fun setShareUrl(shareUrl: String?) {
        getEditor().putString(APP_SHARE_URL, shareUrl).apply()
    }

    fun getAppShareUrl(): String? {
        return getSharePrefs().getString(APP_SHARE_URL, "")
    }

    fun isHomeCoinTutorialSeen(): Boolean {
        return getSharePrefs().getBoolean(TUTORIAL_HOME_COINS, false)
    }

    fun setIsHomeCoinTutorialSeen(value: Boolean) {
        getEditor().putBoolean(TUTORIAL_HOME_COINS, value).apply()
    }

    fun isHomeTimelineTutorialSeen(): Boolean {
        return getSharePrefs().getBoolean(TUTORIAL_HOME_TIMELINE, false)
    }

    fun setIsHomeTimelineTutorialSeen(value: Boolean) {
        getEditor().putBoolean(TUTORIAL_HOME_TIMELINE, value).apply()
    }

    fun isHomeProfileTutorialSeen(): Boolean {
        return getSharePrefs().getBoolean(TUTORIAL_HOME_PROFILE, false)
    }

    fun setIsHomeProfileTutorialSeen(value: Boolean) {
        getEditor().putBoolean(TUTORIAL_HOME_PROFILE, value).apply()
    }

    fun isTeamInviteTutorialSeen(): Boolean {
        return getSharePrefs().getBoolean(TUTORIAL_TEAM_INVITE_FRIEND, false)
    }

    fun setIsTeamInviteTutorialSeen(value: Boolean) {
        getEditor().putBoolean(TUTORIAL_TEAM_INVITE_FRIEND, value).apply()
    }

    fun isProfileHelpTutorialSeen(): Boolean {
        return getSharePrefs().getBoolean(TUTORIAL_PROFILE_HELP, false)
    }

    fun setIsProfileHelpTutorialSeen(value: Boolean) {
        getEditor().putBoolean(TUTORIAL_PROFILE_HELP, value).apply()
    }

    fun isProfileEditTutorialSeen(): Boolean {
        return getSharePrefs().getBoolean(TUTORIAL_PROFILE_EDIT, false)
    }

    fun setIsProfileEditTutorialSeen(value: Boolean) {
        getEditor().putBoolean(TUTORIAL_PROFILE_EDIT, value).apply()
    }

    fun isSwipeUpTutorialSeen(): Boolean {
        return getSharePrefs().getBoolean(IS_SWIPE_UP_TUTORIAL_SEEN, false)
    }

    fun setSwipeUpTutorialSeen(value: Boolean) {
        getEditor().putBoolean(IS_SWIPE_UP_TUTORIAL_SEEN, value).apply()
    }

    fun setInviteFacebookToBeSeen(value: Boolean) {
        getEditor().putBoolean(FB_INVITE_SEEN, value).apply()
    }

    /**
     * Declared Boolean? but getBoolean never yields null, so callers get false until
     * setInviteFacebookToBeSeen(true) has run.
     */
    fun isInviteFacebookToBeSeen(): Boolean? {
        return getSharePrefs().getBoolean(FB_INVITE_SEEN, false)
    }

    fun isOnboardingCompleted(): Boolean{
        // Reads through getSharePrefs, which fills mInstance on first use.
        return getSharePrefs().getBoolean(IS_ONBOARDING_COMPLETED, false)
    }

    fun isFacebookRegistrationCompleted(): Boolean {
        return getSharePrefs().getBoolean(FACEBOOK_COMPLETE_REGISTRATION, false)
    }

    fun setIsFacebookRegistrationCompleted(value: Boolean) {
        getEditor().putBoolean(FACEBOOK_COMPLETE_REGISTRATION, value).apply()
    }

    fun setIsOnboardingCompleted(value: Boolean) {
        getEditor().putBoolean(IS_ONBOARDING_COMPLETED, value).apply()
    }

    fun setNameGender(value: Boolean) {
        getEditor().putBoolean(SET_NAME_GENDER, value).apply()
    }

    fun getNameGender(): Boolean {
        return getSharePrefs().getBoolean(SET_NAME_GENDER, false)
    }

    fun setAccessToken(accessToken: String) {
        getEditor().putString(ACCESS_TOKEN, accessToken).apply()
    }

    /**
     * A missing token reads as an empty string, not null, so callers testing for a missing token
     * must test for emptiness.
     */
    fun getAccessToken(): String {
        return getSharePrefs().getString(ACCESS_TOKEN, "") ?: ""
    }

    /**
     * Keeps the recent-products list most-recent-first with one entry per short_id: stored copies
     * matching the entity's short_id are dropped, then the entity goes to index 0 and the whole
     * list is written back as JSON. For example, stored [A, B, C] and saving a new B gives [B, A,
     * C]; saving D gives [D, A, B, C]. The list is not trimmed, so it grows by one for each new
     * id.
     */
    fun saveRecentProductInList(entity: ResponseViewEntities) {
        val gson = Gson()

        var productsResponse = getRecentProductsList()
        // A never-written key parses to null, so the first save starts from an empty list.
        if (productsResponse == null) {
            productsResponse = ResponseViewProductList(arrayListOf())
        } else {
            // Remove if there is anything already with this id
            val productIterator = productsResponse.products.iterator()
            while (productIterator.hasNext()) {
                val product = productIterator.next()
                // String?.equals treats two nulls as equal, so an entity without data or short_id
                // removes every stored entry that also lacks one.
                val productShortId = product.data?.short_id
                val entityShortId = entity.data?.short_id
                if (productShortId.equals(
                        entityShortId
                    )
                ) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that removing from the list directly inside this loop would raise.
                    productIterator.remove()
                }
            }
        }

        // Add this product to the top of the list
        productsResponse.products?.add(0, entity)

        val json = gson.toJson(productsResponse)
        getEditor().putString(RECENT_PRODUCTS, json).apply()
    }

    /**
     * Returns null until saveRecentProductInList has run, because Gson gives null for null input;
     * a stored string that is not valid JSON for ResponseViewProductList makes fromJson throw
     * instead.
     */
    fun getRecentProductsList(): ResponseViewProductList? {
        if (mInstance == null)
            mInstance = sharedPreferences

        val gson = Gson()

        // A null default is passed straight to gson.fromJson when the key was never written.
        return gson.fromJson(mInstance!!.getString(RECENT_PRODUCTS, null), ResponseViewProductList::class.java)
    }

    fun setCurrentBoardStep(step: String?) {
        getEditor().putString(CURRENT_ONBOARD_STEP, step).apply()
    }

    fun getCurrentBoardStep(): String? {
        return getSharePrefs().getString(CURRENT_ONBOARD_STEP, "")
    }

    fun setOnboardingCheckpointNumber(checkpoint: Int) {
        getEditor().putInt(V5_ONBOARDING_CHECKPOINT, checkpoint).apply()
    }

    /**
     * Declared Int? but getInt never returns null; 0 means no checkpoint is stored yet, and the
     * property setter below maps null to 0 as well.
     */
    fun getOnboardingCheckpointNumber(): Int? {
        return getSharePrefs().getInt(V5_ONBOARDING_CHECKPOINT, 0)
    }

    fun setShowOnboardingv5(value: Boolean) {
        getEditor().putBoolean(SHOULD_SHOW_ONBOARDING_V5, value).apply()
    }

    /**
     * Defaults to true, unlike the other flags here, so a fresh store reports that onboarding v5
     * should be shown until it is set to false.
     */
    fun shouldShowOnboardingv5(): Boolean{
        return getSharePrefs().getBoolean(SHOULD_SHOW_ONBOARDING_V5, true)
    }

    fun setShowOnboardingv5Type(shouldShowOnboardingv5Type: String) {
        getEditor().putString(SHOULD_SHOW_ONBOARDING_V5_TYPE, shouldShowOnboardingv5Type).apply()
    }

    /**
     * Falls back to "type_a" when no type has been written.
     */
    fun getOnboardingv5Type(): String? {
        return getSharePrefs().getString(SHOULD_SHOW_ONBOARDING_V5_TYPE, "type_a")
    }

    /**
     * setAskNameAsSet and isNameSet share ASK_FOR_NAME, which reads false until it is set.
     */
    fun setAskNameAsSet(value: Boolean) {
        getEditor().putBoolean(ASK_FOR_NAME, value).apply()
    }

    fun isNameSet(): Boolean? {
        return getSharePrefs().getBoolean(ASK_FOR_NAME, false)
    }

    fun setCouponCode(couponCode: String?) {
        getEditor().putString(COUPON_CODE, couponCode).apply()
    }

    fun getCouponCode(): String? {
        return getSharePrefs().getString(COUPON_CODE, "")
    }

    fun setReferralCode(referralCode: String?) {
        getEditor().putString(REFERRAL_CODE, referralCode).apply()
    }

    fun getReferralCode(): String? {
        return getSharePrefs().getString(REFERRAL_CODE, "")
    }

    fun setReferralSource(referralSource: String?) {
        getEditor().putString(REFERRAL_SOURCE, referralSource).apply()
    }

    fun getReferralSource(): String? {
        return getSharePrefs().getString(REFERRAL_SOURCE, "")
    }

    fun setAppShareWarningShown(value: Boolean) {
        getEditor().putBoolean(SHOWN_APP_SHARE_WARNING, value).apply()
    }

    fun isAppShareWaningShown(): Boolean? {
        return getSharePrefs().getBoolean(SHOWN_APP_SHARE_WARNING, false)
    }

    fun setRefreshHomePage(value: Boolean) {
        getEditor().putBoolean(REFRESH_HOME_PAGE, value).apply()
    }

    fun isRefreshHomePage(): Boolean? {
        return getSharePrefs().getBoolean(REFRESH_HOME_PAGE, false)
    }

    fun setVisitorId(visitorId: String) {
        getEditor().putString(VISITOR_ID, visitorId).apply()
    }

    fun getVisitorId(): String {
        return getSharePrefs().getString(VISITOR_ID, "") ?: ""
    }

    fun setAdvertisingId(advertisingId: String?) {
        getEditor().putString(ADVERTISING_ID, advertisingId).apply()
    }

    fun getAdvertisingId(): String? {
        return getSharePrefs().getString(ADVERTISING_ID, "")
    }

    fun setRefreshSearchWhatsappPage(value: Boolean) {
        getEditor().putBoolean(REFRESH_SEARCH_WHATSAPP_PAGE, value).apply()
    }

    fun isRefreshWhatsappPage(): Boolean? {
        return getSharePrefs().getBoolean(REFRESH_SEARCH_WHATSAPP_PAGE, false)
    }

    fun setRefreshv3HomePage(value: Boolean) {
        getEditor().putBoolean(REFRESH_V3_HOME_PAGE, value).apply()
    }

    fun isRefreshv3HomePage(): Boolean? {
        return getSharePrefs().getBoolean(REFRESH_V3_HOME_PAGE, false)
    }

    /**
     * Passing null stores Gson's JSON text "null", which getTodaysProductData parses back to null,
     * so null clears the value in effect even though the key stays.
     */
    fun setTodaysProductData(local: TodaysProductDataLocal?) {
        getEditor().putString(TODAYS_PRODUCTS_DATA, gson.toJson(local)).apply()
    }

    fun setTodaysShareLinkData(local: TodaysProductShareLinkLocal?) {
        getEditor().putString(TODAYS_SHARE_LINK_DATA, gson.toJson(local)).apply()
    }

    /**
     * Returns null for an absent key, since Gson gives null for an empty string, and for a stored
     * "null"; malformed JSON makes fromJson throw.
     */
    fun getTodaysProductData(): TodaysProductDataLocal? {
        if (mInstance == null)
            mInstance = sharedPreferences
        // With the "" default, the elvis branch runs only if a null value is stored. An absent key
        // reaches gson.fromJson as "".
        val string = mInstance!!.getString(TODAYS_PRODUCTS_DATA, "") ?: return null
        return gson.fromJson(string, TodaysProductDataLocal::class.java)
    }

    /**
     * Same null handling as getTodaysProductData, for the share-link data under
     * TODAYS_SHARE_LINK_DATA.
     */
    fun getTodaysSahreLinkProductData(): TodaysProductShareLinkLocal? {
        if (mInstance == null)
            mInstance = sharedPreferences
        val string = mInstance!!.getString(TODAYS_SHARE_LINK_DATA, "") ?: return null
        return gson.fromJson(string, TodaysProductShareLinkLocal::class.java)

    }
    /**
     * Null when nothing is saved or after removeContactList, because the null default reaches
     * fromJson.
     */
    fun getContactList(): ContactUpdateList? {
        if (mInstance == null)
            mInstance = sharedPreferences

        val gson = Gson()

        return gson.fromJson(mInstance!!.getString(SAVE_CONTACTS_PACKAGE, null), ContactUpdateList::class.java)
    }

    /**
     * Replaces the saved contacts wholesale with list; nothing is merged with the previous
     * package. When the old list is non-empty it is first removed with its own apply(), and the
     * new JSON then overwrites the key either way.
     */
    fun saveContactList(list: ArrayList<ContactUpdate>?) {
        val gson = Gson()
        val contactList = getContactList()

        if (!contactList?.list.isNullOrEmpty()) {
            removeContactList()
        }

        val contactPackage = ContactUpdateList(list)

        val json = gson.toJson(contactPackage)
        getEditor().putString(SAVE_CONTACTS_PACKAGE, json).apply()
    }

    fun removeContactList() {
        getEditor().remove(SAVE_CONTACTS_PACKAGE).apply()
    }

    /**
     * Returns null until saveTablist has written a list.
     */
    fun getTabList(): TabListWrapper? {
        if (mInstance == null)
            mInstance = sharedPreferences

        val gson = Gson()

        return gson.fromJson(mInstance!!.getString(TAB_LIST, null), TabListWrapper::class.java)
    }

    /**
     * Wraps the ids in TabListWrapper so the stored JSON is an object that getTabList parses back
     * with the same class.
     */
    fun saveTablist(tabList: ArrayList<Int>) {
        val json = gson.toJson(TabListWrapper(tabList))
        getEditor().putString(TAB_LIST, json).apply()
    }

    fun setConfig(response: ConfigResponse?) {
        val json = gson.toJson(response)
        getEditor().putString(CONFIG, json).apply()
    }

    /**
     * Same pattern as getTodaysProductData: an absent key or a stored "null" gives null, so
     * callers must handle a missing config until setConfig has run.
     */
    fun getConfig(): ConfigResponse? {
        if (mInstance == null)
            mInstance = sharedPreferences

        val string = mInstance!!.getString(CONFIG, "") ?: return null

        return gson.fromJson(string, ConfigResponse::class.java)
    }

    fun setSelectedLanguage(language: String?) {
        getEditor().putString(SELECTED_LANGUAGE, language).apply()
    }

    fun getSelectedLanguage(): String? {
        return getSharePrefs().getString(SELECTED_LANGUAGE, "")
    }

    /**
     * When nothing is stored, the default is Gson's JSON for an empty map, "{}", so the result
     * always parses as a map; the !! holds because getString then returns that non-null default.
     */
    fun getVideosHashmapStringify(): String{
        return getSharePrefs().getString(INTRODUCTORY_VIDEOS_STRING, Gson().toJson(HashMap<String,String>()))!!
    }

    /**
     * Nothing checks that the text is JSON, so getVideosHashmapStringify returns whatever was
     * written here.
     */
    fun saveVideosHashmapStringify(stringifiedHashmap: String){
        getEditor().putString(INTRODUCTORY_VIDEOS_STRING, stringifiedHashmap).apply()
    }

    // The same values as properties, for the callers that read and write them that way; their
    // JVM names differ from the functions' so both can stand in one class.
    val loggedInPhoneNumber: String? @JvmName("propLoggedInPhoneNumber") get() = getLoggedInPhoneNumber()
    val loggedInContactName: String? @JvmName("propLoggedInContactName") get() = getLoggedInContactName()
    var accessToken: String @JvmName("propAccessToken") get() = getAccessToken()
        @JvmName("propAccessToken") set(value) { setAccessToken(value) }
    var selectedLanguage: String? @JvmName("propSelectedLanguage") get() = getSelectedLanguage()
        @JvmName("propSelectedLanguage") set(value) { setSelectedLanguage(value) }
    var config: ConfigResponse? @JvmName("propConfig") get() = getConfig()
        @JvmName("propConfig") set(value) { setConfig(value) }
    var visitorId: String @JvmName("propVisitorId") get() = getVisitorId()
        @JvmName("propVisitorId") set(value) { setVisitorId(value) }
    var userId: String? @JvmName("propUserId") get() = getUserId()
        @JvmName("propUserId") set(value) { setUserId(value) }
    var currentBoardStep: String? @JvmName("propCurrentBoardStep") get() = getCurrentBoardStep()
        @JvmName("propCurrentBoardStep") set(value) { setCurrentBoardStep(value) }
    val sharePrefs: SharedPreferences @JvmName("propSharePrefs") get() = getSharePrefs()
    var profilePicUrl: String? @JvmName("propProfilePicUrl") get() = getProfilePicUrl()
        @JvmName("propProfilePicUrl") set(value) { setProfilePicUrl(value) }
    var advertisingId: String? @JvmName("propAdvertisingId") get() = getAdvertisingId()
        @JvmName("propAdvertisingId") set(value) { setAdvertisingId(value) }
    var referralCode: String? @JvmName("propReferralCode") get() = getReferralCode()
        @JvmName("propReferralCode") set(value) { setReferralCode(value) }
    var referralSource: String? @JvmName("propReferralSource") get() = getReferralSource()
        @JvmName("propReferralSource") set(value) { setReferralSource(value) }
    var onboardingCheckpointNumber: Int? @JvmName("propOnboardingCheckpointNumber") get() = getOnboardingCheckpointNumber()
        /**
         * A null checkpoint is written as 0, the same value the getter reports when nothing is
         * stored.
         */
        @JvmName("propOnboardingCheckpointNumber") set(value) { setOnboardingCheckpointNumber(value ?: 0) }
    val onboardingv5Type: String? @JvmName("propOnboardingv5Type") get() = getOnboardingv5Type()
    var deeplink: String @JvmName("propDeeplink") get() = getDeeplink()
        @JvmName("propDeeplink") set(value) { setDeeplink(value) }
    var homePageOpenCount: Int @JvmName("propHomePageOpenCount") get() = getHomePageOpenCount()
        @JvmName("propHomePageOpenCount") set(value) { setHomePageOpenCount(value) }
    var nameGender: Boolean @JvmName("propNameGender") get() = getNameGender()
        @JvmName("propNameGender") set(value) { setNameGender(value) }
    val todaysProductData: TodaysProductDataLocal? @JvmName("propTodaysProductData") get() = getTodaysProductData()
    val todaysSahreLinkProductData: TodaysProductShareLinkLocal? @JvmName("propTodaysSahreLinkProductData") get() = getTodaysSahreLinkProductData()
    val contactList: ContactUpdateList? @JvmName("propContactList") get() = getContactList()
    val appShareUrl: String? @JvmName("propAppShareUrl") get() = getAppShareUrl()
    /**
     * Reads APP_SHARE_URL just like appShareUrl, so the two properties always agree.
     */
    var shareUrl: String? @JvmName("propShareUrl") get() = getAppShareUrl()
        @JvmName("propShareUrl") set(value) { setShareUrl(value) }
    val videosHashmapStringify: String @JvmName("propVideosHashmapStringify") get() = getVideosHashmapStringify()
    var isHomeCoinTutorialSeen: Boolean @JvmName("propIsHomeCoinTutorialSeen") get() = isHomeCoinTutorialSeen()
        @JvmName("propIsHomeCoinTutorialSeen") set(value) { setIsHomeCoinTutorialSeen(value) }
    var isHomeTimelineTutorialSeen: Boolean @JvmName("propIsHomeTimelineTutorialSeen") get() = isHomeTimelineTutorialSeen()
        @JvmName("propIsHomeTimelineTutorialSeen") set(value) { setIsHomeTimelineTutorialSeen(value) }
    var isHomeProfileTutorialSeen: Boolean @JvmName("propIsHomeProfileTutorialSeen") get() = isHomeProfileTutorialSeen()
        @JvmName("propIsHomeProfileTutorialSeen") set(value) { setIsHomeProfileTutorialSeen(value) }
    var isTeamInviteTutorialSeen: Boolean @JvmName("propIsTeamInviteTutorialSeen") get() = isTeamInviteTutorialSeen()
        @JvmName("propIsTeamInviteTutorialSeen") set(value) { setIsTeamInviteTutorialSeen(value) }
    var isProfileHelpTutorialSeen: Boolean @JvmName("propIsProfileHelpTutorialSeen") get() = isProfileHelpTutorialSeen()
        @JvmName("propIsProfileHelpTutorialSeen") set(value) { setIsProfileHelpTutorialSeen(value) }
    var isProfileEditTutorialSeen: Boolean @JvmName("propIsProfileEditTutorialSeen") get() = isProfileEditTutorialSeen()
        @JvmName("propIsProfileEditTutorialSeen") set(value) { setIsProfileEditTutorialSeen(value) }
    var isSwipeUpTutorialSeen: Boolean @JvmName("propIsSwipeUpTutorialSeen") get() = isSwipeUpTutorialSeen()
        @JvmName("propIsSwipeUpTutorialSeen") set(value) { setSwipeUpTutorialSeen(value) }
    var isOnboardingCompleted: Boolean @JvmName("propIsOnboardingCompleted") get() = isOnboardingCompleted()
        @JvmName("propIsOnboardingCompleted") set(value) { setIsOnboardingCompleted(value) }
    var isInviteFacebookToBeSeen: Boolean? @JvmName("propIsInviteFacebookToBeSeen") get() = isInviteFacebookToBeSeen()
        /**
         * A null assignment is stored as false.
         */
        @JvmName("propIsInviteFacebookToBeSeen") set(value) { setInviteFacebookToBeSeen(value == true) }
    /**
     * Shares REFRESH_SEARCH_WHATSAPP_PAGE with isRefreshWhatsappPage below; the == true turns the
     * Boolean? into a plain Boolean.
     */
    var refreshSearchWhatsappPage: Boolean @JvmName("propRefreshSearchWhatsappPage") get() = isRefreshWhatsappPage() == true
        @JvmName("propRefreshSearchWhatsappPage") set(value) { setRefreshSearchWhatsappPage(value) }
    val isRefreshWhatsappPage: Boolean? @JvmName("propIsRefreshWhatsappPage") get() = isRefreshWhatsappPage()
    val isRefreshHomePage: Boolean? @JvmName("propIsRefreshHomePage") get() = isRefreshHomePage()
}
