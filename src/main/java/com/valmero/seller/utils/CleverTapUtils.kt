package com.valmero.seller.utils

import android.net.Uri

import d.d.a.a.p_2

import java.util.HashMap

/**
 * State is process-wide and shared by every caller, so the setters must run before the push calls
 * that should carry those values.
 */
object CleverTapUtils {
    private var link: Uri? = null
    private var userId: String? = null
    private var userType: String? = null
    private var lang = ""
    private var adUser = false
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
     * The caller's map is modified. Deeplink query parameters go in first, and the fixed keys
     * written after them replace any parameter with the same name. userId is added only once set;
     * user_type may be null.
     */
    fun pushEvent(cleverTapAPI: p_2, eventName: String, map: HashMap<String, Any?> = HashMap()) {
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
        userId?.let { map["userId"] = it }
        map["adsuser"] = adUser
        map["user_type"] = userType
        cleverTapAPI.u(eventName, map)
    }

    /**
     * The userId given here is stored for later events but is not put into this profile map.
     * Deeplink parameters are not added.
     */
    fun pushProfile(cleverTapAPI: p_2, map: HashMap<String, Any?> = HashMap(), userId: String?) {

        map["platform"] = "android"
        map["language"] = lang
        map["adsuser"] = adUser
        this.userId = userId
        map["user_type"] = userType
        cleverTapAPI.e.d.n(map)
    }

    fun pushEventWithHashmap(cleverTapApi: p_2, eventName: String, map: HashMap<String, Any?> = HashMap()) {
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
        cleverTapApi.u(eventName, map)
    }
}
