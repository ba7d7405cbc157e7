/*
 * Holds user attributes in a process-wide object and merges them into every analytics event or
 * profile update sent through the CleverTap SDK. The setters store a deeplink, a language, a user
 * id, a user type and an ad-user flag. The push methods copy the caller's properties, add the
 * deeplink's query parameters for events, and then write the stored attributes over them before
 * calling the SDK. Values persist until replaced, so a setter must run before the pushes that
 * should carry its value. The top-level constants that follow are the event names and property
 * keys that callers pass in.
 */
package com.valmero.seller.utils

import android.net.Uri

import com.clevertap.android.sdk.CleverTapAPI

import java.util.HashMap

object CleverTapUtils {
    /**
     * Set only by setDeeplink and never cleared here, so its query parameters ride along on every
     * later event, not just the first one after the link opened.
     */
    private var link: Uri? = null
    /**
     * Written by setUserId and overwritten by pushProfile with its argument, null included; while
     * it is null, events carry no userId key at all.
     */
    private var userId: String? = null
    /**
     * Sent as user_type on every push even while null, so the key is present with a null value
     * until setUserType runs.
     */
    private var userType: String? = null
    /**
     * Starts empty, so pushes made before setLanguage send language as an empty string instead of
     * leaving the key out.
     */
    private var lang = ""
    /**
     * Sent as adsuser on every push; it stays false until setAdUser says otherwise.
     */
    private var adUser = false
    /**
     * Only the query part of the stored Uri is read later; the path, host and fragment play no
     * part.
     */
    fun setDeeplink(deeplink: Uri) {
        link = deeplink
    }

    fun setLanguage(language: String) {
        lang = language
    }

    fun setUserId(id: String) {
        userId = id
    }

    fun setUserType(userTypeLocal: String) {
        userType = userTypeLocal
    }

    fun setAdUser(adUserStatus: Boolean) {
        adUser = adUserStatus
    }

    /**
     * Sends a copy of the caller's map. Deeplink query parameters go in first, and the fixed keys
     * written after them replace any parameter with the same name. userId is added only once set;
     * user_type may be null.
     */
    fun pushEvent(cleverTapAPI: CleverTapAPI, eventName: String, properties: Map<String, Any?> = emptyMap()) {
        // Building a new HashMap needs no write access to the caller's map, so a read-only map or
        // the default emptyMap works.
        val map = HashMap<String, Any?>(properties)
        if (link != null) {
            // queryParameterNames is Android's Uri method and throws UnsupportedOperationException
            // for an opaque Uri such as mailto:x. Nothing here catches it, so while such a link is
            // stored, every pushEvent call throws.
            val querySet = link!!.queryParameterNames
            for (key in querySet) {
                if (key != null) {
                    // getQueryParameter returns the decoded first value of a repeated key. For
                    // ?src=ad&src=sms&lang=hi the map gets src=ad and lang=hi, and lang survives
                    // because it is not one of the fixed keys written next.
                    val value = link!!.getQueryParameter(key)
                    if (value != null)
                        map[key] = value
                }

            }
        }
        // The fixed keys are written after the loop, so a link with ?platform=web&language=en
        // still sends platform=android and the stored lang.
        map["platform"] = "android"
        map["language"] = lang
        userId?.let { map["userId"] = it }
        // adUser is boxed into the map as a Boolean, so it reaches the SDK as true or false, not
        // as a string.
        map["adsuser"] = adUser
        map["user_type"] = userType
        // eventName goes to the SDK unchanged; the constants below hold the names already in use,
        // so a new spelling records a separate event.
        cleverTapAPI.pushEvent(eventName, map)
    }

    /**
     * Unlike pushEvent, this adds no deeplink parameters and puts no userId into the map. It only
     * stores the argument, so later events send that id, and passing null makes them leave userId
     * out.
     */
    fun pushProfile(cleverTapAPI: CleverTapAPI, properties: Map<String, Any?> = emptyMap(), userId: String?) {
        val map = HashMap<String, Any?>(properties)

        map["platform"] = "android"
        map["language"] = lang
        map["adsuser"] = adUser
        // this. is required because the parameter has the same name as the field; without it the
        // line would try to reassign the read-only parameter and would not compile.
        this.userId = userId
        map["user_type"] = userType
        cleverTapAPI.pushProfile(map)
    }

    /**
     * Builds the same map as pushEvent and only puts adsuser before userId, an order a HashMap
     * ignores, so both methods send identical events for the same arguments.
     */
    fun pushEventWithHashmap(cleverTapApi: CleverTapAPI, eventName: String, properties: Map<String, Any?> = emptyMap()) {
        val map = HashMap<String, Any?>(properties)
        if (link != null) {
            val querySet = link!!.queryParameterNames
            for (key in querySet) {
                if (key != null) {
                    val value = link!!.getQueryParameter(key)
                    if (value != null)
                        map[key] = value
                }

            }
        }
        map["platform"] = "android"
        map["language"] = lang
        map["adsuser"] = adUser
        userId?.let { map["userId"] = it }
        map["user_type"] = userType
        cleverTapApi.pushEvent(eventName, map)
    }
}


