/*
 * Shows a team screen as a RecyclerView list of TeamWidgetsItem rows, where each row's type string
 * picks a layout and that row's teamData fills it. The parent submits lists through ListAdapter,
 * which diffs them with TaskDiffCallback and then calls onCreateViewHolder and onBindViewHolder
 * with matching numeric view types. Clicks resolve their row again at click time through
 * adapterPosition against currentList and are forwarded to TeamListener. Rows that hold lists give
 * each holder its own nested adapter, whose entities are replaced on every bind. The
 * showWalkthrough flag is shared state: showWalkthrough(position) sets it, and the next header
 * bind clears it and starts the invite tutorial.
 */
package com.valmero.seller.new_saheli_ui.navigation.team

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.databinding.ItemBuildTeamBinding
import com.valmero.seller.databinding.ItemNewMemberJoinedBinding
import com.valmero.seller.databinding.ItemNonMatchingBinding
import com.valmero.seller.databinding.ItemTeamAddMemberBinding
import com.valmero.seller.databinding.ItemTeamHeaderBinding
import com.valmero.seller.databinding.ItemTeamLeaderboardStatusBinding
import com.valmero.seller.databinding.ItemTeamMemberContributionBinding
import com.valmero.seller.databinding.ItemTeamMyRankBinding
import com.valmero.seller.databinding.ItemTeamVideoBinding
import com.valmero.seller.models.new_network.TeamData
import com.valmero.seller.models.new_network.TeamWidgetsItem
import com.valmero.seller.new_saheli_ui.WalkthroughBuilder
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

/**
 * ListAdapter owns currentList; submitList swaps it after TaskDiffCallback has compared the old
 * and new items, so positions used below always index the list the RecyclerView is showing.
 */
