/*
 * A RecyclerView list adapter for a profile screen. Each ProfilePageWidget's type string becomes
 * an integer view type, which picks a layout binding and one of five holder classes that render
 * the widget's profileWidgetData; unknown types get an empty holder. DiffUtil matches rows by
 * shortId and then by equality to decide which rows to rebind. Clicks inside the holders go to the
 * ProfileListener passed to the constructor. The adapter also holds shared mutable state:
 * userType, read on every user-info bind to choose the picture stroke colour, and a flag that
 * starts the help/edit walkthrough only on the first user-info bind.
 */
package com.valmero.seller.new_saheli_ui.profile

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import com.valmero.seller.R
import com.valmero.seller.databinding.ItemNonMatchingBinding
import com.valmero.seller.databinding.ItemProfileRewardStripBinding
import com.valmero.seller.databinding.ItemProfileStatsBinding
import com.valmero.seller.databinding.ItemProfileTeamDetailsBinding
import com.valmero.seller.databinding.ItemProfileUserDetailsBinding
import com.valmero.seller.databinding.ItemProfileVisitingCardBinding
import com.valmero.seller.models.new_network.ProfilePageWidget
import com.valmero.seller.models.new_network.ProfileWidgetData
import com.valmero.seller.new_saheli_ui.WalkthroughBuilder
import com.valmero.seller.new_saheli_ui.navigation.NewHomeActivity
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

