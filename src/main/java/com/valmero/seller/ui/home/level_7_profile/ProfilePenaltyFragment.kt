/*
 * Displays penalty details: a total, an optional banner image and a list of penalty images. The
 * fragment creates its view model and adapter in onCreate and subscribes to state there. It
 * inflates the layout in onCreateView, attaches the adapter in onViewCreated and requests penalty
 * data in each onStart. Loading toggles the progress bar and ContentPenalty fills the views, while
 * other states are ignored.
 */
package com.valmero.seller.ui.home.level_7_profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

import io.reactivex.rxkotlin.plusAssign

class ProfilePenaltyFragment : BaseFragment() {

    lateinit var prefs : ValmeRoSharedPreferences

    private lateinit var contextInternal         : Context
    private lateinit var viewModel               : ProfileLevel7ViewModel
    private lateinit var cleverTapApi            : CleverTapAPI
    private lateinit var adapter                 : ProfilePenaltyImagesAdapter


    companion object {
        fun newInstance() : ProfilePenaltyFragment {
            val fragment = ProfilePenaltyFragment()

            val args = Bundle()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        contextInternal     = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getCleverTapInstance() must return non-null here, or the !! makes onCreate throw.
        cleverTapApi = getCleverTapInstance()!!

        viewModel    = ProfileLevel7ViewModel()

        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

        // The adapter is built before any view exists, so it survives view recreation and is
        // reattached in onViewCreated.
        adapter = ProfilePenaltyImagesAdapter(requireContext(), screenwidth)
        // Subscribing in onCreate means states can arrive while the view is null, and the loader
        // calls then receive a null progress bar.
        disposable += viewModel.getViewStateObservable()
            .subscribe({
                handleViewState(it)
            })
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_penalty, container, false)
    }

    private fun handleViewState(viewState: ViewState) = when (viewState) {

        is ViewState.Loading -> {
            if (viewState.loading) {
                showLoader(view?.findViewById(R.id.progressBar))
            } else {
                hideLoader(view?.findViewById(R.id.progressBar))
            }
        }

        is ViewState.ContentPenalty ->{
            viewState.profilePenalty.data?.let {
                // Content that arrives while the view is null is skipped.
                val root = view ?: return@let
                root.findViewById<TextView>(R.id.tvTotalPenalty).text = it.penalty

                // The banner is loaded only when a URL is present; otherwise the image view keeps
                // whatever it showed before.
                it.penalty_banner_url?.let {url->
                    setOriginalImageToImageView(url, root.findViewById<ImageView>(R.id.ivBanner))
                }

                // A null list keeps the adapter's current list.
                it.penalty_image_list?.let {
                    adapter.penaltyList = it
                }

            }
        }

        else->{}
    }


    override fun onStart() {
        super.onStart()

        // This runs on every start, so returning to the screen fetches the penalty data again.
        viewModel.getPenaltyData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The same adapter instance is set on each new view, so penalties received earlier stay in
        // the list.
        view.findViewById<RecyclerView>(R.id.rvPenalty).adapter = adapter
        view.findViewById<RecyclerView>(R.id.rvPenalty).isNestedScrollingEnabled = false
    }
}
