/*
 * Displays a list of tasks in a RecyclerView, one inflated row per task, and forwards button taps
 * to the listener with the task's id. The adapter owns the backing list and the has-more flag that
 * the inner ViewHolder reads while binding. Only addTaskList and clearTaskList refresh the view;
 * setTaskList and setHasMore change state silently, so the flag should be set before the next add
 * or clear to reach the last row.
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
import com.valmero.seller.models.network.response.work_manager.WorkManagerTask
import com.valmero.seller.utils.setSafeOnClickListener

class PendingAndCompletedWorkManagerAdapter(
    val listener: WorkManagerClickListener,
    private val context: Context

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setTaskList swaps in the caller's own list instance and getTaskList hands this same instance
     * out, so outside changes to it show up after the next refresh.
     */
    private var taskList: ArrayList<WorkManagerTask> = arrayListOf()
    /**
     * Read only when the last row binds; changing it does not rebind anything by itself.
     */
    private var mHasMore = false

    /**
     * Appends rather than replaces, so paging adds to the rows already shown and then redraws
     * every row.
     */
    fun addTaskList(list: List<WorkManagerTask>) {
        taskList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearTaskList() {
        taskList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = taskList.size

    /**
     * The cast holds because onCreateViewHolder only ever returns this ViewHolder type, whatever
     * viewType is passed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindTo(taskList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_work_manager_task, parent, false)
        )
    }

    /**
     * Inner so that binding can read the adapter's taskList and mHasMore directly.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        private val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)
        private val tvDeadline = itemView.findViewById<TextView>(R.id.tvDeadline)

        private val btnSeeSteps = itemView.findViewById<MaterialButton>(R.id.btnSeeSteps)
        private val btnSeeDetails = itemView.findViewById<MaterialButton>(R.id.btnSeeDetails)
        private val btnMoveToCompleted = itemView.findViewById<MaterialButton>(R.id.btnMoveToCompleted)
        private val btnMoveToPending = itemView.findViewById<MaterialButton>(R.id.btnMoveToPending)


        private val clExpandView = itemView.findViewById<ConstraintLayout>(R.id.clExpandView)
        private val tvSeeMoreLabel = itemView.findViewById<TextView>(R.id.tvSeeMoreLabel)


        fun bindTo(workManagerTask: WorkManagerTask) {
            with(workManagerTask) {

                // Each text view is set visible or gone on every bind because recycled rows keep
                // the state left by their previous task.
                if (title.isNullOrBlank()) tvTitle.visibility = View.GONE
                else {
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.text = title
                }

                if (description.isNullOrBlank()) tvDescription.visibility = View.GONE
                else {
                    tvDescription.visibility = View.VISIBLE
                    tvDescription.text = description
                }

                if (deadline.isNullOrBlank()) tvDeadline.visibility = View.GONE
                else {
                    tvDeadline.visibility = View.VISIBLE
                    tvDeadline.text = deadline
                }

                // Show / Hide move to pending and move to completed buttons
                if(show_move_to_pending != null && show_move_to_pending == true) {
                    btnMoveToPending.visibility = View.VISIBLE
                    // A task with a null id gets a button that does nothing when tapped.
                    btnMoveToPending.setSafeOnClickListener {
                        id?.let { id ->
                            listener.onMoveToPendingClickedForTaskId(id)
                        }
                    }
                } else {
                    btnMoveToPending.visibility = View.GONE
                }

                if(show_mark_as_completed != null && show_mark_as_completed == true) {
                    btnMoveToCompleted.visibility = View.VISIBLE
                    btnMoveToCompleted.setSafeOnClickListener {
                        id?.let { id ->
                            listener.onMoveToCompletedClickedForTaskId(id)
                        }
                    }
                } else {
                    btnMoveToCompleted.visibility = View.GONE
                }

                // Show / Hide see steps
                if (steps.isNullOrEmpty()) btnSeeSteps.visibility = View.GONE
                else {
                    btnSeeSteps.visibility = View.VISIBLE
                    // See details
                    btnSeeSteps.setSafeOnClickListener {
                        id?.let { id ->
                            listener.onSeeDetailsClicked(id, steps)
                        }
                    }
                }

                if (details.isNullOrEmpty()) btnSeeDetails.visibility = View.GONE
                else {
                    btnSeeDetails.visibility = View.VISIBLE
                    // See details
                    btnSeeDetails.setSafeOnClickListener {
                        id?.let { id ->
                            listener.onSeeDetailsClicked(id, details)
                        }
                    }
                }
            }

            // For example, with 10 tasks, only position 9 matches lastIndex, and it shows the
            // expand view only while mHasMore is true; this uses the position at bind time.
            if (adapterPosition == taskList.lastIndex) {
                if (mHasMore) {
                    clExpandView.visibility = View.VISIBLE
                    clExpandView.setSafeOnClickListener { listener.onExpandClicked() }
                } else {
                    clExpandView.visibility = View.GONE
                }
            } else {
                clExpandView.visibility = View.GONE
            }
            // The label text is set on every bind, even when the expand view is gone.
            tvSeeMoreLabel.text = "और देखैं"
        }
    }

    /**
     * Nothing is redrawn here, so call this before addTaskList, whose full refresh rebinds the
     * last row with the new value.
     */
    fun setHasMore(hasMore: Boolean) {
        mHasMore = hasMore
    }

    /**
     * The list is replaced without any notify call, so the rows on screen stay stale until the
     * next refresh.
     */
    fun setTaskList(taskList: ArrayList<WorkManagerTask>) {
        this.taskList = taskList
    }

    fun getTaskList(): ArrayList<WorkManagerTask> {
        return taskList
    }
}
