package com.valmero.seller.ui.home.saheliv3_home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivitySeeMeetingTimeSlotsActivityBinding
import com.valmero.seller.utils.setSafeOnClickListener

/**
 * Lists the meeting time slots the server offers; joining one opens its link.
 */
class SeeMeetingTimeSlotsActivity : BaseActivity(), MeetingTimeSlotAdapter.MeetingTimeSlotListener {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SeeMeetingTimeSlotsActivity::class.java)
        }
    }

    private lateinit var binding: ActivitySeeMeetingTimeSlotsActivityBinding
    private lateinit var adapter: MeetingTimeSlotAdapter
    private val viewModel = Saheliv3HomeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeeMeetingTimeSlotsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = MeetingTimeSlotAdapter(this, this)
        binding.rcvMeetingSlots.adapter = adapter
        binding.ivBack.setSafeOnClickListener { finish() }
        binding.layoutNoNetwork.btnRetry.setSafeOnClickListener {
            disposable.add(viewModel.getMeetingTimeSlots())
        }

        disposable.add(viewModel.viewStateObservable.subscribe { handleViewState(it) })
        disposable.add(viewModel.getMeetingTimeSlots())
    }

    private fun handleViewState(state: ViewState) {
        when (state) {
            is ViewState.Loading -> {
                if (state.loading) {
                    showLoader(binding.progressBar)
                } else {
                    hideLoader(binding.progressBar)
                }
            }
            is ViewState.ContentMeetingTimeSlots -> {
                binding.layoutNoNetwork.layoutNetwork.visibility = View.GONE
                val data = state.meetingTimeSlotsResponse.data
                binding.tvMeetingSlotLabel.text = data.title
                binding.tvMeetingSlotDescription.text = data.description
                adapter.meetingSlots = data.meeting_list ?: listOf()
            }
            is ViewState.Error -> {
                if (state.networkError) {
                    binding.layoutNoNetwork.layoutNetwork.visibility = View.VISIBLE
                } else {
                    showToast(state.msg)
                }
            }
            else -> {
            }
        }
    }

    override fun onJoinMeetingClicked(link: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            showToast(link)
        }
    }
}
