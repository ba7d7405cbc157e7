package com.valmero.seller.legacy

import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.valmero.seller.start.Screens
import com.valmero.seller.testing.TestSellerApi
import com.valmero.seller.ui.webview.WebViewActivity
import com.valmero.seller.utils.WebAppInterface
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the older home's tests share: the web bridge, the shown texts. */
object Legacy {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** A server page's link handed to the app's web bridge; returns the intent the bridge started. */
    fun fromWebPage(link: String, token: String): Intent {
        val page = Robolectric.buildActivity(WebViewActivity::class.java,
            WebViewActivity.createIntent(app, "${TestSellerApi.start()}/media/page.html", false)).setup().get()
        WebAppInterface(page, token).redirectWithDeeplink(link)
        return shadowOf(page).nextStartedActivity
    }

    fun shows(activity: Activity, text: String): Boolean = Screens.texts(activity.window.decorView).any { it.contains(text) }

    /** The last download the app queued finishes: DownloadManager's broadcast for it (Robolectric downloads nothing). */
    fun lastDownloadDone(context: Context) {
        val id = shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount - 1L
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
