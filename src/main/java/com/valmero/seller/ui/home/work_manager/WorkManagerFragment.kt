/*
 * Shows the seller's task screen: a header with completion counts, a horizontal strip of task
 * subtypes, and a paged task list for the selected subtype. onViewCreated requests the full
 * work-manager data. Its response fills the header and strip, picks a subtype (deep link, current
 * selection or first entry) and requests page 0 of that subtype's tasks. Subtype responses either
 * rebuild the task adapter or, after an expand tap, append the next page, with separate page
 * counters for personal messages and broadcasts. Task and step status updates, once acknowledged,
 * trigger a full reload 800 ms later, which re-selects the current subtype and restarts its paging
 * at page 0.
 */
package com.valmero.seller.ui.home.work_manager

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.response.ResponseReadPolicy
import com.valmero.seller.models.network.response.work_manager.BroadcastStep
import com.valmero.seller.models.network.response.work_manager.BroadcastTask
import com.valmero.seller.models.network.response.work_manager.PenaltyTask
import com.valmero.seller.models.network.response.work_manager.PersonalMessageTask
import com.valmero.seller.models.network.response.work_manager.ResponseWorkManagerData
import com.valmero.seller.models.network.response.work_manager.WorkManagerSubTypes
import com.valmero.seller.ui.MediaAndStatusShareDialogFragment
import com.valmero.seller.ui.read_policy.ReadPolicyFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

/**
 * Acts as click listener for the subtype strip and the personal-message and broadcast lists, and
 * as share callback target of the media dialog. Every list callback ends in a view-model request
 * or a dialog, and request results come back through handleViewState.
 */
