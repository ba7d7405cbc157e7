/*
 * Shows team members in a RecyclerView, where each row is either a member card or an invite card
 * depending on `isInvite`. Assigning `entities` replaces the list and redraws every row. Click
 * handlers read `entities` at the holder's current position, so a tap sends the row's `userId` or
 * `share` to `TeamListener`. When a row has both a `userId` and a `joinedMessage`, `bindTo` builds
 * a tooltip balloon and starts a half-second timer that shows it above the member card. Each bind
 * cancels the holder's previous timer first. Tapping the tooltip dismisses it and opens the same
 * profile that tapping the card opens.
 */
package com.valmero.seller.new_saheli_ui.navigation.team

import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.valmero.seller.R
import com.valmero.seller.databinding.ItemTeamListBinding
import com.valmero.seller.models.new_network.EntitiesItem
import com.valmero.seller.utils.setSafeOnClickListener
import kotlin.math.roundToInt

class TeamListAdapter(
    val context: Context, val listener: TeamListener
) : RecyclerView.Adapter<TeamListAdapter.ViewHolder>() {
    /**
     * Any assignment replaces the whole list and redraws every visible row. The initial value is
     * empty, so `getItemCount` is 0 until the first assignment.
     */
    var entities: List<EntitiesItem> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = entities.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(entities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeamListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(itemViewBinding: ItemTeamListBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val sivMember = itemViewBinding.sivMember
        private val tvMemberName = itemViewBinding.tvMemberName
        private val clInviteMember = itemViewBinding.clInviteMember
        private val ivInviteMember = itemViewBinding.ivInviteMember
        private val tvInviteLabel = itemViewBinding.tvInviteLabel
        private val ivBadge = itemViewBinding.ivBadge
        val clMember = itemViewBinding.clMember
        /**
         * The pending delayed tooltip display for this holder, kept so the next `bindTo` can
         * cancel it when the holder is reused for another row.
         */
        private var timer: CountDownTimer? = null
        /**
         * Assigned only inside `setToolTip`. It is read only by the timer's `onFinish` and by its
         * own click listener, and both are created after the assignment.
         */
        lateinit var balloon: Balloon

        init {
            clMember.setSafeOnClickListener {
                // `getOrNull` turns `NO_POSITION` (-1), or a position past the end after the list
                // shrank, into null. A null `userId` likewise makes the tap do nothing.
                entities.getOrNull(adapterPosition)?.userId?.let { id ->
                    listener.openProfile(id, "teams_page_member_list")
                }
            }
            clInviteMember.setSafeOnClickListener {
                // A row without a `share` object ignores the tap. `isAlreadyInGroup` is always
                // `false` from this list.
                entities.getOrNull(adapterPosition)?.share?.let {
                    listener.inviteMembers(
                        it, false
                    )
                }
            }
        }

        /**
         * Builds a new balloon on each call, replacing the one this holder held before.
         * joinedMessage becomes the tooltip text and userId the profile opened on tap. view is
         * not read.
         */
        private fun setToolTip(view: View? = null, joinedMessage: String, userId: String) {
            timber.log.Timber.d("Inside setToolTip $joinedMessage, $userId $clMember")
            val balloonBuilder: Balloon.Builder = Balloon.Builder(context).apply {
                // Converts dp to pixels with the system display metrics. At a density of 2.0, this
                // 10dp arrow becomes 20px.
                arrowSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f, Resources.getSystem().displayMetrics
                ).roundToInt()
                setArrowOrientation(ArrowOrientation.TOP)
                setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                arrowPosition = 0.5f
                marginLeft = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f, Resources.getSystem().displayMetrics
                ).roundToInt()
                // Converts the fixed balloon width of 65dp to pixels. At a density of 3.0 that
                // gives 195px.
                width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    65f, Resources.getSystem().displayMetrics
                ).roundToInt()
                textSize = 15f
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f, Resources.getSystem().displayMetrics
                )
                alpha = 0.9f
                text = joinedMessage
                paddingLeft = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f, Resources.getSystem().displayMetrics
                ).roundToInt()
                paddingRight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f, Resources.getSystem().displayMetrics
                ).roundToInt()
                iconDrawable = context.getDrawable(R.drawable.ic_info)?.mutate()
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setBackgroundColor(ContextCompat.getColor(context, R.color.gun_powder))
                setBalloonAnimation(BalloonAnimation.FADE)
            }
            // Replaces any balloon this holder built on an earlier bind, so only the latest one is
            // shown by the timer.
            balloon = balloonBuilder.build()
            // The balloon is dismissed before navigating, so it does not stay on screen over the
            // profile that opens.
            balloon.setOnBalloonClickListener {
                balloon.dismiss()
                listener.openProfile(
                    userId,
                    "teams_page_member_list"
                )
            }
        }

        fun bindTo(entity: EntitiesItem) {
            Glide.with(context).load(entity.srcUrl).into(sivMember)
            Glide.with(context).load(entity.badgeUrl).into(ivBadge)
            tvMemberName.text = entity.name
            // A null `isInvite` counts as false and shows the member card.
            if (entity.isInvite == true) {
                Glide.with(context).load(entity.srcUrl).centerCrop().into(ivInviteMember)
                tvInviteLabel.text = entity.label
                clMember.isVisible = false
                clInviteMember.isVisible = true
            } else {
                clMember.isVisible = true
                clInviteMember.isVisible = false
            }

            // Cancelling first means a recycled holder cannot show the previous row's tooltip 500
            // ms later over the new row's card.
            timer?.cancel()
            timer = null
            val userId = entity.userId
            val joinedMessage = entity.joinedMessage
            // If either value is null, no balloon is built and `timer` stays null.
            if (userId != null && joinedMessage != null) {
                setToolTip(joinedMessage = joinedMessage, userId = userId)
                // Show the joined-message tooltip shortly after binding
                timer = object : CountDownTimer(500, 100) {
                    override fun onFinish() {
                        balloon.showAlignTop(clMember)
                    }

                    // Ticks arrive every 100 ms and are ignored; only `onFinish`, after 500 ms,
                    // does anything.
                    override fun onTick(millisUntilFinished: Long) {}

                }
                timer?.start()
            }

            // A null or unmatched userType clears the stroke colour.
            when (entity.userType) {
                "silver" -> sivMember.setStrokeColorResource(R.color.silver_saheli)
                "gold" -> sivMember.setStrokeColorResource(R.color.gold_saheli)
                "platinum" -> sivMember.setStrokeColorResource(R.color.platinum_saheli)
                else -> sivMember.setStrokeColor(null)
            }
        }
    }

}