/**
 * From here on the file holds top-level constants, used without the CleverTapUtils prefix anywhere
 * in the package or through an import. Each value is the literal string the SDK receives, so
 * renaming a constant changes nothing that is sent, while editing a value changes the recorded
 * event or property name.
 */
const val IDENTITY = "Identity"
/**
 * Identity and Phone, capitalised, are CleverTap's built-in profile keys for the user's identity
 * and phone number, unlike the lower-case custom keys that follow.
 */
const val PHONE_NUMBER = "Phone"
const val SOURCE_URL = "src_url"
const val WHATSAPP = "whatsapp"
const val LINK_SHARE = "link_share"
const val SMS = "sms"
const val FACEBOOK = "facebook"
const val FIELD_GENDER = "gender"
/**
 * LANGUAGE, and AD_USER further down, equal keys that all three push methods write after copying
 * the caller's map, so a value a caller puts under either one is always replaced by the stored
 * lang or adUser.
 */
const val LANGUAGE = "language"


//Home Page

const val HOME_PAGE = "home page"
/**
 * The value is percentage_watched, while VAL_PERCENTAGE_WATCHED in the videos group sends
 * last_progress_threshold, so the two similar names write different keys.
 */
const val PERCENT_WATCHED = "percentage_watched"

//Help Page

const val HELP_PAGE = "help page"

//TASK PAGE

const val TASK_PAGE = "task page"
/**
 * Product names go out under five different keys in this file: product name here, product_name,
 * title, name_of_product and name; choose by value to match an existing event.
 */
const val FIELD_PRODUCT_NAME = "product name"

//Products Page
const val PRODUCTS_HOME_PAGE = "products_home page"

//Events

const val EVENT_WORK_MANAGER_TASK_PAGE_OPENED = "task_page_opened"

/**
 * These event names contain spaces, while most others use underscores; the strings are sent as
 * written, so product page opened and product_page_opened would be two separate events.
 */
const val EVENT_PRODUCT_PAGE_OPEN = "product page opened"
const val EVENT_PRODUCT_LINK_SHARED = "product link shared"
const val EVENT_PRODUCT_LINK_COPIED = "product link copied"
const val EVENT_PRODUCT_PHOTOS_SHARED = "product photos shared"
const val EVENT_DOWNLOAD_ALL_PHOTOS_CLICKED = "download_all_photos_clicked"
const val EVENT_PHOTO_ZOOM_THUMBNAIL_CLICKED = "lightbox_image_thumbnail_clicked"
const val EVENT_VIDEO_SEEKED = "video_seeked"
const val EVENT_VIDEO_PROGRESS_UPDATE = "video_progress_update"
const val EVENT_VIDEO_MUTE_TOGGLED = "video_mute_toggled"
const val EVENT_VIDEO_PLAY_TOGGLED = "video_play_toggled"

/**
 * The value is video played, not video watched, and only the value is sent.
 */
const val EVENT_VIDEO_WATCHED = "video played"
const val EVENT_PRODUCT_VIDEO_DOWNLOADED = "product video downloaded"
const val EVENT_PRODUCT_VIDEO_SHARED = "product video shared"

const val EVENT_FOLLOW_UP_CLICKED = "send_follow_up_clicked"
const val EVENT_OPEN_CHAT_WEBVIEW = "open_chat_webview"

const val EVENT_COLLECTION_CARD_CLICKED = "collection_card_clicked"
const val EVENT_PRODUCT_CARD_CLICKED = "product_card_clicked"
const val EVENT_BANNER_CLICKED = "banner_clicked"
const val VAL_ONBOARDING_TYPE = "onboarding_type"

const val EVENT_RAISE_CX_TICKET = "raise_cx_ticket"
const val EVENT_SHARE_UPDATE_WITH_CX = "share_update_with_cx"
/**
 * Sends video_shared; the WhatsApp part of the constant's name is not in the value.
 */
const val EVENT_VIDEO_PLAY_WHATSAPP_SHARE = "video_shared"


const val EVENT_DEAL_CARD_CLICKED = "deal_card_clicked"
const val EVENT_VIDEO_PAGE_OPENED = "video_page_opened"
const val EVENT_VIDEO_CARD_CLICKED = "video_clicked"
const val EVENT_VIDEO_LIFECYCLE_METRICS = "video_lifecycle_metrics"

const val EVENT_SEARCH_NO_RESULT_FOUND = "search_no_results_found"

/**
 * home_page_opened is shared with EVENT_HOME_PAGE_OPENED and HOME_PAGE_OPENED, so pushes through
 * any of the three are recorded as one and the same event.
 */
const val EVENT_TV_VIEW_NOW = "home_page_opened"


