/*
 * Shows the steps of one broadcast task as rows in a list, and each row is drawn as completed,
 * active or pending. The active row is the first step that is not completed, and it is found again
 * from the whole list every time a row is bound. A click on a row's button or retry text is sent
 * to the listener according to the step type. Each callback carries the task id from setTaskId and
 * the row's adapter position. Data is appended, so callers clear the list before adding a new step
 * list.
 */
package com.valmero.seller.ui.home.work_manager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.work_manager.BroadcastStep
import com.valmero.seller.utils.setSafeOnClickListener

class TasksBroadcastSubStepsAdapter(private val listener: TasksBroadcastAdapter.ClickListener,
                                    private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The backing list. addBroadcastStepsList adds to the end of it, so to replace the contents a
     * caller must first call clearBroadcastStepsList.
     */
    private var broadcastStepsList: ArrayList<BroadcastStep> = ArrayList()
    /**
     * Holds the adapter position of the active step, the first one not yet completed. -1 means
     * no step is incomplete.
     */
    private var mCurrentPosition = -1
    /**
     * Passed as the first argument of every listener callback. It stays empty until setTaskId is
     * called, so the id should be set before the user can tap a row.
     */
    private var mTaskId = ""

    /**
     * Appends rather than replaces. notifyDataSetChanged rebinds every row, so the active step is
     * worked out again from the full list.
     */
    fun addBroadcastStepsList(broadcastStepsList: List<BroadcastStep>) {
        this.broadcastStepsList.addAll(broadcastStepsList)
        notifyDataSetChanged()
    }

    fun clearBroadcastStepsList() {
        this.broadcastStepsList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return broadcastStepsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        val broadcastStep = broadcastStepsList[position]
        viewHolder.bindTo(broadcastStep)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_broadcast_sub_task,
                parent,
                false
            )
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivThumbnail: ImageView = itemView.findViewById(R.id.ivThumbnail)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val btnOperation: MaterialButton = itemView.findViewById(R.id.btnOperation)
        private val tvRetry: TextView = itemView.findViewById(R.id.tvRetry)
        /**
         * These three values are read once from the inflated layout. They let a recycled row that
         * was greyed out as pending get its layout colours and background back when it is later
         * bound as completed.
         */
        private val defaultTitleColors = tvTitle.textColors
        private val defaultRetryColors = tvRetry.textColors
        private val defaultRetryBackground = tvRetry.background

        // Every step except the final "complete" step itself must be done
        private fun checkIfAllStepsAreCompleted(): Boolean {
            // Counts the completed steps across the whole list and returns true only when exactly
            // one step remains. For example, 4 steps with 3 completed gives 3 == 3 and returns
            // true, while 4 of 4 completed gives 4 != 3 and returns false.
            var completeCount = 0
            broadcastStepsList.forEachIndexed { index, broadcastStep ->
                if (broadcastStep.is_completed == true) {
                    completeCount += 1
                }
            }
            return completeCount == broadcastStepsList.size - 1
        }

        /**
         * Branches on the type string. The "text", "image" and "video" types do nothing when
         * message or file_url is null, and unknown types are ignored. adapterPosition tells the
         * listener which row was acted on.
         */
        internal fun doOperation(step: BroadcastStep) {
            when (step.type) {
                "send" -> {
                    listener.onBroadcastSendToEveryone(mTaskId, step, adapterPosition)
                }
                "complete" -> {
                    // A "complete" step is sent to the listener only when the check passes.
                    // Otherwise the user sees a short toast and no callback runs.
                    if (checkIfAllStepsAreCompleted()) {
                        listener.onBroadcastMarkAsComplete(mTaskId, step, adapterPosition)
                    } else {
                        Toast.makeText(
                            context,
                            "Please complete other steps first",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                "text" -> {
                    step.message?.let { message ->
                        listener.onBroadcastCopyMessage(mTaskId, step, message, adapterPosition)
                    }
                }
                "image" -> {
                    step.file_url?.let { fileUrl ->
                        listener.onBroadcastDownloadImage(mTaskId, step, fileUrl, adapterPosition)
                    }
                }
                "video" -> {
                    step.file_url?.let { fileUrl ->
                        listener.onBroadcastDownloadVideo(mTaskId, step, fileUrl, adapterPosition)
                    }
                }
                else -> {

                }
            }
        }

        /**
         * A completed step gets the check icon, the layout colours and the retry text without the
         * button. A step that is not completed is the active one with the button if its row is the
         * first incomplete index. Otherwise it is shown as grey retry text with a grey dot.
         */
        fun bindTo(broadcastStep: BroadcastStep) {
            broadcastStep.apply {
                if (is_completed == true) {
                    Glide.with(context).load(R.drawable.ic_green_check_12).into(ivThumbnail)
                    tvTitle.setTextColor(defaultTitleColors)
                    tvRetry.setTextColor(defaultRetryColors)
                    tvRetry.background = defaultRetryBackground
                    btnOperation.visibility = View.GONE
                    tvRetry.visibility = View.VISIBLE
                } else {
                    // The first step that is not yet completed becomes the active one
                    mCurrentPosition = broadcastStepsList.indexOfFirst { it.is_completed != true }
                    if (mCurrentPosition == adapterPosition) {
                        mCurrentPosition = adapterPosition
                        Glide.with(context).load(R.drawable.ic_green_reverb_dot).into(ivThumbnail)
                        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.primary_text))
                        btnOperation.visibility = View.VISIBLE
                        tvRetry.visibility = View.GONE
                    } else {
                        btnOperation.visibility = View.GONE
                        tvRetry.visibility = View.VISIBLE
                        tvRetry.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.light_grey_blue
                            )
                        )
                        tvRetry.setBackgroundResource(R.color.very_light_pink)
                        Glide.with(context).load(R.drawable.ic_grey_dot).into(ivThumbnail)
                    }
                }
                // These are set in every state, and the button and the retry text both show the
                // same cta label.
                tvTitle.text = title
                btnOperation.text = cta
                tvRetry.text = cta

                // Both listeners are attached again on each bind and capture the step being bound
                // now, so a recycled holder acts on its current step.
                btnOperation.setSafeOnClickListener {
                    doOperation(this)
                }

                tvRetry.setSafeOnClickListener {
                    doOperation(this)
                }
            }
        }

    }

    /**
     * Stored for use in the callbacks sent from doOperation; this call does not refresh any rows.
     */
    fun setTaskId(taskId: String) {
        mTaskId = taskId
    }


}
