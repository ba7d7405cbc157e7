package com.valmero.seller.start

import android.app.Activity
import android.content.Intent
import com.valmero.seller.new_saheli_ui.login.LoginNewActivity
import com.valmero.seller.new_saheli_ui.onboard.ManagerAllotmentActivity
import com.valmero.seller.testing.TestSellerApi
import com.valmero.seller.utils.InstanceProviderDefinition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { TestSellerApi.start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun libraries() = Screens.startLibraries(app)

    @Test
    fun launchWithoutTokenGoesOnToLogin() {
        val launcher: Activity = Screens.start(Screens.launchIntent(app))

        val next = Screens.nextStarted(launcher)
        assertEquals(LoginNewActivity::class.java.name, next.component?.className)
        // the login screen becomes the root of a fresh task
        assertNotEquals(0, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun launchWithTokenGoesOnToTheStoredOnboardingStep() {
        TestSellerApi.signIn("9876543210")
        InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(app).apply {
            nameGender = true
            currentBoardStep = "manager_assigned"
        }

        val launcher: Activity = Screens.start(Screens.launchIntent(app))

        val next = Screens.nextStarted(launcher)
        assertEquals(ManagerAllotmentActivity::class.java.name, next.component?.className)
    }
}
