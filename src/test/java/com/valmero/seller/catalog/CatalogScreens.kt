package com.valmero.seller.catalog

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.start.Screens
import com.valmero.seller.testing.TestSellerApi
import com.valmero.seller.utils.InstanceProviderDefinition
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** How the catalogue tests sign in, open screens and find their rows. */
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

    /** The [i]th row of [list] once it is laid out. */
    fun row(list: RecyclerView, i: Int): View {
        return Screens.waitUntil("row $i") { list.measure(0, 0); list.layout(0, 0, 1080, 4000); list.findViewHolderForAdapterPosition(i)?.itemView }
    }

    fun fragment(activity: FragmentActivity, tag: String): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(tag)

    fun <T : View> find(root: View, id: Int): T = root.findViewById<T>(id) ?: error("no view $id")
}
