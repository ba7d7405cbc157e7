/*
 * Renders a seller home screen from a server list of widget elements as one RecyclerView of mixed
 * cards, where each element carries a string type. getItemViewType turns that string into an
 * integer code. onCreateViewHolder inflates the matching layout and holder for the code, and
 * onBindViewHolder casts the holder back and hands it the element, or only the element's data
 * block for the two level-1 cards. The inner holders read the outer listener, clickListener and
 * context. Every referral card draws from one ReferralAdapter owned by this adapter, which also
 * receives later pages through addReferralList. A tap either calls the listener directly or builds
 * a small click object from the adapter, sometimes with the bound element, and invokes it with the
 * tapped view.
 */
package com.valmero.seller.ui.home.saheliv3_home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.DetailedProduct
import com.valmero.seller.models.network.response.SapV5HomeWidgetData
import com.valmero.seller.models.network.response.profile.PotentialEarning
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeAttendMeeting
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeCompleteTrainingTask
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeFillAppTask
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeNewUserInfo
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomePrize
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeReferral
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeResponseElement
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeSaheliProgram
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeSurvey
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeTodayTaskInfo
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeUserInfo
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeWhatsappCustomer
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeWorkManager
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3PenaltyWidget
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3TodaysOffer
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3TodaysOfferWarning
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3UploadVideoSection
import com.valmero.seller.ui.home.mera_safar.EarningBreakdownAdapter
import com.valmero.seller.ui.sapv5Tasks.HorizontalProductAdapter
import com.valmero.seller.utils.TextThumbSeekbar
import com.valmero.seller.utils.setSafeOnClickListener

/**
 * Holders are inner classes so they can reach the constructor values: context feeds Glide and the
 * nested adapters, listener receives card taps, and clickListener goes only to the
 * HorizontalProductAdapter inside the level-1 product card.
 */
