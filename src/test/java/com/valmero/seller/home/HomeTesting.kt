package com.valmero.seller.home

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.RuntimeEnvironment
import com.valmero.seller.new_saheli_ui.navigation.NewHomeActivity
import org.robolectric.Robolectric

/** Steps the home part's tests share: the home screen as the app opens it, its fragments. */
internal object HomeTesting {
    val app: Context get() = RuntimeEnvironment.getApplication()

    /** The home screen the way the launcher opens it once the seller is signed in. */
    fun openHome(): NewHomeActivity =
        Robolectric.buildActivity(NewHomeActivity::class.java, NewHomeActivity.createIntent(app, "null")).setup().get()

    inline fun <reified F : Fragment> FragmentManager.find(): F? = find(F::class.java)

    fun <F : Fragment> FragmentManager.find(type: Class<F>): F? =
        fragments.filterIsInstance(type).firstOrNull()
            ?: fragments.asSequence().mapNotNull { if (it.isAdded) it.childFragmentManager.find(type) else null }.firstOrNull()
}
