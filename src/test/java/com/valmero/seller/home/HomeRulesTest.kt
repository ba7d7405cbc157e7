package com.valmero.seller.home

import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.valmero.seller.R
import com.valmero.seller.home.HomeTesting.find
import com.valmero.seller.home.HomeTesting.openHome
import com.valmero.seller.testing.TestSellerApi.signIn
import com.valmero.seller.start.Screens.tap
import com.valmero.seller.start.Screens.waitUntil
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.new_saheli_ui.earning.EarningFragment
import com.valmero.seller.new_saheli_ui.navigation.home.HomeFragment
import com.valmero.seller.new_saheli_ui.profile.ProfileAddBankActivity
import com.valmero.seller.new_saheli_ui.profile.ProfileSettingsActivity
import com.valmero.seller.ui.paytm.TransferIntoPaytmFragment
import com.valmero.seller.testing.TestSellerApi
import com.valmero.seller.utils.InstanceProviderDefinition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The rules the home part's jobs rest on: what the screens refuse and what they keep. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    private fun settings(): ProfileSettingsActivity {
        val screen = Robolectric.buildActivity(ProfileSettingsActivity::class.java, ProfileSettingsActivity.createIntent(HomeTesting.app)).setup().get()
        waitUntil("the saved details") { screen.findViewById<EditText>(R.id.etName).text.isNotEmpty() }
        return screen
    }

    /** The seller's details as the server now holds them. */
    private fun saved() = InstanceProviderDefinition.getSellerService().getUserProfile().execute().body()!!.data!!

    @Test
    fun aPincodeOtherThanSixDigitsIsRefusedAndNothingIsSaved() {
        signIn("9810000003") // Kavita
        val screen = settings()
        val before = saved()
        screen.findViewById<EditText>(R.id.etName).setText("Kavita R")
        val location = screen.findViewById<EditText>(R.id.etLocation)
        location.setText("30201")
        tap(screen.findViewById(R.id.btnConfirm))
        assertEquals(screen.getString(R.string.invalid_pincode_6_digit), location.error)
        assertFalse(screen.isFinishing)
        assertEquals(before.location, saved().location)
        assertEquals(before.name, saved().name)
    }

    @Test
    fun aBlankNameIsRefused() {
        signIn("9810000003")
        val screen = settings()
        val name = screen.findViewById<EditText>(R.id.etName)
        name.setText("  ")
        tap(screen.findViewById(R.id.btnConfirm))
        assertEquals(screen.getString(R.string.invalid_name), name.error)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aSilverSellerIsOfferedNoBankAccount() {
        signIn("9810000004") // Sunita, silver
        val screen = settings()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.llBank).visibility)
    }

    private fun bankForm(ifsc: String, account: String, confirm: String): ProfileAddBankActivity {
        val bank = Robolectric.buildActivity(ProfileAddBankActivity::class.java, ProfileAddBankActivity.createIntent(HomeTesting.app)).setup().get()
        bank.findViewById<EditText>(R.id.etBankName).setText("Bank of Baroda")
        bank.findViewById<EditText>(R.id.etAccountNumber).setText(account)
        bank.findViewById<EditText>(R.id.etConfirmAcNumber).setText(confirm)
        bank.findViewById<EditText>(R.id.etIfsc).setText(ifsc)
        return bank
    }

    @Test
    fun aMismatchedAccountConfirmationIsRefused() {
        signIn("9810000005") // Pooja, gold
        val bank = bankForm("BARB0VJJAIP1", "1111222233334444", "1111222233334445")
        tap(bank.findViewById(R.id.btnConfirm))
        val confirm = bank.findViewById<EditText>(R.id.etConfirmAcNumber)
        assertEquals(bank.getString(R.string.invalid_bank_match), confirm.error)
        assertFalse(bank.isFinishing)
        assertNull(saved().bankDetails)
    }

    @Test
    fun aShortIfscKeepsConfirmOff() {
        signIn("9810000005")
        val bank = bankForm("BARB0VJJAI", "1111222233334444", "1111222233334444")
        val confirm = bank.findViewById<View>(R.id.btnConfirm)
        assertTrue(confirm.isShown)
        assertFalse(confirm.isEnabled)
        // the IFSC's last two characters turn it on
        bank.findViewById<EditText>(R.id.etIfsc).append("P1")
        assertTrue(confirm.isEnabled)
    }

    @Test
    fun paytmRefusesAShortNumberAndAWrongOtp() {
        signIn("9810000006") // Rekha, ₹61500 to withdraw
        val home = openHome()
        tap(home.findViewById(R.id.action_earning))
        val earning = waitUntil("the withdraw button") {
            home.supportFragmentManager.find<EarningFragment>()?.view?.findViewById<View>(R.id.btnWithdraw)?.takeIf { it.isShown && it.hasOnClickListeners() }
        }
        tap(earning)
        val sheet = waitUntil("the Paytm sheet") { home.supportFragmentManager.find<TransferIntoPaytmFragment>()?.view }
        val number = sheet.findViewById<TextView>(R.id.tetMobileNumber)
        number.text = "981000000"
        assertFalse(sheet.findViewById<View>(R.id.ibNumberConfirm).isEnabled)

        number.text = "9810000006"
        tap(sheet.findViewById(R.id.ibNumberConfirm))
        waitUntil("the OTP step") { sheet.findViewById<View>(R.id.clSubmitTransferRequest).visibility == View.VISIBLE }
        val right = TestSellerApi.otpFor("9810000006")
        sheet.findViewById<TextView>(R.id.tetOtp).text = if (right == "1111") "2222" else "1111"
        tap(sheet.findViewById(R.id.btnMakePaytmTransfer))
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Wrong OTP" }
        assertEquals("", sheet.findViewById<TextView>(R.id.tvPaymentStatus).text.toString())
    }

    @Test
    fun theTargetCalculatorShowsTheStepsCustomersAndEarning() {
        signIn("9876543210")
        val home = openHome()
        val rv = waitUntil("the silver widgets") {
            home.supportFragmentManager.find<HomeFragment>()?.view?.findViewById<RecyclerView>(R.id.rvHome)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        rv.scrollToPosition(5)
        val card = waitUntil("the calculator") { rv.findViewHolderForAdapterPosition(5)?.itemView }
        val seekbar = card.findViewById<SeekBar>(R.id.seekbarWithIntervals)
        assertEquals(2, seekbar.max) // one step per customer count the server offers
        seekbar.progress = 2
        assertEquals("100", card.findViewById<TextView>(R.id.tvCustomer).text.toString())
        assertEquals("₹10000", card.findViewById<TextView>(R.id.tvEarning).text.toString())
    }
}