class Saheliv3HomeAdapter(
    internal val listener: Saheliv3HomeClickListener,
    val clickListener: HorizontalProductAdapter.ClickListener,
    private val context: Context
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list in display order, so position N of the RecyclerView is element N here. It is
     * public and mutable, so any edit from outside needs a matching notify call to keep the view
     * in step.
     */
    var v3homeWidget = ArrayList<Saheliv3HomeResponseElement>()
    /**
     * Created once per outer adapter and attached to the list inside each ReferralViewHolder, so
     * referral rows survive holder recycling and can be extended page by page through
     * addReferralList.
     */
    private var referralAdapter = ReferralAdapter(listener, context)
    /**
     * The last referral element whose list was pushed into referralAdapter.
     * ReferralViewHolder.bindTo compares against it by identity so the same element is not
     * appended twice.
     */
    private var boundReferral: Saheliv3HomeReferral? = null


    /**
     * Appends rather than replaces: calling it twice with the same list shows every widget twice,
     * so a refresh must call clearWidgetList first.
     */
    fun addV3homeWidgetList(list: List<Saheliv3HomeResponseElement>) {
        v3homeWidget.addAll(list)
        // A full refresh is used because the appended widgets can have any mix of view types.
        notifyDataSetChanged()
    }

    /**
     * Feeds a further page of referral entries straight to the shared referral adapter without
     * touching v3homeWidget, so no outer notify is needed and the rows land in the referral card
     * already on screen.
     */
    fun addReferralList(referralList: List<String>, hasMore:Boolean) {
        referralAdapter.setHasMore(hasMore)
        referralAdapter.addReferralList(referralList)
    }

    /**
     * Resets all state the cards depend on: the shared referral rows, the identity marker and the
     * widget list itself.
     */
    fun clearWidgetList() {
        referralAdapter.clearReferralList()
        // Clearing the marker matters here. Without it, if the same referral element object came
        // back after a refresh, bindTo would treat it as already bound and leave the just-emptied
        // referral list blank.
        boundReferral = null
        v3homeWidget.clear()
        notifyDataSetChanged()
    }

    /**
     * One row per widget element, so an empty list shows nothing.
     */
    override fun getItemCount(): Int = v3homeWidget.size

    /**
     * Maps the element's type string to the integer code that onCreateViewHolder and
     * onBindViewHolder both switch on, so a new widget needs the same code added in all three
     * places. Any unknown or misspelled type yields -1, which onCreateViewHolder turns into a
     * NonMatchingItem and onBindViewHolder skips. For example, an element with type "referral"
     * gets 5, is inflated from item_saheli_v3_referral and is bound by ReferralViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when {
        (v3homeWidget.isEmpty()) -> -1

        (v3homeWidget.isNotEmpty()) -> {
            when (v3homeWidget[position].type) {
                "user_info" -> 0
                "saheli_program" -> 1
                "whatsapp_customer" -> 2
                "prize" -> 3
                "tasks" -> 4
                "referral" -> 5
                "todays_products" -> 6
                "video_template_1" -> 7
                "earning_summary" -> 8
                "work_manager" -> 9
                "fill_application_task" -> 10
                "complete_training_task" -> 11
                "attend_meeting_task" -> 12
                "potential_earnings" -> 13
                "upload_video_section" -> 14
                "penalty_widget" -> 15
                "todays_offer" -> 16
                "todays_offer_warning" -> 17
                "survey" -> 18
                "user_new_info" -> 19
                "task_list_text" ->20
                "level_1_products" -> 21
                "level_1_choose_share" -> 22

                else -> -1
            }
        }

        else -> -1
    }

    /**
     * Recomputes the code for the position and casts the holder to the class that
     * onCreateViewHolder built for that same code, so the casts hold as long as the two switches
     * agree. A code with no branch, such as -1, binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as UserInfoViewHolder).bindTo(v3homeWidget[position])
            1 -> (holder as SaheliProgramViewHolder).bindTo(v3homeWidget[position])
            2 -> (holder as WhatsappCustomerViewHolder).bindTo(v3homeWidget[position])
            3 -> (holder as PrizeViewHolder).bindTo(v3homeWidget[position])
            4 -> (holder as TasksViewHolder).bindTo(v3homeWidget[position])
            5 -> (holder as ReferralViewHolder).bindTo(v3homeWidget[position])
            6 -> (holder as TodaysProductViewHolder).bindTo(v3homeWidget[position])
            7 -> (holder as VideoTemplateViewHolder).bindTo(v3homeWidget[position])
            8 -> (holder as EarningSummaryViewHolder).bindTo(v3homeWidget[position])
            9 -> (holder as WorkManagerViewHolder).bindTo(v3homeWidget[position])
            10 -> (holder as FillAppFormViewHolder).bindTo(v3homeWidget[position])
            11 -> (holder as CompleteTrainingViewHolder).bindTo(v3homeWidget[position])
            12 -> (holder as AttendMeetingViewHolder).bindTo(v3homeWidget[position])
            13 -> (holder as PotentialEarningsViewHolder).bindTo(v3homeWidget[position])
            14 -> (holder as UploadVideoSectionViewHolder).bindTo(v3homeWidget[position])
            15 -> (holder as PenaltyViewHolder).bindTo(v3homeWidget[position])
            16 -> (holder as TodaysOfferViewHolder).bindTo(v3homeWidget[position])
            17 -> (holder as TodaysOfferWarningViewHolder).bindTo(v3homeWidget[position])
            18 -> (holder as SurveyViewHolder).bindTo(v3homeWidget[position])
            19 -> (holder as NewUserInfoViewHolder).bindTo(v3homeWidget[position])
            20 -> (holder as TodayTaskTextViewHolder).bindTo(v3homeWidget[position])
            // Level-1 cards take only the element's data block, a SapV5HomeWidgetData, rather than
            // the whole element. A null data block still binds, with every field reading as null.
            21 -> (holder as ShareProductsViewHolder).bindTo(v3homeWidget[position].data)
            22 -> (holder as ChooseShareViewHolder).bindTo(v3homeWidget[position].data)

        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the view itself. Each code
     * picks its own layout and holder, and any code not listed falls through to the empty
     * placeholder row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
         0 -> UserInfoViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_user_info, parent, false)
        )

        1 -> SaheliProgramViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_saheli_program, parent, false)
        )

        2 -> WhatsappCustomerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_whatsapp_customer, parent, false)
        )

        3 -> PrizeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_prize, parent, false)
        )

        4 -> TasksViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_tasks, parent, false)
        )

        5 -> ReferralViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_referral, parent, false)
        )

        6 -> TodaysProductViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_todays_products, parent, false)
        )

        7 -> VideoTemplateViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_level_2_info, parent, false)
        )

        8 -> EarningSummaryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_ledger, parent, false)
        )

        9 -> WorkManagerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_work_manager, parent, false)
        )

        10 -> FillAppFormViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_fill_app_form, parent, false)
        )

        11 -> CompleteTrainingViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_complete_training, parent, false)
        )

        12 -> AttendMeetingViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_attend_meeting, parent, false)
        )

        13 -> PotentialEarningsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_potential_earnings, parent, false)
        )

        // The upload-video card reuses the complete-training layout, which is why its holder looks
        // up tvCompleteTraining and btnCompleteTraining.
        14 -> UploadVideoSectionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_complete_training, parent, false)
        )

        15 -> PenaltyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_penalty_widget, parent, false)
        )

        16 -> TodaysOfferViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_todays_offer, parent, false)
        )

        17 -> TodaysOfferWarningViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_todays_offer_warning_v2, parent, false)
        )

        18 -> SurveyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_survey, parent, false)
        )

        19 -> NewUserInfoViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_user_new_info, parent, false)
        )

        20 -> TodayTaskTextViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saheli_v3_today_task_text_item, parent, false)
        )

        // Level-1 cards use layouts from the sapv5 task screens rather than saheli_v3 ones.
        21 -> ShareProductsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sapv5_share_product, parent, false)
        )

        22 -> ChooseShareViewHolder(
               LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sapv5_choose_share, parent, false)
        )


        else -> NonMatchingItem(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_non_matching, parent, false)
        )
    }

    /**
     * Header card with the current and next level, an optional target label, an optional progress
     * bar and a background image. Nothing is bound when user_info is null, so a recycled holder
     * then keeps whatever the previous element put into it.
     */
    inner class UserInfoViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val ivHeader = itemView.findViewById<ImageView>(R.id.ivHeader)
        private val tvCurrentLevel = itemView.findViewById<TextView>(R.id.tvCurrentLevel)
        private val tvNextLevel = itemView.findViewById<TextView>(R.id.tvNextLevel)
        private val tvTargetMemberCount = itemView.findViewById<TextView>(R.id.tvTargetMemberCount)
        private val seekBar = itemView.findViewById<TextThumbSeekbar>(R.id.seekBar)
        private val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            if (saheliv3HomeResponseElement.user_info != null) {
                tvCurrentLevel.text = saheliv3HomeResponseElement.user_info?.current_level
                tvNextLevel.text = saheliv3HomeResponseElement.user_info?.next_level

                // A null or empty target label hides the view entirely instead of showing a blank
                // line.
                if (saheliv3HomeResponseElement.user_info?.target_label.isNullOrEmpty()){
                    tvTargetMemberCount.visibility = View.GONE
                }else{
                    tvTargetMemberCount.visibility = View.VISIBLE
                    tvTargetMemberCount.text = saheliv3HomeResponseElement.user_info?.target_label
                }

                tvDescription.text = saheliv3HomeResponseElement.user_info?.description

                // Only an explicit true shows the bar; false and null both hide it.
                if (saheliv3HomeResponseElement.user_info?.show_progress_bar == true) {
                    seekBar.visibility = View.VISIBLE
                    // A null percentage leaves the seek bar at whatever progress it already held.
                    saheliv3HomeResponseElement.user_info?.percent_completed?.let {
                        seekBar.progress = it
                    }
                    // A missing progress value is shown as "0"; otherwise the value is turned into
                    // text, so a value of 7 shows "7".
                    if (saheliv3HomeResponseElement.user_info?.progress_value == null) {
                        seekBar.setText("0")
                    } else {
                        seekBar.setText("${saheliv3HomeResponseElement.user_info?.progress_value}")
                    }
                    // The progress bar is display-only, so touches are consumed
                    seekBar.setOnTouchListener{ _, _ ->
                        true
                    }
                } else {
                    seekBar.visibility = View.GONE
                }

                // Loads bg_image into the header, with the gallery colour shown while the image
                // loads.
                Glide.with(context)
                    .load(saheliv3HomeResponseElement.user_info?.bg_image)
                    .placeholder(R.color.gallery)
                    .into(ivHeader)
            }
        }
    }

    /**
     * Card linking to the program screen. The subtitle line collapses when the server sends none.
     */
    inner class SaheliProgramViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val clSaheliProgram = itemView.findViewById<CardView>(R.id.clSaheliProgram)
        private val tvSaheliProgramTitle = itemView.findViewById<TextView>(R.id.tvSaheliProgramTitle)
        private val tvSaheliProgramSubtitle = itemView.findViewById<TextView>(R.id.tvSaheliProgramSubtitle)

        /**
         * The tap does not depend on the bound data, so the listener is attached once when the
         * holder is created instead of on every bind.
         */
        init {
            clSaheliProgram.setSafeOnClickListener {
                listener.onSaheliProgramClicked()
            }
        }

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            if (saheliv3HomeResponseElement.saheli_program != null) {
                val saheliv3HomeSaheliProgram: Saheliv3HomeSaheliProgram? = saheliv3HomeResponseElement.saheli_program
                tvSaheliProgramTitle.text = saheliv3HomeSaheliProgram?.title
                if (saheliv3HomeSaheliProgram?.sub_title.isNullOrEmpty()) {
                    tvSaheliProgramSubtitle.visibility = View.GONE
                } else {
                    tvSaheliProgramSubtitle.visibility = View.VISIBLE
                    tvSaheliProgramSubtitle.text = saheliv3HomeSaheliProgram?.sub_title
                }
            }
        }
    }

    /**
     * Same shape as the program card, but taps go to onWhatsappCustomerClicked.
     */
    inner class WhatsappCustomerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val clWhatsappCustomer = itemView.findViewById<CardView>(R.id.clWhatsappCustomer)
        private val tvWhatsappCustomerTitle = itemView.findViewById<TextView>(R.id.tvWhatsappCustomerTitle)
        private val tvWhatsappCustomerSubtitle = itemView.findViewById<TextView>(R.id.tvWhatsappCustomerSubtitle)

        init {
            clWhatsappCustomer.setSafeOnClickListener {
                listener.onWhatsappCustomerClicked()
            }
        }

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            if (saheliv3HomeResponseElement.whatsapp_customer != null) {
                val whatsappCustomer: Saheliv3HomeWhatsappCustomer? = saheliv3HomeResponseElement.whatsapp_customer
                tvWhatsappCustomerTitle.text = whatsappCustomer?.title
                if (whatsappCustomer?.sub_title.isNullOrEmpty()) {
                    tvWhatsappCustomerSubtitle.visibility = View.GONE
                } else {
                    tvWhatsappCustomerSubtitle.visibility = View.VISIBLE
                    tvWhatsappCustomerSubtitle.text = whatsappCustomer?.sub_title
                }
            }
        }
    }

    /**
     * Survey card. Unlike the program card, its tap needs the bound survey.
     */
    inner class SurveyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val clSurvey = itemView.findViewById<CardView>(R.id.clSurvey)
        private val tvSurveyTitle = itemView.findViewById<TextView>(R.id.tvSurveyTitle)
        private val tvSurveySubtitle = itemView.findViewById<TextView>(R.id.tvSurveySubtitle)

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            if(saheliv3HomeResponseElement.survey != null) {
                val surveyObject: Saheliv3HomeSurvey? = saheliv3HomeResponseElement.survey
                tvSurveyTitle.text = surveyObject?.title

                // Set on each bind because the lambda captures this element's survey; a listener
                // set in init would keep the first survey the holder ever showed. The click object
                // gets the survey and the adapter and is invoked with the tapped view.
                clSurvey.setSafeOnClickListener {
                    surveyObject?.let { survey -> SurveyClick(survey, this@Saheliv3HomeAdapter).invoke(it) }
                }

                if(surveyObject?.sub_title.isNullOrEmpty()) {
                    tvSurveySubtitle.visibility = View.GONE
                } else {
                    tvSurveySubtitle.visibility = View.VISIBLE
                    tvSurveySubtitle.text = surveyObject?.sub_title
                }
            }
        }
    }

    /**
     * Horizontal strip of task cards backed by a per-holder SaheliTasksAdapter.
     */
    inner class TasksViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder owns its own adapter, so two task widgets on screen never share rows.
         */
        private val adapter = SaheliTasksAdapter(context, listener)
        private val rcvTasks = itemView.findViewById<RecyclerView>(R.id.rcvTasks)

        init {
            rcvTasks.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rcvTasks.adapter = adapter
        }

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            // A null task list leaves the previous tasks in place instead of clearing them.
            if (saheliv3HomeResponseElement.tasks != null) {
                adapter.tasks = saheliv3HomeResponseElement.tasks
            }
        }
    }

    /**
     * Prize card with a title and a nested list driven by a per-holder PrizeAdapter.
     */
    inner class PrizeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val adapter = PrizeAdapter(listener, context)

        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        private val rcvPrize = itemView.findViewById<RecyclerView>(R.id.rcvPrize)

        init {
            rcvPrize.adapter = adapter
        }

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            if (saheliv3HomeResponseElement.prize != null) {
                val saheliv3HomePrize : Saheliv3HomePrize? = saheliv3HomeResponseElement.prize
                tvTitle.text = saheliv3HomePrize?.list_title
                // PrizeAdapter takes a non-null list, so a prize block without a list throws here.
                adapter.prizeList = saheliv3HomePrize?.list!!
            }
        }
    }

    /**
     * Summary card of pending and completed task counts. Tapping anywhere on the card calls
     * onWorkManagerClicked.
     */
    inner class WorkManagerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val tvWorkManagerTitle = itemView.findViewById<TextView>(R.id.tvWorkManagerTitle)
        private val tvWorkManagerPendingTaskCount = itemView.findViewById<TextView>(R.id.tvWorkManagerPendingTaskCount)
        private val tvPendingLabel = itemView.findViewById<TextView>(R.id.tvPendingLabel)
        private val tvWorkManagerCompletedTaskCount = itemView.findViewById<TextView>(R.id.tvWorkManagerCompletedTaskCount)
        private val tvCompletedLabel = itemView.findViewById<TextView>(R.id.tvCompletedLabel)

        init {
            itemView.setSafeOnClickListener {
                listener.onWorkManagerClicked()
            }
        }

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            if (saheliv3HomeResponseElement.work_manager != null) {
                val saheliv3HomeWorkManager: Saheliv3HomeWorkManager? = saheliv3HomeResponseElement.work_manager
                tvWorkManagerTitle.text = saheliv3HomeWorkManager?.title
                // The counts arrive as strings. A null or empty count hides both the number and
                // its label, so no label is left without a value.
                if (saheliv3HomeWorkManager?.pending_task_count.isNullOrEmpty()) {
                    tvWorkManagerPendingTaskCount.visibility = View.GONE
                    tvPendingLabel.visibility = View.GONE
                } else {
                    tvWorkManagerPendingTaskCount.visibility = View.VISIBLE
                    tvPendingLabel.visibility = View.VISIBLE
                    tvWorkManagerPendingTaskCount.text = saheliv3HomeWorkManager?.pending_task_count
                }
                if (saheliv3HomeWorkManager?.completed_task_count.isNullOrEmpty()) {
                    tvWorkManagerCompletedTaskCount.visibility = View.GONE
                    tvCompletedLabel.visibility = View.GONE
                } else {
                    tvWorkManagerCompletedTaskCount.visibility = View.VISIBLE
                    tvCompletedLabel.visibility = View.VISIBLE
                    tvWorkManagerCompletedTaskCount.text = saheliv3HomeWorkManager?.completed_task_count
                }
            }
        }
    }

    /**
     * Card with a title and a button whose label comes from cta_label.
     */
    inner class FillAppFormViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val tvFillFormTitle = itemView.findViewById<TextView>(R.id.tvFillFormTitle)
        private val btnFillForm = itemView.findViewById<MaterialButton>(R.id.btnFillForm)

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            if (saheliv3HomeResponseElement.fill_application_task != null) {
                val saheliv3HomeFillAppTask: Saheliv3HomeFillAppTask? = saheliv3HomeResponseElement.fill_application_task
                tvFillFormTitle.text = saheliv3HomeFillAppTask?.title
                btnFillForm.text = saheliv3HomeFillAppTask?.cta_label

                // Replaced on every bind so the click object receives the task of the element now
                // shown.
                btnFillForm.setSafeOnClickListener {
                    saheliv3HomeFillAppTask?.let { task -> FillAppFormClick(task, this@Saheliv3HomeAdapter).invoke(it) }
                }
            }
        }
    }

    /**
     * Training prompt card whose title and button text come from complete_training_task.
     */
    inner class CompleteTrainingViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val tvCompleteTraining = itemView.findViewById<TextView>(R.id.tvCompleteTraining)
        private val btnCompleteTraining = itemView.findViewById<MaterialButton>(R.id.btnCompleteTraining)

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            if (saheliv3HomeResponseElement.complete_training_task != null){
                val saheliv3HomeCompleteTrainingTask: Saheliv3HomeCompleteTrainingTask? = saheliv3HomeResponseElement.complete_training_task
                tvCompleteTraining.text = saheliv3HomeCompleteTrainingTask?.title
                btnCompleteTraining.text = saheliv3HomeCompleteTrainingTask?.cta_label

                // The click object is built from the adapter alone; no field of the training task
                // is passed to it.
                btnCompleteTraining.setSafeOnClickListener {
                    CompleteTrainingClick(this@Saheliv3HomeAdapter).invoke(it)
                }
            }
        }
    }

    /**
     * Meeting prompt card, bound the same way as the training card.
     */
    inner class AttendMeetingViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val tvAttendMeeting = itemView.findViewById<TextView>(R.id.tvAttendMeeting)
        private val btnAttendMeeting = itemView.findViewById<MaterialButton>(R.id.btnAttendMeeting)

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            if (saheliv3HomeResponseElement.attend_meeting_task != null){
                val saheliv3HomeAttendMeeting: Saheliv3HomeAttendMeeting? = saheliv3HomeResponseElement.attend_meeting_task
                tvAttendMeeting.text = saheliv3HomeAttendMeeting?.title
                btnAttendMeeting.text = saheliv3HomeAttendMeeting?.cta_label

                // As with training, only the adapter goes to the click object.
                btnAttendMeeting.setSafeOnClickListener {
                    AttendMeetingButtonClick(this@Saheliv3HomeAdapter).invoke(it)
                }
            }
        }
    }

    /**
     * Shows three text fields of a PotentialEarning block; a null block binds nothing.
     */
    inner class PotentialEarningsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvPotentialEarningTitle)
        private val tvNewCustomerLabel = itemView.findViewById<TextView>(R.id.tvNewCustomerLabel)
        private val tvOldCustomerLabel = itemView.findViewById<TextView>(R.id.tvOldCustomerLabel)

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            val response: PotentialEarning? = saheliv3HomeResponseElement.potential_earnings
            if (response != null) {
                tvTitle.text = response.title
                tvNewCustomerLabel.text = response.new_customer_label
                tvOldCustomerLabel.text = response.old_customer_label
            }
        }
    }

    /**
     * Upload-video prompt drawn in the complete-training layout, so its field names follow that
     * layout rather than this widget.
     */
    inner class UploadVideoSectionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val tvCompleteTraining = itemView.findViewById<TextView>(R.id.tvCompleteTraining)
        private val btnCompleteTraining = itemView.findViewById<MaterialButton>(R.id.btnCompleteTraining)

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            if (saheliv3HomeResponseElement.upload_video_section != null){
                val saheliv3HomeUploadVideoSection: Saheliv3UploadVideoSection? = saheliv3HomeResponseElement.upload_video_section
                tvCompleteTraining.text = saheliv3HomeUploadVideoSection?.title
                // The button label comes from the section's cta field, not from a cta_label.
                btnCompleteTraining.text = saheliv3HomeUploadVideoSection?.cta

                btnCompleteTraining.setSafeOnClickListener {
                    UploadVideoSectionClick(this@Saheliv3HomeAdapter).invoke(it)
                }
            }
        }
    }

    /**
     * Penalty notice with a title, subtitle and call-to-action text.
     */
    inner class PenaltyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val tvPenaltyTitle = itemView.findViewById<TextView>(R.id.tvPenaltyTitle)
        private val tvPenaltySubTitle = itemView.findViewById<TextView>(R.id.tvPenaltySubTitle)
        private val tvPenaltyCta = itemView.findViewById<TextView>(R.id.tvPenaltyCta)
        private val clPenaltyWidget = itemView.findViewById<ConstraintLayout>(R.id.clPenaltyWidget)

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            if (saheliv3HomeResponseElement.penalty_widget != null) {
                val penaltyWidget: Saheliv3PenaltyWidget? = saheliv3HomeResponseElement.penalty_widget
                tvPenaltyTitle.text = penaltyWidget?.title
                tvPenaltySubTitle.text = penaltyWidget?.sub_title
                tvPenaltyCta.text = penaltyWidget?.cta_label

                // The whole container, not just the CTA text, is the tap target.
                clPenaltyWidget.setSafeOnClickListener {
                    PenaltyLedgerClick(this@Saheliv3HomeAdapter).invoke(it)
                }
            }
        }
    }

    /**
     * Referral card. Its nested list is the single referralAdapter owned by the outer adapter, so
     * every referral holder shows the same rows.
     */
    inner class ReferralViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvReferralTitle)
        private val rcvReferral = itemView.findViewById<RecyclerView>(R.id.rcvReferral)

        /**
         * Remembers the last non-null hasMore seen by this holder and starts at false, so an
         * element whose meta carries no flag reuses the earlier value.
         */
        private var mHasMore = false

        /**
         * Attached once. The adapter instance outlives the holder, which keeps loaded pages when
         * the view is recycled.
         */
        init {
            rcvReferral.adapter = referralAdapter
        }

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            val response: Saheliv3HomeReferral? = saheliv3HomeResponseElement.referral
            if (response != null) {
                tvTitle.text = response.list_title
                response.meta.hasMore?.let{ mHasMore = it }
                val list = response.list
                // The flag is pushed on every bind, even when the rows themselves are not
                // re-added.
                referralAdapter.setHasMore(mHasMore)
                // The shared adapter receives this list only once per referral element, so rebinds
                // of the same position after scrolling or notifyDataSetChanged add nothing.
                if (response !== boundReferral) {
                    boundReferral = response
                    referralAdapter.addReferralList(list)
                }
            }
        }
    }

    /**
     * Preview card with up to three product images, a title and a footer. Tapping it calls
     * onTodaysProductsClicked.
     */
    inner class TodaysProductViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvProductTitle)
        private val ivFirst = itemView.findViewById<ImageView>(R.id.ivFirst)
        private val ivSecond = itemView.findViewById<ImageView>(R.id.ivSecond)
        private val ivThird = itemView.findViewById<ImageView>(R.id.ivThird)
        private val tvFooter = itemView.findViewById<TextView>(R.id.tvFooter)

        init {
            itemView.setSafeOnClickListener {
                listener.onTodaysProductsClicked()
            }
        }

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            tvTitle.text = saheliv3HomeResponseElement.title
            tvFooter.text = saheliv3HomeResponseElement.footer
            // Only the first three products are drawn, one per ImageView. With five products,
            // indexes 3 and 4 are skipped; with one product, the second and third views keep their
            // old images.
            saheliv3HomeResponseElement.products?.forEachIndexed { index, product ->
                when (index) {
                    0 -> Glide.with(context).load(product.image).into(ivFirst)
                    1 -> Glide.with(context).load(product.image).into(ivSecond)
                    2 -> Glide.with(context).load(product.image).into(ivThird)
                }
            }
        }
    }

    /**
     * Video card with a thumbnail, a play button and up to four content lines.
     */
    inner class VideoTemplateViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvLevel2Title)
        private val ivThumbnail = itemView.findViewById<ImageView>(R.id.ivThumbnail)
        private val ivPlay = itemView.findViewById<ImageView>(R.id.ivPlay)
        private val tvContent1 = itemView.findViewById<TextView>(R.id.tvContent1)
        private val tvContent2 = itemView.findViewById<TextView>(R.id.tvContent2)
        private val tvContent3 = itemView.findViewById<TextView>(R.id.tvContent3)
        private val tvContent4 = itemView.findViewById<TextView>(R.id.tvContent4)

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            tvTitle.text = saheliv3HomeResponseElement.title
            // The thumbnail is whatever Glide loads from video_url, and no placeholder is set.
            Glide.with(context).load(saheliv3HomeResponseElement.video_url).into(ivThumbnail)
            // Content entries are matched to the four text views by index. Entries beyond the
            // fourth are ignored, and missing ones leave their views unchanged.
            saheliv3HomeResponseElement.content?.forEachIndexed { index, content ->
                when (index) {
                    0 -> tvContent1.text = content.text
                    1 -> tvContent2.text = content.text
                    2 -> tvContent3.text = content.text
                    3 -> tvContent4.text = content.text
                }
            }

            // Passes the whole element, so the click object can read any field of this video
            // widget.
            ivPlay.setSafeOnClickListener {
                VideoTemplateClick(saheliv3HomeResponseElement, this@Saheliv3HomeAdapter).invoke(it)
            }
        }
    }

    /**
     * Card with the earnings total, a breakdown list and a bank-transfer button.
     */
    inner class EarningSummaryViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private var mHasMore = false
        private val tvTotalEarning = itemView.findViewById<TextView>(R.id.tvTotalEarning)
        private val btnBankTransfer = itemView.findViewById<MaterialButton>(R.id.btnBankTransfer)
        private val rcvEarningBreakdown = itemView.findViewById<RecyclerView>(R.id.rcvEarningBreakdown)

        /**
         * Per-holder breakdown adapter, reattached to the list on each bind.
         */
        private var adapter = EarningBreakdownAdapter(context)

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            tvTotalEarning.text = saheliv3HomeResponseElement.total_earning
            rcvEarningBreakdown.adapter = adapter

            // A null breakdown leaves the previous rows in the adapter.
            val list = saheliv3HomeResponseElement.earning_breakdown
            if (list != null) {
                adapter.earningBreakdownList = list
            }

            // Receives the full element along with the adapter.
            btnBankTransfer.setSafeOnClickListener {
                EarningSummaryBankTransferClick(saheliv3HomeResponseElement, this@Saheliv3HomeAdapter).invoke(it)
            }
        }
    }

    /**
     * Today's-offer counter card with pending, shared and total counts and their labels, all shown
     * as the server's text.
     */
    inner class TodaysOfferViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val tvTodaysProducts = itemView.findViewById<TextView>(R.id.tvTodaysProducts)
        private val tvPendingCount = itemView.findViewById<TextView>(R.id.tvPendingCount)
        private val tvPendingLabel = itemView.findViewById<TextView>(R.id.tvPendingLabel)
        private val tvSharedCount = itemView.findViewById<TextView>(R.id.tvSharedCount)
        private val tvSharedLabel = itemView.findViewById<TextView>(R.id.tvSharedLabel)
        private val tvTotalCount = itemView.findViewById<TextView>(R.id.tvTotalCount)
        private val tvTotalLabel = itemView.findViewById<TextView>(R.id.tvTotalLabel)
        private val clTodayOffer = itemView.findViewById<ConstraintLayout>(R.id.clTodayOffer)

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            if (saheliv3HomeResponseElement.todays_offer != null) {
                val saheliv3TodaysOffer: Saheliv3TodaysOffer? = saheliv3HomeResponseElement.todays_offer
                tvTodaysProducts.text = saheliv3TodaysOffer?.title
                tvPendingCount.text = saheliv3TodaysOffer?.pending_count
                tvPendingLabel.text = saheliv3TodaysOffer?.pending_title
                tvSharedCount.text = saheliv3TodaysOffer?.shared_count
                tvSharedLabel.text = saheliv3TodaysOffer?.shared_title
                tvTotalCount.text = saheliv3TodaysOffer?.total_count
                tvTotalLabel.text = saheliv3TodaysOffer?.total_title
                // type_id falls back to 1 when the offer carries none. It is read into a local so
                // the tap uses the value from bind time; an offer with a null type_id passes 1.
                val typeId = saheliv3TodaysOffer?.type_id ?: 1
                clTodayOffer.setSafeOnClickListener {
                    TodaysOfferClick(this@Saheliv3HomeAdapter, typeId).invoke(it)
                }
            }
        }
    }

    /**
     * Warning variant of the offer card, with a share button and an optional penalty section.
     */
    inner class TodaysOfferWarningViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val tvWarningTitle = itemView.findViewById<TextView>(R.id.tvWarningTitle)
        private val tvWarningPenaltySubtitle = itemView.findViewById<TextView>(R.id.tvWarningPenaltySubtitle)
        private val tvWarningPendingCount = itemView.findViewById<TextView>(R.id.tvWarningPendingCount)
        private val tvWarningPendingLabel = itemView.findViewById<TextView>(R.id.tvWarningPendingLabel)
        private val btnShareNow = itemView.findViewById<TextView>(R.id.btnShareNow)
        private val tvWarningReadPolicy = itemView.findViewById<TextView>(R.id.tvWarningReadPolicy)
        private val clPenalty = itemView.findViewById<ConstraintLayout>(R.id.clPenalty)


        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            if (saheliv3HomeResponseElement.todays_offer_warning != null) {
                val saheliv3TodaysOfferWarning: Saheliv3TodaysOfferWarning? = saheliv3HomeResponseElement.todays_offer_warning
                tvWarningTitle.text = saheliv3TodaysOfferWarning?.title
                tvWarningPenaltySubtitle.text = saheliv3TodaysOfferWarning?.sub_title
                tvWarningPendingCount.text = saheliv3TodaysOfferWarning?.pending_count
                tvWarningPendingLabel.text = saheliv3TodaysOfferWarning?.pending_title
                btnShareNow.text = saheliv3TodaysOfferWarning?.cta_label

                // The penalty block and its read-policy label appear only when penalty is present;
                // otherwise the whole block collapses.
                if(saheliv3TodaysOfferWarning?.penalty != null){
                    clPenalty.visibility = View.VISIBLE
                    tvWarningReadPolicy.text = saheliv3TodaysOfferWarning?.read_policy?.label
                }else{
                    clPenalty.visibility = View.GONE
                }

                // Registered even when the penalty block is hidden; the click object receives the
                // whole warning.
                tvWarningReadPolicy.setSafeOnClickListener {
                    saheliv3TodaysOfferWarning?.let { warning -> TodaysOfferWarningPolicyClick(warning, this@Saheliv3HomeAdapter).invoke(it) }
                }
                // Same fallback as the offer card: a missing type_id becomes 1.
                val typeId = saheliv3TodaysOfferWarning?.type_id ?: 1
                btnShareNow.setSafeOnClickListener {
                    TodaysOfferWarningClick(this@Saheliv3HomeAdapter, typeId).invoke(it)
                }
            }
        }
    }

    /**
     * Onboarding header for new users that combines the level, upload-video, program and WhatsApp
     * sections in one card.
     */
    inner class NewUserInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvNUCurrentLevel = itemView.findViewById<TextView>(R.id.tvNUCurrentLevel)
        private val tvNUUploadVideoTitle = itemView.findViewById<TextView>(R.id.tvNUUploadVideoTitle)
        private val tvNUUploadVideoSubTitle = itemView.findViewById<TextView>(R.id.tvNUUploadVideoSubTitle)
        private val tvNUSaheliTitle = itemView.findViewById<TextView>(R.id.tvNUSaheliTitle)
        private val tvNUSaheliSubTitle = itemView.findViewById<TextView>(R.id.tvNUSaheliSubTitle)
        private val tvNUWhatsappCustomerSubtitle = itemView.findViewById<TextView>(R.id.tvNUWhatsappCustomerSubtitle)
        private val tvNUWhatsappCustomerTitle = itemView.findViewById<TextView>(R.id.tvNUWhatsappCustomerTitle)
        private val ivBackground = itemView.findViewById<ImageView>(R.id.ivBackground)
        private val ivLevelIcon = itemView.findViewById<ImageView>(R.id.ivLevelIcon)
        private val ivValmeroIcon = itemView.findViewById<ImageView>(R.id.ivValmeroIcon)
        private val ivRibbon = itemView.findViewById<ImageView>(R.id.ivRibbon)
        private val clUploadVideo = itemView.findViewById<ConstraintLayout>(R.id.clUploadVideo)
        private val clNUSaheliProgram = itemView.findViewById<ConstraintLayout>(R.id.clNUSaheliProgram)
        private val clNUWhatsappCustomer = itemView.findViewById<ConstraintLayout>(R.id.clNUWhatsappCustomer)

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement){
            if(saheliv3HomeResponseElement.user_new_info != null) {
                val userNewInfo: Saheliv3HomeNewUserInfo? = saheliv3HomeResponseElement.user_new_info

                // Four images are loaded, each with its own placeholder colour: the background
                // uses a yellow tint and the others use the gallery colour.
                Glide.with(context)
                    .load(saheliv3HomeResponseElement.user_new_info?.dashboard_bg_url)
                    .placeholder(R.color.selective_yellow_alpha_95)
                    .into(ivBackground)

                Glide.with(context)
                    .load(saheliv3HomeResponseElement.user_new_info?.level_bg_icon_url)
                    .placeholder(R.color.gallery)
                    .into(ivLevelIcon)

                Glide.with(context)
                    .load(saheliv3HomeResponseElement.user_new_info?.valmero_icon_url)
                    .placeholder(R.color.gallery)
                    .into(ivValmeroIcon)

                Glide.with(context)
                    .load(saheliv3HomeResponseElement.user_new_info?.ribbon_icon_url)
                    .placeholder(R.color.gallery)
                    .into(ivRibbon)

                // The level text comes from a user_info nested inside user_new_info, not from the
                // top-level user_info widget.
                val userInfo: Saheliv3HomeUserInfo? = userNewInfo?.user_info
                tvNUCurrentLevel.text = userInfo?.current_level

                // Set before visibility is decided, so the listener is in place even while the
                // section is hidden.
                clUploadVideo.setSafeOnClickListener {
                    NewUserInfoUploadVideoClick(this@Saheliv3HomeAdapter).invoke(it)
                }

                // The upload-video section is hidden when the server leaves it out.
                if (userNewInfo != null) {
                    if (userNewInfo.upload_video_section!=null) {
                        clUploadVideo.visibility = View.VISIBLE
                        tvNUUploadVideoTitle.text = userNewInfo?.upload_video_section?.title
                        tvNUUploadVideoSubTitle.text = userNewInfo?.upload_video_section?.cta

                    } else {
                        clUploadVideo.visibility = View.GONE
                    }
                }
                // The program and WhatsApp rows always stay visible; a missing block only blanks
                // their text.
                val saheliProgram: Saheliv3HomeSaheliProgram? = userNewInfo?.saheli_program
                tvNUSaheliTitle.text = saheliProgram?.title
                tvNUSaheliSubTitle.text = saheliProgram?.sub_title

                // Routes to the same listener method as the standalone program card.
                clNUSaheliProgram.setSafeOnClickListener {
                    listener.onSaheliProgramClicked()
                }

                val whatsappCustomer: Saheliv3HomeWhatsappCustomer? = userNewInfo?.whatsapp_customer
                tvNUWhatsappCustomerTitle.text = whatsappCustomer?.title
                tvNUWhatsappCustomerSubtitle.text = whatsappCustomer?.sub_title

                // Routes to the same listener method as the standalone WhatsApp card.
                clNUWhatsappCustomer.setSafeOnClickListener {
                    listener.onWhatsappCustomerClicked()
                }
            }
        }
    }

    /**
     * A single heading line placed above the task list.
     */
    inner class TodayTaskTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTodayTitle = itemView.findViewById<TextView>(R.id.tvTodayTitle)

        fun bindTo(saheliv3HomeResponseElement: Saheliv3HomeResponseElement) {
            val taskListElement: Saheliv3HomeTodayTaskInfo? = saheliv3HomeResponseElement.task_list_text
            if(taskListElement != null) {
                tvTodayTitle.text = taskListElement?.title
            }
        }
    }

    /**
     * Level-1 product card with a header, a horizontal product strip and a WhatsApp share button.
     */
    inner class ShareProductsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvProductHeader = itemView.findViewById<TextView>(R.id.tvProductHeader)
        private val rvLevel1Products = itemView.findViewById<RecyclerView>(R.id.rvLevel1Products)
        private val clLevelProduct = itemView.findViewById<ConstraintLayout>(R.id.clLevelProduct)
        private val tvProductTaskLabel = itemView.findViewById<TextView>(R.id.tvProductTaskLabel)
        private val btnProductWhatsApp = itemView.findViewById<MaterialButton>(R.id.btnProductWhatsApp)

        /**
         * Nullable only because it is assigned in init after the property initialisers; it is
         * never set back to null.
         */
        private var adapter: HorizontalProductAdapter? = null
        /**
         * Holds the product list from the last bind and is publicly readable.
         */
        var list: ArrayList<DetailedProduct>? = null

        /**
         * The product adapter is given the outer product click listener; bindTo replaces it on
         * every bind.
         */
        init {
            adapter = HorizontalProductAdapter(context, clickListener)
            setProductRv()
        }

        /**
         * Horizontal layout, so products scroll sideways within the card.
         */
        private fun setProductRv() {
            rvLevel1Products.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvLevel1Products.adapter = adapter
        }

        /**
         * Takes the data block directly. A null block blanks the texts, leaves the strip empty and
         * removes the share listener.
         */
        fun bindTo(data: SapV5HomeWidgetData?){
            // Forced visible on each bind.
            clLevelProduct.visibility = View.VISIBLE
            tvProductHeader.text = data?.heading
            tvProductTaskLabel.text = data?.task_label
            btnProductWhatsApp.text = data?.buttonText

            // The as-cast requires displayProductList to be an ArrayList or null; any other List
            // type fails here with a ClassCastException.
            list = data?.displayProductList as ArrayList<DetailedProduct>?
            // addProductList only appends, so each bind starts a fresh adapter: a rebound or recycled
            // holder shows only this widget's products.
            adapter = HorizontalProductAdapter(context, clickListener)
            rvLevel1Products.adapter = adapter
            // With no products, the share button is left without a listener.
            if(!list.isNullOrEmpty()) {
                list?.let { adapter?.addProductList(it) }
                btnProductWhatsApp.setSafeOnClickListener {
                    ShareProductsClick(this@Saheliv3HomeAdapter, data).invoke(it)
                }
            } else {
                // Clears a listener that an earlier bind on this recycled holder may have set, so
                // an empty card cannot share another widget's products.
                btnProductWhatsApp.setOnClickListener(null)
            }
        }
    }

    /**
     * Choose-and-share card with a header, subheader, task label, image and WhatsApp button.
     */
    inner class ChooseShareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvCnSHeader = itemView.findViewById<TextView>(R.id.tvCnSHeader)
        private val tvCnSSubHeader = itemView.findViewById<TextView>(R.id.tvCnSSubHeader)
        private val ivCnS = itemView.findViewById<ImageView>(R.id.ivCnS)
        private val tvCnSTaskLabel = itemView.findViewById<TextView>(R.id.tvCnSTaskLabel)
        private val btnCnSWhatsApp = itemView.findViewById<MaterialButton>(R.id.btnCnSWhatsApp)

        /**
         * All texts and the image come from the data block, and the button listener is set on each
         * bind whatever the content.
         */
        fun bindTo(data: SapV5HomeWidgetData?){
            tvCnSHeader.text = data?.heading
            tvCnSSubHeader.text = data?.sub_heading
            tvCnSTaskLabel.text = data?.task_label

            Glide.with(context).load(data?.imageUrl).into(ivCnS)
            btnCnSWhatsApp.text = data?.buttonText
            // The click object gets only the adapter, not this widget's data.
            btnCnSWhatsApp.setSafeOnClickListener {
                ChooseShareClick(this@Saheliv3HomeAdapter).invoke(it)
            }
        }
    }

    /**
     * Placeholder row for code -1. It has no bindTo and onBindViewHolder has no branch for it, so
     * it shows the item_non_matching layout as inflated.
     */
    inner class NonMatchingItem(itemView: View) : RecyclerView.ViewHolder(itemView)
}
