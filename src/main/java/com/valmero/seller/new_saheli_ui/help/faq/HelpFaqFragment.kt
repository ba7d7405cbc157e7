/*
 * Displays the FAQ list loaded through NewHelpViewModel. It subscribes to view states and starts
 * the request in onCreate, before any view exists. It attaches the long-lived adapter in
 * onViewCreated and detaches it in onDestroyView. Each state only touches the UI while a binding
 * exists.
 */
package com.valmero.seller.new_saheli_ui.help.faq

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valmero.seller.base.BaseFragment
import com.valmero.seller.databinding.FragmentHelpFaqBinding
import com.valmero.seller.new_saheli_ui.help.NewHelpViewModel
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener

class HelpFaqFragment : BaseFragment() {

    /**
     * The view model is created lazily on first use in onCreate and scoped to this fragment.
     */
    private val viewModel: NewHelpViewModel by lazy {
        ViewModelProvider(this).get(NewHelpViewModel::class.java)
    }

    private lateinit var adapter: HelpFaqAdapter
    private var binding: FragmentHelpFaqBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The subscription is made before doApiCall, so the states produced by the first request
        // reach handleViewState.
        disposable.add(
            viewModel.viewStateObservable.subscribe { viewState -> handleViewState(viewState) }
        )

        // The adapter is created once per fragment instance, so it keeps its last list across view
        // recreation.
        adapter = HelpFaqAdapter(requireContext())
        doApiCall()

        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(
                it,
                "help_page_faq_opened"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHelpFaqBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            rvFaq.adapter = adapter
            // Retry repeats the same FAQ request.
            layoutNoNetwork.btnRetry.setSafeOnClickListener {
                doApiCall()
            }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to release the old RecyclerView.
        binding?.rvFaq?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun doApiCall() {
        viewModel.getFaqData()
    }

    private fun handleViewState(viewState: NewHelpViewModel.ViewState) {
        // States that arrive while binding is null are ignored, including any emitted before
        // onCreateView.
        binding?.let { binding ->
            if (viewState is NewHelpViewModel.ViewState.Loading) {
                if (viewState.loading) {
                    showLoader(binding.progressBar)
                } else {
                    hideLoader(binding.progressBar)
                    // The no-network layout is hidden whenever a load finishes. An Error state
                    // that follows shows it again.
                    binding.layoutNoNetwork.layoutNetwork.visibility = View.GONE
                }
            } else if (viewState is NewHelpViewModel.ViewState.Error) {
                if (viewState.networkError) {
                    showNoNetwork(binding.layoutNoNetwork.layoutNetwork)
                } else {
                    showToast(viewState.msg)
                }
            } else if (viewState is NewHelpViewModel.ViewState.ContentFaq) {
                // Null data or a null list leaves the current rows unchanged.
                viewState.response.data?.list?.let {
                    adapter.faqs = it
                }
            }
        }
    }

    companion object {
        /**
         * The arguments bundle is empty.
         */
        fun newInstance(): HelpFaqFragment {
            val args = Bundle()

            val fragment = HelpFaqFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