const val EVENT_NS_WHATSAPP_HELP_CLICKED = "ns_whatsapp_help_clicked"
const val EVENT_NS_CALL_HELP_CLICKED = "ns_call_help_clicked"
const val EVENT_NS_SELLER_APP_MOVE_TO_HOME_COMPLETED = "ns_move_after_completion"
const val EVENT_NS_TRANSFER_INITIATED = "ns_transfer_initiated"
const val EVENT_NS_KAMAI_BAKI_CLICKED = "ns_kamai_baaki_clicked"
const val EVENT_NS_LEDGER_CLICKED = "ns_ledger_clicked"
const val EVENT_NS_LEVEL_2_CLICKED = "ns_level_2_clicked"
const val EVENT_NS_HOME_CLICKED = "ns_home_clicked"
const val EVENT_NS_WHATSAPP_SHARE_CLICKED = "ns_whatsapp_share_clicked"
const val EVENT_NS_VIDEO_CLICKED = "ns_video_clicked"
const val EVENT_NS_SIGNUP_INITIATED = "ns_saheli_signup_initiated"

const val EVENT_NS_SAP_V5_HOME_CLICKED = "ns_sap_v5_home_clicked"

const val EVENT_NS_SAP_V5_INCOME_CLICKED = "ns_sap_v5_income_clicked"

const val EVENT_NS_SMS_SHARE_CLICKED = "ns_sms_share_clicked"
const val EVENT_NS_SMS_SHARE_INIT = "ns_sms_share_init"
const val EVENT_NS_SHARE_GROUP_PREVIEW = "ns_share_group_preview"
const val EVENT_NS_GROUP_CHATS_CLICKED = "ns_group_chats_clicked"
const val EVENT_NS_CHATS_CLICKED = "ns_chats_clicked"
const val EVENT_NS_GROUP_PRODUCT_SENT = "ns_group_product_sent"
const val EVENT_NS_CHAT_PRODUCT_SENT = "ns_pvt_chat_product_sent"
const val EVENT_NS_PVT_CHATS_CLICKED = "ns_pvt_chats_clicked"
const val EVENT_NS_FB_SHARE_CLICKED = "ns_fb_share_clicked"
const val EVENT_NS_GROUP_MEMBER_CLICKED = "ns_group_member_clicked"
const val EVENT_NS_ONBOARDING_SCREEN_VIEWS = "ns_onboarding_screen_views"
const val EVENT_NS_KAMAI_ABHI_TAK_CLICKED = "ns_kamai_abhi_tak_clicked"
const val EVENT_NS_TODAYS_PRODUCTS_CLICKED = "ns_todays_products_clicked"
const val EVENT_NS_HOME_PAGE_GROUP_CLICKED = "ns_home_page_group_clicked"
const val EVENT_NS_KHOJE_SECTION_CLICKED = "ns_khoje_section_clicked"
const val EVENT_NS_PAISE_KAMAYE_LEDGER_CLICKED = "ns_paise_kamaye_ledger_clicked"
const val EVENT_NS_KAMAI_BAAKI_SHARE_CLICKED = "ns_kamai_baaki_share_clicked"
const val EVENT_NS_SELLER_APP_LOGIN_SUCCESS = "ns_seller_app_login_success"
const val EVENT_NS_CONTACTS_ACCESS_STATUS = "ns_contacts_access_status"
const val EVENT_NS_REFER_SHARE = "ns_refer_share"
const val EVENT_NS_MEMBER_PREVIEW_SHARE_CLICKED = "ns_member_preview_share_clicked"
const val EVENT_NS_HELP_CLICKED = "ns_help_clicked"
const val EVENT_NS_HELP_VIDEO_CLICED = "ns_help_video_clicked"

const val EVENT_WORK_MANAGER_COMPLETED_MTP_CLICKED = "completed_mtp_clicked"
const val EVENT_WORK_MANAGER_COMPLETED_SEE_DETAILS_CLICKED = "completed_seedetails_clicked"

const val EVENT_WORK_MANAGER_PENDING_MAC_CLICKED = "pending_mac_clicked"
const val EVENT_WORK_MANAGER_PENDING_SEE_STEPS_CLICKED = "pending_seesteps_clicked"
const val EVENT_WORK_MANAGER_PENDING_SEE_SUBSTEPS_CLICKED = "pending_substeps_clicked"

const val EVENT_SEARCH_WHATSAPP_CROSSLINK_CLICKED = "search_whatsapp_crosslink_clicked"

//CleverTap
const val EVENT_CALL_ClICKED = "missed_call_item_clicked"
const val EVENT_CALL_RESOLVED = "done_resolved_call_chat"
const val EVENT_CATEGORY_SHOW_MORE = "category_show_more"
const val EVENT_SHARE_LINK_VALMERO_CUSTOMERS = "share_link_valmero_customers"
const val SAPV5_SHARE_VOUCHER_CLICKED = "sapv5_share_voucher_clicked"
const val SAPV5_CHOOSE_AND_SHARE_CLICKED = "sapv5_choose_and_share_clicked"
/**
 * Several SAPV5 constants carry saheli_ or onboarding_ values instead of sapv5_, so the prefix of
 * a value cannot be inferred from the prefix of its constant.
 */
const val SAPV5_LOGIN_MOBILE_NUMBER_PROCEED_CLICKED = "saheli_login_mobile_number_proceed_clicked"
const val SAPV5_OTP_SUBMITTED = "saheli_otp_submitted"
const val SAPV5_SAHELI_LOGIN_COMPLETE = "saheli_login_complete"
const val SAPV5_HOME_PAGE_OPENED = "sapv5_home_page_opened"

