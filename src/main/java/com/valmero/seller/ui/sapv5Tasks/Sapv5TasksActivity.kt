/*
 * Shows a seller task screen, built from buyer-task data that the view model emits, and lets the
 * seller share products, a voucher, or open a choose-and-share page. onCreate subscribes
 * handleViewState to the view model's state stream and then requests buyer data. handleViewState
 * passes buyer content to setData, which shows each of up to three task sections whose data is
 * present and hides the rest. When the product section exists, a second request for today's
 * products is made; its result comes back through handleViewState to fill the horizontal list and
 * bind the share button. Each share action logs an analytics event and then either opens a dialog
 * fragment, replacing any dialog with the same tag, or starts another activity.
 */
package com.valmero.seller.ui.sapv5Tasks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.response.MediaObject
import com.valmero.seller.models.network.response.Sapv5GetBuyers
import com.valmero.seller.ui.MediaAndStatusShareDialogFragment
import com.valmero.seller.ui.MediaWithStatusShareDialogFragment
import com.valmero.seller.ui.SapV5HomeViewModel
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.activity_sapv5_tasks.*
import com.bumptech.glide.Glide
import io.reactivex.internal.functions.Functions
import com.clevertap.android.sdk.CleverTapAPI

class Sapv5TasksActivity : BaseActivity(), HorizontalProductAdapter.ClickListener, MediaWithStatusShareDialogFragment.ShareSuccess {

    /**
     * Analytics events are pushed only when this is non-null, so a missing default instance
     * silently skips logging but not the action itself.
     */
    private var cleverTapApi: CleverTapAPI? = null

    /**
     * Created once in onCreate; setProductList attaches it to the list and handleViewState feeds
     * it products, so both rely on the same instance.
     */
    private var adapter: HorizontalProductAdapter? = null
    /**
     * Read when building analytics extras in the click handlers, so it must be set in onCreate
     * before any button can be tapped.
     */
    lateinit var prefs: ValmeRoSharedPreferences

    private lateinit var viewModel: SapV5HomeViewModel


    /**
     * The adapter and prefs are created before the state subscription and the buyer request, since
     * the states those requests produce use both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sapv5_tasks)

        cleverTapApi = CleverTapAPI.getDefaultInstance(this)
        viewModel = SapV5HomeViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)
        adapter = HorizontalProductAdapter(this@Sapv5TasksActivity, this)
        // Subscribe with the library's default error, completion and subscription handlers
        disposable.add(
            viewModel.viewStateObservable.subscribe(
                this::handleViewState,
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
        )

        // The request handle is kept in the same container as the subscription.
        disposable.add(viewModel.getBuyersData())

        ivClose.setSafeOnClickListener {
            finish()
        }


    }


    /**
     * A buyer state whose data or get_buyers is null returns early and leaves the views as they
     * were. A product state adds products only when the list is non-empty, and it re-binds the
     * share button each time so the click uses that response's share data. Other states are
     * ignored.
     */
    private fun handleViewState(viewState: SapV5HomeViewModel.ViewState){
        when(viewState){
            is SapV5HomeViewModel.ViewState.ContentSapv5GetBuyersTasks -> setData(viewState.responseGetBuyers.data?.get_buyers ?: return)
            is SapV5HomeViewModel.ViewState.ContentTodaysProduct -> {  val data = viewState.response.shareData?.displayProductList
                if(!data.isNullOrEmpty()){
                    adapter?.addProductList(data)
                }
                btnProductWhatsApp.setSafeOnClickListener { _ ->
                    shareTodayProductOnWhatsApp(viewState.response.shareData?.whatsapp?.fileList,viewState.response.shareData?.linkShare?.message)
                }
            }
            else -> {}
        }
    }


    /**
     * If level1 data is null, only the label is set (to null) and no section's visibility changes.
     * For example, with level_1_products present and level_1_gift and level_1_choose_share null,
     * only the product section is visible and the other two are GONE.
     */
    fun setData(getBuyers:Sapv5GetBuyers){
        val data1 = getBuyers.level1_get_buyers_data
        tvLabel.text=data1?.label
        data1?.let { level1GetBuyersData ->
            level1GetBuyersData.level_1_products?.let {levelProduct ->
                clLevelProduct.visibility = View.VISIBLE
                tvProductHeader.text = levelProduct.heading
                tvProductTaskLabel.text = levelProduct.task_label
                btnProductWhatsApp.text = levelProduct.button_text
                // Today's products are requested only when a product section exists; the result
                // arrives later as a ContentTodaysProduct state.
                disposable.add(viewModel.getTodaysProduct())
                setProductList()
            } ?: run {
                clLevelProduct.visibility = View.GONE
            }

            level1GetBuyersData.level_1_gift?.let {levelGift ->
                clLevelGiftTask.visibility = View.VISIBLE
                tvGiftHeader.text = levelGift.heading
                tvGiftSubHeader.text = levelGift.sub_heading
                tvGiftTaskLabel.text = levelGift.task_label
                Glide.with(this@Sapv5TasksActivity).load(levelGift.image_url).into(findViewById(R.id.ivTask))
                btnTaskWhatsApp.text = levelGift.button_text
                // A null voucher passes null for both the list and the text, which gives the
                // dialog an empty URL list.
                btnTaskWhatsApp.setSafeOnClickListener {
                    shareVoucherTask(levelGift.voucher?.fileList,levelGift.voucher?.message)
                }
            } ?: run {
                clLevelGiftTask.visibility = View.GONE
            }

            level1GetBuyersData.level_1_choose_share?.let {levelShare ->
                clLevelCnSTask.visibility = View.VISIBLE
                tvCnSHeader.text = levelShare.heading
                tvCnSSubHeader.text = levelShare.sub_heading
                tvCnSTaskLabel.text = levelShare.task_label
                Glide.with(this@Sapv5TasksActivity).load(levelShare.image_url).into(ivCnS)
                btnCnSWhatsApp.text = levelShare.button_text

                btnCnSWhatsApp.setSafeOnClickListener {
                    openChoosenSharePage()
                }
            } ?: run {
                clLevelCnSTask.visibility = View.GONE
            }
        }
    }

