/*
 * Shows one "claim coins" notification screen. On create it subscribes to the view model's state
 * stream, then asks it to fetch notifications, and renders only the first one, and only if its
 * type is "new_coins". That type is kept in notificationType, so that when the claimed state
 * arrives later the screen knows to open SaheliStoreActivity with "dialog" and close itself. A
 * blank type closes the screen at either step. Errors show the no-network layout or a toast.
 */
package com.valmero.seller.new_saheli_ui.notification

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityNotificationBinding
import com.valmero.seller.models.new_network.NotificationBlock
import com.valmero.seller.new_saheli_ui.store.SaheliStoreActivity
import com.valmero.seller.utils.setSafeOnClickListener

class NotificationActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, NotificationActivity::class.java)
        }
    }

    private lateinit var binding: ActivityNotificationBinding
    private val viewModel: NotificationViewModel by lazy { ViewModelProvider(this).get(NotificationViewModel::class.java) }
    /**
     * Type of the first fetched notification, with null stored as "".
     * ContentNewNotificationClaimed reads it again, so it is always set before the claim button
     * exists, because setClaimCoinsPage runs only after this is assigned.
     */
    var notificationType = ""
    /**
     * call the API for the first time
     */
    private fun doApiCall() {
        viewModel.getMyNewNotificationFetched()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Subscribing before doApiCall means the states the fetch emits reach handleViewState. The
        // subscription goes into the inherited disposable.
        disposable.add(
            viewModel.viewStateObservable.subscribe { viewState: NotificationViewModel.ViewState ->
                handleViewState(
                    viewState
                )
            }
        )
        doApiCall()
    }

    private fun handleViewState(viewState: NotificationViewModel.ViewState) {
        when (viewState) {
            is NotificationViewModel.ViewState.Loading -> {
                if (viewState.loading) {
                    showLoader(binding.progressBar)
                } else {
                    hideLoader(binding.progressBar)
                    // When loading ends, the no-network layout is hidden, which clears any
                    // network-error view shown by an earlier Error state.
                    binding.layoutNoNetwork.layoutNetwork.visibility = View.GONE
                }
            }
            is NotificationViewModel.ViewState.ContentGetNewNotificationFetched -> {
                if (viewState.claimNewNotificationResponse.data != null) {
                    val list = viewState.claimNewNotificationResponse.data?.notifications
                    // A null or empty list leaves the screen open with nothing shown.
                    if (list?.isNotEmpty() == true) {
                        notificationType = list[0].notification_type ?: ""
                        // A blank type closes the screen. A non-blank type other than "new_coins",
                        // such as "promo", leaves the screen open with no content.
                        if (notificationType.isNullOrBlank()) {
                            finish()
                        } else {
                            if (list[0].notification_type == "new_coins") {
                                setClaimCoinsPage(list[0])
                            }
                        }
                    }
                }
            }
            is NotificationViewModel.ViewState.ContentNewNotificationClaimed -> {
                // Uses notificationType saved by the earlier fetch state, not data from this claim
                // state.
                if (notificationType.isNullOrBlank()) {
                    finish()
                } else {
                        if (notificationType == "new_coins") {
                            startActivity(SaheliStoreActivity.createIntent(this,"dialog"))
                            finish()
                        }
                    }
            }
            is NotificationViewModel.ViewState.Error -> {
                if (viewState.networkError)
                    showNoNetwork(binding.layoutNoNetwork.layoutNetwork)
                else showToast(viewState.msg)
            }
            else -> {}
        }
    }
    private fun setClaimCoinsPage(data: NotificationBlock) {
        // The loader stays up until the banner bitmap either loads or fails. clClaimCoins becomes
        // visible only in onResourceReady, so a failed banner hides the loader but leaves the
        // claim page hidden.
        showLoader(binding.progressBar)
        val notificationData = data.notification_data
        binding.ivClose.setSafeOnClickListener {
            finish()
        }

        if (data.notification_data?.description.isNullOrBlank()) {
            binding.tvText.visibility = View.GONE
        } else {
            binding.tvText.visibility = View.VISIBLE
            binding.tvText.text = data.notification_data?.description
        }
        Glide.with(this).asBitmap().load(notificationData?.background_url).into(object : SimpleTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                hideLoader(binding.progressBar)
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                binding.clClaimCoins.visibility = View.VISIBLE
                binding.ivBanner.setImageBitmap(resource)
                hideLoader(binding.progressBar)
            }
        })
        // The icon and logo load on their own and do not affect the loader or the claim page's
        // visibility.
        Glide.with(this)
            .load(notificationData?.icon_url).into(binding.ivCoins)
        Glide.with(this)
            .load(notificationData?.logo_url).into(binding.ivLogo)
        binding.btnClaimNow.setSafeOnClickListener {
            // The claim layout is hidden as soon as the button is tapped. If data.id is null, no
            // claim request is sent, so no claimed state follows to navigate away.
            binding.clClaimCoins.visibility = View.GONE
            data.id?.let {
                viewModel.putNotificationClaimed(it)
            }
        }
        binding.tvMyCoinsLabel.text = notificationData?.label
        binding.tvCoinCount.text = notificationData?.coins_quantity
    }
}