const val SAPV5_FRIENDS_SECTION_SHARE_PRODUCTS_CLICKED = "sapv5_friends_section_share_products_clicked"
const val SAPV5_FRIENDS_SECTION_SHARE_VOUCHER_CLICKED = "sapv5_friends_section_share_voucher_clicked"
const val SAPV5_CHOOSE_AND_SHARE_PRODUCT_SHARE_CLICKED = "sapv5_choosenshare_product_share_clicked"
const val SAPV5_HOMEPAGE_GET_CUSTOMERS_CLICKED = "sapv5_homepage_get_customers_clicked"
const val SAPV5_HOMEPAGE_HOW_TO_EARN_CLICKED = "sapv5_homepage_how_to_earn_clicked"
const val SAPV5_SHARE_PRODUCTS_CLICKED = "sapv5_share_products_clicked"
const val SAPV5_PRODUCTS_TAB_CLICKED = "sapv5_products_tab_clicked"
const val SAPV5_HELP_SECTION_HOW_TO_EARN_CLICKED = "sapv5_help_section_how_to_earn_clicked"
const val SAPV5_EARNING_PAGE_WATCH_VIDEO_CLICKED = "sapv5_earning_page_watch_video_clicked"
const val SAPV5_CALL_FOR_HELP_CLICKED = "sapv5_call_for_help_clicked"

const val SAPV5_GET_BUYERS_CLICKED = "sapv5_get_buyers_clicked"
const val SAPV5_HOME_PAGE_VIDEO_CLICKED = "sapv5_home_page_video_clicked"
const val SAPV5_ASK_ON_WHATSAPP_CLICKED = "sapv5_ask_on_whatsapp_clicked"
const val SAPV5_SHARE_TODAYS_PRODUCTS_CLICKED = "sapv5_share_todays_product_clicked"
const val SAPV5_SPLASHSCREEN_PROCEED_CLICKED = "saheli_splash_screen_proceed_clicked"
const val SAPV5_ONBOARDING_SHARE_PRODUCTS_CLICKED = "onboarding_share_products_clicked"
const val SAPV5_ONBOARDING_VIDEO1_PROCEED_CLICKED = "onboarding_video1_proceed_clicked"
const val SAPV5_ONBOARDING_APPLY_FORJOB_CLICKED = "sapv5_onboarding_apply_for_job_clicked"


const val EVENT_SAPV3_ONBOARDING_POST_LOGIN_SCREEN = "sapv3_onboarding_post_login_screen"
const val EVENT_SAPV3_ONBOARDING_SMS_BHEJE_CLICKED = "sapv3_onboarding_sms_bheje_clicked"
const val EVENT_SAPV3_TASK_CLICKED = "sapv3_task_clicked"
const val EVENT_SAPV3_SURVEY_CLICKED = "sapv3_survey_clicked"
const val EVENT_SAPV3_SMS_BLAST_SEND_SMS_CLICKED = "sapv3_sms_blast_send_sms_clicked"
const val EVENT_SAPV3_SMS_BLAST_CONTACT_ACCESS_STATUS = "sapv3_sms_blast_contact_access_status"


const val EVENT_SEND_SHARE_APP_CLICKED = "send_share_link_clicked"
const val EVENT_SEND_WELCOME_MESSAGE_CLICKED = "send_welcome_message_clicked"
const val EVENT_SEND_TODAYS_PRODUCTS_CLICKED = "send_todays_products_clicked"
const val EVENT_SEND_APP_CLICKED = "send_app_link_clicked"
const val EVENT_SEND_REFERRAL_VIDEO_CLICKED = "send_referral_video_clicked"
const val EVENT_SEND_REFERRAL_MESSAGE_CLICKED = "send_referral_message_clciked"
const val CONTACT_MANAGER_CLICKED = "contact_manager_clicked"

const val EVENT_SEARCH_OPENED = "search_opened"
const val EVENT_SEARCH_CANCEL_CLICKED = "search_cancel_clicked"
const val EVENT_SEARCH_BAR_CLICKED = "search_bar_clicked"
const val EVENT_SEARCH_RESULT_CLICKED = "search_result_clicked"
const val EVENT_SEARCH_RESULT_FETCHED = "search_result_fetched"
const val EVENT_SEARCH_RESULT_PAGINATED = "search_result_paginated"
const val EVENT_SEARCH_CATEGORY_CLICKED = "search_category_clicked"

const val EVENT_SHARE_PRODUCTS_BUTTON_CLICKED_COLLECTION_PAGE = "share_products_button_clicked_collection_page"
const val EVENT_SHARE_PRODUCTS_SHARE_WITH_CONTACTS_CLICKED = "share_products_share_with_contacts_clicked"
const val EVENT_SHARE_PRODUCT_PHOTO_CLICKED = "share_product_photo_clicked"
const val EVENT_SHARE_PRODUCT_LINK = "share_product_link"
const val EVENT_SHARE_PRODUCT_PHOTO_LINK = "share_product_photo_link"
const val EVENT_SHARE_TRACKING_LINK = "share_tracking_link"
const val EVENT_SHARE_SHARE_CATEGORY_CLICKED = "share_category_clicked"

