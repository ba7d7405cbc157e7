/*
 * Lists broadcast tasks with a title and description, and each row can open its steps in a nested
 * list. The nested list uses a TasksBroadcastSubStepsAdapter that receives the same listener, so
 * step actions reach the same ClickListener. A row opens either when its See Steps button is
 * tapped or, at bind time, when its position equals mSelectedPosition. The last row shows an
 * expand control while mHasMore is true. setHasMore and setSelectedPosition only store values, so
 * they take effect at the next bind, for example after the caller adds tasks or notifies a change.
 */
package com.valmero.seller.ui.home.work_manager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.ResponseReadPolicy
import com.valmero.seller.models.network.response.work_manager.BroadcastStep
import com.valmero.seller.models.network.response.work_manager.BroadcastTask
import com.valmero.seller.utils.setSafeOnClickListener

class TasksBroadcastAdapter(
    val listener: ClickListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var broadcastTaskList: ArrayList<BroadcastTask> = ArrayList()
    /**
     * -1 means no row opens its steps automatically.
     */
    var mSelectedPosition = -1
    var mHasMore = false

    fun addBroadcastTaskList(tasks: List<BroadcastTask>) {
        broadcastTaskList.addAll(tasks)
        notifyDataSetChanged()
    }

    fun clearBroadcastTaskList() {
        broadcastTaskList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return broadcastTaskList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.bindTo(broadcastTaskList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_broadcast_task, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        val btnSeeSteps: MaterialButton = itemView.findViewById(R.id.btnSeeSteps)
        val rcvSubTasks: RecyclerView = itemView.findViewById(R.id.rcvSubTasks)
        val clExpandView: ConstraintLayout = itemView.findViewById(R.id.clExpandView)

        /**
         * Created once per holder and reused for every task this holder is recycled to, which is
         * why bindTo clears it first.
         */
        val adapter =
            TasksBroadcastSubStepsAdapter(listener, context)

        fun bindTo(broadcastTask: BroadcastTask) {
            // When task_id is null, setTaskId is not called for this bind.
            broadcastTask.task_id?.let {
                adapter.setTaskId(it)
            }
            // The kept steps adapter holds the steps last added to this holder; they are let go so
            // this task's steps are added once.
            adapter.clearBroadcastStepsList()
            tvTitle.text = broadcastTask.title
            tvDescription.text = broadcastTask.description
            // Every bind starts collapsed, so a recycled holder never shows the steps of the row
            // it showed before.
            btnSeeSteps.visibility = View.VISIBLE
            rcvSubTasks.visibility = View.GONE

            btnSeeSteps.setSafeOnClickListener {
                // When steps is null the tap does nothing, and the listener is not told either.
                broadcastTask.steps?.let { steps ->
                    broadcastTask.task_id?.let { it1 ->
                        listener.onSeeStepsClicked(it1, adapterPosition)
                    }
                    // Hiding the button here means the steps cannot be appended a second time
                    // before the next bind clears them.
                    btnSeeSteps.visibility = View.GONE
                    rcvSubTasks.visibility = View.VISIBLE
                    rcvSubTasks.adapter = adapter
                    adapter.addBroadcastStepsList(steps)
                }
            }

            // The size check skips a stale index. For example, with mSelectedPosition 3 and five
            // tasks, row 3 opens on bind, but if the list shrinks to two tasks no row opens.
            if (mSelectedPosition != -1 && mSelectedPosition < broadcastTaskList.size && mSelectedPosition == adapterPosition) {
                broadcastTask.steps?.let { steps ->
                    btnSeeSteps.visibility = View.GONE
                    rcvSubTasks.visibility = View.VISIBLE
                    rcvSubTasks.adapter = adapter
                    adapter.addBroadcastStepsList(steps)
                }
            }

            // The expand control belongs only to the last row; every other row hides it so
            // recycled holders don't carry it along.
            if (adapterPosition == broadcastTaskList.lastIndex) {
                if (mHasMore) {
                    clExpandView.visibility = View.VISIBLE
                    clExpandView.setSafeOnClickListener {
                        // The control is hidden before the listener runs, so a second tap finds it
                        // gone.
                        clExpandView.visibility = View.GONE
                        listener.onBroadcastExpandClicked()
                    }
                } else
                    clExpandView.visibility = View.GONE
            } else
                clExpandView.visibility = View.GONE

        }
    }

    /**
     * Only onBroadcastExpandClicked and onSeeStepsClicked are called in this file; the step-level
     * callbacks are reached through the nested steps adapter that receives this listener.
     */
    interface ClickListener {
        fun onViewReadPolicy(policy: ResponseReadPolicy)
        fun onBroadcastMarkAsComplete(task_id: String, step: BroadcastStep, position: Int)
        fun onBroadcastExpandClicked()
        fun onSeeStepsClicked(taskId: String, position: Int)
        fun onBroadcastSendToEveryone(task_id: String, step: BroadcastStep, position: Int)
        fun onBroadcastCopyMessage(task_id: String, step: BroadcastStep, message: String, position: Int)
        fun onBroadcastDownloadVideo(task_id: String, step: BroadcastStep, videoUrl: String, position: Int)
        fun onBroadcastDownloadImage(task_id: String, step: BroadcastStep, imageUrl: String, position: Int)
    }

    /**
     * Does not notify; the last row's expand control changes only when it is bound again.
     */
    fun setHasMore(hasMore: Boolean) {
        this.mHasMore = hasMore
    }

    /**
     * Does not notify; the chosen row opens only on its next bind.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.mSelectedPosition = selectedPosition
    }

}
