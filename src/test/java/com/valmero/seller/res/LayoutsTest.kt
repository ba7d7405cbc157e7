package com.valmero.seller.res

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.valmero.seller.R
import com.valmero.seller.databinding.ActivityCreateOrderForCustomerBinding
import com.valmero.seller.databinding.ActivityLoginBinding
import com.valmero.seller.databinding.ActivityViewOrderBinding
import com.valmero.seller.databinding.FragmentAllChatsBinding
import com.valmero.seller.databinding.ItemOrderTitleBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun activityBindingWithNumericIdsFindsTheViewsTheCodeLooksUp() {
        val binding = ActivityViewOrderBinding.inflate(inflater)
        // the binding holds 2131298400 as a number; ViewOrderActivity asks for R.id.tv_name
        assertSame(binding.tvName, binding.root.findViewById<TextView>(R.id.tv_name))
        assertSame(binding.ibBack, binding.root.findViewById<View>(R.id.ib_back))
        assertSame(binding.llTrackOrder, binding.root.findViewById<View>(R.id.llTrackOrder))
    }

    @Test
    fun fragmentAndItemBindingsBindTheirIncludes() {
        val chats = FragmentAllChatsBinding.inflate(inflater)
        assertSame(chats.layoutBlankState.btnCta, chats.root.findViewById<View>(R.id.btnCta))
        val title = ItemOrderTitleBinding.inflate(inflater)
        // item_order_title > item_order_confirm > item_cash
        assertSame(title.itemOrderConfirm.itemCash.checkboxCash, title.root.findViewById<View>(R.id.checkbox_cash))
        val order = ActivityCreateOrderForCustomerBinding.inflate(inflater)
        assertSame(order.orderPlaced.rvOrders, order.root.findViewById<View>(R.id.rvOrders))
        assertEquals(View.GONE, order.orderPlaced.root.visibility)
    }

    @Test
    fun privacyTextHoldsBothLinkTexts() {
        // LoginActivity/VerifyOtpActivity set spans at indexOf() of these texts
        val text = ActivityLoginBinding.inflate(inflater).tvPrivacyPolicy.text.toString()
        assertTrue(text.contains(context.getString(R.string.terms_of_service)))
        assertTrue(text.contains(context.getString(R.string.privacy_policy_text)))
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val dir = File("src/main/java/com/valmero/seller/databinding")
        var inflated = 0
        val failures = dir.list()!!.filter { it.endsWith("Binding.java") }.sorted().mapNotNull { name ->
            val cls = try {
                Class.forName("com.valmero.seller.databinding." + name.removeSuffix(".java"))
            } catch (e: ClassNotFoundException) {
                return@mapNotNull null // still on not-compiled.txt
            }
            inflated++
            try {
                cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: java.lang.reflect.InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
        assertTrue(inflated > 300)
    }
}