const val EVENT_SHARE_PAGE_VIDEO_WATCHED = "share_page_video_watched"

const val HELP_PAGE_OPENED = "help_page_opened"
const val EVENT_HELP_PAGE_PROMPTS_CLICKED = "help_page_prompts_clicked"
const val HELP_PAGE_TRAINING_OPENED = "help_page_training_opened"
const val HELP_PAGE_HELP_CUSTOMERS_OPENED = "help_page_help_customers_opened"
const val HELP_PAGE_FAQ_OPENED = "help_page_faq_opened"
const val HELP_PAGE_CALL_CLICKED = "help_page_call_clicked"
const val HELP_PAGE_WHATSAPP_CLICKED = "help_page_whatsapp_clicked"
const val HELP_PAGE_VIDEO_CLICKED = "help_page_video_clicked"

const val EVENT_EARNINGS_PAGE_OPENED = "earnings_page_opened"
const val EVENT_EARNINGS_PAGE_WATCH_VIDEO_CLICKED = "earnings_page_watch_video_clicked"
const val EVENT_EARNING_PAGE_WITHDRAW_CLICKED = "earnings_page_withdraw_clicked"
/**
 * These two are property keys, not event names, even though they sit with the earnings events.
 */
const val TOTAL_WITHDRAWABLE_AMOUNT = "total_withdrawable_amount"
const val WITHDRAWN_AMOUNT = "withdrawn_amount"

const val LEVEL_1_BANK_TRANSFER_CLICKED = "level_1_bank_transfer_clicked"
const val LEVEL_1_SHARE_PRODUCT_LINK_CLICKED = "level_1_share_product_link_clicked"
const val LEVEL_1_SHARE_PRODUCT_MEDIA_CLICKED = "level_1_share_product_media_clicked"

const val EVENT_SHARE_COLLECTION_CLICKED = "share_collection_clicked"

const val LEVEL_1_HOME_PRODUCT_WIDGET_CLICKED = "level_1_home_product_widget_clicked"

const val EVENT_HOME_PAGE_OPENED = "home_page_opened"
/**
 * Identical in value to the line above and to EVENT_TV_VIEW_NOW.
 */
const val HOME_PAGE_OPENED = "home_page_opened"
const val EVENT_HOME_PAGE_TODAYS_PRODUCTS_CLICKED = "home_page_todays_products_clicked"
const val HOME_PAGE_SHARE_BUTTON_CLICKED = "home_page_share_button_clicked"
const val EVENT_HOME_CATEGORY_CLICKED = "home_category_clicked"

const val VIDEO_BACK_BUTTON_CLICKED = "video_back_button_clicked"

const val EVENT_SHARE_COLLECTION_SELECT_ALL_CLICKED = "share_collection_select_all_clicked"
const val COLLECTION_PRODUCT_KNOW_MORE_CLIKCKED = "collection_product_know_more_clicked"
const val COLLECTION_PRODUCT_SHARED_CLIKCKED = "collection_product_share_clicked"
const val COLLECTION_PRODUCT_VIEWED = "collection_product_viewed"

const val PROFILE_PAGE_TEAM_WIDGET_CLICKED = "profile_page_team_widget_clicked"

const val PROFILE_PAGE_OPENED = "profile_page_opened"
const val PROFILE_PREVIEW_OPENED = "profile_preview_opened"
const val PROFILE_SETTINGS_OPENED = "profile_settings_opened"

const val TEAMS_PAGE_OPENED = "teams_page_opened"
const val TEAMS_PAGE_WATCH_VIDEO_CLICKED = "teams_page_watch_video_clicked"

const val LEADERBOARD_PAGE_OPENED = "leaderboard_page_opened"

const val LEADERBOARD_HALL_OF_FAME_OPENED = "leaderboard_hall_of_fame_opened"
const val LEADERBOARD_HALL_OF_FAME_VIEW_ALL_CLICKED = "leaderboard_hall_of_fame_view_all_clicked"
const val LEADERBOARD_HALL_OF_FAME_VIDEO_TESTIMONIAL_WATCHED = "leaderboard_hall_of_fame_video_testimonial_watched"


const val EVENT_CUSTOMER_TAB_TOGGLE = "customer_tab_toggle"
const val EVENT_CUSTOMER_SELECTED = "customer_selected "
const val EVENT_CREATE_ORDER_FOR_CUSTOMER = "create_order_for_customer"
const val EVENT_SAHELI_REFER_SHARE_CLICKED = "saheli_refer_share_clicked"
const val SAHELI_REWARD_STORE_CLICKED = "saheli_reward_store_clicked"
const val EVENT_SAHELI_REWARD_STORE_OPENED = "saheli_reward_store_opened"
const val EVENT_SAHELI_REWARD_STORE_GET_CUSTOMERS_CLICKED = "saheli_reward_store_get_customers_clicked"
const val EVENT_SAHELI_REWARD_STORE_CLAIM_CLICKED = "saheli_reward_store_claim_clicked"
const val EVENT_SAHELI_REWARD_STORE_WATCH_VIDEO_CLICKED = "saheli_reward_store_watch_video_clicked"


