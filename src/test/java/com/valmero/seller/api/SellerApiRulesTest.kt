package com.valmero.seller.api

import android.content.Intent
import android.os.Looper
import com.valmero.seller.App
import com.valmero.seller.models.network.request.VerifyOtpRequest
import com.valmero.seller.new_saheli_ui.login.WalkthroughActivity
import com.valmero.seller.testing.TestSellerApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** The rules every job rests on, through the app's own Retrofit client against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SellerApiRulesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { TestSellerApi.start() }
    }

    private val number = "9810000005"

    @Test
    fun onlyTheIssuedOtpGivesAToken() = runBlocking {
        ValmeRoDataManager.generateOtp(number)
        val code = TestSellerApi.otpFor(number)!!
        val wrong = if (code == "1234") "4321" else "1234"
        val refused = assertThrows(HttpException::class.java) {
            runBlocking { ValmeRoDataManager.verifyLoginOtp(VerifyOtpRequest(number, wrong)) }
        }
        assertEquals(400, refused.code())

        val reply = ValmeRoDataManager.verifyLoginOtp(VerifyOtpRequest(number, code))
        assertTrue(reply.token.isNotEmpty())
        // with that token the app's calls go through and are the user's own
        RetrofitChatioProvider.prefs.accessToken = reply.token
        assertEquals("Pooja Jain", ValmeRoDataManager.getHomeTabs().data?.name)
    }

    @Test
    fun callWithoutValidTokenGets401AndTheAppReturnsToTheLauncher() {
        RetrofitChatioProvider.prefs.accessToken = "expired"
        val refused = assertThrows(HttpException::class.java) { runBlocking { ValmeRoDataManager.getBottomBarData() } }
        assertEquals(401, refused.code())

        assertEquals("", RetrofitChatioProvider.prefs.accessToken)
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(App.instance).nextStartedActivity
        assertNotNull(next)
        assertEquals(WalkthroughActivity::class.java.name, next.component?.className)
        assertNotEquals(0, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
