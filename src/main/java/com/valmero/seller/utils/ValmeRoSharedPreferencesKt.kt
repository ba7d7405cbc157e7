/*
 * Defines the string keys under which ValmeRoSharedPreferences stores each value, and the JvmName
 * makes Java callers see them as static fields of ValmeRoSharedPreferencesKt. The strings, not the
 * constant names, are what land in the store, and several differ from their names; for example,
 * REFRESH_SEARCH_WHATSAPP_PAGE is "refresh_share_whatsapp".
 */
@file:JvmName("ValmeRoSharedPreferencesKt")

package com.valmero.seller.utils

/**
 * Changing any value here leaves data written under the old string unreadable by the new code.
 * Each key must also always be read with the same type it was written with, or the typed getter
 * throws ClassCastException.
 */
const val USER_ID = "user_id"
const val ACCESS_TOKEN = "access_token"
const val LOGGED_IN_CONTACT_NUMBER = "logged_in_phone_number"
const val LOGGED_IN_CONTACT_NAME = "logged_in_contact_name"
const val SET_APP_OPEN_COUNT = "set_app_open_count"
const val SET_NAME_GENDER = "set_name_gender"
const val FACEBOOK_COMPLETE_REGISTRATION = "facebook_complete_registration"
const val PROFILE_PIC_URL = "profile_pic"
const val IS_ONBOARDING_COMPLETED = "onboarding_complete"
const val SHOULD_SHOW_ONBOARDING = "show_onboarding"
const val ASK_FOR_NAME = "ask_for_name"
const val CURRENT_ONBOARD_STEP = "current_onboard_step"
const val APP_SHARE_URL = "app_share_url"
const val COUPON_CODE = "coupon_code"
const val REFERRAL_CODE = "referral_code"
const val SHOWN_APP_SHARE_WARNING = "shown_app_share_warning"
const val REFERRAL_SOURCE = "referral_source"
const val REFRESH_HOME_PAGE = "refresh_home_page"
const val REFRESH_SEARCH_WHATSAPP_PAGE = "refresh_share_whatsapp"
const val REFRESH_V3_HOME_PAGE = "refresh_v3_home_page"
const val RECENT_PRODUCTS = "recent_product"
const val SAVE_CONTACTS_PACKAGE = "save_contact_package"
const val TAB_LIST = "tab_list"
const val CONFIG = "config"
const val SELECTED_LANGUAGE = "selected_language"
const val TODAYS_PRODUCTS_DATA = "todays_products_data"

/**
 * The tutorial keys hold booleans read with a false default, so each tutorial counts as unseen
 * until its setter stores true.
 */
const val TUTORIAL_HOME_COINS = "home_coins"
const val TUTORIAL_HOME_TIMELINE = "home_timeline"
const val TUTORIAL_HOME_PROFILE = "home_profile"
const val TUTORIAL_TEAM_INVITE_FRIEND = "team_invite_friends"
const val TUTORIAL_PROFILE_HELP = "profile_help"
const val TUTORIAL_PROFILE_EDIT = "profile_edit"
const val IS_SWIPE_UP_TUTORIAL_SEEN = "swipe_up_tutorial"
const val PRODUCT = "product"
const val FB_INVITE_SEEN = "fb_invite_seen"
const val V5_ONBOARDING_CHECKPOINT = "v5_onboarding_checkpoint"
const val SHOULD_SHOW_ONBOARDING_V5 = "show_onboarding_v5"
const val SHOULD_SHOW_ONBOARDING_V5_TYPE = "show_onboarding_v5_type"
const val INTRODUCTORY_VIDEOS_STRING = "introductory_videos"
const val TODAYS_SHARE_LINK_DATA = "todays_share_link_data"
const val IS_LANGUAGE_CHANGE = "is_language_change"
const val RESPONSE_LANGUAGE = "response_language"
const val VISITOR_ID = "visitor_id"
const val ADVERTISING_ID = "advertising_id"
const val DEEPLINK = "deeplink"