const val EVENT_SAHELI_PROFILE_CUSTOMERS_TAB_CLICKED = "saheli_profile_customers_tab_clicked"
const val EVENT_SAHELI_PROFILE_REFERRAL_TAB_CLICKED = "saheli_profile_referral_tab_clicked"
const val EVENT_SAHELI_PROFILE_FORCE_SYNC_CLICKED = "saheli_profile_force_sync_clicked"
const val EVENT_SAHELI_PROFILE_REMOVE_DUPLICATE_CLICKED = "saheli_profile_remove_duplicate_clicked"


/**
 * from is also the value of VAL_FROM and CLEVER_TAP_FROM, so all three name the same property.
 */
const val FROM = "from"
const val TO = "to"
/**
 * position appears again as POSITION; both write one key.
 */
const val VAL_POSITION = "position"
const val VAL_COLLECTION_NAME = "name"
const val VAL_PRODUCT_NAME = "product_name"
/**
 * product_id is shared by VAL_PRODUCT_ID, PRODUCT_ID and FIELD_PRODUCT_ID, while
 * CLEVER_TAP_PRODUCT_ID sends customer_product_id instead.
 */
const val VAL_PRODUCT_ID = "product_id"
const val VAL_COMBINED_ID = "combined_id"
const val VAL_CUSTOMER_ID = "customer_user_id"
/**
 * id is the value of VAL_CUSTOMER_PRODUCT_ID, CUSTOMER_ID and PROMT_ID; putting two of them into
 * one properties map leaves only the value put last.
 */
const val VAL_CUSTOMER_PRODUCT_ID = "id"
const val PRODUCT_ID = "product_id"
const val PRODUCT_NAME = "title"
const val RESULT_COUNT = "result_count"
const val PAGE_NUMBER = "page_number"

const val CUSTOMER_ID = "id"
/**
 * video_id is also the value of VAL_VIDEO_ID and VIDEO_ID.
 */
const val FIELD_VIDEO_ID = "video_id"
const val FIELD_QUERY = "query_searched"

const val ADDED_BY = "added_by"
const val TIER = "tier"
const val PERMISSION = "permission"
const val DENIED = "denied"
const val ALLOWED = "allowed"

const val EVENT_PERMISSION_GRANTED = "permission_granted"

const val TEAM_MEMBERS_COUNT = "team_members_count"
const val TEAM_NAME = "team_name"
const val LOGIN_FLOW_INITIATED = "login_flow_initiated"
const val LOGIN_FLOW_GENDER_SELECTED = "login_flow_gender_selected"
const val ONBOARDING_COMPLETED = "onboarding_completed"
const val ONBOARDING_INITIATED = "onboarding_initiated"
const val ONBOARDING_MANAGER_ALLOCATION_COMPLETED = "onboarding_manager_allocation_completed"
const val ONBOARDING_VC_SETUP_COMPLETED = "onboarding_vc_setup_completed"
const val ONBOARDING_VIDEO_WATCHED = "onboarding_video_watched"
const val ONBOARDING_VOICEOVER_CONTROL = "onboarding_voiceover_control"

//Principal Field

const val VAL_CLAIM_STATUS = "claim_status"
const val FIELD_MANAGER_NAME = "manage_name"
const val FIELD_MANAGER_ID = "manage_reseller_id"
/**
 * team_id appears again as TEAM_ID further down.
 */
const val FIELD_TEAM_ID = "team_id"
const val FIELD_VOICE_STATUS = "status"

const val ACTION = "action"

const val VC_SHARE_CLICKED = "vc_share_clicked"
const val SHARE_PRODUCTS_BUTTON_CLICKED = "share_products_button_clicked"
const val INVITE_FRIENDS_CLICKED = "invite_friends_clicked"
const val HOMEPAGE_TOP_NAV_CLICKED = "homepage_top_nav_clicked"
const val STICKY_NAV_CLICKED = "sticky_nav_clicked"
const val PROFILE_PAGE_INVITE_YOUR_FRIENDS_CLICKED = "profile_page_invite_your_friends_clicked"
const val HOME_PAGE_WATCH_VIDEO_CLICKED = "home_page_watch_video_clicked"
const val HOME_PAGE_MAKE_TEAM_CLICKED = "home_page_make_team_clicked"
const val TEAM_PAGE_MANAGE_TEAM_CLICKED = "team_page_manage_team_clicked"
const val TEAM_PAGE_MANAGE_TEAM_SILVER_CONTACT_CLICKED = "team_page_manage_team_silver_contact_clicked"
const val TEAM_PAGE_REMOVE_MEMBER_CLICKED = "team_page_remove_member_clicked"
const val TEAM_PAGE_NEW_MEMBER_ONBOARD_CLICKED = "team_page_new_member_onboard_clicked"
const val TEAM_ONBOARDING_INITIATED_MANAGER = "team_onboarding_initiated_manager"
const val TEAM_ONBOARDING_INVITE_FRIENDS_CLICKED = "team_onboarding_invite_friends_clicked"
const val TEAM_PAGE_NEW_MEMBER_ONBOARDING_COMPLETED = "team_page_new_member_onboarding_completed"
const val TEAM_PAGE_MANAGE_TEAM_OPENED = "team_page_manage_team_opened"
const val TEAM_SILVER_MEMBER_JOINED = "team_silver_member_joined"

