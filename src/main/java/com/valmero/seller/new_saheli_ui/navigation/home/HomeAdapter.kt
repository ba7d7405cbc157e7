/*
 * Renders the home screen as a vertical RecyclerView of server-driven widgets, one row per
 * WidgetsItem. getItemViewType maps each item's type string to a number from 0 to 16,
 * onCreateViewHolder turns that number into an inflated binding wrapped in a matching holder, and
 * onBindViewHolder casts the holder back and feeds it the item's payload. The holders are inner
 * classes, so they all share the adapter's context, listener and prefs. Clicks go to separate
 * listener objects that receive the adapter, and sometimes the holder. Three walkthroughs run in a
 * fixed order (coin, then timeline, then profile), gated by flags in prefs and by
 * setProfileTutorial.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.google.android.material.imageview.ShapeableImageView
import com.valmero.seller.R
import com.valmero.seller.databinding.ItemHomeBuildTeamBinding
import com.valmero.seller.databinding.ItemHomeCallScheduleBinding
import com.valmero.seller.databinding.ItemHomeEarningInfoBinding
import com.valmero.seller.databinding.ItemHomeManagerBinding
import com.valmero.seller.databinding.ItemHomeMonthlyTargetBinding
import com.valmero.seller.databinding.ItemHomeNextLevelInfoBinding
import com.valmero.seller.databinding.ItemHomeSilverSaheliAddAndUpgradeBinding
import com.valmero.seller.databinding.ItemHomeTeamTargetAndCommissionBinding
import com.valmero.seller.databinding.ItemHomeVideoBinding
import com.valmero.seller.databinding.ItemNewMemberJoinedBinding
import com.valmero.seller.databinding.ItemNonMatchingBinding
import com.valmero.seller.databinding.ItemOrderBySaheliWidgetBinding
import com.valmero.seller.databinding.ItemSaheliV3PenaltyWidgetBinding
import com.valmero.seller.databinding.ItemSaheliV3TodaysOfferBinding
import com.valmero.seller.databinding.ItemSaheliV3TodaysOfferWarningV2Binding
import com.valmero.seller.databinding.ItemSaheliV3WhatsappCustomerBinding
import com.valmero.seller.databinding.ItemSaheliV3WorkManagerBinding
import com.valmero.seller.databinding.ItemTeamManageCalculateTargetBinding
import com.valmero.seller.models.new_network.HomePageData
import com.valmero.seller.models.new_network.HomeWhatsappCustomer
import com.valmero.seller.models.new_network.HomeWorkManager
import com.valmero.seller.models.new_network.PenaltyWidget
import com.valmero.seller.models.new_network.TodaysOffer
import com.valmero.seller.models.new_network.TodaysOfferWarning
import com.valmero.seller.models.new_network.WidgetOrderBySaheli
import com.valmero.seller.models.new_network.WidgetsItem
import com.valmero.seller.new_saheli_ui.WalkthroughBuilder
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import com.bumptech.glide.Glide

/**
 * A ListAdapter, so rows change through submitList and DiffUtil, and the adapter always reads rows
 * from currentList.
 */
