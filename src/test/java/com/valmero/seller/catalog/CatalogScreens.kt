package com.valmero.seller.catalog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.start.Screens
import org.robolectric.RuntimeEnvironment

/** How the catalogue tests find their screens' rows and fragments. */
object CatalogScreens {
    val app get() = RuntimeEnvironment.getApplication()

    /** The [i]th row of [list] once it is laid out. */
    fun row(list: RecyclerView, i: Int): View {
        return Screens.waitUntil("row $i") { list.measure(0, 0); list.layout(0, 0, 1080, 4000); list.findViewHolderForAdapterPosition(i)?.itemView }
    }

    /** The first view [id] in this list once it is laid out on a phone's screen. */
    fun RecyclerView.firstChild(id: Int): View? {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewById(id)
    }

    fun fragment(activity: FragmentActivity, tag: String): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(tag)

    fun <T : View> find(root: View, id: Int): T = root.findViewById<T>(id) ?: error("no view $id")
}
