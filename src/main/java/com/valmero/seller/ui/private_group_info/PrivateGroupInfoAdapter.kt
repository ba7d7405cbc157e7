/*
 * Renders a list of level cards in a RecyclerView: position 0 uses a level-one layout with
 * earnings figures and share actions, and every other position uses one layout shared by levels 2
 * and 3. Assigning levelList redraws every card. getItemViewType picks a layout by position,
 * onCreateViewHolder inflates it, and onBindViewHolder casts the holder and hands it the LevelInfo
 * at that position. Clicks are passed to the host's ClickListener. The contacts permission is
 * checked only when the level-one card is bound, so a change in permission shows up only after
 * that card is rebound.
 */
package com.valmero.seller.ui.private_group_info

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.mera_safar.LevelInfo
import com.valmero.seller.models.network.response.mera_safar.ShareTemplate
import com.valmero.seller.ui.home.mera_safar.CheckListAdapter
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

/**
 * The context is used for Glide requests, string lookups, vector drawables and the contacts
 * permission check.
 */
class PrivateGroupInfoAdapter(
    private val context: Context,
    private val listener: ClickListener,
    private val prefs: ValmeRoSharedPreferences
): Adapter<ViewHolder>() {

    /**
     * A null list and an empty list both give zero items. The setter calls notifyDataSetChanged on
     * every assignment, so even a partial change rebinds all cards and nothing is diffed.
     */
    var levelList: List<LevelInfo>? = emptyList()
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    /**
     * The adapter only reports which action was tapped, together with the matching ShareTemplate
     * or video URL; the host carries out the action.
     */
    interface ClickListener {
        fun onVideoClicked(url: String)
        fun onLinkSharedClicked(shareTemplate: ShareTemplate)
        fun onWhatsappSharedClicked(shareTemplate: ShareTemplate)
        fun onFacebookSharedClicked(shareTemplate: ShareTemplate)
        fun onSmsSharedClicked()
    }

    override fun getItemCount(): Int {
        return levelList?.size ?: 0
    }

    /**
     * The view type chooses which holder class this is cast to. It must match what
     * onCreateViewHolder built for the same type, or the cast throws a ClassCastException. A null
     * element skips binding, so the recycled holder keeps its previous content.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                levelList?.get(position)?.let {
                    (holder as Level1ViewHolder).bindTo(it)
                }
            }
            1 -> {
                levelList?.get(position)?.let {
                    (holder as Level2And3ViewHolder).bindTo(it)
                }
            }
        }
    }

    /**
     * Type 0 inflates item_layout_level1. Type 1, and any other value, inflates item_layout_level2
     * for Level2And3ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> {
                Level1ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_layout_level1, parent, false)
                )
            }
            1 -> {
                Level2And3ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_layout_level2, parent, false)
                )
            }
            else -> {
                Level2And3ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_layout_level2, parent, false)
                )
            }
        }
    }

    /**
     * The type depends on position, not on LevelInfo.level. A three-item list gives types 0, 1, 1,
     * and whatever entry comes first always gets the level-one layout.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    inner class Level1ViewHolder(
        itemView: View
    ): ViewHolder (
        itemView
    ) {
        internal val ivBackground = itemView.findViewById<ImageView>(R.id.ivBackground)

        private val llGroupInfo = itemView.findViewById<LinearLayout>(R.id.llGroupInfo)
        private val llExtraBonus = itemView.findViewById<LinearLayout>(R.id.llExtraBonus)

        private val tvGroupCreateLabel = itemView.findViewById<TextView>(R.id.tvGroupCreateLabel)
        private val llJoinGroup = itemView.findViewById<LinearLayout>(R.id.llJoinGroup)
        private val tvJoinGroupLabel = itemView.findViewById<TextView>(R.id.tvJoinGroupLabel)
        private val llGroupCreate = itemView.findViewById<LinearLayout>(R.id.llGroupCreate)
        private val tvExtraBonusLabel = itemView.findViewById<TextView>(R.id.tvExtraBonusLabel)

        private val tvContactLabel = itemView.findViewById<TextView>(R.id.tvContactLabel)
        private val tvContactEarningsLabel = itemView.findViewById<TextView>(R.id.tvContactEarningsLabel)

        private val ivWhatsappShare = itemView.findViewById<ImageView>(R.id.ivWhatsappShare)
        private val ivFacebookShare = itemView.findViewById<ImageView>(R.id.ivFacebookShare)
        private val ivLinkShare = itemView.findViewById<ImageView>(R.id.ivLinkShare)

        private val tvBonus = itemView.findViewById<TextView>(R.id.tvBonus)
        private val tvGroupCreate = itemView.findViewById<TextView>(R.id.tvGroupCreate)
        private val tvJoinGroup = itemView.findViewById<TextView>(R.id.tvJoinGroup)
        private val tvContactEarnings = itemView.findViewById<TextView>(R.id.tvContactEarnings)
        private val tvContactCount = itemView.findViewById<TextView>(R.id.tvContactCount)

        private val tvLinkShareTitle = itemView.findViewById<TextView>(R.id.tvLinkShareTitle)
        private val tvFacebookShareTitle = itemView.findViewById<TextView>(R.id.tvFacebookShareTitle)
        private val tvWhatsappShareTitle = itemView.findViewById<TextView>(R.id.tvWhatsappShareTitle)

        private val btnSms = itemView.findViewById<MaterialButton>(R.id.btnSms)

        @SuppressLint("SetTextI18n", "CheckResult")
        fun bindTo(levelInfo: LevelInfo) {
            // The bitmap is set on ivBackground by hand once loading finishes, through a
            // SimpleTarget built fresh on each bind. DiskCacheStrategy.RESOURCE caches the
            // decoded, center-cropped result rather than the source data.
            Glide.with(context)
                .asBitmap()
                .load(levelInfo.bg_cover.src_url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) =
                            ivBackground.setImageBitmap(resource)
                    })

            // The icon and the title of each share option run the same handler. If
            // share_to_platform or that platform's template is missing, the click does nothing.
            ivWhatsappShare.setSafeOnClickListener {
                levelInfo.share_to_platform?.whatsapp?.let { listener.onWhatsappSharedClicked(it) }
            }
            tvWhatsappShareTitle.setSafeOnClickListener {
                levelInfo.share_to_platform?.whatsapp?.let { listener.onWhatsappSharedClicked(it) }
            }
            ivFacebookShare.setSafeOnClickListener {
                levelInfo.share_to_platform?.facebook?.let { listener.onFacebookSharedClicked(it) }
            }
            tvFacebookShareTitle.setSafeOnClickListener {
                levelInfo.share_to_platform?.facebook?.let { listener.onFacebookSharedClicked(it) }
            }
            ivLinkShare.setSafeOnClickListener {
                // The link option sends the sms template to onLinkSharedClicked. btnSms, below,
                // calls onSmsSharedClicked with no template.
                levelInfo.share_to_platform?.sms?.let { listener.onLinkSharedClicked(it) }
            }
            tvLinkShareTitle.setSafeOnClickListener {
                levelInfo.share_to_platform?.sms?.let { listener.onLinkSharedClicked(it) }
            }

            btnSms.setSafeOnClickListener {
                listener.onSmsSharedClicked()
            }

            // getString already puts the value into rs_price, so the outer String.format gets the
            // formatted text and no arguments. contact_count is shown as a plain number without
            // the price format.
            tvBonus.text = String.format(context.getString(R.string.rs_price, levelInfo.first_order))
            tvContactEarnings.text = String.format(context.getString(R.string.rs_price, levelInfo.estimated_earning))
            tvContactCount.text = levelInfo.contact_count.toString()
            tvJoinGroup.text = String.format(context.getString(R.string.rs_price, levelInfo.join_group))
            tvGroupCreate.text = String.format(context.getString(R.string.rs_price, levelInfo.group_create))

            // With READ_CONTACTS granted, the group info block appears and the join and create
            // rows and labels are hidden. Without it, the group info block is hidden and those
            // rows appear. The extra bonus block and its label are visible in both cases. Both
            // branches set every view, because the holder is reused and would otherwise keep the
            // last binding's visibility.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                llGroupInfo.visibility = View.VISIBLE
                llExtraBonus.visibility = View.VISIBLE
                llJoinGroup.visibility = View.GONE
                llGroupCreate.visibility = View.GONE
                tvGroupCreateLabel.visibility = View.GONE
                tvJoinGroupLabel.visibility = View.GONE
                tvExtraBonusLabel.visibility = View.VISIBLE
            } else {
                llGroupInfo.visibility = View.GONE
                llExtraBonus.visibility = View.VISIBLE
                llJoinGroup.visibility = View.VISIBLE
                llGroupCreate.visibility = View.VISIBLE
                tvGroupCreateLabel.visibility = View.VISIBLE
                tvJoinGroupLabel.visibility = View.VISIBLE
                tvExtraBonusLabel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * One layout serves levels 2 and 3. bindTo switches icons and sections on LevelInfo.level.
     */
    inner class Level2And3ViewHolder(
        itemView: View
    ): ViewHolder(itemView) {

        private val ivBackground = itemView.findViewById<ImageView>(R.id.ivBackground)
        private val ivLevel = itemView.findViewById<ImageView>(R.id.ivLevel)
        private val viewMargin1 = itemView.findViewById<View>(R.id.view_margin1)
        private val ivLevelIcon = itemView.findViewById<ImageView>(R.id.ivLevelIcon)
        private val tvAmount = itemView.findViewById<TextView>(R.id.tvAmount)
        private val tvAmountHint = itemView.findViewById<TextView>(R.id.tvAmountHint)
        private val rvChecklist = itemView.findViewById<RecyclerView>(R.id.rvChecklist)

        private val clExtraInfo = itemView.findViewById<ConstraintLayout>(R.id.clExtraInfo)

        private val clVideo = itemView.findViewById<ConstraintLayout>(R.id.clVideo)
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvHowToMoveAhead)
        private val tvSubtitle = itemView.findViewById<TextView>(R.id.tvKnowByVideo)

        private val tvUnlockText = itemView.findViewById<TextView>(R.id.tvUnlockText)

        /**
         * Each holder creates one CheckListAdapter and keeps it across binds. Level 2 replaces its
         * infoCheckList each time.
         */
        init {
            rvChecklist.adapter = CheckListAdapter(context)
        }

        fun bindTo(levelInfo: LevelInfo) {
            // Unlike the level-one card, this card loads straight into the ImageView, with a
            // gradient placeholder shown while it loads.
            Glide.with(context)
                .load(levelInfo.bg_cover.src_url)
                .centerCrop()
                .placeholder(R.drawable.bg_gradient_pink_orange)
                .into(ivBackground)
            tvAmount.text = levelInfo.amount
            tvAmountHint.text = levelInfo.sub_title
            // Background, amount and hint are set for any level. Only levels 2 and 3 set icons and
            // visibilities. Any other level keeps the icons, visibilities, checklist and click
            // listener from the holder's previous binding.
            when (levelInfo.level) {
                2 -> {
                    ivLevel.setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_level2, context.theme))
                    ivLevelIcon.setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_level2_icon, context.theme))

                    (rvChecklist.adapter as CheckListAdapter).infoCheckList = levelInfo.perk_list

                    // Level 2 shows the extra info block, spacer and unlock text that level 3 hides.
                    clExtraInfo.visibility = View.VISIBLE
                    // Restoring these views matters here because a holder last bound to level 3
                    // arrives with them hidden.
                    viewMargin1.visibility = View.VISIBLE

                    // A null video or srcUrl makes the tap a no-op. The listener captures this
                    // bind's levelInfo, so each rebind replaces it.
                    clVideo.setSafeOnClickListener {
                        levelInfo.video?.srcUrl?.let { listener.onVideoClicked(it) }
                    }
                    tvUnlockText.visibility = View.VISIBLE
                    tvUnlockText.text = levelInfo.unlock_text
                    tvTitle.text = levelInfo.video_title
                    tvSubtitle.text = levelInfo.video_sub_title
                }
                // Level 3 hides the extra info block, the spacer and the unlock text. It leaves
                // the checklist contents, the video click listener and the video titles as the
                // last binding set them.
                3 -> {
                    clExtraInfo.visibility = View.GONE
                    viewMargin1.visibility = View.GONE
                    tvUnlockText.visibility = View.GONE
                    ivLevel.setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_level3, context.theme))
                    ivLevelIcon.setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_level3_icon, context.theme))
                }
            }
        }
    }
}