const val POSITION = "position"
const val STATE = "state"
const val CLEVER_TAP_FROM_CUSTOMER_GROUP_ID = "from_customer_product_group_id"
const val CLEVER_TAP_CUSTOMER_PRODUCT_GROUP_ID = "customer_product_group_id"
const val SKU_ID = "sku_id"
const val HELP_SECTION_WIDGET = "help_section_widget"
const val HELP_SECTION_BUTTON = "help_section_button"
const val NEXT_VIDEO_ID = "next_video_id"
const val NEXT_VIDEO_SCROLL = "next_video_scroll"
const val PLAYING_STATE = "playing"
const val VIDEO_POSITION = "video_position"
const val TYPE = "type"
const val TOTAL_DURATION = "total_duration"
const val BACKWARD = "backwards"
const val FORWARDS = "forwards"
const val INTERVAL = "interval"

//AD User Event
const val AD_USER = "adsuser"
/**
 * VAL_CATEGORY_ID below has this same value, page_id, so a category id and a page id cannot both
 * be sent in one event: the later put into the map wins.
 */
const val VAL_PAGE_ID = "page_id"
const val VAL_PAGE_TYPE = "page_type"
const val VAL_CATEGORY_NAME = "category_name"
const val VAL_CATEGORY_ID = "page_id"

const val HOME = "home"
const val EARNINGS = "earnings"
const val CUSTOM = "custom"

const val VAL_COUNT = "count"
const val VAL_DURATION_WATCHED = "duration_played"
const val HAS_MORE = "has_more"
const val TASK_MEDIA_DOWNLOADED = "task_media_downloaded"
const val CATALOGUE_STATUS = "catalogue_status"


/**
 * source is shared with VAL_SOURCE and FIELD_SOURCE.
 */
const val CLEVERTAP_SOURCE = "source"
const val VAL_CHILD_POSITION = "child_position"
const val VAL_PARENT_POSITION = "parent_position"

//Videos Page
const val VAL_TIMES_PLAYED = "times_played"
const val VAL_TIMES_PAUSED = "times_paused"
const val VAL_TIME_ELAPSED = "total_time_elapsed"
const val VAL_TOTAL_BUFFER_TIME = "total_buffer_time"
const val VAL_PERCENTAGE_WATCHED = "last_progress_threshold"
const val VAL_REASON = "reason_for_exit"
const val VAL_FROM = "from"
const val VAL_FORWARD_CLICKED = "forward_clicked"
const val VAL_REVERSE_CLICKED = "reverse_clicked"
const val VAL_VIDEO_ID = "video_id"
const val VIDEO_ACTION = "video_action"
const val VIDEO_NUMBER = "video_number"
const val VIDEO_SOUND_ON = "on"
const val VIDEO_SOUND = "sound"

const val VAL_SUB_TYPE_ID = "sub_type_Id"
const val VAL_SUB_TYPE_NAME = "sub_type_name"
const val VAL_SOURCE = "source"
const val VAL_VERSION = "version"

const val VAL_URL = "url"
const val VAL_ISSUE_DETAILS = "issue_details"
const val VAL_PHONE_NUMBER = "phone_number"
const val VAL_MESSAGE = "message"
/**
 * title is also the value of PRODUCT_NAME, so a title and a product name put under these two
 * constants collide.
 */
const val VAL_TITLE = "title"
const val VAL_DESCRIPTION = "description"
const val VAL_NS_GROUP_CREATE_STATUS = "ns_group_create_status"
/**
 * name is also the value of VAL_COLLECTION_NAME, VAL_CONTACT_NAME and CLEVER_TAP_PRODUCT_NAME.
 */
const val VAL_NAME = "name"
/**
 * userId is the key that pushEvent and pushEventWithHashmap fill from the stored id, so a caller's
 * value here survives only while no id is stored. pushProfile never writes this key, so there the
 * caller's value is kept.
 */
const val VAL_USER_ID = "userId"
const val FIELD_ENTITY_TYPE = "entity_type"
const val VAL_CONTACT_NAME = "name"
const val VAL_CONTACT_NUMBER = "contact_number"
const val VAL_ELEMENT_TYPE = "element_type"
const val VAL_LINK = "link"
const val VAL_SELECT_ALL = "select_all"
const val VAL_TASK_ID = "task_id"


//new seller app
const val VAL_REFERRAL_NAME = "referral_name"
const val VAL_REFERRAL_SOURCE = "referral_source"

/**
 * Same as the fixed user_type key, so a value callers put under it in their own map is always
 * replaced by the stored userType, even when that is null.
 */
const val USER_TYPE = "user_type"