class WorkManagerFragment : BaseFragment(), TaskSubTypeAdapter.ClickListener,
    TasksPersonalMessageAdapter.ClickListener, TasksBroadcastAdapter.ClickListener,
    MediaAndStatusShareDialogFragment.ShareSuccess {
    private var subTypeAdapter: TaskSubTypeAdapter? = null
    private var pMAdapter: TasksPersonalMessageAdapter? = null
    private var broadcastAdapter: TasksBroadcastAdapter? = null
    private lateinit var viewModel: WorkManagerViewModel
    /**
     * Empty until a subtype is chosen; handleViewState treats a blank value as a cue to pick the
     * first subtype. The append branch only matches when this id equals "personal-message" or
     * "broadcast".
     */
    private var mSelectedSubTypeId = ""
    /**
     * Strip position highlighted again on the next full reload.
     */
    private var mSubTypeIndexSelected = 0
    private var mSelectedSubTypeName = ""
    /**
     * Holds an accepted deep-link value only until the first full-data response consumes it.
     */
    private var mSubTypeDeepLink: String? = null
    /**
     * -1 until a See steps tap records a broadcast row; handed to each new broadcast adapter.
     */
    private var mBroadcastSelectedPosition = -1
    /**
     * Shared by both paged lists and overwritten by every personal-message or broadcast response.
     */
    private var mHasMore = false
    /**
     * Next page to request for each list. Both reset to 0 when a subtype is selected and rise by
     * one only when a response reports hasMore. Example: page 0 returns hasMore true, the counter
     * becomes 1 and expand requests page 1; if that page has hasMore false the counter stays 1 and
     * the adapter is told there is no more.
     */
    private var mPMPageNumber = 0
    private var mBroadcastPageNumber = 0
    private var cleverTapAPI: CleverTapAPI? = null
    lateinit var prefs: ValmeRoSharedPreferences

    /**
     * Set just before an expand request and cleared by the next subtype response, which then
     * appends rows instead of rebuilding the adapter.
     */
    private var onPMExpandClicked = false
    private var onBroadcastExpandClicked = false

    companion object {
        private const val SUB_TYPE_DEEP_LINK = "sub_type_deep_link"
        /**
         * The value is kept in arguments, so it is still there when the fragment is re-created;
         * onViewCreated reads it back.
         */
        fun newInstance(subTypeDeepLink: String?): WorkManagerFragment {
            return WorkManagerFragment().apply {
                arguments = Bundle().apply {
                    putString(SUB_TYPE_DEEP_LINK, subTypeDeepLink)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapAPI = getCleverTapInstance()!!
        viewModel = WorkManagerViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        // Subscribed in onCreate, before any view exists; the handlers that touch views rely on
        // the first request being sent only from onViewCreated.
        disposable.add(
            viewModel.viewStateObservable
                .subscribe(this::handleViewState)
        )

        cleverTapAPI?.let {
            CleverTapUtils.pushEvent(
                it, "task_page_opened",
                mapOf(
                    "contact_number" to prefs.loggedInPhoneNumber,
                    "name" to prefs.loggedInContactName
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_work_manager_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the two list types that have their own paging are accepted, ignoring case; any
        // other value leaves mSubTypeDeepLink null so the normal selection applies.
        arguments?.let {
            val argValue = it.getString(SUB_TYPE_DEEP_LINK)
            if (!argValue.isNullOrEmpty()) {
                if (argValue.equals(
                        "personal-message",
                        ignoreCase = true
                    ) ||
                    argValue.equals("broadcast", ignoreCase = true)
                ) {
                    mSubTypeDeepLink = argValue
                }
            }
        }

        //Initial api call
        disposable.add(viewModel.getWorkManagerData())

    }

    /**
     * Strip callback: like the private overload it resets paging, clears rows and requests page 0,
     * and it also records the tapped index and scrolls the strip to it. If the subtype has no id,
     * the rows are still cleared and counters reset, but nothing is requested and the previous id
     * stays selected.
     */
    override fun onSubtypeClicked(workManagerSubTypes: WorkManagerSubTypes, subTypeIndexSelected: Int) {
        mPMPageNumber = 0
        mBroadcastPageNumber = 0
        workManagerSubTypes.id?.let { mSelectedSubTypeId = it }
        mSubTypeIndexSelected = subTypeIndexSelected
        // removeAllViewsInLayout clears the visible rows at once; the adapter itself is replaced
        // only when the new page arrives.
        val rcvTasks = view?.findViewById<RecyclerView>(R.id.rcvTasks)
        rcvTasks!!
            .removeAllViewsInLayout()
        view?.findViewById<RecyclerView>(R.id.rvSubtypes)!!
            .scrollToPosition(subTypeIndexSelected)
        workManagerSubTypes.id?.let {
            disposable.add(
                viewModel.getWorkManagerForSubTypesData(
                    it,
                    0
                )
            )
        }
    }

    /**
     * Logs the tap and remembers the row position only; the value takes effect when
     * setUpRecyclerViewForBroadcast next builds an adapter.
     */
    override fun onSeeStepsClicked(
        taskId: String,
        broadcastSelectedPosition: Int
    ) {

        cleverTapAPI?.let {
            CleverTapUtils.pushEvent(
                it,
                "pending_seesteps_clicked",
                mapOf(
                    "contact_number" to prefs.loggedInPhoneNumber,
                    "name" to prefs.loggedInContactName,
                    "task_id" to taskId,
                    "sub_type_Id" to mSelectedSubTypeId,
                    "sub_type_name" to mSelectedSubTypeName
                )
            )
        }

        mBroadcastSelectedPosition = broadcastSelectedPosition
    }

    /**
     * Tasks without task_id are ignored entirely. The status response leads to the delayed full
     * reload in handleViewState, which redraws the list.
     */
    override fun onPMCompletedClicked(personalMessageTask: PersonalMessageTask, position: Int) {
        personalMessageTask.task_id?.let { taskId ->
            cleverTapAPI?.let {
                CleverTapUtils.pushEvent(
                    it, "pending_mac_clicked",
                    mapOf(
                        "contact_number" to prefs.loggedInPhoneNumber,
                        "name" to prefs.loggedInContactName,
                        "task_id" to taskId,
                        "sub_type_Id" to mSelectedSubTypeId,
                        "sub_type_name" to mSelectedSubTypeName
                    )
                )
            }
            disposable.add(
                viewModel.updateWorkManagerTasKStatus(
                    taskId
                )
            )
        }
    }

    /**
     * Retry and Do now open the same share dialog.
     */
    override fun onPMRetryClicked(personalMessageTask: PersonalMessageTask, position: Int) {
        sharePersonalMessage(personalMessageTask)
    }

    override fun onPMDoNowClicked(personalMessageTask: PersonalMessageTask, position: Int) {
        sharePersonalMessage(personalMessageTask)
    }

    /**
     * Requests the page held in mPMPageNumber, which the previous response already advanced, for
     * the current subtype.
     */
    override fun onPMExpandClicked() {
        onPMExpandClicked = true
        val subTypeId = mSelectedSubTypeId
        disposable.add(
            viewModel.getWorkManagerForSubTypesData(
                subTypeId,
                mPMPageNumber
            )
        )
    }

    override fun onBroadcastCopyMessage(
        taskId: String,
        broadcastStep: BroadcastStep,
        message: String,
        position: Int
    ) {
        // Copies the text under the label "ValmeRo", shows it as a toast and then marks the step
        // done, without waiting for the user to paste it.
        val clipboard: ClipboardManager =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("ValmeRo", message)
        clipboard.setPrimaryClip(clip)
        showToast(message)
        updateTaskSubStepStatus(taskId, broadcastStep)
    }

    override fun onBroadcastExpandClicked() {
        onBroadcastExpandClicked = true
        val subTypeId = mSelectedSubTypeId
        disposable.add(
            viewModel.getWorkManagerForSubTypesData(
                subTypeId,
                mBroadcastPageNumber
            )
        )
    }

    override fun onBroadcastDownloadImage(
        taskId: String,
        broadcastStep: BroadcastStep,
        srcUrl: String,
        position: Int
    ) {
        val mediaList = ArrayList<String>()
        // The dialog gets a list holding the step's file_url, or an empty list when that is null.
        broadcastStep.file_url?.let { mediaList.add(it) }
        val ft = activity?.supportFragmentManager?.beginTransaction()
        // Any dialog already attached under the same tag is removed in the same transaction that
        // adds the new one, so only one stays attached.
        val prev =
            activity?.supportFragmentManager?.findFragmentByTag(MediaAndStatusShareDialogFragment::class.java.simpleName)
        if (prev != null && ft != null) {
            ft.remove(prev)
        }
        val fragment =
            MediaAndStatusShareDialogFragment.newInstance(
                mediaList,
                "",
                "",
                "",
                true,
                3,
                null,
                ""
            ) as MediaAndStatusShareDialogFragment
        fragment.setShareSuccess(this)

        if (!fragment.isAdded && !fragment.isVisible) {
            // Container id 0 adds the fragment without placing it in a layout container.
            ft?.add(0, fragment, MediaAndStatusShareDialogFragment::class.java.simpleName)
            ft?.commit()
        }
        // The step is marked done as soon as the dialog is committed, not when sharing finishes.
        updateTaskSubStepStatus(taskId, broadcastStep)
    }

    /**
     * Same flow as onBroadcastDownloadImage: single-item media list, replace-by-tag dialog, then
     * an immediate step update.
     */
    override fun onBroadcastDownloadVideo(
        taskId: String,
        broadcastStep: BroadcastStep,
        srcUrl: String,
        position: Int
    ) {
        val mediaList = ArrayList<String>()
        broadcastStep.file_url?.let { mediaList.add(it) }
        val ft = activity?.supportFragmentManager?.beginTransaction()
        val prev =
            activity?.supportFragmentManager?.findFragmentByTag(MediaAndStatusShareDialogFragment::class.java.simpleName)
        if (prev != null && ft != null) {
            ft.remove(prev)
        }
        val fragment =
            MediaAndStatusShareDialogFragment.newInstance(
                mediaList,
                "",
                "",
                "",
                true,
                3,
                null,
                ""
            ) as MediaAndStatusShareDialogFragment
        fragment.setShareSuccess(this)
        if (!fragment.isAdded && !fragment.isVisible) {
            ft?.add(0, fragment, MediaAndStatusShareDialogFragment::class.java.simpleName)
            ft?.commit()
        }
        updateTaskSubStepStatus(taskId, broadcastStep)
    }

    override fun onBroadcastMarkAsComplete(
        taskId: String,
        broadcastStep: BroadcastStep,
        position: Int
    ) {
        updateTaskSubStepStatus(taskId, broadcastStep)
    }

    override fun onBroadcastSendToEveryone(
        taskId: String,
        broadcastStep: BroadcastStep,
        position: Int
    ) {
        // The step is only marked done when this package is installed; otherwise a toast is shown
        // and no request is sent.
        val whatsAppPkgBusiness = "com.whatsapp.w4b"
        if (isAppInstalled(whatsAppPkgBusiness)) {
            openWhatsappBusiness(whatsAppPkgBusiness)
            updateTaskSubStepStatus(taskId, broadcastStep)
        } else {
            Toast.makeText(requireContext(), "Whatsapp Business not Installed", Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onViewReadPolicy(readPolicy: ResponseReadPolicy) {
        val fragment = ReadPolicyFragment.newInstance(readPolicy)
        // Shown through the activity's fragment manager; nothing happens while the fragment has no
        // activity.
        activity?.supportFragmentManager?.let {
            fragment.show(
                it,
                ReadPolicyFragment::class.java.simpleName
            )
        }
    }

    override fun onShareSuccess() {

    }

    /**
     * Single sink for every view-model result. Full-data responses drive selection, subtype
     * responses fill the list, and both status-update responses schedule a full reload.
     */
    private fun handleViewState(viewState: ViewState?) {
        when (viewState) {
            is ViewState.Loading -> {
                // The same progressBar view is shown or hidden according to the loading flag.
                if (viewState.loading) {
                    showLoader(view?.findViewById(R.id.progressBar))
                } else {
                    hideLoader(view?.findViewById(R.id.progressBar))
                }
            }
            is ViewState.ContentResponseWorkManager -> {
                // A null data payload ends handling without touching the screen.
                with(viewState.responseWorkManager.data) {
                    this ?: return
                    setUpHeader(this)
                    this.subtype_list?.let { setUpRecyclerViewSubTypes(it) }
                    // A deep link overrides the selected id the first time the full data arrives,
                    // then mSubTypeDeepLink is cleared so the 800 ms refreshes after status
                    // updates keep the current selection. The strip index is fixed by the
                    // value: 0 for "personal-message", otherwise 1. It is not looked up in
                    // subtype_list.
                    mSubTypeDeepLink?.let {
                        Log.d("workfrag", "inside it1 $it")
                        mSelectedSubTypeId = it
                        mSubTypeIndexSelected = if (it.equals(
                                "personal-message",
                                ignoreCase = true
                            )
                        ) {
                            0
                        } else {
                            1
                        }
                        Log.d("workfrag", "inside it1 position $mSubTypeIndexSelected")
                        mSubTypeDeepLink = null
                    }
                    // Selection order: a consumed deep link, else the id kept from earlier, else
                    // the first subtype when its id is not blank. With an empty list or a blank
                    // first id, no task request is made.
                    if (mSelectedSubTypeId.isBlank()) {
                        if (!this.subtype_list.isNullOrEmpty()) {
                            if (!this.subtype_list!![0].id.isNullOrBlank()) {
                                mSelectedSubTypeId = this.subtype_list!![0].id!!
                                // This calls the private overload, which resets the page counters
                                // and leaves the strip scroll as it is.
                                onSubtypeClicked(mSelectedSubTypeId)
                            }
                        }
                    } else {
                        // Re-highlights the remembered index on the strip adapter just rebuilt
                        // above, then reloads page 0.
                        subTypeAdapter?.selectPosition(mSubTypeIndexSelected)
                        onSubtypeClicked(mSelectedSubTypeId)
                    }
                }
            }
            is ViewState.ContentResponseWorkManagerTaskStatusUpdate -> {
                // Handler() uses the looper of the calling thread. 800 ms after the
                // acknowledgement the full data is fetched again, which rebuilds header, strip and
                // the current list from page 0.
                Handler().postDelayed({
                    disposable.add(viewModel.getWorkManagerData())

                }, 800)
            }
            is ViewState.ContentResponseWorkManagerSubTaskStatusUpdate -> {
                Handler().postDelayed({
                    disposable.add(viewModel.getWorkManagerData())

                }, 800)
            }
            is ViewState.ContentResponseWorkManagerForSubTypes -> {
                with(viewState.responseWorkManagerSubTypes.data) {
                    this ?: return
                    // Append mode. Both flags are cleared together, so one response ends either
                    // kind of expand. The branch is chosen by the selected id, not by the
                    // response's type field.
                    if (onPMExpandClicked || onBroadcastExpandClicked) {
                        onPMExpandClicked = false
                        onBroadcastExpandClicked = false
                        when (mSelectedSubTypeId) {
                            "personal-message" -> {
                                // A missing meta or hasMore counts as false, which ends further
                                // paging.
                                mHasMore = if (this.personal_message?.meta?.hasMore != null) {
                                    this.personal_message.meta.hasMore
                                } else {
                                    false
                                }
                                if (mHasMore)
                                    mPMPageNumber += 1
                                this.personal_message?.personal_message_list
                                    ?.let { pendingTaskList ->
                                        pMAdapter?.setHasMore(mHasMore)
                                        pMAdapter?.addPersonalMessagesList(pendingTaskList)
                                    }
                            }
                            "penalty" -> {
                                this.penalty_tasks?.let {
                                    it.penalty_list
                                }
                            }
                            "broadcast" -> {
                                mHasMore = if (this.broadcast?.meta?.hasMore != null) {
                                    this.broadcast.meta.hasMore
                                } else {
                                    false
                                }
                                if (mHasMore)
                                    mBroadcastPageNumber += 1
                                this.broadcast?.broadcast_list?.let { broadCastList ->
                                    broadcastAdapter?.setHasMore(mHasMore)
                                    broadcastAdapter?.addBroadcastTaskList(broadCastList)
                                }
                            }
                            else -> {}
                        }
                    } else {
                        // Rebuild mode, chosen by the response's type, replaces the list adapter
                        // with one holding only this page.
                        when (this.type) {
                            "personal-message" -> {
                                mHasMore = if (this.personal_message?.meta?.hasMore != null) {
                                    this.personal_message.meta.hasMore
                                } else {
                                    false
                                }
                                if (mHasMore)
                                    mPMPageNumber += 1
                                this.personal_message?.personal_message_list
                                    ?.let { pendingTaskList ->
                                        setUpRecyclerViewForPersonalMessage(
                                            pendingTaskList,
                                            mHasMore
                                        )
                                    }
                            }
                            "penalty" -> {
                                // Penalty tasks have no page counter; the list is shown as
                                // returned.
                                this.penalty_tasks?.let {
                                    it.penalty_list
                                }?.let { pendingTaskList ->
                                    setUpRecyclerViewForPendingTasks(pendingTaskList, mHasMore)
                                }
                            }
                            "broadcast" -> {
                                mHasMore = if (this.broadcast?.meta?.hasMore != null) {
                                    this.broadcast.meta.hasMore
                                } else {
                                    false
                                }
                                if (mHasMore)
                                    mBroadcastPageNumber += 1
                                this.broadcast?.broadcast_list?.let { broadCastList ->

                                    setUpRecyclerViewForBroadcast(
                                        broadCastList,
                                        mHasMore
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false.
     */
    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            activity?.packageManager?.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * getLaunchIntentForPackage can return null; any exception from starting the activity is
     * caught and dropped, so the caller still sends its step update.
     */
    private fun openWhatsappBusiness(whatsAppPkg: String) {
        try {
            val intent = activity?.packageManager?.getLaunchIntentForPackage(whatsAppPkg)
            startActivity(intent)
        } catch (e: Exception) {

        }
    }

    /**
     * Fills the header from the full data and loads badge_icon_url with Glide; tapping the
     * completed-tasks tile opens CompletedTaskActivity. Runs on every full reload, so the click
     * listener is set again each time.
     */
    private fun setUpHeader(data: ResponseWorkManagerData) {
        view?.findViewById<TextView>(R.id.tvCompletedLabel)!!.text = data.completed_task_label
        view?.findViewById<TextView>(R.id.tvCompletedCount)!!.text = data.completed_task_count
        view?.findViewById<TextView>(R.id.tvDate)!!.text = data.date
        Glide.with(requireContext())
            .load(data.badge_icon_url)
            .into(view?.findViewById<ImageView>(R.id.ivDateBoard)!!)
        view?.findViewById<TextView>(R.id.tvTitle)!!.text = data.task_label
        view?.findViewById<View>(R.id.clCompletedTasks)!!.setSafeOnClickListener {
            context?.let {
                startActivity(CompletedTaskActivity.createIntent(it))
            }
        }
    }

    /**
     * A new adapter each time drops pages appended before. hasMore and the remembered See steps
     * position are set before the rows are added.
     */
    private fun setUpRecyclerViewForBroadcast(
        list: ArrayList<BroadcastTask>,
        hasMore: Boolean
    ) {
        broadcastAdapter = TasksBroadcastAdapter(this, requireContext())
        view?.findViewById<RecyclerView>(R.id.rcvTasks)!!.adapter = broadcastAdapter
        broadcastAdapter?.setHasMore(hasMore)
        broadcastAdapter?.setSelectedPosition(mBroadcastSelectedPosition)
        broadcastAdapter?.addBroadcastTaskList(list)
    }

    /**
     * Rebuilt on each full reload, so the highlight is restored afterwards through selectPosition.
     */
    private fun setUpRecyclerViewSubTypes(list: ArrayList<WorkManagerSubTypes>) {
        subTypeAdapter = TaskSubTypeAdapter(this, requireContext())
        view?.findViewById<RecyclerView>(R.id.rvSubtypes)!!.adapter = subTypeAdapter
        subTypeAdapter?.addSubTypeList(list)
    }

    private fun setUpRecyclerViewForPendingTasks(
        list: ArrayList<PenaltyTask>,
        hasMore: Boolean
    ) {
        // The fragment is passed as both listener arguments the adapter takes.
        val adapter = TasksPendingAdapter(this, this, requireContext())
        view?.findViewById<RecyclerView>(R.id.rcvTasks)!!.adapter = adapter
        adapter.addPendingTaskList(list)
    }

    /**
     * Same rebuild pattern as the broadcast list, without a selected position.
     */
    private fun setUpRecyclerViewForPersonalMessage(
        list: ArrayList<PersonalMessageTask>,
        hasMore: Boolean
    ) {
        pMAdapter = TasksPersonalMessageAdapter(this, requireContext())
        view?.findViewById<RecyclerView>(R.id.rcvTasks)!!.adapter = pMAdapter
        pMAdapter?.setHasMore(hasMore)
        pMAdapter?.addPersonalMessagesList(list)
    }

    /**
     * A null message becomes an empty string. The dialog gets the task's files, text, target
     * package and share_to_number; unlike the broadcast dialogs no share-success listener is set,
     * and no task status is sent here.
     */
    private fun sharePersonalMessage(personalMessageTask: PersonalMessageTask) {
        val message: String = personalMessageTask.share_object.message ?: ""

        val ft = activity?.supportFragmentManager?.beginTransaction()
        val prev =
            activity?.supportFragmentManager?.findFragmentByTag(MediaAndStatusShareDialogFragment::class.java.simpleName)
        if (prev != null && ft != null) {
            ft.remove(prev)
        }
        val fragment =
            MediaAndStatusShareDialogFragment.newInstance(
                personalMessageTask.share_object.file_list, message, "com.whatsapp.w4b",
                personalMessageTask.share_to_number, true, 2, null, ""
            )

        if (!fragment.isAdded && !fragment.isVisible) {
            ft?.add(0, fragment, MediaAndStatusShareDialogFragment::class.java.simpleName)
            ft?.commit()
        }
    }

    /**
     * Sends a step update only when an access token is stored and the step has both type and
     * sub_task_id; otherwise the tap has no server effect. The response leads to the delayed
     * reload in handleViewState.
     */
    private fun updateTaskSubStepStatus(
        taskId: String,
        broadcastStep: BroadcastStep
    ) {
        if (prefs.accessToken != null) {
            broadcastStep.type?.let { subTaskType ->
                broadcastStep.sub_task_id?.let { subTaskId ->
                    disposable.add(
                        viewModel.updateWorkManagerStepStatus(
                            taskId,
                            subTaskId,
                            subTaskType
                        )
                    )
                }
            }
        }
    }

    /**
     * Used after a full reload: resets both page counters, clears the rows and asks for page 0,
     * without changing the strip's scroll or the stored index.
     */
    private fun onSubtypeClicked(subTypeId: String){
        mPMPageNumber = 0
        mBroadcastPageNumber = 0
        view?.findViewById<RecyclerView>(R.id.rcvTasks)!!
            .removeAllViewsInLayout()
        disposable.add(viewModel.getWorkManagerForSubTypesData(subTypeId, 0))
    }
}
