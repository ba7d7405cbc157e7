package com.valmero.seller.catalog

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.start.Screens
import com.valmero.seller.testing.TestSellerApi
import com.valmero.seller.utils.InstanceProviderDefinition
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** How the catalogue tests open screens, wait for the stand-in's answers and tap through. */
object CatalogScreens {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Logs [number] in at the stand-in and stores the token as the login screen does, also in the
     * preferences the network layer took at its first use (one per process, older than this test's app).
     */
    fun loggedIn(number: String) {
        TestSellerApi.start()
        Screens.startLibraries(app)
        TestSellerApi.signIn(number)
        InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(app).setLoggedInPhoneNumber(number)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper (network replies arrive on other threads) until [done] or 20 s. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil("a started activity") { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** The [i]th row of [list] once it is laid out. */
    fun row(list: RecyclerView, i: Int): View {
        waitUntil("row $i") { list.measure(0, 0); list.layout(0, 0, 1080, 4000); list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Taps [view] as a finger would (safe click listeners ignore taps too close together). */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun fragment(activity: FragmentActivity, tag: String): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(tag)

    fun <T : View> find(root: View, id: Int): T = root.findViewById<T>(id) ?: error("no view $id")

    /** Every view under [root] (to look for texts a screen shows). */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is android.widget.TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
