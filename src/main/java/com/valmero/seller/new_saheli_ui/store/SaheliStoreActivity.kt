/*
 * Shows a reward store screen driven by SaheliStoreViewModel. Each view state it emits does one of
 * three things: toggles a loader, shows the no-network layout or a toast, or fills the screen with
 * store data. The subscription is set up in onCreate before the first fetch, and a retry button
 * repeats that fetch. Store content fills the header images, the coin count, a snap-paged rewards
 * carousel with an indicator, and a checkpoint list. Taps in both lists return through
 * ClickListener: rewards open a claim dialog, checkpoints open a deeplink screen, and each tap
 * logs a CleverTap event.
 */
package com.valmero.seller.new_saheli_ui.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.Glide
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivitySaheliStoreBinding
import com.valmero.seller.models.new_network.Checkpoint
import com.valmero.seller.models.new_network.Reward
import com.valmero.seller.models.new_network.SaheliStoreResponseData
import com.valmero.seller.new_saheli_ui.deeplink.DeeplinkRedirectionActivity
import com.valmero.seller.new_saheli_ui.store.adapter.CheckpointAdapter
import com.valmero.seller.new_saheli_ui.store.adapter.RewardsAdapter
import com.valmero.seller.ui.MediaAndStatusShareDialogFragment
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener

class SaheliStoreActivity : BaseActivity(), ClickListener {

    private lateinit var binding: ActivitySaheliStoreBinding
    /**
     * Both adapters receive this activity as their context and as the ClickListener whose
     * callbacks are handled below.
     */
    private val rewardAdapter = RewardsAdapter(this, this)
    private val checkpointAdapter = CheckpointAdapter(this, this)
    /**
     * Filled from the intent extra in onCreate, falling back to empty when absent, and sent with
     * the store-opened event.
     */
    private var source = ""
    private val viewModel: SaheliStoreViewModel by lazy {
        SaheliStoreViewModel()
    }