class ProfileTabAdapter(val context: Context, val listener: ProfileListener) :
    ListAdapter<ProfilePageWidget, RecyclerView.ViewHolder>(
        TaskDiffCallback()
    ) {

    /**
     * Created once from the constructor's context; the user-info holder reads it to check whether
     * each walkthrough was already seen and passes it on to WalkthroughBuilder.
     */
    var prefs: ValmeRoSharedPreferences = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(context)
    /**
     * Read at bind time, so it must be set before the user-info row is bound. Only "silver",
     * "gold" and "platinum" change the stroke; empty or any other value leaves it as it is.
     */
    var userType: String = ""

    /**
     * Cleared on the first user-info bind, so the walkthrough chain runs once per adapter instance
     * even when the row is rebound after scrolling or a list update.
     */
    var showHelpWalkthrough = true
    var showEditWalkthrough = true

    /**
     * These numbers must agree with onCreateViewHolder and onBindViewHolder. An unrecognised type
     * such as "banner" returns -1, which creates a NonMatchingItem row that is never bound.
     */
    override fun getItemViewType(position: Int) : Int {
        val feedType = currentList[position].type
        return when (feedType) {
            "user_info" -> 0
            "reward" -> 1
            "team_details" -> 2
            "earning_details" -> 3
            "visiting_card" -> 4
            else -> -1
        }
    }

    /**
     * Counts every widget, including those of unknown type that take up an empty row.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder built for the same view
     * type. When profileWidgetData is null, bindTo is skipped and the row's views are left
     * untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            0 -> {
                currentList[position].profileWidgetData?.let{
                    (holder as ProfileUserInfoViewHolder).bindTo(it)
                }
            }
            1 -> {
                currentList[position].profileWidgetData?.let{
                    (holder as ProfileRewardViewHolder).bindTo(it)
                }
            }
            2 -> {
                currentList[position].profileWidgetData?.let{
                    (holder as ProfileTeamDetailsViewHolder).bindTo(it)
                }
            }
            3 -> {
                currentList[position].profileWidgetData?.let {
                    (holder as ProfileEarningDetailsViewHolder).bindTo(it)
                }
            }
            4 -> {
                currentList[position].profileWidgetData?.let {
                    (holder as ProfileVisitingCardViewHolder).bindTo(it)
                }
            }
        }
    }

    /**
     * Each layout is inflated with attachToParent false, because RecyclerView attaches the item
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ProfileUserInfoViewHolder(ItemProfileUserDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> ProfileRewardViewHolder(ItemProfileRewardStripBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2 -> ProfileTeamDetailsViewHolder(ItemProfileTeamDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3 -> ProfileEarningDetailsViewHolder(ItemProfileStatsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            4 -> ProfileVisitingCardViewHolder(ItemProfileVisitingCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> NonMatchingItem(ItemNonMatchingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    class TaskDiffCallback : DiffUtil.ItemCallback<ProfilePageWidget>() {
        override fun areItemsTheSame(
            oldItem: ProfilePageWidget,
            newItem: ProfilePageWidget
        ): Boolean {
            // Identity is shortId alone, so a widget whose data changed but whose shortId stayed
            // the same is rebound in place rather than removed and inserted.
            return oldItem.shortId == newItem.shortId
        }

        override fun areContentsTheSame(
            oldItem: ProfilePageWidget,
            newItem: ProfilePageWidget
        ): Boolean {
            // Compared with ProfilePageWidget's equals; the row is rebound only when this returns
            // false.
            return oldItem == newItem
        }
    }

    /**
     * Renders two stats blocks. Each block is made visible only when its data object is non-null.
     * Entity 0 fills the customer pair and entity 1 the earnings pair; with a single entity,
     * getOrNull(1) yields null and the earnings texts become empty.
     */
    inner class ProfileEarningDetailsViewHolder(private val itemViewBinding: ItemProfileStatsBinding) : RecyclerView.ViewHolder(itemViewBinding.root){

        fun bindTo(profileWidget: ProfileWidgetData){
            profileWidget.teamEarnings?.let {
                itemViewBinding.llTeamStats.visibility = View.VISIBLE
                itemViewBinding.tvCustomers.text = it.entities?.getOrNull(0)?.name
                itemViewBinding.tvCustomerValue.text = it.entities?.getOrNull(0)?.value
                itemViewBinding.tvEarnings.text = it.entities?.getOrNull(1)?.name
                itemViewBinding.tvEarningValue.text = it.entities?.getOrNull(1)?.value
            }
            profileWidget.earnings?.let {
                itemViewBinding.llMyStats.visibility = View.VISIBLE
                itemViewBinding.tvMyCustomers.text = it.entities?.getOrNull(0)?.name
                itemViewBinding.tvMyCustomerValue.text = it.entities?.getOrNull(0)?.value
                itemViewBinding.tvMyEarnings.text = it.entities?.getOrNull(1)?.name
                itemViewBinding.tvMyEarningValue.text = it.entities?.getOrNull(1)?.value
            }
        }
    }

    /**
     * Shows the team title and label; a click anywhere on the row calls teamClicked.
     */
    inner class ProfileTeamDetailsViewHolder(private val itemViewBinding: ItemProfileTeamDetailsBinding) : RecyclerView.ViewHolder(itemViewBinding.root){

        fun bindTo(profileWidget: ProfileWidgetData){
            itemViewBinding.tvTeamName.text = profileWidget.title
            itemViewBinding.tvTeamId.text = profileWidget.label
            itemViewBinding.root.setSafeOnClickListener {
                listener.teamClicked()
            }
        }
    }

    /**
     * Fills the reward strip labels and coin count; a click anywhere on the row calls
     * rewardClicked.
     */
    inner class ProfileRewardViewHolder(private val itemViewBinding: ItemProfileRewardStripBinding) : RecyclerView.ViewHolder(itemViewBinding.root){

        fun bindTo(profileWidget: ProfileWidgetData){
            itemViewBinding.tvStoreLabel.text = profileWidget.rewardStoreLabel
            itemViewBinding.tvCoinsLabel.text = profileWidget.coinsLabel
            itemViewBinding.tvCoins.text = profileWidget.coinsCount
            itemViewBinding.root.setSafeOnClickListener {
                listener.rewardClicked()
            }
        }
    }

    inner class ProfileUserInfoViewHolder (private val itemViewBinding: ItemProfileUserDetailsBinding) : RecyclerView.ViewHolder(itemViewBinding.root){

        fun bindTo(profileWidget: ProfileWidgetData){
            // The flag is cleared before the walkthrough call, so any later bind of this row skips
            // it.
            if(showHelpWalkthrough){
                showHelpWalkthrough = false
                showProfileHelpWalkthrough()
            }
            itemViewBinding.apply {

                profileWidget.backgroundUrl?.let {
                    // Loads tied to the adapter's context, not the holder's view; nothing is
                    // loaded when a URL is null.
                    Glide.with(context).load(it).into(ivCover)
                }
                profileWidget.profilePicUrl?.let {
                    // The placeholder image shows while loading and again if the load fails.
                    Glide.with(context).load(it).placeholder(R.drawable.profile_pic_placeholder)
                        .error(R.drawable.profile_pic_placeholder).into(ivProfilePic)
                }
                profileWidget.badgeUrl?.let {
                    Glide.with(context).load(it).into(ivBadge)
                }

                // Only the stroke colour depends on the tier; the visible tier label comes from
                // userTypeLabel.
                if(userType.isNotBlank()){
                    when(userType){
                        "silver" -> {
                            ivProfilePic.setStrokeColorResource(R.color.silver_saheli)
                        }
                        "gold" ->{
                            ivProfilePic.setStrokeColorResource(R.color.gold_saheli)
                        }
                        "platinum"->{
                            ivProfilePic.setStrokeColorResource(R.color.platinum_saheli)
                        }
                    }
                }

                ivProfileHelp.setSafeOnClickListener {
                    listener.helpClicked()
                }

                ivProfileSetting.setSafeOnClickListener {
                    listener.settingsClicked()
                }

                tvUserName.text = profileWidget.userName
                tvUserLevel.text = profileWidget.userTypeLabel
                tvShareProfileLabel.text = profileWidget.shareProfileLabel

                // Both share actions pass the same inviteFriendsUrl and differ only by the channel
                // string "copy" or "whatsapp".
                rlShareLink.setSafeOnClickListener {
                    listener.profileShareClicked("copy",profileWidget.inviteFriendsUrl)
                }

                rlShareWhatsapp.setSafeOnClickListener {
                    listener.profileShareClicked("whatsapp",profileWidget.inviteFriendsUrl)
                }
            }
        }

        /**
         * Does nothing once the edit tutorial is marked seen. Otherwise the walkthrough is posted
         * 150 ms later instead of being shown during bind, anchored on the settings icon.
         */
        fun showProfileEditWalkthrough(){
            if(!prefs.isProfileEditTutorialSeen()){
                Handler().postDelayed({
                    WalkthroughBuilder.showProfileEditWalkthrough(context, itemViewBinding.ivProfileSetting,prefs)
                }, 150)
            }
        }

        /**
         * Help comes first: if its tutorial is unseen, only the help walkthrough is posted from
         * here. The edit walkthrough is started directly only when help was already seen.
         */
        fun showProfileHelpWalkthrough(){
            if(!prefs.isProfileHelpTutorialSeen()){
                Handler().postDelayed({
                    WalkthroughBuilder.showProfileHelpWalkthrough(context, itemViewBinding.ivProfileHelp,prefs)
                }, 150)
            }else{
                showProfileEditWalkthrough()
            }
        }
    }

    inner class ProfileVisitingCardViewHolder(internal val itemViewBinding: ItemProfileVisitingCardBinding) : RecyclerView.ViewHolder(itemViewBinding.root){

        /**
         * While the bitmap loads, the progress bar is shown and the image hidden. canShareVc is a
         * new local on every bind and is captured by both the Glide callback and the click
         * listener.
         */
        fun bindTo(profileWidget: ProfileWidgetData){
            // Sharing is allowed only once the card image has loaded
            var canShareVc = false
            itemViewBinding.apply {
                pbVisitingCard.visibility = View.VISIBLE
                ivVisitingCard.visibility = View.GONE

                // With a null imageUrl nothing loads, so the progress bar stays visible and
                // canShareVc stays false for this bind.
                profileWidget.imageUrl?.let {
                    Glide.with(context)
                        .asBitmap()
                        .load(it)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .timeout(80000)
                        .into(object : SimpleTarget<Bitmap>() {
                            // Runs only on success; on failure the progress bar stays visible and
                            // sharing stays disabled.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                pbVisitingCard.visibility = View.GONE
                                ivVisitingCard.visibility = View.VISIBLE
                                ivVisitingCard.setImageBitmap(resource)
                                canShareVc = true
                            }
                        })
                }

                tvShareVc.text = profileWidget.shareCtaLabel
                llVcShare.setOnClickListener {
                    // Sharing also needs whatsappShare to be non-null; if it is null, a click
                    // after loading does nothing.
                    if (canShareVc){
                        profileWidget.whatsappShare?.let {
                            listener.shareVCClicked(it)
                        }
                    } else if (context is NewHomeActivity){
                        context.showErrorDialog("Please Wait..\nVisiting card is getting ready")
                    }
                }
            }
        }
    }

    /**
     * Placeholder holder for unknown widget types; onBindViewHolder has no branch for -1, so it
     * keeps its inflated layout.
     */
    inner class NonMatchingItem(private val itemViewBinding: ItemNonMatchingBinding) : RecyclerView.ViewHolder(itemViewBinding.root)
}
