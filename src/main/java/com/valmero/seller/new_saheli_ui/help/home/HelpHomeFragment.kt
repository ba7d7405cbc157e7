/*
 * Help home screen that fetches the help page through NewHelpViewModel and lists its topics with
 * HelpHomeAdapter. The adapter, the view-state subscription and the first request all happen in
 * onCreate, before any view exists. States that arrive while there is no binding are dropped.
 * onViewCreated attaches the adapter and the retry button, and onDestroyView detaches them. Video
 * taps from the nested lists reach openVideo, which starts VideoActivity.
 */
package com.valmero.seller.new_saheli_ui.help.home

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.databinding.FragmentHelpHomeBinding
import com.valmero.seller.new_saheli_ui.help.NewHelpViewModel
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener

class HelpHomeFragment : BaseFragment(), HelpHomeDataAdapter.HelpPageClickListener {

    private var binding: FragmentHelpHomeBinding? = null
    /**
     * lazy, so the ViewModel is first resolved when onCreate subscribes to it.
     */
    private val viewModel: NewHelpViewModel by lazy { ViewModelProvider(this).get(NewHelpViewModel::class.java) }
    private lateinit var adapter: HelpHomeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter lives for the whole fragment, so topics set earlier survive the view being
        // destroyed and recreated.
        adapter = HelpHomeAdapter(requireContext(), this)
        disposable.add(
            viewModel.viewStateObservable.subscribe { handleViewState(it) }
        )
        // The request runs once per fragment instance; only the retry button repeats it.
        doApiCall()
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(it, "help_page_opened")
        }
    }

    private fun doApiCall() {
        viewModel.getNewHelpPage()
    }

    private fun handleViewState(viewState: NewHelpViewModel.ViewState) {
        // There is no binding before onCreateView or after onDestroyView, so such states are
        // ignored.
        val binding = binding ?: return
        when (viewState) {
            is NewHelpViewModel.ViewState.Loading -> {
                // When loading ends, the no-network layout is hidden, so a retry clears the error
                // screen again.
                if (viewState.loading) showLoader(binding.progressBar) else {
                    hideLoader(binding.progressBar)
                    binding.layoutNoNetwork.layoutNetwork.visibility = View.GONE

                }
            }
            is NewHelpViewModel.ViewState.Error -> {
                // A network error shows the retry layout; any other error shows its message as a
                // toast.
                if (viewState.networkError)
                    showNoNetwork(binding.layoutNoNetwork.layoutNetwork)
                else
                    showToast(viewState.msg)
            }
            is NewHelpViewModel.ViewState.ContentNewHelp -> {
                hideLoader(binding.progressBar)
                // If data or topicList is null, the list already shown stays unchanged.
                viewState.response.data?.topicList?.let {
                    adapter.topicList = it
                }
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHelpHomeBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.rvHome.adapter = adapter

            binding.layoutNoNetwork.btnRetry.setSafeOnClickListener { doApiCall() }
        }

    }

    override fun onDestroyView() {
        // Detaching the adapter first stops the fragment-scoped adapter from keeping a reference
        // to the destroyed RecyclerView.
        binding?.rvHome?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * HelpHomeDataAdapter calls this only when the tapped entry has a srcUrl.
     */
    override fun openVideo(srcUrl: String) {
        startActivity(VideoActivity.createIntent(requireContext(), srcUrl))
    }

    companion object {

        fun newInstance(): HelpHomeFragment {
            return HelpHomeFragment().apply {
                // The fragment reads no arguments, so the bundle is empty.
                arguments = Bundle()
            }
        }
    }


}
