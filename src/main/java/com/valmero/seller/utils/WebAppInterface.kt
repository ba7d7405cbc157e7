/*
 * Bridges a web page loaded in WebViewActivity to native code: methods marked @JavascriptInterface
 * can be called from the page's JavaScript, and each one hands work to the host activity, returns
 * a JSON config or routes a deeplink. Deeplink routing parses the string to a Uri and picks the
 * first matching keyword in an ordered when over the full URL text. It takes ids from path
 * segments or query parameters and starts the target activity from the host. The activity and
 * token are fixed at construction and shared by all calls.
 */
package com.valmero.seller.utils

import android.net.Uri
import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valmero.seller.models.network.response.Analytics
import com.valmero.seller.models.network.response.Headers
import com.valmero.seller.models.network.response.WMConfig
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.ui.collection.CollectionDetailActivity
import com.valmero.seller.ui.home.HomeActivity
import com.valmero.seller.ui.home.mall.landing.LandingActivity
import com.valmero.seller.ui.home.mera_safar.MeraSafarLevel2Activity
import com.valmero.seller.ui.invite_via_whatsapp_sms.InviteViaWhatsappAndSmsActivity
import com.valmero.seller.ui.saheli_onboarding_group_preview.SaheliOnboardingGroupPreviewActivity
import com.valmero.seller.ui.webview.WebViewActivity

import com.orhanobut.logger.Logger

/**
 * Holds the host activity, used both as Context and as callback target, and the access token,
 * which only getWMConfig reads.
 */
