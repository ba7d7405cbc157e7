/*
 * Builds the pending-tasks screen as a mixed list of PenaltyTask items, turning each item's type
 * string into one of four view types or a placeholder row. The personal-message and broadcast
 * sections each hold a nested RecyclerView. Its adapter is created once per view holder and
 * refilled on every bind. The hasMore flags live on this outer adapter and are pushed into the
 * nested adapters each time their section is bound. Their setters notify a single position, so
 * only the section that changed is rebound.
 */
package com.valmero.seller.ui.home.work_manager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.work_manager.PenaltyTask
import com.valmero.seller.utils.setSafeOnClickListener

class TasksPendingAdapter(private val pMListener: TasksPersonalMessageAdapter.ClickListener,
                          internal val broadcastListener: TasksBroadcastAdapter.ClickListener,
                          private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var pendingTaskList: ArrayList<PenaltyTask> = ArrayList()
    /**
     * One flag shared by all broadcast sections. Every BroadcastViewHolder reads it on bind.
     */
    var mBroadcastHasMore: Boolean = false
    /**
     * One flag shared by all personal-message sections, read in setPMListHasMore.
     */
    var mPMHasMore: Boolean = false

    /**
     * Appends the items and rebinds everything. Call clearPendingTaskList first to replace the
     * list.
     */
    fun addPendingTaskList(pendingTaskList: List<PenaltyTask>) {
        this.pendingTaskList.addAll(pendingTaskList)
        notifyDataSetChanged()
    }

    fun clearPendingTaskList() {
        this.pendingTaskList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pendingTaskList.size
    }

    /**
     * Maps "penalty_block" to 0, "header" to 1, "personal-message" to 2 and "broadcast" to 3. Any
     * other type gives -1, which creates a NonMatchingItem. onBindViewHolder has no branch for -1,
     * so that row is left unbound.
     */
    override fun getItemViewType(position: Int): Int {
        if (pendingTaskList.isEmpty()) {
            return -1
        } else if (pendingTaskList.isNotEmpty()) {
            return when (pendingTaskList[position].type) {
                "penalty_block" -> {
                    0
                }
                "header" -> {
                    1
                }
                "personal-message" -> {
                    2
                }
                "broadcast" -> {
                    3
                }
                else -> {
                    -1
                }
            }
        } else {
            return -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is worked out again from the same position, so each cast matches the
        // holder that onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            0 -> {
                val viewHolder = holder as PenaltyBlockViewHolder
                val penaltyBlock = pendingTaskList[position]
                viewHolder.bindTo(penaltyBlock)
            }
            1 -> {
                val viewHolder = holder as HeaderViewHolder
                val header = pendingTaskList[position]
                viewHolder.bindTo(header)
            }
            2 -> {
                val viewHolder = holder as PersonalMessageViewHolder
                val personMessage = pendingTaskList[position]
                viewHolder.bindTo(personMessage)
                // Runs after bindTo, so the nested adapter gets the current flag after its list
                // has been refilled.
                viewHolder.setPMListHasMore()
            }
            3 -> {
                val viewHolder = holder as BroadcastViewHolder
                val broadCast = pendingTaskList[position]
                viewHolder.bindTo(broadCast)
                viewHolder.setBroadcastListHasMore()
            }
        }
    }

    /**
     * Types 2 and 3 inflate the same container layout. They differ only in which nested adapter
     * the holder attaches.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                PenaltyBlockViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_tasks_v2_penalty_block,
                        parent,
                        false
                    )
                )
            }
            1 -> {
                HeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_tasks_v2_header,
                        parent,
                        false
                    )
                )
            }
            2 -> {
                PersonalMessageViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_tasks_v2_task_container,
                        parent,
                        false
                    )
                )
            }
            3 -> {
                BroadcastViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_tasks_v2_task_container,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // The fallback for unknown types: a plain row with no binding.
                return NonMatchingItem(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_non_matching,
                        parent,
                        false
                    )
                )
            }
        }
    }

    inner class PenaltyBlockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivPendingProductIcon: ImageView = itemView.findViewById(R.id.iv_pending_product_icon)
        private val tvPendingProductTitle: TextView = itemView.findViewById(R.id.tv_pending_product_title)
        private val tvPendingProductReadPolicy: TextView = itemView.findViewById(R.id.tv_pending_product_read_policy)

        fun bindTo(element: PenaltyTask) {
            // When penalty is null, none of the row's views are set.
            element.penalty?.let { penalty ->
                tvPendingProductTitle.text = penalty.title
                Glide.with(context).load(penalty.icon_url).into(ivPendingProductIcon)
                tvPendingProductReadPolicy.text = penalty.read_policy_label
                tvPendingProductReadPolicy.setSafeOnClickListener {
                    // A tap on the read-policy label goes to the broadcast listener, and is
                    // ignored when read_policy is null.
                    penalty.read_policy?.let { it1 -> broadcastListener.onViewReadPolicy(it1) }
                }
            }
        }

    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvHeader: TextView = itemView.findViewById(R.id.tvHeader)

        fun bindTo(element: PenaltyTask) {
            // A null title leaves the header text as it was.
            element.title?.let { title ->
                tvHeader.text = title
            }
        }

    }

    inner class PersonalMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvHeading: TextView = itemView.findViewById(R.id.tvHeading)
        private val tvTaskCount: TextView = itemView.findViewById(R.id.tvTaskCount)
        private val rvList: RecyclerView = itemView.findViewById(R.id.rv_list)

        /**
         * Created once per holder and attached in init, so a recycled holder keeps reusing the
         * same nested adapter.
         */
        val adapter = TasksPersonalMessageAdapter(pMListener, context)

        init {
            rvList.adapter = adapter
        }

        fun bindTo(element: PenaltyTask) {
            element.personal_message?.let { personal_message ->
                tvHeading.text = element.title
                tvTaskCount.text = element.remaining_tasks
                // The clear must come first because the nested adapter appends. Without it, each
                // rebind would add the messages to the end a second time.
                adapter.clearPersonalMessagesList()
                personal_message.personal_message_list?.let { adapter.addPersonalMessagesList(it) }
            }
        }

        fun setPMListHasMore() {
            adapter.setHasMore(mPMHasMore)
        }

    }

    inner class BroadcastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvHeading: TextView = itemView.findViewById(R.id.tvHeading)
        private val tvTaskCount: TextView = itemView.findViewById(R.id.tvTaskCount)
        private val rvList: RecyclerView = itemView.findViewById(R.id.rv_list)
        var isAdded = false
        /**
         * Like the personal-message holder, it keeps one nested adapter for its whole life, and
         * bindTo clears it before adding this item's broadcast list.
         */
        val adapter = TasksBroadcastAdapter(broadcastListener, context)

        init {
            rvList.adapter = adapter
        }

        fun bindTo(element: PenaltyTask) {
            element.broadcast?.let { broadcast ->
                tvHeading.text = element.title
                tvTaskCount.text = element.remaining_tasks
                // The clear comes first for the same reason: addBroadcastTaskList appends, so a
                // rebind would otherwise duplicate tasks.
                adapter.clearBroadcastTaskList()
                broadcast.broadcast_list?.let { adapter.addBroadcastTaskList(it) }
            }
        }

        fun setBroadcastListHasMore() {
            adapter.setHasMore(mBroadcastHasMore)
        }

    }

    inner class NonMatchingItem(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Stores the shared flag and rebinds only the given position. The new value reaches the nested
     * adapter through setBroadcastListHasMore in onBindViewHolder, so the position should be the
     * broadcast section's row.
     */
    fun setBroadcastHasMore(hasMore: Boolean, position: Int) {
        mBroadcastHasMore = hasMore
        notifyItemChanged(position)
    }

    /**
     * Works the same way for personal messages: the flag reaches the nested adapter when the row
     * at position is rebound and calls setPMListHasMore.
     */
    fun setPMHasMore(hasMore: Boolean, position: Int) {
        mPMHasMore = hasMore
        notifyItemChanged(position)
    }

}
