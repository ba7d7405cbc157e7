package com.valmero.seller.api

import android.content.Intent
import android.os.Looper
import com.valmero.seller.App
import com.valmero.seller.models.network.request.VerifyOtpRequest
import com.valmero.seller.new_saheli_ui.login.WalkthroughActivity
import com.valmero.seller.testing.TestSellerApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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

    /** Runs a suspend call of the app off the main thread, idling the main looper (Retrofit's callbacks run there) until it ends. */
    private fun <T> call(block: suspend () -> T): Result<T> {
        val job = CoroutineScope(Dispatchers.IO).async { runCatching { block() } }
        val end = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("OPT_IN_USAGE")
        return job.getCompleted()
    }

    @Test
    fun onlyTheIssuedOtpGivesAToken() {
        call { ValmeRoDataManager.generateOtp(number) }.getOrThrow()
        val code = TestSellerApi.otpFor(number)!!
        val wrong = if (code == "1234") "4321" else "1234"
        val refused = call { ValmeRoDataManager.verifyLoginOtp(VerifyOtpRequest(number, wrong)) }.exceptionOrNull()
        assertEquals(400, (refused as HttpException).code())

        val reply = call { ValmeRoDataManager.verifyLoginOtp(VerifyOtpRequest(number, code)) }.getOrThrow()
        assertTrue(reply.token.isNotEmpty())
        // with that token the calls go through and answer for that user
        RetrofitChatioProvider.prefs.accessToken = reply.token
        assertEquals("Pooja Jain", call { ValmeRoDataManager.getHomeTabs() }.getOrThrow().data?.name)
    }

    @Test
    fun callWithoutValidTokenGets401AndTheAppReturnsToTheLauncher() {
        RetrofitChatioProvider.prefs.accessToken = "expired"
        val refused = call { ValmeRoDataManager.getBottomBarData() }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())

        assertEquals("", RetrofitChatioProvider.prefs.accessToken)
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(App.instance).nextStartedActivity
        assertNotNull(next)
        assertEquals(WalkthroughActivity::class.java.name, next.component?.className)
        assertNotEquals(0, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
