/*
 * Lists completed tasks page by page and handles taps on them. onCreate subscribes to the view
 * model's state stream before any view exists, and onViewCreated builds the adapter and layout
 * manager. onResume, or being shown again, calls refreshList, which clears the adapter and asks
 * for page 0 of the "complete" list. Each list response attaches the adapter, updates the paging
 * fields and appends tasks; expanding fetches the next page and a status update triggers a full
 * refresh. All requests and the subscription go into the inherited disposable.
 */
package com.valmero.seller.ui.home.work_manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.response.work_manager.StepsOrDetails
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

@Suppress("NAME_SHADOWING")
class CompletedTaskFragment : BaseFragment(), WorkManagerClickListener {
    private lateinit var viewModel: WorkManagerViewModel
    private lateinit var adapter: PendingAndCompletedWorkManagerAdapter
    lateinit var prefs: ValmeRoSharedPreferences

    /**
     * This holds the last has_more value received; a response without has_more keeps the previous
     * value.
     */
    private var mHasMore = false
    /**
     * This is the page onExpandClicked asks for next. refreshList resets it to 0, and it rises
     * only when a response reports more pages.
     */
    private var mPageNumber = 0

    private var cleverTapAPI: CleverTapAPI? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_completed_work_manager, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if no instance is returned, so the fragment cannot be created without one.
        cleverTapAPI = getCleverTapInstance()!!

        viewModel = WorkManagerViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

        disposable.add(
                viewModel.viewStateObservable.subscribe { viewState ->
                    when (viewState) {
                        is ViewState.Loading -> {
                            // The loader is looked up through view, which is null before
                            // onCreateView or after the view is destroyed; in that case null is
                            // passed.
                            if (viewState.loading)
                                showLoader(view?.findViewById(R.id.progressBar))
                            else
                                hideLoader(view?.findViewById(R.id.progressBar))
                        }
                        is ViewState.ContentResponseWorkManagerTaskList -> {
                            viewState.responseWorkManagerTaskListWithMeta.data?.let {
                                // The adapter is attached only when the list does not already hold
                                // it; the !! throws if the view has been destroyed.
                                val rcvCompletedTask = view?.findViewById<RecyclerView>(R.id.rcvCompletedTask)!!
                                // The reference check keeps the adapter from being set again on
                                // every page.
                                if (rcvCompletedTask.adapter !== adapter) rcvCompletedTask.adapter = adapter
                                it.meta.has_more?.let { mHasMore = it }
                                // For example, if the first response has has_more true, the
                                // counter moves from 0 to 1, so the next expand asks for page 1. A
                                // later response with has_more false leaves the counter where it
                                // is.
                                if (mHasMore) {
                                    mPageNumber++
                                }
                                it.task_list?.let { taskList ->
                                    adapter.setHasMore(mHasMore)
                                    adapter.addTaskList(taskList)
                                }
                            }
                        }
                        is ViewState.ContentResponseWorkManagerTaskStatusUpdate -> {
                            // When a task's status changes, the whole list is reloaded from page 0
                            // instead of being edited in place.
                            refreshList()
                        }
                        else -> {
                        }
                    }
                }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created here and not in onCreate. onResume runs after onViewCreated, so
        // refreshList finds it initialized.
        adapter = PendingAndCompletedWorkManagerAdapter(this, requireContext())
        view.findViewById<RecyclerView>(R.id.rcvCompletedTask).layoutManager = LinearLayoutManager(context)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // This runs for show and hide transactions, and the list reloads only when the fragment
        // becomes visible.
        if (!hidden)
            refreshList()
    }

    override fun onResume() {
        super.onResume()

        refreshList()
    }


    override fun onExpandClicked() {
        // This requests mPageNumber, which already points past the last loaded page when has_more
        // was true. The adapter appends the results.
        disposable.add(viewModel.getWorkManagerTaskListForTypeAndSubTypeId("complete", "", mPageNumber))
    }

    override fun onSeeStepsClicked(taskId: String, steps: ArrayList<StepsOrDetails>) {
        openDialogForStepsOrDetails(steps)
    }

    override fun onSeeDetailsClicked(taskId: String, details: ArrayList<StepsOrDetails>) {
        cleverTapAPI?.let {
            // Analytics event with the user's phone, name, task id and the fixed sub type
            // "complete".
            CleverTapUtils.pushEvent(it, "completed_seedetails_clicked",
                    hashMapOf<String, String?>().apply {
                        put("contact_number", prefs.getLoggedInPhoneNumber())
                        put("name", prefs.getLoggedInContactName())
                        put("task_id", taskId)
                        put("sub_type_name", "complete")
                    }
            )
        }
        openDialogForStepsOrDetails(details)
    }

    override fun onMoveToPendingClickedForTaskId(taskId: String) {
        cleverTapAPI?.let {
            CleverTapUtils.pushEvent(it, "completed_mtp_clicked",
                    hashMapOf<String, String?>().apply {
                        put("contact_number", prefs.getLoggedInPhoneNumber())
                        put("name", prefs.getLoggedInContactName())
                        put("task_id", taskId)
                        put("sub_type_name", "complete")
                    })
        }
    }

    override fun onMoveToCompletedClickedForTaskId(taskId: String) {
        // The resulting ContentResponseWorkManagerTaskStatusUpdate state is handled in the
        // subscription by calling refreshList.
        disposable.add(viewModel.updateWorkManagerTasKStatus(taskId))
    }

    private fun openDialogForStepsOrDetails(list: ArrayList<StepsOrDetails>) {
        // The cast throws ClassCastException if the host context is not a BaseActivity.
        val ft = (context as BaseActivity).supportFragmentManager.beginTransaction()
        val prev = (context as BaseActivity).supportFragmentManager.findFragmentByTag("steps_or_details_dialog")
        // Removing any dialog under the same tag in this transaction keeps a single steps/details
        // dialog on screen.
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        // Create and show the dialog.
        val newFragment = StepsOrDetailsDialogFragment.newInstance(list, 1)
        newFragment.show(ft, "steps_or_details_dialog")
    }

    private fun refreshList() {
        // The list is cleared first so the pages appended afterwards start from empty and are not
        // added to old rows.
        adapter.clearTaskList()
        mPageNumber = 0
        disposable.add(viewModel.getWorkManagerTaskListForTypeAndSubTypeId("complete", "", mPageNumber))
    }
}