class HomeAdapter(val context: Context, val listener: HomePageListener) :
    ListAdapter<WidgetsItem, RecyclerView.ViewHolder>(TaskDiffCallback()) {

    /**
     * Read by the walkthrough checks in MyManagerViewHolder and AddAndUpgradeViewHolder, and
     * passed on to WalkthroughBuilder so it can record what the user has already seen.
     */
    private var prefs: ValmeRoSharedPreferences = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(context)

    /**
     * DiffUtil matches rows by shortId, then compares them with WidgetsItem's equals to decide
     * whether a matched row must be rebound. Two items with the same shortId but different fields
     * count as one row that changed, not as a removal plus an insertion.
     */
    class TaskDiffCallback : DiffUtil.ItemCallback<WidgetsItem>() {
        override fun areItemsTheSame(oldItem: WidgetsItem, newItem: WidgetsItem): Boolean {
            return oldItem.shortId == newItem.shortId
        }

        override fun areContentsTheSame(oldItem: WidgetsItem, newItem: WidgetsItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemCount() = currentList.size

    /**
     * The type string from the server picks the layout. For example, "video" gives 1, which
     * creates a VideoViewHolder. Any string not listed, including null, gives -1, which falls
     * through to NonMatchingItem. These numbers must stay in step with both onCreateViewHolder and
     * onBindViewHolder, because binding casts the holder on the assumption that the same number
     * built it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position].type) {
            "next_level_info" -> 0
            "video" -> 1
            "my_manager" -> 2
            "new_member" -> 3
            "my_earning_info" -> 4
            "calculate_target" -> 5
            "target_and_commission" -> 6
            "schedule_call" -> 7
            "monthly_income_target" -> 8
            "build_team" -> 9
            "add_customers_and_upgrade" -> 10
            "whatsapp_customer" -> 11
            "work_manager" -> 12
            "penalty_widget" -> 13
            "todays_offer_warning" -> 14
            "todays_offer" -> 15
            "orders_by_saheli" -> 16

            else -> -1
        }
    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder built for the same view
     * type. If the two tables disagree, the cast throws ClassCastException. When the payload field
     * is null, the bind is skipped, so a recycled holder keeps whatever it showed last. Type -1
     * has no branch here, so NonMatchingItem is never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                // Types 0 to 10 all read the shared data field (HomePageData). Types 11 to 16 each
                // read their own typed field on WidgetsItem.
                currentList[position].data?.let {
                    (holder as NextLevelViewHolder).bindTo(it)
                }
            }

            1 -> {
                currentList[position].data?.let {
                    (holder as VideoViewHolder).bindTo(it)
                }
            }
            2 -> {
                currentList[position].data?.let {
                    (holder as MyManagerViewHolder).bindTo(it)
                }
            }
            3 -> {
                currentList[position].data?.let {
                    (holder as NewMemberJoinedViewHolder).bindTo(it)
                }
            }
            4 -> {
                currentList[position].data?.let {
                    (holder as EarningInfoViewHolder).bindTo(it)
                }
            }
            5 -> {
                currentList[position].data?.let {
                    (holder as CalculateTargetViewHolder).bindTo(it)
                }
            }
            6 -> {
                currentList[position].data?.let {
                    (holder as TargetAndCommissionViewHolder).bindTo(it)
                }
            }
            7 -> {
                currentList[position].data?.let {
                    (holder as ScheduleCallViewHolder).bindTo(it)
                }
            }
            8 -> {
                currentList[position].data?.let {
                    (holder as MonthlyIncomeHomeViewHolder).bindTo(it)
                }
            }
            9 -> {
                currentList[position].data?.let {
                    (holder as BuildTeamViewHolder).bindTo(it)
                }
            }
            10 -> {
                currentList[position].data?.let {
                    (holder as AddAndUpgradeViewHolder).bindTo(it)
                }
            }
            11 -> {
                currentList[position].whatsapp_customer?.let {
                    (holder as WhatsappCustomerViewHolder).bindTo(it)
                }
            }

            12 -> {
                currentList[position].work_manager?.let {
                    (holder as WorkManagerViewHolder).bindTo(it)
                }
            }

            13 -> {
                currentList[position].penalty_widget?.let {
                    (holder as PenaltyViewHolder).bindTo(it)
                }
            }

            14 -> {
                currentList[position].todays_offer_warning?.let {
                    (holder as TodaysOfferWarningViewHolder).bindTo(it)
                }
            }

            15 -> {
                currentList[position].todays_offer?.let {
                    (holder as TodaysOfferViewHolder).bindTo(it)
                }
            }

            16 -> {
                currentList[position].orderBySaheli?.let {
                    (holder as OrderBySaheliViewHolder).bindTo(it)
                }
            }

        }
    }


    /**
     * Every binding is inflated with attachToParent false, because RecyclerView attaches the item
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                NextLevelViewHolder(
                    ItemHomeNextLevelInfoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            1 -> {
                VideoViewHolder(
                    ItemHomeVideoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            2 -> {
                MyManagerViewHolder(
                    ItemHomeManagerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            3 -> {
                NewMemberJoinedViewHolder(
                    ItemNewMemberJoinedBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false

                    )
                )
            }
            4 -> {
                EarningInfoViewHolder(
                    ItemHomeEarningInfoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false

                    )
                )
            }
            5 -> {
                CalculateTargetViewHolder(


                    ItemTeamManageCalculateTargetBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            6 -> {
                TargetAndCommissionViewHolder(
                    ItemHomeTeamTargetAndCommissionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            7 -> {
                ScheduleCallViewHolder(
                    ItemHomeCallScheduleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            8 -> {
                MonthlyIncomeHomeViewHolder(
                    ItemHomeMonthlyTargetBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false

                    )
                )
            }
            9 -> {
                BuildTeamViewHolder(
                    ItemHomeBuildTeamBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            10 -> {
                AddAndUpgradeViewHolder(
                    ItemHomeSilverSaheliAddAndUpgradeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false

                    )
                )
            }
            11 -> {
                WhatsappCustomerViewHolder(
                    ItemSaheliV3WhatsappCustomerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            12 -> {
                WorkManagerViewHolder(
                    ItemSaheliV3WorkManagerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            13 -> {
                PenaltyViewHolder(
                    ItemSaheliV3PenaltyWidgetBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            14 -> {
                TodaysOfferWarningViewHolder(
                    ItemSaheliV3TodaysOfferWarningV2Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            15 -> {
                TodaysOfferViewHolder(
                    ItemSaheliV3TodaysOfferBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            16 -> {
                OrderBySaheliViewHolder(
                    ItemOrderBySaheliWidgetBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any unknown view type gets an empty holder, so an unrecognised widget takes up a
                // row without crashing the list.
                NonMatchingItem(
                    ItemNonMatchingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Shows a title above a nested horizontal list. Each holder builds its own
     * HomeNextLevelAdapter once and keeps it across binds.
     */
    inner class NextLevelViewHolder(itemViewBinding: ItemHomeNextLevelInfoBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvNextLevelTitle: TextView = itemViewBinding.tvNextLevelTitle
        private val rvNextLevelTitle: RecyclerView = itemViewBinding.rvNextLevelTitle
        /**
         * Created once per holder rather than once per bind, so rebinding only swaps the entities
         * and keeps the nested RecyclerView's adapter in place.
         */
        private val adapter = HomeNextLevelAdapter(context, listener)

        init {
            rvNextLevelTitle.adapter = adapter
        }

        fun bindTo(homePageData: HomePageData) {
            tvNextLevelTitle.text = homePageData.title
            // The nested list is replaced only when entities is non-null. A null list leaves the
            // rows from the previous bind in the recycled holder.
            homePageData.entities?.let { adapter.entities = it }
        }
    }

    /**
     * The play button's listener is set once in init and gets this holder, so it can read the
     * holder's state when clicked rather than a value captured at bind time.
     */
    inner class VideoViewHolder(itemViewBinding: ItemHomeVideoBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val ivVideo: ImageView = itemViewBinding.ivVideo
        private val tvVideoLabel: TextView = itemViewBinding.tvVideoLabel
        private val ibPlay: ImageView = itemViewBinding.ibPlay
        private val tvWatchVideo: TextView = itemViewBinding.tvWatchVideo

        init {
            ibPlay.setSafeOnClickListener(VideoClick(this@HomeAdapter, this))
        }

        /**
         * Label visibility is set in both directions because holders are recycled: a row with no
         * label must hide a label shown by an earlier row.
         */
        fun bindTo(homePageData: HomePageData) {
            tvWatchVideo.text = homePageData.watchVideoLabel
            context.let { Glide.with(it).load(homePageData.srcUrl).into(ivVideo) }
            if (homePageData.label != null) {
                tvVideoLabel.visibility = View.VISIBLE
                tvVideoLabel.text = homePageData.label
            } else {
                tvVideoLabel.visibility = View.GONE
            }
            if (homePageData.label != null) {
                tvVideoLabel.visibility = View.VISIBLE
                tvVideoLabel.text = homePageData.label
            } else {
                tvVideoLabel.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the manager's profile card, with call, WhatsApp and profile actions. When a flag set
     * through setProfileTutorial is on and the coin and timeline walkthroughs are finished, it
     * also starts the profile walkthrough.
     */
    inner class MyManagerViewHolder(itemViewBinding: ItemHomeManagerBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val clProfileInfo: ConstraintLayout = itemViewBinding.clProfileInfo
        private val tvManagerTitle: TextView = itemViewBinding.tvManagerTitle
        private val sivMember: ShapeableImageView = itemViewBinding.sivMember
        private val tvManagerName: TextView = itemViewBinding.tvManagerName
        private val tvManagerLabel: TextView = itemViewBinding.tvManagerLabel
        private val tvCustomerLabels: TextView = itemViewBinding.tvCustomerLabels
        private val tvCustomers: TextView = itemViewBinding.tvCustomers
        private val tvEarningLabels: TextView = itemViewBinding.tvEarningLabels
        private val tvEarning: TextView = itemViewBinding.tvEarning
        private val ivCall: ImageView = itemViewBinding.ivCall
        private val tvCall: TextView = itemViewBinding.tvCall
        private val ivWhatsapp: ImageView = itemViewBinding.ivWhatsapp
        private val tvWhatsapp: TextView = itemViewBinding.tvWhatsapp
        private val ivBadge: ImageView = itemViewBinding.ivBadge

        init {
            // Each listener gets the adapter and this holder and is created once per holder. Both
            // the call icon and the customers label get call-click listeners.
            ivCall.setSafeOnClickListener(MyManagerCallClickOne(this@HomeAdapter, this))
            tvCustomerLabels.setSafeOnClickListener(MyManagerCallClickTwo(this@HomeAdapter, this))
            ivWhatsapp.setSafeOnClickListener(MyManagerShareClickOne(this@HomeAdapter, this))
            tvWhatsapp.setSafeOnClickListener(MyManagerShareClickTwo(this@HomeAdapter, this))
            sivMember.setSafeOnClickListener(MyManagerProfileClick(this@HomeAdapter, this))

            // The profile walkthrough follows the coin and timeline walkthroughs
            if (showProfileTutorial && prefs.isHomeCoinTutorialSeen() && prefs.isHomeTimelineTutorialSeen() && !prefs.isHomeProfileTutorialSeen()) {
                // Clearing the shared flag first means that only one holder starts the walkthrough
                // per setProfileTutorial(true) call, even if several manager holders are created.
                // The check runs only in init, so a holder that already exists does not read the
                // flag when it is rebound.
                showProfileTutorial = false

                // The walkthrough is posted 300 ms later instead of being run inside the
                // constructor, so it is anchored to clProfileInfo after the holder's view has been
                // handed back to RecyclerView.
                Handler().postDelayed({
                    WalkthroughBuilder.showHomeProfileWalkthrough(context, clProfileInfo, prefs)
                }, 300)
            }
        }

        /**
         * Photo and badge are loaded with Glide, using the adapter's context. Every text field is
         * overwritten on each bind, so no text from a recycled row remains.
         */
        fun bindTo(homePageData: HomePageData) {
            tvManagerTitle.text = homePageData.title
            tvCall.text = homePageData.callLabel
            tvWhatsapp.text = homePageData.whatsappLabel
            context.let {
                Glide.with(it)
                    .load(homePageData.srcUrl)
                    .into(sivMember)
            }
            context.let {
                Glide.with(it)
                    .load(homePageData.badgeUrl)
                    .into(ivBadge)
            }
            tvManagerName.text = homePageData.name
            tvManagerLabel.text = homePageData.label
            tvCustomerLabels.text = homePageData.customersLabel
            tvCustomers.text = homePageData.customers
            tvEarningLabels.text = homePageData.earningsLabel
            tvEarning.text = homePageData.earning

            // Only these three values set a stroke colour. Any other userType clears the stroke.
            when (homePageData.userType) {
                "gold" -> sivMember.setStrokeColorResource(R.color.gold_saheli)
                "platinum" -> sivMember.setStrokeColorResource(R.color.platinum_saheli)
                "silver" -> sivMember.setStrokeColorResource(R.color.silver_saheli)
                else -> sivMember.setStrokeColor(null)
            }
        }
    }

    /**
     * Same pattern as NextLevelViewHolder: a title plus a nested list, with its own
     * HomeNewMemberListAdapter built once per holder.
     */
    inner class NewMemberJoinedViewHolder(itemViewBinding: ItemNewMemberJoinedBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvNewMemberTitle: TextView = itemViewBinding.tvNewMemberTitle
        private val rvNewMemberJoined: RecyclerView = itemViewBinding.rvNewMemberJoined
        private val adapter = HomeNewMemberListAdapter(context, listener)

        init {
            rvNewMemberJoined.adapter = adapter
        }

        fun bindTo(data: HomePageData) {
            tvNewMemberTitle.text = data.title
            // A null entities list keeps the nested adapter's previous contents.
            data.entities?.let { adapter.entities = it }
        }

    }

    /**
     * An interactive calculator. The seek bar's listener receives this holder and updates its
     * displayed values, and bindTo resets the widget to its zero state.
     */
    inner class CalculateTargetViewHolder(itemViewBinding: ItemTeamManageCalculateTargetBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvCalculate: TextView = itemViewBinding.tvCalculate
        /**
         * Internal rather than private, unlike the other fields here, so they can be reached from
         * outside the holder. tvEarning is internal for the same reason.
         */
        internal val tvCustomer: TextView = itemViewBinding.tvCustomer
        private val tvCustomerLabel: TextView = itemViewBinding.tvCustomerLabel
        /**
         * Resolved lazily through CalculateTargetEarningLabelGetter on first access, which happens
         * in bindTo.
         */
        private val tvEarningLabel: TextView by lazy(CalculateTargetEarningLabelGetter(itemViewBinding))
        private val seekbar: SeekBar = itemViewBinding.seekbarWithIntervals
        internal val tvEarning: TextView = itemViewBinding.tvEarning

        init {
            seekbar.setOnSeekBarChangeListener(CalculateTargetSeekBarListener(this@HomeAdapter, this))
        }

        /**
         * Resets the calculator on every bind, so a recycled holder never shows the previous row's
         * slider position. Both text fields are set to "0" to match progress 0.
         */
        fun bindTo(data: HomePageData) {
            seekbar.incrementProgressBy(1)
            seekbar.progress = 0

            // The slider has one stop per entry in customerList, counting from 0. For example, a
            // list of 4 gives max 3, so progress 0 to 3 can be used as list indices. With no list,
            // max is 6, which gives seven stops.
            seekbar.max = if (data.customerList == null) 6 else data.customerList.size - 1
            tvCalculate.text = data.title
            tvCustomer.text = "0"
            tvCustomerLabel.text = data.customersLabel
            tvEarningLabel.text = data.earningsLabel
            tvEarning.text = "0"
        }

    }

    /**
     * Shows the team target figures plus a step strip, drawn by a TargetAndCommissionAdapter built
     * once per holder.
     */
    inner class TargetAndCommissionViewHolder(itemViewBinding: ItemHomeTeamTargetAndCommissionBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val tvTitle: TextView = itemViewBinding.tvTitle
        private val tvCustomer: TextView = itemViewBinding.tvCustomer
        private val tvCustomerLabel: TextView = itemViewBinding.tvCustomerLabel
        private val tvEarningLabel: TextView = itemViewBinding.tvEarningLabel
        private val tvEarning: TextView = itemViewBinding.tvEarning
        private val rvTarget: RecyclerView = itemViewBinding.rvTarget

        private val adapter = TargetAndCommissionAdapter(context)

        init {
            rvTarget.adapter = adapter
        }

        fun bindTo(data: HomePageData) {
            tvTitle.text = data.title
            tvCustomer.text = data.customers
            tvCustomerLabel.text = data.customersLabel
            tvEarningLabel.text = data.earningsLabel
            tvEarning.text = data.earning

            // Steps are pushed to the nested adapter only when both totalSteps and completedSteps
            // are present. If either is missing, the strip keeps its previous state.
            data.totalSteps?.toInt()?.let {
                data.completedSteps?.toInt()?.let { it1 -> adapter.setTotalAndCompletedSteps(it, it1) }
            }
        }
    }

    /**
     * Shows three label/value pairs over a Glide-loaded background, plus an optional start-earning
     * button whose listener receives only the adapter.
     */
    inner class EarningInfoViewHolder(itemViewBinding: ItemHomeEarningInfoBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val tvTitle: TextView = itemViewBinding.tvTitle
        private val tvCoinsEarnedLabel: TextView = itemViewBinding.tvCoinsEarnedLabel
        private val tvCoins: TextView = itemViewBinding.tvCoins
        private val tvCustomersLabel: TextView = itemViewBinding.tvCustomersLabel
        private val tvCustomers: TextView = itemViewBinding.tvCustomers
        /**
         * Resolved lazily through EarningInfoEarningLabelGetter the first time bindTo sets its
         * text.
         */
        private val tvEarningLabel: TextView by lazy(EarningInfoEarningLabelGetter(itemViewBinding))
        private val tvEarnings: TextView = itemViewBinding.tvEarnings
        private val btnStartEarning: TextView = itemViewBinding.btnStartEarning
        private val ivBackground: ImageView = itemViewBinding.ivBackground

        init {
            btnStartEarning.setSafeOnClickListener(EarningInfoClickListener(this@HomeAdapter))
        }

        fun bindTo(data: HomePageData) {
            // A null, empty or whitespace-only title hides the title view, so no blank gap is
            // shown.
            if (data.title.isNullOrBlank()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = data.title
            }

            // The numbered fields map to the views by position: 1 is coins, 2 is customers, 3 is
            // earnings.
            tvCoinsEarnedLabel.text = data.earningLabel1
            tvCoins.text = data.earningInfo1
            tvCustomersLabel.text = data.earningLabel2
            tvCustomers.text = data.earningInfo2
            tvEarningLabel.text = data.earningLabel3
            tvEarnings.text = data.earningInfo3
            context.let { Glide.with(it).load(data.backgroundUrl).into(ivBackground) }

            // Only null hides the button. An empty string still shows it, with no text.
            if (data.btnStartEarning != null) {
                btnStartEarning.visibility = View.VISIBLE
                btnStartEarning.text = data.btnStartEarning
            } else {
                btnStartEarning.visibility = View.GONE
            }
        }
    }

    /**
     * Shows text only. It has no click handling of its own.
     */
    inner class ScheduleCallViewHolder(itemViewBinding: ItemHomeCallScheduleBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val tvTitle: TextView = itemViewBinding.tvTitle
        private val tvSubTitle: TextView = itemViewBinding.tvSubTitle

        fun bindTo(data: HomePageData) {
            tvTitle.text = data.title
            tvSubTitle.text = data.label
        }

    }

    /**
     * Shows progress towards a monthly target, plus leaderboard and earnings texts.
     */
    inner class MonthlyIncomeHomeViewHolder(itemViewBinding: ItemHomeMonthlyTargetBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvTitle: TextView = itemViewBinding.tvTitle
        private val progressBar: ProgressBar = itemViewBinding.progressBar
        private val tvLeaderboardLabel: TextView = itemViewBinding.tvLeaderboardLabel
        private val tvLeaderboard: TextView = itemViewBinding.tvLeaderboard
        private val tvCustomerEarning: TextView = itemViewBinding.tvCustomerEarning
        private val tvEarning: TextView = itemViewBinding.tvEarning
        private val tvCustomers: TextView = itemViewBinding.tvCustomers
        private val tvCustomerLabel: TextView = itemViewBinding.tvCustomerLabel

        fun bindTo(data: HomePageData) {
            // If the server leaves out the target values, the bar falls back to max 5 and progress
            // 2. For example, both null draws the bar at 2 of 5, while totalTarget 10 with
            // achievedTarget null draws 2 of 10.
            progressBar.max = data.totalTarget ?: 5
            progressBar.progress = data.achievedTarget ?: 2
            tvTitle.text = data.title
            tvLeaderboardLabel.text = data.saheliLeaderboardLabel
            tvLeaderboard.text = data.leaderboardCount
            tvCustomerEarning.text = data.customerEarningLabel
            tvEarning.text = data.customerEarning
            tvCustomers.text = data.progressBarLabel
            tvCustomerLabel.text = data.customersLabel
        }
    }

    /**
     * Shows a title and an image loaded from srcUrl.
     */
    inner class BuildTeamViewHolder(itemViewBinding: ItemHomeBuildTeamBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvBuildTeamTitle: TextView = itemViewBinding.tvBuildTeamTitle
        private val ivBuildTeam: ImageView = itemViewBinding.ivBuildTeam

        fun bindTo(data: HomePageData) {
            tvBuildTeamTitle.text = data.title
            context.let {
                val request = Glide.with(it).asDrawable()
                request.load(data.srcUrl)
                request.into(ivBuildTeam)
            }
        }
    }

    /**
     * Shows a customer timeline in a nested HomeCustomerAdapter, with watch-video actions. This
     * row triggers the timeline walkthrough, which is the second step of the coin, timeline,
     * profile sequence.
     */
    inner class AddAndUpgradeViewHolder(itemViewBinding: ItemHomeSilverSaheliAddAndUpgradeBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val tvTitle: TextView = itemViewBinding.tvTitle
        private val tvLabel: TextView = itemViewBinding.tvLabel
        private val ivWatchVideo: ImageView = itemViewBinding.ivWatchVideo
        private val tvWatchVideo: TextView = itemViewBinding.tvWatchVideo
        private val llTimeline: LinearLayout = itemViewBinding.llTimeline
        private val rvTimeline: RecyclerView = itemViewBinding.rvTimeline
        private val tvNoOfCustomers: TextView = itemViewBinding.tvNoOfCustomers
        private val adapter = HomeCustomerAdapter(context)
        /**
         * Per-holder guard, so each holder starts the timeline walkthrough at most once, however
         * often it is rebound.
         */
        private var showTutorial = true

        init {
            rvTimeline.adapter = adapter
            ivWatchVideo.setSafeOnClickListener(AddAndUpgradeVideoClickOne(this@HomeAdapter, this))
            tvWatchVideo.setSafeOnClickListener(AddAndUpgradeVideoClickTwo(this@HomeAdapter, this))
        }

        fun bindTo(data: HomePageData) {
            // The count is 0 when entities is null. A count of 0 blocks the walkthrough, because
            // there would be no timeline rows to point at.
            val entitiesCount = if (data.entities != null) data.entities.size else 0

            // Runs only after the coin walkthrough is marked seen and before the timeline one is.
            // For example, coin seen, timeline not seen and 3 entities starts the walkthrough
            // once, with count 3. Later binds of this holder skip it because showTutorial is
            // false.
            if (prefs.isHomeCoinTutorialSeen() && !prefs.isHomeTimelineTutorialSeen() && entitiesCount > 0 && showTutorial) {
                showTutorial = false

                // Posted 300 ms later, like the profile walkthrough, so it is anchored to
                // llTimeline after the current bind has finished.
                Handler().postDelayed({
                    WalkthroughBuilder.showHomeTimelineWalkthrough(context, entitiesCount, llTimeline, prefs)
                }, 300)
            }

            tvTitle.text = data.title
            tvLabel.text = data.label
            tvWatchVideo.text = data.watchVideoLabel
            tvNoOfCustomers.text = data.noOfCustomersLabel

            // Null entities keep the nested list from the previous bind.
            data.entities?.let { adapter.entities = it }
        }

    }

    /**
     * The whole card is clickable. Its listener receives only the adapter, because the click does
     * not depend on which item is bound.
     */
    inner class WhatsappCustomerViewHolder(itemViewBinding: ItemSaheliV3WhatsappCustomerBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val clWhatsappCustomer = itemViewBinding.clWhatsappCustomer
        private val tvWhatsappCustomerTitle = itemViewBinding.tvWhatsappCustomerTitle
        private val tvWhatsappCustomerSubtitle = itemViewBinding.tvWhatsappCustomerSubtitle

        init {
            clWhatsappCustomer.setSafeOnClickListener(WhatsappCustomerClick(this@HomeAdapter))
        }

        fun bindTo(whatsappCustomer: HomeWhatsappCustomer) {
            tvWhatsappCustomerTitle.text = whatsappCustomer.title

            // Null or empty hides the subtitle. Blank text made of spaces is still shown.
            if (whatsappCustomer.sub_title.isNullOrEmpty()) {
                tvWhatsappCustomerSubtitle.visibility = View.GONE
            } else {
                tvWhatsappCustomerSubtitle.visibility = View.VISIBLE
                tvWhatsappCustomerSubtitle.text = whatsappCustomer.sub_title
            }
        }
    }

    /**
     * Shows pending and completed task counts, each hidden together with its label when missing. A
     * click anywhere on the row goes to WorkManagerClick.
     */
    inner class WorkManagerViewHolder(itemViewBinding: ItemSaheliV3WorkManagerBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvWorkManagerTitle = itemViewBinding.tvWorkManagerTitle
        private val tvWorkManagerPendingTaskCount = itemViewBinding.tvWorkManagerPendingTaskCount
        private val tvPendingLabel = itemViewBinding.tvPendingLabel
        private val tvWorkManagerCompletedTaskCount = itemViewBinding.tvWorkManagerCompletedTaskCount
        private val tvCompletedLabel = itemViewBinding.tvCompletedLabel

        init {
            itemView.setSafeOnClickListener(WorkManagerClick(this@HomeAdapter))
        }

        fun bindTo(workManager: HomeWorkManager) {
            tvWorkManagerTitle.text = workManager.title

            // The counts are text. An absent or empty count hides both the number and its label,
            // so no orphan label is left. Both are made visible again in the else branch, for
            // recycled holders.
            if (workManager.pending_task_count.isNullOrEmpty()) {
                tvWorkManagerPendingTaskCount.visibility = View.GONE
                tvPendingLabel.visibility = View.GONE
            } else {
                tvWorkManagerPendingTaskCount.visibility = View.VISIBLE
                tvPendingLabel.visibility = View.VISIBLE
                tvWorkManagerPendingTaskCount.text = workManager.pending_task_count
            }

            if (workManager.completed_task_count.isNullOrEmpty()) {
                tvWorkManagerCompletedTaskCount.visibility = View.GONE
                tvCompletedLabel.visibility = View.GONE
            } else {
                tvWorkManagerCompletedTaskCount.visibility = View.VISIBLE
                tvCompletedLabel.visibility = View.VISIBLE
                tvWorkManagerCompletedTaskCount.text = workManager.completed_task_count
            }
        }
    }

    /**
     * Shows pending and confirmed order counts. Each count hides together with its label when
     * empty, and the whole row is clickable.
     */
    inner class OrderBySaheliViewHolder(itemViewBinding: ItemOrderBySaheliWidgetBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvTitle = itemViewBinding.tvTitle
        private val tvConfirmedOrderCount = itemViewBinding.tvConfirmedOrderCount
        private val tvConfirmedLabel = itemViewBinding.tvConfirmedLabel
        private val tvPendingOrderCount = itemViewBinding.tvPendingOrderCount
        private val tvPendingLabel = itemViewBinding.tvPendingLabel

        init {
            itemView.setSafeOnClickListener(OrderBySaheliClick(this@HomeAdapter))
        }

        fun bindTo(orderBlock: WidgetOrderBySaheli) {
            tvTitle.text = orderBlock.title

            // The label text is updated only when its count is present. When hidden, the label
            // keeps old text, but it is not visible.
            if (orderBlock.pending_orders_count.isNullOrEmpty()) {
                tvPendingOrderCount.visibility = View.GONE
                tvPendingLabel.visibility = View.GONE
            } else {
                tvPendingOrderCount.visibility = View.VISIBLE
                tvPendingLabel.visibility = View.VISIBLE
                tvPendingOrderCount.text = orderBlock.pending_orders_count
                tvPendingLabel.text = orderBlock.pending_label
            }

            if (orderBlock.confirmed_orders_count.isNullOrEmpty()) {
                tvConfirmedOrderCount.visibility = View.GONE
                tvConfirmedLabel.visibility = View.GONE
            } else {
                tvConfirmedOrderCount.visibility = View.VISIBLE
                tvConfirmedLabel.visibility = View.VISIBLE
                tvConfirmedOrderCount.text = orderBlock.confirmed_orders_count
                tvConfirmedLabel.text = orderBlock.confirmed_label
            }
        }
    }

    /**
     * Shows penalty text and a call to action, with the whole card leading to the penalty ledger.
     */
    inner class PenaltyViewHolder(itemViewBinding: ItemSaheliV3PenaltyWidgetBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvPenaltyTitle = itemViewBinding.tvPenaltyTitle
        private val tvPenaltySubTitle = itemViewBinding.tvPenaltySubTitle
        private val tvPenaltyCta = itemViewBinding.tvPenaltyCta
        private val clPenaltyWidget = itemViewBinding.clPenaltyWidget

        fun bindTo(penaltySection: PenaltyWidget) {
            tvPenaltyTitle.text = penaltySection.title
            tvPenaltySubTitle.text = penaltySection.sub_title
            tvPenaltyCta.text = penaltySection.cta_label

            // The listener is built again on every bind, replacing the previous one. It receives
            // only the adapter.
            clPenaltyWidget.setSafeOnClickListener(PenaltyLedgerClick(this@HomeAdapter))
        }

    }

    /**
     * Shows today's offer counts (pending, shared, total) as texts straight from the server, with
     * a card click keyed by type_id.
     */
    inner class TodaysOfferViewHolder(itemViewBinding: ItemSaheliV3TodaysOfferBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvTodaysProducts = itemViewBinding.tvTodaysProducts
        private val tvPendingCount = itemViewBinding.tvPendingCount
        private val tvPendingLabel = itemViewBinding.tvPendingLabel
        private val tvSharedCount = itemViewBinding.tvSharedCount
        private val tvSharedLabel = itemViewBinding.tvSharedLabel
        private val tvTotalCount = itemViewBinding.tvTotalCount
        private val tvTotalLabel = itemViewBinding.tvTotalLabel
        private val clTodayOffer = itemViewBinding.clTodayOffer

        fun bindTo(todaysOffer: TodaysOffer) {
            tvTodaysProducts.text = todaysOffer.title

            tvPendingCount.text = todaysOffer.pending_count
            tvPendingLabel.text = todaysOffer.pending_title

            tvSharedCount.text = todaysOffer.shared_count
            tvSharedLabel.text = todaysOffer.shared_title

            tvTotalCount.text = todaysOffer.total_count
            tvTotalLabel.text = todaysOffer.total_title

            // The listener is rebuilt on each bind because it captures this item's type_id. A
            // missing type_id becomes 1. Setting it in init would freeze the first item's value
            // into a recycled holder.
            clTodayOffer.setSafeOnClickListener(TodaysOfferClick(this@HomeAdapter, todaysOffer.type_id ?: 1))
        }

    }

    /**
     * Shows a warning about pending shares, with an optional penalty block containing a
     * read-policy link, and a share-now button.
     */
    inner class TodaysOfferWarningViewHolder(itemViewBinding: ItemSaheliV3TodaysOfferWarningV2Binding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvWarningTitle = itemViewBinding.tvWarningTitle
        private val tvWarningPenaltySubtitle = itemViewBinding.tvWarningPenaltySubtitle
        private val tvWarningPendingCount = itemViewBinding.tvWarningPendingCount
        private val tvWarningPendingLabel = itemViewBinding.tvWarningPendingLabel
        private val btnShareNow = itemViewBinding.btnShareNow
        private val tvWarningReadPolicy = itemViewBinding.tvWarningReadPolicy
        private val clPenalty = itemViewBinding.clPenalty

        fun bindTo(todaysOfferWarning: TodaysOfferWarning) {
            tvWarningTitle.text = todaysOfferWarning.title
            tvWarningPenaltySubtitle.text = todaysOfferWarning.sub_title
            tvWarningPendingCount.text = todaysOfferWarning.pending_count
            tvWarningPendingLabel.text = todaysOfferWarning.pending_title
            btnShareNow.text = todaysOfferWarning.cta_label

            // The penalty block is shown only when penalty is non-null. Its policy label comes
            // from read_policy and may be null, which leaves the text empty.
            if (todaysOfferWarning.penalty != null) {
                clPenalty.visibility = View.VISIBLE
                tvWarningReadPolicy.text = todaysOfferWarning.read_policy?.label
            } else {
                clPenalty.visibility = View.GONE
            }

            // Both listeners are rebuilt per bind because they capture per-item values: the policy
            // click gets the whole warning object, and the share click gets type_id, with 1 when
            // missing.
            tvWarningReadPolicy.setSafeOnClickListener(TodaysOfferWarningPolicyClick(todaysOfferWarning, this@HomeAdapter))
            btnShareNow.setSafeOnClickListener(TodaysOfferWarningClick(this@HomeAdapter, todaysOfferWarning.type_id ?: 1))
        }

    }

    /**
     * Holds the empty row for unknown widget types. No bind branch exists for it.
     */
    inner class NonMatchingItem(itemViewBinding: ItemNonMatchingBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)

    /**
     * Shared across all holders. It is read and cleared only in MyManagerViewHolder's init, and
     * set only through setProfileTutorial.
     */
    private var showProfileTutorial = false

    /**
     * Arms the profile walkthrough and marks the item at position as changed, so RecyclerView
     * re-renders that row. The walkthrough itself starts only from a MyManagerViewHolder that is
     * constructed while the flag is true and the earlier walkthroughs are marked seen in prefs.
     */
    fun setProfileTutorial(showTutorial: Boolean, position: Int) {
        showProfileTutorial = showTutorial

        notifyItemChanged(position)
    }
}