const val FIELD_SOURCE = "source"
/**
 * conversation id with a space, unlike the conversation_id of VAL_CONVERSATION_ID; the two are
 * different keys.
 */
const val FIELD_CONVERSATION_ID = "conversation id"
const val FIELD_PRODUCT_ID = "product_id"
const val FIELD_MEDIA = "media"
const val FIELD_HAS_VIDEOS = "has_videos"
const val FIELD_VIDEOS_POSITION = "videos_position"
const val FIELD_VIDEOS_COUNT = "videos_count"
const val FIELD_NAME_OF_PRODUCT = "name_of_product"
const val FIELD_PRODUCT_LINK = "product_link"
/**
 * message is also the value of VAL_MESSAGE.
 */
const val FIELD_PRODUCT_MESSAGE = "message"
const val GROUP_ID = "group_id"
const val GROUP_NAME = "group_name"

/**
 * These customer keys contain spaces and are sent exactly as written.
 */
const val FIELD_CUSTOMER_NAME = "customer name"
const val FIELD_NUMBER = "number"
const val FIELD_LOCATION = "location"
const val FIELD_SAHELI_PHONE_NUMBER = "saheli phone number"


//param
const val VIDEO_STARTED = "video_started"
const val PROFILE_WHATSAPP_REFERRAL = "profile_whatsapp_referral"
const val VIDEO_ID = "video_id"
const val NAV_HELP = "help"
const val NAV_PROFILE = "profile"
const val NAV_TODAYS_PRODUCTS = "todays_products"
const val NAV_SAP_V5_HOME = "sapv5_home"
const val NAV_SAP_V5_INCOME = "sapv5_income"
const val NAV_SAP_V5_CHOOSE_AND_SHARE = "sapv5_cns"


/**
 * ns_group_join_status here and ms_group_join_status under MS_GROUP_JOIN_STATUS differ by one
 * letter and are separate keys.
 */
const val NS_GROUP_JOIN_STATUS = "ns_group_join_status"
const val TEAM_ID = "team_id"
const val TEAM_NAME_EDITED = "team_name_edited"

const val COLLECTION_OPEN_EVENT = "collection_opened"
const val COLLECTION_SHORT_ID = "short_id"
const val CLEVER_TAP_COMBINED_PRODUCT_ID = "combined_product_id"
const val CLEVER_TAP_PRODUCT_ID = "customer_product_id"
const val CLEVER_TAP_CUSTOMER_SKU_ID = "customer_sku_id"
const val CLEVER_TAP_PRODUCT_NAME = "name"

const val CLEVER_TAP_HOME_PAGE = "home"
const val CLEVER_TAP_COLLECTION_PAGE = "collection"

const val CLEVER_TAP_OPEN_FROM = "opened_from"
const val CLEVER_TAP_FROM = "from"

const val MS_GROUP_JOIN_STATUS = "ms_group_join_status"

const val VAL_CONVERSATION_ID = "conversation_id"
const val VAL_TEMPLATE_ID = "template_id"

const val BECOME_A_SILVER_SAHELI_CLICKED = "become_a_silver_saheli_clicked"

/**
 * Navigation values mix styles: saheli-v3-home with hyphens, uploaded videos with a space, and the
 * rest with underscores or a single word; compare them as exact strings.
 */
const val NAV_V3_HOME = "saheli-v3-home"
const val NAV_SEARCH = "search"
const val NAV_PROFILE_NEW = "new_profile"
const val NAV_PROFILE_LEVEL_7 = "profile_level7"

const val NAV_TRAINING = "training"
const val NAV_TRAINING_HELP = "help-training"

const val NAV_SURVEY = "survey"
const val NAV_SAHELI = "saheli"

const val NAV_CHAT = "chat"


const val NAV_UPLOADED_VIDEOS = "uploaded videos"
const val OLD_PROFILE = "old_profile"
const val NAV_MERA_SAFAR = "mera_safar"
const val NAV_RECENT = "recent"

const val SCREEN_NAME = "screen_name"
const val PROMPT_TITLE = "prompt_title"
const val PROMT_ID = "id"
const val RESELLER_ID = "reseller_id"


const val DESCRIPTION_COPIED = "description_copied"

const val MUTE = "mute"
const val UNMUTE = "unmute"
const val PAUSE = "pause"

//cb events

const val CALLBACK_INITIATED = "Callback Initiated"
/**
 * CALLBACK_INITIATED and CALLBACK_DONE are title case with spaces, and the push methods pass them
 * on unchanged.
 */
const val CALLBACK_DONE = "Callback Mark Done"

const val HAS_VIDEO = "has_video"

/**
 * Private to this file; its value matches the literal platform key the push methods write, just as
 * ANDROID below matches the value they write.
 */
private const val PLATFORM = "platform"
const val ANDROID = "android"

//missed callback
const val VAL_CUSTOMER_CONTACT_NUMBER = "customer_contact_number"
const val VAL_ORDER_ID = "order_id"

//Tv ams
const val DIRECTION = "direction"
/**
 * current_position is a separate key from position and video_position above.
 */
const val DISPLAY_ID = "display_id"
const val CURRENT_POSITION = "current_position"
