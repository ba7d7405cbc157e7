/*
 * Shows a list of team widgets, each drawn as a row kind chosen by its type string.
 * getItemViewType maps that string to 0–2 or -1, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder hands the item's teamData to that holder's bindTo. Lists submitted to the
 * ListAdapter are diffed with TaskDiffCallback. The holders are inner classes that read
 * currentList at their adapterPosition when tapped, and pass user actions to the shared
 * ManageTeamListener.
 */
package com.valmero.seller.new_saheli_ui.navigation.team

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.databinding.ItemManageTeamParentBinding
import com.valmero.seller.databinding.ItemNonMatchingBinding
import com.valmero.seller.databinding.ItemTeamManageCalculateTargetBinding
import com.valmero.seller.databinding.ItemTeamManageHeaderBinding
import com.valmero.seller.models.new_network.TeamData
import com.valmero.seller.models.new_network.TeamWidgetsItem
import com.valmero.seller.utils.setSafeOnClickListener

class ManageTeamAdapter(
    val context: Context,
    val listener: ManageTeamListener
) : ListAdapter<TeamWidgetsItem, RecyclerView.ViewHolder>(TaskDiffCallback()) {

    /**
     * Maps the type string to a view type: header is 0, calculate_target is 1 and members is 2.
     * Any other string, such as "banner", gives -1, which onCreateViewHolder turns into an empty
     * NonMatchingItem row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (this.currentList[position].type) {
            "header" -> 0
            "calculate_target" -> 1
            "members" -> 2
            else -> -1
        }
    }

    /**
     * The view type is worked out again from the item, so each cast matches the holder built for
     * that type. When teamData is null the bind returns early, and a recycled holder keeps its
     * earlier content; -1 rows bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                (holder as ManageTeamHeaderViewHolder).bindTo(this.currentList[position].teamData ?: return)
            }
            1 -> {
                (holder as ManageTeamCalculateTargetViewHolder).bindTo(this.currentList[position].teamData ?: return)
            }
            2 -> {
                (holder as ManageTeamMembersViewHolder).bindTo(this.currentList[position].teamData ?: return)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> ManageTeamHeaderViewHolder(
                ItemTeamManageHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            1 -> ManageTeamCalculateTargetViewHolder(
                ItemTeamManageCalculateTargetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            2 -> ManageTeamMembersViewHolder(
                ItemManageTeamParentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> NonMatchingItem(
                ItemNonMatchingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    inner class ManageTeamHeaderViewHolder(itemViewBinding: ItemTeamManageHeaderBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val ivBack = itemViewBinding.ivBack
        private val tvTitle = itemViewBinding.tvTitle
        private val ivEdit = itemViewBinding.ivEdit
        private val tvTeamName = itemViewBinding.tvTeamName
        private val tvTeamLabel = itemViewBinding.tvTeamLabel
        private val cvCopyLink = itemViewBinding.cvCopyLink
        private val ivWhatsapp = itemViewBinding.ivWhatsapp
        private val tvStatus = itemViewBinding.tvStatus
        private val ivCopy = itemViewBinding.ivCopy

        /**
         * Listeners are attached once per holder and look up the current item at click time,
         * because a holder is rebound to other positions. getOrNull turns NO_POSITION (-1) into
         * null, so a click during removal does nothing.
         */
        init {
            ivBack.setSafeOnClickListener {
                listener.onBack()
            }
            ivEdit.setOnClickListener {
                val teamData = currentList.getOrNull(adapterPosition)?.teamData
                teamData?.changeTeamName?.let { it1 -> listener.changeGroupName(it1) }
            }
            ivCopy.setOnClickListener {
                val teamData = currentList.getOrNull(adapterPosition)?.teamData
                // Nothing is copied when the status text is null.
                teamData?.changeTeamStatus?.teamStatus?.let {
                    val clipboard: ClipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the team status text under the clip label "ValmeRo" and shows the same
                    // text in a toast.
                    val clip: ClipData = ClipData.newPlainText("ValmeRo", it)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }
            // Both the copy-link card and the status text start the status change with the same
            // ChangeTeamStatus.
            cvCopyLink.setOnClickListener {
                val teamData = currentList.getOrNull(adapterPosition)?.teamData
                teamData?.changeTeamStatus?.let { it1 -> listener.changeGroupStatus(it1) }
            }
            tvStatus.setOnClickListener {
                val teamData = currentList.getOrNull(adapterPosition)?.teamData
                teamData?.changeTeamStatus?.let { it1 -> listener.changeGroupStatus(it1) }
            }
            // A long press pastes the clipboard into tvStatus: the first clip item is coerced to
            // text, and a missing clip or empty text leaves the status unchanged. Any exception is
            // swallowed, and returning false leaves the long press unconsumed.
            cvCopyLink.setOnLongClickListener {
                //Read text from clipboard
                try {
                    val clipboard: ClipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipboardText = if (clipboard.hasPrimaryClip()) {
                        val clip = clipboard.primaryClip
                        if (clip!!.description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                            clip.getItemAt(0).text.toString()
                        }
                        clip.getItemAt(0).coerceToText(context).toString()
                    } else {
                        null
                    }
                    if (!TextUtils.isEmpty(clipboardText)) {
                        tvStatus.text = clipboardText
                    }
                } catch (e: Exception) {

                }
                return@setOnLongClickListener false
            }
        }

        /**
         * Only sets texts; the click handlers read teamData from currentList themselves and not
         * from this call.
         */
        fun bindTo(data: TeamData) {
            tvTitle.text = data.header
            tvTeamName.text = data.title
            tvTeamLabel.text = data.label
            tvStatus.text = data.changeTeamStatus?.teamStatus
        }
    }

    /**
     * Lets the user slide through paired customer and earning figures, with both texts following
     * the seekbar position.
     */
    inner class ManageTeamCalculateTargetViewHolder(itemViewBinding: ItemTeamManageCalculateTargetBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvCalculate = itemViewBinding.tvCalculate
        val tvCustomer = itemViewBinding.tvCustomer
        private val tvCustomerLabel = itemViewBinding.tvCustomerLabel
        private val tvEarningLabel = itemViewBinding.tvEarningLabel
        private val seekbar = itemViewBinding.seekbarWithIntervals
        val tvEarning = itemViewBinding.tvEarning

        init {
            seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // The progress is used directly as an index into customerValues and earningValues.
                // An index outside either list is caught and printed, not thrown.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    try {
                        // currentList[adapterPosition] throws when the position is -1, and the
                        // catch below covers that too.
                        val teamData = currentList[adapterPosition].teamData
                        val customerValues = teamData?.customerValues
                        val earningValues = teamData?.earningValues
                        tvCustomer.text = customerValues?.get(progress)
                        tvEarning.text = earningValues?.get(progress)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {

                }
            })
        }

        /**
         * Resets the slider on each bind. max is the last valid index: five customerValues give
         * max 4, so progress 0..4 indexes both lists. With no customerValues the max falls back to
         * 6.
         */
        fun bindTo(data: TeamData) {
            seekbar.incrementProgressBy(1)
            seekbar.progress = 0
            seekbar.max = data.customerValues?.size?.minus(1) ?: 6

            // These texts are written after the progress reset, so any value that the reset passes
            // through onProgressChanged is replaced by the "0" placeholders.
            tvCalculate.text = data.title
            tvCustomer.text = "0"
            tvCustomerLabel.text = data.customersLabel
            tvEarningLabel.text = data.earningLabel

            // The starting earning is the rs_price format filled with 0, not a value read from
            // earningValues.
            tvEarning.text = String.format(context.getString(R.string.rs_price), 0)
        }

    }

    /**
     * Each members row owns one ManageTeamMemberAdapter, built with the same context and listener
     * and kept across rebinds.
     */
    inner class ManageTeamMembersViewHolder(itemViewBinding: ItemManageTeamParentBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val title = itemViewBinding.tvManageTeamTitle
        private val rvManageTeamMembers = itemViewBinding.rvManageTeamMembers
        private val adapter: ManageTeamMemberAdapter

        init {
            adapter = ManageTeamMemberAdapter(context, listener)
            rvManageTeamMembers.adapter = adapter
        }

        fun bindTo(data: TeamData) {
            title.text = data.title
            // A null entities list keeps whatever the child adapter showed before; otherwise a new
            // mutable list built from entities replaces it.
            data.entities?.let { adapter.entities = it.toMutableList() }
        }
    }

    inner class NonMatchingItem(itemViewBinding: ItemNonMatchingBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)

    /**
     * Rows are matched by shortId, and a matched row is rebound only when the two items are
     * unequal by equals.
     */
    class TaskDiffCallback : DiffUtil.ItemCallback<TeamWidgetsItem>() {
        override fun areItemsTheSame(oldItem: TeamWidgetsItem, newItem: TeamWidgetsItem): Boolean =
            oldItem.shortId == newItem.shortId

        override fun areContentsTheSame(
            oldItem: TeamWidgetsItem,
            newItem: TeamWidgetsItem
        ): Boolean =
            oldItem == newItem
    }
}
