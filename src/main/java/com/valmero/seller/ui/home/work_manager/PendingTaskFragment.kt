/*
 * Shows pending work-manager tasks as a paged list, filtered by sub-type chips placed in a
 * FlowLayout, and sends CleverTap events for chip and button taps. The view-state stream
 * subscribed in onCreate drives the screen: content responses attach the adapter, advance the page
 * number when more pages exist and append tasks; loading states toggle the progress bar; a
 * status-update response reloads the list. Every fetch passes "pending", mSelectedSubTypeId and
 * mPageNumber, so mPageNumber must always hold the next page to request. onResume, and showing the
 * hidden fragment again, clear the sub-type filter and reload from page 0, and the adapter's
 * expand callback asks for the following page.
 */
package com.valmero.seller.ui.home.work_manager

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.nex3z.flowlayout.FlowLayout
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.response.work_manager.StepsOrDetails
import com.valmero.seller.models.network.response.work_manager.WorkManagerSubTypes
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

class PendingTaskFragment : BaseFragment(), WorkManagerClickListener {

    lateinit var adapter: PendingAndCompletedWorkManagerAdapter
    lateinit var viewModel: WorkManagerViewModel

    /**
     * Chip views in the same order as the labelled sub-types, so an index here matches both the
     * counter in the chip click handler and mSubTypeIndexSelected.
     */
    val textViews = ArrayList<TextView>()

    /**
     * Last has_more value reported for the current list; kept as is when a response leaves
     * has_more null.
     */
    private var mHasMore: Boolean = false
    /**
     * Next page to request; reset to 0 on every refresh or filter change and raised by one after a
     * content response that has more pages.
     */
    var mPageNumber = 0
    /**
     * Index into textViews of the highlighted chip, set on a chip tap and restored by
     * showAlreadySelectedSubtype.
     */
    var mSubTypeIndexSelected = 0

    /**
     * Makes buildLabel paint the first chip it builds as selected; buildLabel clears it after one
     * use, and onHiddenChanged sets it again.
     */
    private var isFirstTimeNavSelection = true

    var cleverTapAPI: CleverTapAPI? = null
    /**
     * Empty after refreshAllPage; sent unchanged as the sub-type argument of each fetch.
     */
    var mSelectedSubTypeId: String = ""
    var mSelectedSubTypeName: String? = ""
    lateinit var prefs: ValmeRoSharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws a NullPointerException if getCleverTapInstance() is null when the fragment is created.
        // The nullable field is still checked before each event.
        cleverTapAPI = getCleverTapInstance()!!
        viewModel = WorkManagerViewModel()

        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