class WebAppInterface(
    private val activity: WebViewActivity,
    private val accessToken: String?
) {

    @JavascriptInterface
    fun redirectWithDeeplink(deeplink: String) {
        Logger.d("Inside Push To Clevertap")
        // Uri.parse does not validate, so any string reaches the router, and one that matches no
        // keyword does nothing.
        handleDeepLink(Uri.parse(deeplink))
    }

    @JavascriptInterface
    fun redirectToCheckout(){
        activity.finishThisActivityViaBridge()
    }

    @JavascriptInterface
    fun getWMConfig(): String {
        Logger.d("Inside load url getWMConfig")
        val config = WMConfig(
            analytics = Analytics("android"),
            headers = Headers(
                token = accessToken,
                wm_platform = "android",
                wm_lang = "en",
                wm_app_environment = "reseller_android"
            )
        )
        // serializeNulls keeps a null accessToken in the output as "token": null instead of
        // dropping the key; the config is serialized twice, once for the log and once for the
        // return value.
        val gson: Gson = GsonBuilder().serializeNulls().create()
        Logger.d("Response is ${gson.toJson(config)}")
        return gson.toJson(config)
    }

    @JavascriptInterface
    fun goToPrevious() {
        activity.finish()
    }

    @JavascriptInterface
    fun shareOnWhatsapp(files: Array<String>?, type: String?) {
        Logger.d("Inside share")
        // A null array from the page becomes a null list, which is passed on unchanged.
        val images = files?.toCollection(ArrayList())
        activity.downloadImages(images, type)
    }

    @JavascriptInterface
    fun pushToClevertap(eventName: String, eventKeys: Array<String>?, eventValues: Array<String>?) {
        // Keys and values arrive as separate arrays; pairing them and handling nulls is left to
        // the activity.
        activity.pushToClevertap(
            eventName = eventName,
            keys = eventKeys,
            values = eventValues
        )
    }

    private fun handleDeepLink(deeplinkURI: Uri?) {
        // Both query parameters are read up front: the saheli-group-invite branch falls back to
        // group_id, and only the web-page branch uses webview_url.
        val webPageUrl = deeplinkURI?.getQueryParameter("webview_url")
        val groupId = deeplinkURI?.getQueryParameter("group_id")
        val url = deeplinkURI.toString()
        // Branches are tested in order on the whole URL string, query included, and the first
        // substring match wins: a link like /mera-safar/level2 takes the mera-safar branch, and a
        // collections URL whose query mentions catalogue still opens a collection.
        when {
            url.contains("collections") -> {
                // The last slash-separated piece supplies the collection id and the piece before
                // it the store page name, so ".../summer-store/sale42?x=1" gives store
                // "summer-store" and id "sale".
                val subUrl = url.split("/")
                var collectionId = subUrl[subUrl.size - 1]
                // Only the leading letters are kept, cutting at the first digit or other
                // character; an id made only of letters stays whole, and one that starts with a
                // digit becomes empty.
                for (i in collectionId.indices) {
                    if (!collectionId[i].isLetter()) {
                        collectionId = collectionId.substring(0, i)
                        break
                    }
                }
                showCollectionDetail(subUrl[subUrl.size - 2], collectionId)
            }

            url.contains("catalogue") -> {
                deeplinkURI?.let { openProductPage(it) }
            }

            url.contains("featured") -> {
                val pathSegments = deeplinkURI?.pathSegments
                // Only a two-segment path whose first segment is exactly featured opens a page;
                // e.g. /featured/sarees passes "sarees", and a deeper path is ignored.
                if (!pathSegments.isNullOrEmpty() && pathSegments.size == 2)
                    if (pathSegments[0] == "featured") {
                        showCategoryPage(pathSegments[1])
                    }
            }

            url.contains("web-page") -> {
                webPageUrl?.let { showWebCategoryPage(it) }
            }

            url.contains("saheli-group-invite") -> {
                val clickedFrom = deeplinkURI?.getQueryParameter("click_source")
                val pathSegments = deeplinkURI?.pathSegments
                if (!pathSegments.isNullOrEmpty()) {
                    // The id comes from /saheli-group-invite/<id>; failing that, a single path
                    // segment is used as a slug; otherwise the group_id parameter is used, which
                    // may be null. click_source is passed through in every case.
                    when {
                        (pathSegments.size == 2 && pathSegments[0] == "saheli-group-invite") -> {
                            val id = pathSegments[1]
                            activity.startActivity(
                                InviteViaWhatsappAndSmsActivity.createIntent(
                                    activity,
                                    id,
                                    clickedFrom
                                )
                            )
                        }

                        pathSegments.size == 1 -> {
                            val slug = pathSegments[0]
                            activity.startActivity(
                                InviteViaWhatsappAndSmsActivity.createIntent(
                                    activity,
                                    slug,
                                    clickedFrom
                                )
                            )
                        }

                        else -> {
                            activity.startActivity(
                                InviteViaWhatsappAndSmsActivity.createIntent(
                                    activity,
                                    groupId,
                                    clickedFrom
                                )
                            )
                        }
                    }
                } else {
                    activity.startActivity(
                        InviteViaWhatsappAndSmsActivity.createIntent(
                            activity,
                            groupId,
                            clickedFrom
                        )
                    )
                }
            }

            url.contains("private-saheli-group") -> {
                val pathSegments = deeplinkURI?.pathSegments
                if (!pathSegments.isNullOrEmpty()) {
                    val type = pathSegments[0]
                    if (type == "private-saheli-group") {
                        // getOrNull lets /private-saheli-group with no id through, and
                        // showGroupPreview then opens nothing.
                        showGroupPreview(pathSegments.getOrNull(1))
                    }
                }
            }
            url.contains("ledger") -> {
                // Each of these keywords reopens HomeActivity with its own fixed index, without
                // clearing the task.
                activity.startActivity(HomeActivity.createIntentForNavigationWithoutClearingTask(activity, 8))
            }

            url.contains("khoje") -> {
                activity.startActivity(HomeActivity.createIntentForNavigationWithoutClearingTask(activity, 2))
            }

            url.contains("mera-safar") -> {
                activity.startActivity(HomeActivity.createIntentForNavigationWithoutClearingTask(activity, 5))
            }

            url.contains("saheli-chat") -> {
                activity.startActivity(HomeActivity.createIntentForNavigationWithoutClearingTask(activity, 1))
            }

            url.contains("group-chat") -> {
                activity.startActivity(HomeActivity.createIntentForNavigationWithoutClearingTask(activity, 6))
            }

            url.contains("help") -> {
                activity.startActivity(HomeActivity.createIntentForNavigationWithoutClearingTask(activity, 7))
            }

            url.contains("level2") -> {
                activity.startActivity(MeraSafarLevel2Activity.createIntent(activity = activity))
            }
        }
    }

    private fun openProductPage(deeplinkUri: Uri) {
        val url = deeplinkUri.toString()
        // The product id is the second-to-last slash-separated piece, so
        // ".../catalogue/123/details" yields "123", and ".../catalogue/123/" also yields "123"
        // because the trailing slash leaves an empty last piece.
        val subUrl = url.split("/")
        val productId =
            subUrl[subUrl.size - 2]
        activity.startActivity(
            NewProductActivity.createIntent(
                activity,
                productId,
                "",
                "",
                "",
                "chat"
            )
        )
    }


    private fun showCategoryPage(storePageName: String) {
        // Only the store page name comes from the link; the other arguments are fixed empty
        // strings or null.
        activity.startActivity(
            LandingActivity.createIntent(
                activity,
                storePageName,
                "",
                "",
                null
            )
        )
    }

    private fun showCollectionDetail(storePageName: String, collectionId: String) {
        // The source passed is always "home", whatever page sent the link.
        activity.startActivity(
            CollectionDetailActivity.createIntent(
                activity,
                storePageName,
                collectionId,
                "home"
            )
        )
    }

    private fun showGroupPreview(groupId: String?) {
        groupId?.let {
            activity.startActivity(SaheliOnboardingGroupPreviewActivity.createIntent(activity, it))
        }
    }

    private fun showWebCategoryPage(webPageUrl: String) {
        // Starts another WebViewActivity for the webview_url value instead of loading it in the
        // current WebView.
        activity.startActivity(WebViewActivity.createIntent(activity, webPageUrl, true))
    }
}