    companion object {
        /**
         * The same key names the intent extra and the "source" property of the opened event.
         */
        private const val SOURCE = "source"
        fun createIntent(ctx: Context, source: String): Intent {
            return Intent(ctx, SaheliStoreActivity::class.java).apply {
                putExtra(SOURCE, source)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaheliStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The subscription goes into the base class's disposable container.
        disposable.add(viewModel.viewStateObservable.subscribe {
            handleViewState(it)
        })

        source = intent.getStringExtra(SOURCE) ?: ""

        // Retry runs the same fetch. The no-network layout is hidden again only when a Loading
        // state with loading false arrives.
        binding.layoutNoNetwork.btnRetry.setSafeOnClickListener { getStoreDataFromAPI() }

        // The snap helper stops the carousel on one reward per swipe. Passing it to the indicator
        // lets the indicator follow the snapped item, and the data observer keeps the indicator's
        // count in step when the adapter's list changes.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvRewards)
        binding.rvRewards.adapter = rewardAdapter
        binding.indicator.attachToRecyclerView(binding.rvRewards, snapHelper)
        rewardAdapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)
        binding.rvViewMilestone.adapter = checkpointAdapter

        binding.ivClose.setSafeOnClickListener {
            finish()
        }
        getStoreDataFromAPI()
    }

    private fun getStoreDataFromAPI() {
        viewModel.getMySaheliStoreInfo()
    }

    private fun handleViewState(it: SaheliStoreViewModel.ViewState?) {
        when (it) {
            is SaheliStoreViewModel.ViewState.Error -> {
                // A network error swaps in the no-network layout; any other error only shows a
                // toast and leaves the current content as it is.
                if (it.networkError)
                    showNoNetwork(binding.layoutNoNetwork.layoutNetwork)
                else showToast(it.msg)
            }

            is SaheliStoreViewModel.ViewState.Loading -> {
                // While loading, the scroll content is hidden. When loading ends, the content is
                // shown and any no-network layout is hidden.
                if (it.loading) {
                    showLoader(binding.progressBar)
                    binding.nsvStore.visibility = View.GONE
                } else {
                    hideLoader(binding.progressBar)
                    binding.nsvStore.visibility = View.VISIBLE
                    binding.layoutNoNetwork.layoutNetwork.visibility = View.GONE
                }
            }

            is SaheliStoreViewModel.ViewState.ContentSaheliStore -> {
                // A response with null data neither logs the event nor updates the screen.
                it.saheliStoreResponse.data?.let { data ->
                    CleverTapUtils.pushEvent(
                        getCleverTapDefaultInstance(),
                        "saheli_reward_store_opened",
                        mapOf(
                            SOURCE to source,
                            "count" to data.claim_zone?.coins_quantity
                        )
                    )
                    setStoreData(data)
                }
            }

            else -> {

            }
        }
    }

    /**
     * Every claim_zone field is read null-safely, so a missing claim_zone leaves those views
     * empty. earn_coins is read directly, with no null check.
     */
    private fun setStoreData(data: SaheliStoreResponseData) {
        Glide.with(this).load(data.claim_zone?.icon_url).into(binding.ivCoinsHeader)
        binding.tvMyCoinsLabel.text = data.claim_zone?.label
        binding.tvCoinCount.text = data.claim_zone?.coins_quantity
        Glide.with(this).load(data.claim_zone?.saheli_reward_store_url)
            .into(binding.ivRewardStore)

        val bannerUrl = data.claim_zone?.watch_video?.banner_url
        Glide.with(this).load(bannerUrl).into(binding.ivWatchVideo)
        // The video URL is read at tap time. If it is null, the click event is still logged but
        // nothing opens.
        binding.ivWatchVideo.setSafeOnClickListener {
            CleverTapUtils.pushEvent(
                getCleverTapDefaultInstance(),
                "saheli_reward_store_watch_video_clicked"
            )
            data.claim_zone?.watch_video?.src_url?.let {
                startActivity(VideoActivity.createIntent(this, it))
            }
        }
        Glide.with(this).load(data.claim_zone?.background_url).into(binding.ivPurpleBackground)
        data.claim_zone?.rewards?.let {
            rewardAdapter.addRewardList(it)
        }
        binding.tvHowToEarnCoin.text = data.earn_coins.title
        binding.tvReachMilestone.text = data.earn_coins.reach_milestone
        binding.tvGet.text = data.earn_coins.get
        checkpointAdapter.addCheckpointList(data.earn_coins.checkpoint_list)
    }

    override fun onRewardClicked(reward: Reward) {

        CleverTapUtils.pushEvent(
            getCleverTapDefaultInstance(),
            "saheli_reward_store_claim_clicked",
            mapOf("count" to reward.coins_quantity, "claim_status" to reward.claim_allowed)
        )

        val ft = supportFragmentManager.beginTransaction()
        val prev =
            supportFragmentManager.findFragmentByTag(OnRewardsClaimDialog::class.java.simpleName)
        // Drops any shown dialog tagged with OnRewardsClaimDialog's simple name
        // before adding the claim dialog.
        if (prev != null) ft.remove(prev)
        // A fresh dialog is built for each tap and carries the tapped reward.
        val claimDialog = OnRewardsClaimDialog.newInstance(reward)

        if (!claimDialog.isAdded && !claimDialog.isVisible) {
            ft.add(claimDialog, OnRewardsClaimDialog::class.java.simpleName)
            ft.commit()
        }
    }

    override fun onCheckpointClicked(checkpoint: Checkpoint) {

        CleverTapUtils.pushEvent(
            getCleverTapDefaultInstance(),
            "saheli_reward_store_get_customers_clicked",
            mapOf("link" to checkpoint.redirection_link)
        )

        // The click event is logged even when the link is null; navigation happens only for a
        // non-null link.
        checkpoint.redirection_link?.let {
            startActivity(DeeplinkRedirectionActivity.createIntent(this, it))
        }
    }
}