        // Every state the view model emits goes through handleViewState; the subscription is held
        // in the same disposable as each fetch.
        disposable.add(
            viewModel.viewStateObservable
                .subscribe { handleViewState(it) }
        )
    }

    /**
     * Builds one chip: semibold 12sp text, a minimum size of 54 by 40 dp and centred text, then
     * either the selected look (white on the selected background) for the first chip since
     * isFirstTimeNavSelection was set, or the plain look (black on the plain background).
     */
    private fun buildLabel(label: String): TextView {
        val textView = TextView(context)
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        textView.apply {
            text = label
            // Colour and font are only applied when a context is attached, but requireContext
            // below throws if none is.
            context?.let {
                setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.black
                    )
                )
                typeface = ResourcesCompat.getFont(it, R.font.mukta_vani_semibold)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }

        isFirstTimeNavSelection.let {
            if (it) {
                textView.setBackgroundResource(R.drawable.bg_chip_textview_selected)
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                isFirstTimeNavSelection = false
            } else {
                textView.setBackgroundResource(R.drawable.bg_chip_textview)
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }

        setPadding(textView)

        with(textView) {
            minWidth = dpToPx(54f)
            minHeight = dpToPx(40f)
            gravity = Gravity.CENTER // Center the text within the TextView
        }

        return textView
    }

    /**
     * Converts dp to pixels at the screen density and truncates, e.g. 54 dp at density 1.5 gives
     * 81 px, and at 2.0 it gives 108 px.
     */
    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Rebuilds the chip row: it empties textViews and the flow layout, resets the page, then adds
     * one chip per sub-type whose label is non-null, with text such as "Photos [3]" for label
     * "Photos" and count 3.
     */
    private fun fillAutoSpacingLayout(list: ArrayList<WorkManagerSubTypes>) {
        textViews.clear()
        requireView().findViewById<FlowLayout>(R.id.flow).removeAllViewsInLayout()
        mPageNumber = 0
        list.forEachIndexed { position, subType ->
            val tv = subType.label?.let { buildLabel("$it [" + subType.count + "]") }

            if (tv != null) {
                textViews.add(tv)
                requireView().findViewById<FlowLayout>(R.id.flow).addView(tv)
                // A tap finds the chip's index by rebuilding each label's text and comparing it
                // with the tapped chip's text, highlighting matches and resetting all other chips;
                // if two sub-types give the same text, both are highlighted and a fetch starts for
                // each.
                tv.setSafeOnClickListener {
                    val tappedLabel = it as TextView
                    var counter = 0
                    // counter counts only entries that have a label, matching textViews. The size
                    // checks keep it from indexing past textViews.
                    list.forEach() {
                        if (it.label == null) return@forEach
                        val labelText = it.label + " [${it.count}]"
                        if (labelText == tappedLabel.text) {
                            if (textViews.size > counter) {
                                textViews.get(counter)
                                    .setBackgroundResource(R.drawable.bg_chip_textview_selected)
                                textViews.get(counter).setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                            }
                            mSubTypeIndexSelected = counter
                            // Only a sub-type with an id clears the list and starts a new fetch
                            // from page 0; one with a null id only changes the highlight.
                            it.id?.let { subTypeIdSafe ->
                                adapter.clearTaskList()
                                mPageNumber = 0
                                mSelectedSubTypeId = subTypeIdSafe
                                mSelectedSubTypeName = it.label

                                cleverTapAPI?.let { safeClevertap ->

                                    val phoneNumber = prefs.getLoggedInPhoneNumber()
                                    val contactName = prefs.getLoggedInContactName()
                                    CleverTapUtils.pushEvent(
                                        safeClevertap,
                                        "pending_substeps_clicked",
                                        mapOf(
                                            "contact_number" to phoneNumber,
                                            "name" to contactName,
                                            "sub_type_Id" to mSelectedSubTypeId,
                                            "sub_type_name" to mSelectedSubTypeName
                                        )
                                    )
                                }
                                // Loads page 0 for the tapped sub-type; its response comes back
                                // through handleViewState.
                                disposable.add(
                                    viewModel.getWorkManagerTaskListForTypeAndSubTypeId(
                                        "pending",
                                        mSelectedSubTypeId,
                                        mPageNumber
                                    )
                                )
                            }
                        } else {
                            if (textViews.size > counter) {
                                textViews.get(counter).setBackgroundResource(R.drawable.bg_chip_textview)
                                textViews.get(counter)
                                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                            }
                        }
                        counter++
                    }
                }
            }
        }
    }

    private fun handleViewState(state: ViewState) {
        when (state) {
            is ViewState.ContentResponseWorkManagerTaskList -> {
                val data = state.responseWorkManagerTaskListWithMeta.data
                if (data != null) {
                    requireView().findViewById<RecyclerView>(R.id.rcvPendingTask).apply {
                        // The adapter is attached on the first content response rather than in
                        // onViewCreated; later pages leave it attached, so the list keeps its scroll.
                        if (adapter !== this@PendingTaskFragment.adapter) adapter = this@PendingTaskFragment.adapter
                    }

                    // Example: page 0 arrives with has_more true, so mPageNumber becomes 1 and the
                    // next expand requests page 1; with has_more false, mPageNumber stays
                    // unchanged.
                    data.meta.has_more?.let { mHasMore = it }
                    if (mHasMore) {
                        mPageNumber++
                    }

                    // New tasks are appended after earlier pages, which are cleared only on a
                    // refresh or filter change.
                    data.task_list?.let {
                        adapter.setHasMore(mHasMore)
                        adapter.addTaskList(it)
                    }
                }
            }

            is ViewState.Loading -> {
                if (state.loading) {
                    showLoader(view?.findViewById<View>(R.id.progress_bar))
                } else {
                    hideLoader(view?.findViewById<View>(R.id.progress_bar))
                }
            }

            is ViewState.ContentResponseWorkManagerTaskStatusUpdate -> {
                // A task changed status, so the list reloads from page 0 under the same sub-type
                // filter.
                refreshListForTaskStatusUpdate()
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_pending_work_manager, container, false)
    }

    /**
     * Requests the page mPageNumber points to, already advanced by handleViewState, under the
     * current filter.
     */
    override fun onExpandClicked() {
        disposable.add(
            viewModel.getWorkManagerTaskListForTypeAndSubTypeId(
                "pending",
                mSelectedSubTypeId,
                mPageNumber
            )
        )
    }

    /**
     * On becoming visible, the first chip built next is selected again and the whole list reloads
     * without a filter.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            isFirstTimeNavSelection = true
            refreshAllPage()
        }
    }

    /**
     * Only sends the analytics event; this fragment starts no request here.
     */
    override fun onMoveToCompletedClickedForTaskId(taskId: String) {
        cleverTapAPI?.let { safeClevertap ->
            val phoneNumber = prefs.getLoggedInPhoneNumber()
            val contactName = prefs.getLoggedInContactName()
            CleverTapUtils.pushEvent(
                safeClevertap,
                "pending_mac_clicked",
                mapOf(
                    "contact_number" to phoneNumber,
                    "name" to contactName,
                    "task_id" to taskId,
                    "sub_type_Id" to mSelectedSubTypeId,
                    "sub_type_name" to mSelectedSubTypeName
                )
            )
        }
    }

    override fun onMoveToPendingClickedForTaskId(taskId: String) {
        //not required here
    }

    /**
     * Every resume drops the sub-type filter and reloads page 0.
     */
    override fun onResume() {
        super.onResume()
        refreshAllPage()
    }

    override fun onSeeDetailsClicked(taskId: String, details: ArrayList<StepsOrDetails>) {
        openDialogForStepsOrDetails(details)
    }

    override fun onSeeStepsClicked(taskId: String, steps: ArrayList<StepsOrDetails>) {
        cleverTapAPI?.let { safeClevertap ->
            val phoneNumber = prefs.getLoggedInPhoneNumber()
            val contactName = prefs.getLoggedInContactName()
            CleverTapUtils.pushEvent(
                safeClevertap,
                "pending_seesteps_clicked",
                mapOf(
                    "contact_number" to phoneNumber,
                    "name" to contactName,
                    "task_id" to taskId,
                    "sub_type_Id" to mSelectedSubTypeId,
                    "sub_type_name" to mSelectedSubTypeName
                )
            )
        }
        openDialogForStepsOrDetails(steps)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created here with this fragment as its click listener, but it is only
        // attached to the RecyclerView on the first content response.
        adapter = PendingAndCompletedWorkManagerAdapter(this, requireContext())
        view.findViewById<RecyclerView>(R.id.rcvPendingTask).apply {
            layoutManager = LinearLayoutManager(this@PendingTaskFragment.context)
        }
    }

    /**
     * Any open dialog with the same tag is removed in the same transaction, so only one is shown,
     * and the transaction joins the back stack. The cast requires the host activity to be a
     * BaseActivity.
     */
    private fun openDialogForStepsOrDetails(list: ArrayList<StepsOrDetails>) {
        val fragmentManager = (context as BaseActivity).supportFragmentManager
        val ft = fragmentManager.beginTransaction()

        val prev =
            (context as BaseActivity).supportFragmentManager.findFragmentByTag("steps_or_details_dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        // Create and show the dialog.
        val scanDialogFragment = StepsOrDetailsDialogFragment.newInstance(list, 0)
        scanDialogFragment.show(ft, "steps_or_details_dialog")
    }

    /**
     * Clears the list, the page and the sub-type filter, then fetches page 0 with an empty
     * sub-type id. The chip views stay in the flow layout, but textViews is emptied first, so
     * showAlreadySelectedSubtype finds no chip to highlight.
     */
    private fun refreshAllPage() {
        textViews.clear()
        adapter.clearTaskList()
        mPageNumber = 0
        mSelectedSubTypeName = ""
        mSelectedSubTypeId = ""
        showAlreadySelectedSubtype()
        disposable.add(
            viewModel.getWorkManagerTaskListForTypeAndSubTypeId(
                "pending",
                mSelectedSubTypeId,
                mPageNumber
            )
        )
    }

    /**
     * Like refreshAllPage, but it keeps mSelectedSubTypeId and its name, so the reloaded list
     * stays filtered.
     */
    private fun refreshListForTaskStatusUpdate() {
        textViews.clear()
        adapter.clearTaskList()
        mPageNumber = 0
        showAlreadySelectedSubtype()
        disposable.add(
            viewModel.getWorkManagerTaskListForTypeAndSubTypeId(
                "pending",
                mSelectedSubTypeId,
                mPageNumber
            )
        )
    }

    private fun setPadding(textView: TextView) {
        // The padding is in raw pixels, so it does not scale with screen density as dpToPx does.
        textView.setPadding(30, 0, 30, 0)
    }

    /**
     * Highlights only the chip at mSubTypeIndexSelected when that index is still inside textViews;
     * no other chip is reset.
     */
    private fun showAlreadySelectedSubtype() {
        if (textViews.isNotEmpty()) {
            if (textViews.size > mSubTypeIndexSelected) {
                textViews.get(mSubTypeIndexSelected)
                    .setBackgroundResource(R.drawable.bg_chip_textview_selected)
                textViews.get(mSubTypeIndexSelected).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }
        }
    }
}
