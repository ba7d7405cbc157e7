package com.valmero.seller.api

/**
 * Unlike most paths here, this one and SEARCH_API begin with a slash. When resolved as a relative
 * reference against a base URL, that makes them start from the host root instead of extending the
 * base URL's path.
 */
const val CATEGORIES_API = "/api/2/product/user-page/2/global-categories"
const val TODAY_PRODUCTS_API = "api/reseller/product/todays-offers"
const val TRENDING_PRODUCTS_API = "api/reseller/product/trending-products"
const val SEARCH_API = "/api/search"
/**
 * This is the same path as MALL_PAGE_DATA_API without the leading api segment, so the two
 * constants point at different URLs.
 */
const val LANDING_PAGE_DATA_API = "2/product/user-page/{id}"
const val MALL_PAGE_DATA_API = "api/2/product/user-page/{id}"
/**
 * The {id} placeholder must be replaced with the same page id used for LANDING_PAGE_DATA_API to
 * fetch that page's products.
 */
const val LANDING_PAGE_PRODUCT_API = "2/product/user-page/{id}/products"
const val ERROR_API = "api/order/order/alert"
/**
 * Placeholder spelling varies across this file, for example {product-group-id}, {month_number} and
 * {groupId}. Substitution has to match the exact text inside the braces, or the literal braces
 * stay in the request path.
 */
const val USER_CUSTOMER_GROUP = "product/user-customer-product-group/{product-group-id}"
/**
 * This takes two placeholders, the product group first and then the sku. Swapping the values still
 * yields a well-formed path.
 */
const val NEW_USER_CUSTOMER_GROUP_SKU = "api/reseller/product/product-page/{product-group-id}/{sku-id}"
const val GET_TV_FEED = "api/media/feed"
const val SET_TEAM_NAME = "api/reseller/user/teams/team"
const val SET_USER_DATA = "api/reseller/auth/reseller/{user-id}/set-name"
const val GET_USER_PROFILE = "api/reseller/user/profile"
const val PUT_USER_DETAILS = "api/reseller/user/profile/user-detail"
const val PUT_USER_BANK_DETAILS = "api/reseller/user/profile/bank-detail"
const val OLD_PROFILE_EARNINGS = "api/reseller/order/transaction-summary"
const val PUT_USER_PROFILE_PIC = "api/reseller/user/profile/profile-pic"
/**
 * The month number comes before the year, so the two values are placed in this order.
 */
const val INCOME_MONTH_WISE = "api/reseller/order/income/{month_number}/{year}"
const val MONTH_TABS_FOR_INCOME = "api/reseller/order/income-months"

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
 * GET_CONTACTS_LIST, SEARCH_CONTACTS_LIST and PUT_CONTACTS_LIST hold the identical path. Changing
 * one string alone splits a shared endpoint in two.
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
 * The group variants take {groupId} and the conversation variants below take {conversationId}.
 * Apart from that segment, each entity-message and search-link-message pair differs only in groups
 * versus conversations.
 */
const val SEND_ENTITY_MESSAGE_ON_GROUP = "api/reseller-chat-platform/group-chat/groups/{groupId}/entity-message"
const val SEND_SEARCH_RESULT_ON_GROUP = "api/reseller-chat-platform/group-chat/groups/{groupId}/search-link-message"
const val SEND_ENTITY_MESSAGE = "api/reseller-chat-platform/group-chat/conversations/{conversationId}/entity-message"
const val SEND_SEARCH_RESULT = "api/reseller-chat-platform/group-chat/conversations/{conversationId}/search-link-message"

const val REGISTER_FOR_SMS = "api/reseller/auth/reseller/register-sms-broadcast"
const val PUT_MARK_ONBOARDING_DONE = "api/reseller/auth/reseller/sapv5-onboarding-complete"
const val MERA_SAFAR = "api/reseller/auth/reseller/referral-data"
const val PROFILE_EARNINGS = "api/reseller-platform/payment/reseller/payment-data"
const val PROFILE_BONUS = "api/reseller/auth/reseller/bonus"
const val HALL_OF_FAME_DATA = "api/reseller/user/leaderboard/hall-of-fame"

const val PROFILE_INCOME_GROWTH = "api/reseller/auth/reseller/income"
const val PROFILE_PENALTY = "api/reseller/auth/reseller/penalty"

const val ALL_CHATS = "api/reseller-chat-platform/chat/conversations"
/**
 * This holds the same path as GET_CONVERSATIONS. Any difference between the two calls comes from
 * how they are used, not from the string.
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

const val GET_WHATSAPP_CONTACTS = "api/reseller/user/whatsapp-users/assigned-users"

const val PUT_USER_IN_SAHELI_PROGRAM = "api/reseller/user/whatsapp-users/mark-as-whatsapp-reseller/{contact_id}"

const val WHATSAPP_CONTACT_INFO = "api/reseller/user/whatsapp-users/assigned-user/{user_id}"

const val PUT_UNSUBSCRIBE = "api/reseller/user/whatsapp-users/assigned-user/{user_id}/unsubscribe"

const val LEADERBOARD_DATA = "api/reseller/user/leaderboard/leaderboard-data"

const val LEADERBOARD_TABS = "api/reseller/user/leaderboard/leaderboard-tabs"

const val GET_WORK_MANAGER_TASK_LIST = "api/reseller/task/tasks/list"

const val GET_WORK_MANAGER_DATA = "api/reseller/task/tasks/details"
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
 * The trailing ? means anything appended to this string becomes its query part. Appended text
 * should not start with another ?.
 */
const val ORDER_CALCULATIONS = "api/reseller/payment/reseller/product/price-calculation?"


const val APPLY_FOR_JOB_DETAILS = "api/reseller/auth/reseller/apply-for-job-details"
const val GET_TODAYS_PRODUCT = "api/reseller/user/todays-products-static"

const val GET_V3_HOME_DATA = "api/reseller/auth/reseller/whatsapp-dashboard"
const val GET_CONFIG = "api/reseller/product/config/reseller-android"
const val GET_TODAYS_FEATURED_DATA = "api/reseller/product/page/{featured_page_id}"
const val GET_TODAYS_COLLECTIONS_DATA = "api/reseller/product/collection/{collection_page_id}"
const val GET_TODAY_OFFERS = "api/reseller/product/reseller/todays-new-offers"

const val SHARE_TO_GROUP_LIST = "api/reseller-chat-platform/group-chat/groups"

const val GET_SAHELI_ONBOARDING_V3 = "api/reseller/onboarding/v3"

const val ADDRESS_BY_NUMBER = "api/reseller/user/customer/address-details"

const val CREATE_ACTIVITY = "api/auth/reseller-group/create-activity"

const val CREATE_ORDER = "api/reseller/order/reseller/order/create-dump-order"
const val ORDERS_BY_SAHELI = "api/reseller/order/reseller/order/placed-orders"
const val WHATSAPP_CUSTOMER_ORDERS =
    "api/reseller/order/reseller/order/customer-orders/{user_id}"
const val SAP_V5_HOME = "api/reseller/auth/reseller/sapv5-homepage"

/**
 * This is the same path as OLD_PROFILE_EARNINGS, so both names reach one endpoint.
 */
const val SAP_V5_INCOME = "api/reseller/order/transaction-summary"

const val SAP_V5_THREE_STEP_JOURNEY = "api/reseller/auth/reseller/three-step-journey"

const val MERA_SAFAR_LEVEL2 = "api/reseller/auth/reseller/level-summary"
