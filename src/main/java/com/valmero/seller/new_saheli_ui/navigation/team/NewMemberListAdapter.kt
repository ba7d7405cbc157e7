/*
 * Lists newly added members in a RecyclerView and reports row actions to a TeamListener. Assigning
 * entities replaces the data and redraws all rows. Each holder wires its click handlers once in
 * init and finds the current EntitiesItem by adapterPosition when tapped; a tap with no valid
 * position does nothing. bindTo picks one of two onboarding layouts: a single button when
 * onboardBtnCta is set, or separate onboard and done texts when it is null. It also sets the
 * avatar stroke color by userType, and each callback is skipped when a field it requires is null.
 */
package com.valmero.seller.new_saheli_ui.navigation.team

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.valmero.seller.R
import com.valmero.seller.databinding.ItemNewMemberListBinding
import com.valmero.seller.models.new_network.EntitiesItem
import com.valmero.seller.utils.setSafeOnClickListener
import com.orhanobut.logger.Logger

class NewMemberListAdapter(
    val context: Context,
    val listener: TeamListener
) : RecyclerView.Adapter<NewMemberListAdapter.ViewHolder>() {

    /**
     * Reassigning the property is the only path that calls notifyDataSetChanged; changing the
     * current list in place leaves the rows as they were.
     */
    var entities = mutableListOf<EntitiesItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return entities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(entities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToParent false, since the RecyclerView attaches the row itself.
        return ViewHolder(
            ItemNewMemberListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(itemViewBinding: ItemNewMemberListBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        /**
         * Declared as ShapeableImageView because bindTo sets its stroke color by member tier.
         */
        private val sivNewMember: ShapeableImageView = itemViewBinding.sivNewMember
        private val tvNewMemberName = itemViewBinding.tvNewMemberName
        private val tvNewMemberLabel = itemViewBinding.tvNewMemberLabel
        private val ivRemove = itemViewBinding.ivRemove
        private val tvDone = itemViewBinding.tvDone
        private val tvOnboard = itemViewBinding.tvOnboard
        private val btnOnboard = itemViewBinding.btnOnboard

        init {
            tvDone.setSafeOnClickListener {
                // Reports completion only when memberRequestId, contactDisplayName and
                // memberNumber are all non-null; if any is missing, the tap is dropped.
                entities.getOrNull(adapterPosition)?.run {
                    memberRequestId?.let { requestId ->
                        contactDisplayName?.let {
                            memberNumber?.let { num ->
                                listener.onboardingDone(requestId, it, num)
                            }
                        }
                    }
                }
            }
            // The onboard text uses the two-argument listener call, with the request id and share
            // link only.
            tvOnboard.setSafeOnClickListener {
                entities.getOrNull(adapterPosition)?.run {
                    memberRequestId?.let {
                        shareLink?.let { link ->
                            listener.onBoardingWithMessageShare(it, link)
                        }
                    }
                }
            }

            btnOnboard.setSafeOnClickListener {
                // The button needs the same two fields as the onboard text, but it also passes
                // contactDisplayName and memberNumber, which may be null here.
                entities.getOrNull(adapterPosition)?.run {
                    memberRequestId?.let {
                        shareLink?.let { link ->
                            listener.onBoardingWithMessageShare(it, link, contactDisplayName, memberNumber)
                        }
                    }
                }
            }
            ivRemove.setSafeOnClickListener {
                entities.getOrNull(adapterPosition)?.run {
                    Logger.d("entity $userId,$removeText, $teamId")
                    // Removal here is keyed by memberRequestId, not userId; userId appears only in
                    // the log string.
                    memberRequestId?.let { requestId ->
                        removeText?.let {
                            listener.removeMember(it, requestId, teamId, teamName, label)
                        }
                    }
                }
            }
        }

        fun bindTo(entity: EntitiesItem) {
            Glide.with(context).load(entity.srcUrl).into(sivNewMember)
            // The remove icon is visible only when a remove image URL exists, and Glide loads that
            // URL into it.
            if (entity.removeScrUrl != null) {
                ivRemove.visibility = View.VISIBLE
                Glide.with(context).load(entity.removeScrUrl).into(ivRemove)
            } else {
                ivRemove.visibility = View.GONE
            }
            Glide.with(context).load(entity.srcUrl).into(sivNewMember)
            tvNewMemberName.text = entity.name
            tvNewMemberLabel.text = entity.label
            // A null labelColor keeps the existing color. A string parseColor rejects, such as
            // "blu", throws, and the empty catch keeps the color as it was.
            try {
                entity.labelColor?.let {
                    tvNewMemberLabel.setTextColor(Color.parseColor(it))
                }
            } catch (e: Exception) {

            }
            btnOnboard.text = entity.onboardBtnCta
            // With a null onboardBtnCta, the row shows the onboardCta and done texts and hides the
            // button. With a value such as "Onboard", only the button is shown.
            if (entity.onboardBtnCta == null) {
                btnOnboard.visibility = View.GONE
                tvOnboard.text = entity.onboardCta
                tvDone.text = entity.done
                tvDone.visibility = View.VISIBLE
                tvOnboard.visibility = View.VISIBLE
            } else {
                btnOnboard.visibility = View.VISIBLE
                tvDone.visibility = View.GONE
                tvOnboard.visibility = View.GONE
            }
            // Any other userType, including null, clears the stroke color.
            when (entity.userType) {
                "silver" -> {
                    // The match is exact and case-sensitive, so "Gold" falls to the else branch
                    // and gets no stroke color.
                    sivNewMember.setStrokeColorResource(R.color.silver_saheli)

                }
                "gold" -> {
                    sivNewMember.setStrokeColorResource(R.color.gold_saheli)
                }
                "platinum" -> {
                    sivNewMember.setStrokeColorResource(R.color.platinum_saheli)
                }
                else -> {
                    sivNewMember.setStrokeColor(null)
                }
            }
        }
    }
}
