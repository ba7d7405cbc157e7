package com.valmero.seller

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    @Test
    fun appResourcesReachRobolectric() {
        val context = RuntimeEnvironment.getApplication() as Context
        assertEquals("Valmero Seller", context.getString(R.string.app_name))
    }
}