    /**
     * Logs the click with source "task page" when analytics is available, then always opens the
     * choose-and-share screen with that same source.
     */
    private fun openChoosenSharePage() {
        cleverTapApi?.let {
            val extra = mapOf(
                        "source" to "task page",
                        "onboarding_type" to prefs.onboardingv5Type
            )

            CleverTapUtils.pushEvent(it,"sapv5_choose_and_share_clicked",extra)
        }
        startActivity(Sapv5ChooseAndShareActivity.createIntent(this@Sapv5TasksActivity, "task page"))
    }

    /**
     * Uses a horizontal, non-reversed layout and runs again each time setData finds a product
     * section.
     */
    private fun setProductList() {
        rvLevel1Products.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvLevel1Products.adapter = adapter
    }

    override fun onProductClicked(productId: String, skuId: String) {

    }

    companion object{
        /**
         * The intent carries no extras; the screen loads everything it shows from its own
         * requests.
         */
        fun createIntent(context: Context): Intent = Intent(context, Sapv5TasksActivity::class.java)
    }

    /**
     * Null file entries and entries without a mediaUrl are skipped, so three files with one null
     * URL give a list of two URLs.
     */
    private fun shareTodayProductOnWhatsApp(fileList : ArrayList<MediaObject?>?,text :String?) {
        cleverTapApi?.let {
            val extra = mapOf(
                "source" to "task page",
                "onboarding_type" to prefs.onboardingv5Type
            )

            CleverTapUtils.pushEvent(it,"sapv5_share_todays_product_clicked",extra)
        }

        val list = ArrayList<String>()
        fileList?.let {
            for (file in it) {
                file?.mediaUrl?.let {mediaUrl ->
                    list.add(mediaUrl)
                }
            }
        }


        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()

        // Remove a share dialog that is already attached
        var prev: Fragment? = fm.findFragmentByTag(MediaWithStatusShareDialogFragment::class.java.getSimpleName())
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }

        // Create the new instance.
        val shareDialog =
            MediaWithStatusShareDialogFragment.newInstance(list, text, "", "", false, 1, null, "") as MediaWithStatusShareDialogFragment
        shareDialog.setShareSuccess(this)

        // Add the dialog under its tag and commit
        if (!shareDialog.isAdded && !shareDialog.isVisible()) {
            fragmentTransaction.add(
                shareDialog,
                MediaWithStatusShareDialogFragment::class.java.getSimpleName()
            )
            // commitAllowingStateLoss lets the commit go through even after the activity state is
            // saved; in that case the dialog may not survive a restore.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Builds the URL list the same way as the product share, but shows
     * MediaAndStatusShareDialogFragment under its own tag and registers no success listener.
     */
    private fun shareVoucherTask(fileList : ArrayList<MediaObject?>?,text :String?) {
        cleverTapApi?.let {
            val extra = mapOf(
                "source" to "task page",
                "onboarding_type" to prefs.onboardingv5Type
            )

            CleverTapUtils.pushEvent(it,"sapv5_share_voucher_clicked",extra)
        }

        val list = ArrayList<String>()
        fileList?.let {
            for (file in it) {
                file?.mediaUrl?.let {mediaUrl ->
                    list.add(mediaUrl)
                }

            }
        }

        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        val prev: Fragment? = fm.findFragmentByTag(MediaAndStatusShareDialogFragment::class.java.getSimpleName())
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }

        // Create the new instance.
        val shareDialog: Fragment =
            MediaAndStatusShareDialogFragment.newInstance(list, text, "", "", false, 2, null, "")
        // Add the dialog under its tag and commit
        if (!shareDialog.isAdded() && !shareDialog.isVisible()) {
            fragmentTransaction.add(
                shareDialog,
                MediaAndStatusShareDialogFragment::class.java.getSimpleName()
            )
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Called by the product share dialog, which gets this activity through setShareSuccess; no
     * action follows here.
     */
    override fun onShareSuccess() {

    }

}
