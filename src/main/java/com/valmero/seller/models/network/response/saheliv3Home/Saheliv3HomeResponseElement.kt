/*
 * Holds one element of the seller home response as a single flat data class whose properties cover
 * every kind of home section, from user and program details to tasks, earnings, offers, products
 * and widget data. Almost every property is nullable, so a consumer reads the section it needs and
 * handles absent ones as null.
 */
package com.valmero.seller.models.network.response.saheliv3Home

import com.valmero.seller.models.network.response.SapV5HomeWidgetData
import com.valmero.seller.models.network.response.mera_safar.CumulativeEarning
import com.valmero.seller.models.network.response.mera_safar.SafarTask
import com.valmero.seller.models.network.response.profile.PotentialEarning

/**
 * Only min_withdrawable_amount is non-nullable, so every construction must supply it. Omitted
 * arguments fall back as follows: earning_breakdown, products and content start as empty lists,
 * allow_encashment is false, and the other defaulted properties are null.
 */
data class Saheliv3HomeResponseElement(
    val type: String?,
    val user_info: Saheliv3HomeUserInfo?,
    val saheli_program: Saheliv3HomeSaheliProgram?,
    val whatsapp_customer: Saheliv3HomeWhatsappCustomer?,
    val work_manager: Saheliv3HomeWorkManager?,
    val fill_application_task: Saheliv3HomeFillAppTask?,
    val complete_training_task: Saheliv3HomeCompleteTrainingTask?,
    val attend_meeting_task: Saheliv3HomeAttendMeeting?,
    val upload_video_section: Saheliv3UploadVideoSection?,
    val prize: Saheliv3HomePrize?,
    val tasks: ArrayList<SafarTask>?,
    val referral: Saheliv3HomeReferral?,
    val total_earning: String? = null,
    val balance_amount: String? = null,
    val transferred_earning: String? = null,
    val min_withdrawable_amount: Int,
    val earning_breakdown: List<CumulativeEarning>? = ArrayList(),
    val allow_encashment: Boolean? = false,
    val title: String?,
    val footer: String?,
    val products: List<Product>? = ArrayList(),
    val video_url: String?,
    val content: List<Content>? = ArrayList(),
    val potential_earnings: PotentialEarning? = null,
    val penalty_widget: Saheliv3PenaltyWidget? = null,
    val todays_offer: Saheliv3TodaysOffer? = null,
    val todays_offer_warning: Saheliv3TodaysOfferWarning? = null,
    val survey: Saheliv3HomeSurvey? = null,
    val user_new_info: Saheliv3HomeNewUserInfo?,
    val task_list_text: Saheliv3HomeTodayTaskInfo?,
    val data: SapV5HomeWidgetData?
)
