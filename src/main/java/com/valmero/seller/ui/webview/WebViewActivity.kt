/*
 * Hosts a WebView for a URL passed in through createIntent extras, with an optional toolbar.
 * onCreate reads the extras and preferences. onResume then calls loadUrl on every resume when the
 * config's refresh_webview_on_minimize is true, and otherwise only once. loadUrl sets up
 * JavaScript, a bridge object, back-key history navigation and a client that sends every
 * navigation through handleDeepLink. handleDeepLink opens native collection or product screens or
 * loads the URL in place. The public methods expose image sharing, finishing on the UI thread and
 * analytics event pushing to other callers.
 */
package com.valmero.seller.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.ui.collection.CollectionDetailActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.WebAppInterface

import com.clevertap.android.sdk.CleverTapAPI

import com.orhanobut.logger.Logger

import kotlinx.android.synthetic.main.activity_base.*
import kotlinx.android.synthetic.main.activity_web_view.*

import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks

class WebViewActivity : BaseActivity(), PermissionCallbacks {

    private var showToolbar = true
    private var webUrl: String? = ""
    var extraMessage: String = ""
    var cleverTapApi: CleverTapAPI? = null
    lateinit var result: ArrayList<Uri>
    lateinit var prefs: ValmeRoSharedPreferences

    lateinit var accessToken: String
    /**
     * Lets loadUrl run only on the first resume when the refresh-on-resume flag is not true.
     */
    private var firstTimeLoader: Boolean = true

    companion object {
        private const val SHOW_TOOLBAR = "show_toolbar"
        private const val WEB_URL = "web_url"

        /**
         * The extra keys are private, so this is the only shown way to supply the URL and toolbar
         * choice that onCreate reads back.
         */
        fun createIntent(ctx: Context, webUrl: String, showToolbar: Boolean): Intent {

            val intent = Intent(ctx, WebViewActivity::class.java)
            intent.putExtra(WEB_URL, webUrl)
            intent.putExtra(SHOW_TOOLBAR, showToolbar)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        // Enables remote inspection of WebView contents only when the app is built debuggable.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        cleverTapApi = getCleverTapInstance()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        // A missing extra falls back to true, so the toolbar shows by default.
        showToolbar = intent.getBooleanExtra(SHOW_TOOLBAR, true)

        if (showToolbar) {
            setSupportActionBar(toolbar)

            supportActionBar?.setDisplayShowTitleEnabled(false)
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            text_toolbar_title.visibility = View.GONE
            toolbar.setNavigationOnClickListener { onBackPressed() }
        } else {
            layout_toolbar.visibility = View.GONE
        }

        // This can be null when the extra is absent; loadUrl then configures the view but loads
        // nothing.
        webUrl = intent.getStringExtra(WEB_URL)
    }

    override fun onResume() {
        super.onResume()

        // The flag is nullable; only an explicit true reloads on every resume, while null or false
        // go to the first-time branch.
        if (prefs.getConfig()?.config?.staticContent?.refresh_webview_on_minimize != null && prefs.getConfig()?.config?.staticContent
                ?.refresh_webview_on_minimize!!
        )
            loadUrl()
        else {
            if (firstTimeLoader) {
                loadUrl()
                firstTimeLoader = false
            }
        }
    }

    /**
     * The checks run in order, so a URL containing both "collections" and "catalogue" opens a
     * collection. A null url becomes the string "null", matches neither, and is skipped by
     * url?.let.
     */
    private fun handleDeepLink(url: String?) {
        if (url.toString().contains("collections")) {
            val uri: String = url.toString()
            // For example, ".../collections/summer-sale/newIn?x=1" gives a deeplink name of
            // "summer-sale" and a last segment of "newIn?x=1". The URL needs at least one "/" for
            // listUri.size - 2 to be a valid index.
            val listUri = uri.split("/")
            var slug: String = listUri[listUri.size - 1]
            // The slug is cut at its first non-letter character, so "newIn?x=1" becomes "newIn"
            // and "sale-2" becomes "sale".
            for (i in slug.indices) {
                if (!slug[i].isLetter()) {
                    slug = slug.substring(0, i)
                    break
                }
            }
            showCollectionDetail(listUri[listUri.size - 2], slug)
        } else if (url.toString().contains("catalogue")) {
            val myUri: Uri = Uri.parse(url)
            openProductPage(myUri)
        } else {
            url?.let { webView.loadUrl(it) }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl() {
        webView.settings.javaScriptEnabled = true
        // The page script reaches WebAppInterface under the name "Android"; the access token is
        // read from prefs each time loadUrl runs.
        webView.addJavascriptInterface(WebAppInterface(this, prefs.accessToken), "Android")

        Logger.d("Inside load url $webUrl")

        // This consumes the back key only when the WebView has history. Returning false lets the
        // activity handle back instead.
        webView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action === KeyEvent.ACTION_DOWN) {
                    val webView = v as WebView
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> if (webView.canGoBack()) {
                            webView.goBack()
                            return true
                        }
                    }
                }
                return false
            }
        })

        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.d("WebView", consoleMessage.message())
                return true
            }
        }

        // Returning true stops the WebView from navigating by itself; handleDeepLink loads any URL
        // it does not route to a native screen.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                Logger.d("Inside override url $url")

                handleDeepLink(url)
                return true
            }
        }

        // This replaces the client set just above. It still logs console messages and also
        // supplies a blank 50x50 bitmap as the video poster.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.d("WebView", consoleMessage.message())
                return true
            }

            override fun getDefaultVideoPoster(): Bitmap? {
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
            }
        }

        webUrl?.let { webView.loadUrl(it) }
    }

    /**
     * The second-to-last path segment is passed as the product identifier, so
     * ".../catalogue/abc123/view" gives "abc123", with "search" as the final argument.
     */
    private fun openProductPage(uri: Uri) {
        val uriStr: String = uri.toString()
        val listUri = uriStr.split("/")
        val source = uri.getQueryParameter("source")
        val couponCode = uri.getQueryParameter("coupon_code")

        startActivity(
            NewProductActivity.createIntent(
                this,
                listUri[listUri.size - 2],
                "",
                "",
                "",
                "search"
            )
        )
    }

    private fun showCollectionDetail(deeplinkName: String, slug: String) {
        startActivity(CollectionDetailActivity.createIntent(this, deeplinkName, slug, "home"))
    }

    fun downloadImages(imageUrl: ArrayList<String>?, whatsapp: String?) {
        downloadAndShareOnWhatsapp(imageUrl, whatsapp)
    }

    fun finishThisActivityViaBridge() {
        // finish is posted to the UI thread, so this may be called from a non-UI thread.
        runOnUiThread {
            finish()
        }
    }

    fun pushToClevertap(eventName: String, keys: Array<String>?, values: Array<String>?) {
        var i = 0
        val cleverTapHashMap = HashMap<String, Any>()
        // Keys pair with values by index, so ["a","b"] and ["1","2"] give {a=1, b=2}. A repeated
        // key keeps its last value. Nothing is sent when either array is null, the lengths differ,
        // or cleverTapApi is null.
        if (keys != null && values != null && keys.size == values.size) {
            keys.forEach { key ->
                cleverTapHashMap[keys[i]] = values[i]
                i++
            }
            if (cleverTapApi != null) {
                CleverTapUtils.pushEventWithHashmap(cleverTapApi!!, eventName, cleverTapHashMap)
            }
        }
    }

}