class TeamAdapter(val context: Context, val listener: TeamListener) :
    ListAdapter<TeamWidgetsItem, RecyclerView.ViewHolder>(TaskDiffCallback()) {
    /**
     * One-shot request flag. Any TeamHeaderViewHolder.bindTo that sees it true resets it to false.
     * This happens whichever position triggered the rebind, so it stays set until some header row
     * binds.
     */
    var showWalkthrough = false
    /**
     * Read only by the header walkthrough, which checks whether the invite tutorial was seen and
     * passes prefs on to WalkthroughBuilder.
     */
    var prefs: ValmeRoSharedPreferences =
        InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(context)

    /**
     * Maps the row's type string to the view type used by both onCreateViewHolder and
     * onBindViewHolder, so the three must agree. For example, "video" becomes 3 and gets a
     * VideoViewHolder. An unknown or null type becomes -1, which gives an empty NonMatchingItem
     * and no binding.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position].type) {
            "leaderboard_status" -> 1
            "leaderboard_my_rank" -> 2
            "video" -> 3
            "member_contribution" -> 4
            "new_member" -> 5
            "add_member" -> 6
            "build_team" -> 7
            "team_info" -> 0
            else -> -1
        }
    }

    /**
     * Counts the submitted list, so every position the RecyclerView passes in is a valid index
     * into currentList.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Inflates with attachToParent false because the RecyclerView attaches the row itself. Each
     * branch pairs one binding with one holder class, and the casts in onBindViewHolder depend on
     * this exact pairing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val itemViewBinding = ItemTeamLeaderboardStatusBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TeamLeaderBoardStatusViewHolder(itemViewBinding)
            }

            2 -> {
                val itemViewBinding =
                    ItemTeamMyRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TeamLeaderBoardMyRankViewHolder(itemViewBinding)
            }

            0 -> {
                val itemViewBinding =
                    ItemTeamHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TeamHeaderViewHolder(itemViewBinding)
            }

            3 -> {
                val itemViewBinding =
                    ItemTeamVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoViewHolder(itemViewBinding)
            }

            4 -> {
                val itemViewBinding = ItemTeamMemberContributionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MemberContributionViewHolder(itemViewBinding)
            }

            5 -> {
                val itemViewBinding = ItemNewMemberJoinedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NewMemberJoinedViewHolder(itemViewBinding)
            }

            6 -> {
                val itemViewBinding = ItemTeamAddMemberBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AddMemberViewHolder(itemViewBinding)
            }

            7 -> {
                val itemViewBinding =
                    ItemBuildTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BuildTeamViewHolder(itemViewBinding)
            }

            else -> {
                // View type -1 and any other unmatched code land here as a placeholder row.
                val itemView = ItemNonMatchingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NonMatchingItem(itemView)
            }
        }
    }

    /**
     * Computes the view type again from the same position, so each cast targets the holder class
     * created for that type. A row whose teamData is null is not bound, and a recycled holder then
     * keeps the content of its previous row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            -1 -> {
            }

            1 -> {
                val teamItem = currentList[position].teamData
                if (teamItem != null) {
                    (holder as TeamLeaderBoardStatusViewHolder).bindTo(teamItem)
                }
            }

            2 -> {
                val teamItem = currentList[position].teamData
                if (teamItem != null) {
                    (holder as TeamLeaderBoardMyRankViewHolder).bindTo(teamItem)
                }
            }

            0 -> {
                val teamItem = currentList[position].teamData
                if (teamItem != null) {
                    (holder as TeamHeaderViewHolder).bindTo(teamItem)
                }
            }

            3 -> {
                val teamItem = currentList[position].teamData
                if (teamItem != null) {
                    (holder as VideoViewHolder).bindTo(teamItem)
                }
            }

            4 -> {
                val teamItem = currentList[position].teamData
                if (teamItem != null) {
                    (holder as MemberContributionViewHolder).bindTo(teamItem)
                }
            }

            5 -> {
                val teamItem = currentList[position].teamData
                if (teamItem != null) {
                    (holder as NewMemberJoinedViewHolder).bindTo(teamItem)
                }
            }

            6 -> {
                val teamItem = currentList[position].teamData
                if (teamItem != null) {
                    (holder as AddMemberViewHolder).bindTo(teamItem)
                }
            }

            7 -> {
                val teamItem = currentList[position].teamData
                if (teamItem != null) {
                    (holder as BuildTeamViewHolder).bindTo(teamItem)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Sets the flag before notifyItemChanged, so the rebind that notifyItemChanged schedules for
     * that position already sees it. Reversing the two steps would let that bind miss the request.
     */
    fun showWalkthrough(position: Int) {
        showWalkthrough = true
        notifyItemChanged(position)
    }

    /**
     * Header row with team name, label, copy-link card, invite or manage controls, and a nested
     * member list.
     */
    inner class TeamHeaderViewHolder(itemViewBinding: ItemTeamHeaderBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val llInviteTeam =
            itemViewBinding.llInviteTeam
        private val tvInviteFriends =
            itemViewBinding.tvInviteFriends
        private val ivInviteTeam =
            itemViewBinding.ivInviteTeam
        private val tvManageTeam =
            itemViewBinding.tvManageTeam
        private val ivManagerTeam =
            itemViewBinding.ivManagerTeam
        private val tvTeamName =
            itemViewBinding.tvTeamName
        private val tvTeamLabel =
            itemViewBinding.tvTeamLabel
        private val rvTeamMember =
            itemViewBinding.rvTeamMember
        private val tvCopyLink =
            itemViewBinding.tvCopyLink
        private val cvCopyLink =
            itemViewBinding.cvCopyLink
        /**
         * Created once per holder and reused on every bind; only assigning entities changes its content.
         */
        private val teamListAdapter = TeamListAdapter(context, listener)

        /**
         * Listeners are attached once per holder and read the row only when clicked, so they
         * follow the holder through recycling. getOrNull turns NO_POSITION (-1) into null, so a
         * click during removal does nothing.
         */
        init {
            rvTeamMember.adapter = teamListAdapter

            ivManagerTeam.setSafeOnClickListener {
                listener.openManageTeam()
            }

            tvManageTeam.setSafeOnClickListener {
                listener.openManageTeam()
            }

            // Text and icon both call inviteMembers with false. The add-member row's button passes
            // true.
            tvInviteFriends.setSafeOnClickListener {
                val teamItem = currentList.getOrNull(adapterPosition)?.teamData
                teamItem?.share?.let { share ->
                    listener.inviteMembers(
                        share,
                        false
                    )
                }
            }

            ivInviteTeam.setSafeOnClickListener {
                val teamItem = currentList.getOrNull(adapterPosition)?.teamData
                teamItem?.share?.let { share ->
                    listener.inviteMembers(
                        share,
                        false
                    )
                }
            }

            // The copy-link card hands teamData.copyLink to openWhatsAppGroup. Nothing is sent
            // when the link is null.
            cvCopyLink.setSafeOnClickListener {
                val teamItem = currentList.getOrNull(adapterPosition)?.teamData
                teamItem?.copyLink?.let { link ->
                    listener.openWhatsAppGroup(
                        link
                    )
                }
            }
        }

        /**
         * The walkthrough check runs first and clears the flag, so one request produces at most
         * one walkthrough attempt. Views are then filled from data, and nullable fields decide
         * which controls are visible.
         */
        fun bindTo(data: TeamData) {
            if (showWalkthrough) {
                showWalkthrough = false
                showInviteFriendsWalkthrough(data)
            }
            tvInviteFriends.text = data.inviteFriends
            Glide.with(context).load(data.inviteFriendsUrl).into(ivInviteTeam)

            tvManageTeam.text = data.manageTeam
            Glide.with(context).load(data.manageTeamUrl).into(ivManagerTeam)

            tvTeamName.text = data.title
            tvTeamLabel.text = data.label

            // A null copyLink hides the whole card with GONE. A non-null link shows the card and
            // puts the text on it.
            data.copyLink?.let { copyLink ->
                cvCopyLink.visibility = View.VISIBLE
                tvCopyLink.text = copyLink
            } ?: run {
                cvCopyLink.visibility = View.GONE
            }

            // Exactly one pair of controls is visible: manage controls when manageTeam is
            // non-null, and invite controls when it is null. The walkthrough condition relies on
            // this same null test.
            data.manageTeam?.let {
                tvManageTeam.visibility = View.VISIBLE
                ivManagerTeam.visibility = View.VISIBLE

                ivInviteTeam.visibility = View.GONE
                tvInviteFriends.visibility = View.GONE
            } ?: run {
                tvManageTeam.visibility = View.GONE
                ivManagerTeam.visibility = View.GONE

                ivInviteTeam.visibility = View.VISIBLE
                tvInviteFriends.visibility = View.VISIBLE
            }

            // A null entities leaves the nested adapter's previous entities in place rather than
            // clearing them.
            data.entities?.let { teamListAdapter.entities = it }
        }

        /**
         * Runs only when the invite controls are the visible pair (manageTeam null) and prefs
         * reports the tutorial unseen. The call is posted on a Handler created on the binding
         * thread and runs 150 ms later, after this bind has returned and its visibility changes
         * have been applied to llInviteTeam.
         */
        fun showInviteFriendsWalkthrough(data: TeamData) {
            if (data.manageTeam == null && !prefs.isTeamInviteTutorialSeen()) {
                val handler = Handler()
                handler.postDelayed({
                    WalkthroughBuilder.showLeaderboardInviteFriendsWalkthrough(
                        context,
                        llInviteTeam,
                        prefs
                    )
                }, 150)
            }
        }
    }

    /**
     * Leaderboard summary row. Its TeamLeaderBoardAdapter is created once and assigned to
     * rvLeaderBoard in init, and bindTo replaces only its entities.
     */
    inner class TeamLeaderBoardStatusViewHolder(itemViewBinding: ItemTeamLeaderboardStatusBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val tvLeaderboardTitle =
            itemViewBinding.tvLeaderboardTitle
        private val tvDayRemaining =
            itemViewBinding.tvDayRemaining
        private val tvTeamPosition =
            itemViewBinding.tvTeamPosition
        private val tvCustomers =
            itemViewBinding.tvCustomers
        private val tvPrizeUnlocked =
            itemViewBinding.tvPrizeUnlocked
        private val rvLeaderBoard =
            itemViewBinding.rvLeaderBoard
        private val adapter = TeamLeaderBoardAdapter(context)

        init {
            rvLeaderBoard.adapter = adapter
        }

        /**
         * Copies five text fields, then refreshes the nested list only when entities is non-null.
         */
        fun bindTo(data: TeamData) {
            tvLeaderboardTitle.text = data.title
            tvDayRemaining.text = data.label
            tvTeamPosition.text = data.teamPositionLabel
            tvCustomers.text = data.customersLabel
            tvPrizeUnlocked.text = data.prizeUnlockedLabel

            data.entities?.let { adapter.entities = it }
        }
    }

    /**
     * Plain text row for the user's own rank, with no clicks and no nested list.
     */
    inner class TeamLeaderBoardMyRankViewHolder(itemViewBinding: ItemTeamMyRankBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val tvMyRank = itemViewBinding.tvMyRank
        private val tvMyGroupName =
            itemViewBinding.tvMyGroupName
        private val tvMyCustomers =
            itemViewBinding.tvMyCustomers
        private val tvMyPrizeUnlocked =
            itemViewBinding.tvMyPrizeUnlocked

        fun bindTo(data: TeamData) {
            tvMyRank.text = data.rank
            tvMyGroupName.text = data.teamName
            tvMyCustomers.text = data.customers
            tvMyPrizeUnlocked.text = data.prizeUnlocked
        }
    }

    /**
     * Video teaser row. The icon and the text both open the same video.
     */
    inner class VideoViewHolder(itemViewBinding: ItemTeamVideoBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val tvVideoLabel =
            itemViewBinding.tvVideoLabel
        private val ivBackground =
            itemViewBinding.ivBackground
        private val ivWatchVideo =
            itemViewBinding.ivWatchVideo
        private val tvWatchVideo =
            itemViewBinding.tvWatchVideo

        init {
            ivWatchVideo.setSafeOnClickListener {
                openVideo()
            }

            tvWatchVideo.setSafeOnClickListener {
                openVideo()
            }
        }

        /**
         * Reads videoSrcUrl from the row at click time. A null URL or NO_POSITION means no call to
         * the listener.
         */
        fun openVideo() {
            val videoUrl = currentList.getOrNull(adapterPosition)?.teamData?.videoSrcUrl
            videoUrl?.let {
                listener.openVideo(videoUrl)
            }
        }

        /**
         * The background is always the bundled ic_watch_video_bg drawable, loaded through Glide
         * regardless of data. Only the label and the CTA text come from TeamData.
         */
        fun bindTo(data: TeamData) {
            tvVideoLabel.text = data.label
            tvWatchVideo.text = data.ctaLabel

            Glide.with(context).load(R.drawable.ic_watch_video_bg).into(ivBackground)
        }
    }

    /**
     * Member contribution table. The header texts come from TeamData, and the rows come from the
     * nested TeamMemberContributionAdapter set up once in init.
     */
    inner class MemberContributionViewHolder(itemViewBinding: ItemTeamMemberContributionBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val tvMemberTitle =
            itemViewBinding.tvMemberTitle
        private val tvMember =
            itemViewBinding.tvMember
        private val tvCustomersInvited =
            itemViewBinding.tvCustomersInvited
        private val tvJoined =
            itemViewBinding.tvJoined
        private val tvEarning =
            itemViewBinding.tvEarning
        private val rvMemberContribution =
            itemViewBinding.rvMemberContribution
        private val adapter = TeamMemberContributionAdapter(context, listener)

        init {
            rvMemberContribution.adapter = adapter
        }

        /**
         * Fills the column headers, then replaces the nested rows only when entities is non-null.
         */
        fun bindTo(data: TeamData) {
            tvMemberTitle.text = data.title
            tvMember.text = data.member
            tvCustomersInvited.text = data.customersInvited
            tvJoined.text = data.joined
            tvEarning.text = data.earning

            data.entities?.let { adapter.entities = it }
        }
    }

    /**
     * List of newly joined members backed by NewMemberListAdapter.
     */
    inner class NewMemberJoinedViewHolder(itemViewBinding: ItemNewMemberJoinedBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val tvNewMemberTitle =
            itemViewBinding.tvNewMemberTitle
        private val rvNewMemberJoined =
            itemViewBinding.rvNewMemberJoined
        private val adapter = NewMemberListAdapter(context, listener)

        init {
            rvNewMemberJoined.adapter = adapter
        }

        fun bindTo(data: TeamData) {
            tvNewMemberTitle.text = data.title

            // toMutableList gives the nested adapter a new list of its own, separate from the list
            // in TeamData.
            data.entities?.let { adapter.entities = it.toMutableList() }
        }
    }

    /**
     * Add-member prompt. Its invite button calls inviteMembers with true, unlike the header's
     * invite controls.
     */
    inner class AddMemberViewHolder(itemViewBinding: ItemTeamAddMemberBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val tvAddMemberTitle =
            itemViewBinding.tvAddMemberTitle
        private val ivInfo = itemViewBinding.ivInfo
        private val llInvite =
            itemViewBinding.llInvite
        private val btnInvite =
            itemViewBinding.btnInvite

        init {
            // Looks up the row at click time. Nothing happens when the position is NO_POSITION or
            // share is null.
            btnInvite.setSafeOnClickListener {
                val teamItem = currentList.getOrNull(adapterPosition)?.teamData
                teamItem?.share?.let { share ->
                    listener.inviteMembers(
                        share,
                        true
                    )
                }
            }
        }

        /**
         * srcUrl is loaded into the info icon. If it is null, Glide is still called with it.
         */
        fun bindTo(data: TeamData) {
            tvAddMemberTitle.text = data.title
            btnInvite.text = data.btnInvite
            Glide.with(context).load(data.srcUrl).into(ivInfo)
        }
    }

    /**
     * Team creation row: shows the team id, takes a team name in etTeamName, offers a play button,
     * and confirms through the listener.
     */
    inner class BuildTeamViewHolder(itemViewBinding: ItemBuildTeamBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val tvBuildTeam =
            itemViewBinding.tvBuildTeam
        private val cvBuildTeam =
            itemViewBinding.cvBuildTeam
        private val tvBuildTeamLabel =
            itemViewBinding.tvBuildTeamLabel
        private val tvTeamIdLabel =
            itemViewBinding.tvTeamIdLabel
        private val tvTeamId =
            itemViewBinding.tvTeamId
        private val tvTeamNameLabel =
            itemViewBinding.tvTeamNameLabel
        val etTeamName = itemViewBinding.etTeamName
        private val llConfirm =
            itemViewBinding.llConfirm
        val btnConfirm = itemViewBinding.btnConfirm
        private val ivBuildTeam =
            itemViewBinding.ivBuildTeam
        private val ibPlay = itemViewBinding.ibPlay

        init {
            // The position is checked first because the next lookup indexes currentList directly
            // and would throw on -1. Blank or whitespace-only names are ignored. teamId is passed
            // on even when null.
            btnConfirm.setSafeOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                if (etTeamName.text.toString().isNotBlank()) {
                    val teamId = currentList[adapterPosition].teamData?.teamId
                    listener.confirmTeamClick(
                        teamId,
                        etTeamName.text.toString()
                    )
                }
            }

            // Play uses video.srcUrl, while bindTo shows video.previewUrl as the thumbnail. A
            // missing video or URL does nothing.
            ibPlay.setSafeOnClickListener {
                currentList.getOrNull(adapterPosition)?.teamData?.video?.srcUrl?.let {
                    listener.openVideo(it)
                }
            }

            // The watcher is registered once in init, so rebinding never stacks watchers. It
            // restyles the button on every text change.
            etTeamName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Non-empty text gives white on shamrockGreen, and empty text gives black_2_25 on
                // black_2_4. The colors follow isNotEmpty while confirm checks isNotBlank, so text
                // of only spaces turns the button green but sends nothing.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        if (s.isNotEmpty()) {
                            btnConfirm.setTextColor(ContextCompat.getColor(context, R.color.white))
                            btnConfirm.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.shamrockGreen
                                )
                            )
                        } else {
                            btnConfirm.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black_2_25
                                )
                            )
                            btnConfirm.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black_2_4
                                )
                            )
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }

        /**
         * bindTo sets only the hint on etTeamName and never its text or the button colors. Typed
         * text and its styling therefore stay with the holder when it is rebound.
         */
        fun bindTo(data: TeamData) {
            Glide.with(context).load(data.video?.previewUrl).into(ivBuildTeam)

            tvBuildTeam.text = data.title
            tvBuildTeamLabel.text = data.videoLabel

            tvTeamIdLabel.text = data.teamIdLabel
            tvTeamId.text = data.teamId

            tvTeamNameLabel.text = data.teamNameLabel
            etTeamName.hint = data.teamNameHint

            btnConfirm.text = data.btnCta
        }
    }

    /**
     * Empty holder for view type -1 and any other unmatched type. onBindViewHolder never touches
     * it.
     */
    inner class NonMatchingItem(itemViewBinding: ItemNonMatchingBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)

    /**
     * Row identity is shortId, and content equality is ==. For example, two lists whose items
     * share shortId "a" but differ in title give true then false, so DiffUtil rebinds that row in
     * place instead of removing and inserting it.
     */
    class TaskDiffCallback :
        DiffUtil.ItemCallback<TeamWidgetsItem>() {
        override fun areItemsTheSame(
            oldItem: TeamWidgetsItem,
            newItem: TeamWidgetsItem,
        ): Boolean {
            // Two null shortIds compare equal here, so such items count as the same row.
            return oldItem.shortId == newItem.shortId
        }

        override fun areContentsTheSame(
            oldItem: TeamWidgetsItem,
            newItem: TeamWidgetsItem,
        ): Boolean {
            // == calls TeamWidgetsItem.equals. What counts as a content change therefore depends
            // on how that class defines equality.
            return oldItem == newItem
        }
    }
}
