/*
 * Forwards any click to the adapter listener's program callback, ignoring the view.
 */
package com.valmero.seller.ui.home.saheliv3_home

import com.valmero.seller.models.network.response.MediaObject
import com.valmero.seller.models.network.response.ResponseReadPolicy
import com.valmero.seller.models.network.response.mera_safar.ShareToPlatformData
import java.util.ArrayList

/**
 * Callbacks that the home adapter's click handlers invoke on its listener, one per tappable
 * action. Handlers that depend on a nullable field check it first, so String and Boolean arguments
 * here arrive non-null.
 */
interface Saheliv3HomeClickListener {
	fun onCompleteTrainingButtonClicked()
	fun onSaheliProgramClicked()
	fun onSurveyClicked(link: String)
	fun onFillFormClicked(link: String)
	fun onUploadVideoSectionClicked()
	fun onVideoTemplateClicked(link: String)
	fun onAttendMeetingButtonClicked()
	fun onWhatsappCustomerClicked()
	fun onTodaysProductsClicked()
	/**
	 * TodaysOfferClick and TodaysOfferWarningClick pass typeId minus one, so typeId 1 arrives as
	 * position 0.
	 */
	fun onClickTodaysOffers(pos: Int)
	/**
	 * Either argument may be null when the widget or its nested share data is missing.
	 */
	fun onClickShareTodayProduct(fileList: ArrayList<MediaObject?>?,message: String?)
	fun onFacebookSharedClicked(shareData: ShareToPlatformData)
	fun onWhatsappSharedClicked(shareData: ShareToPlatformData)
	fun onSmsSharedClicked()
	fun onReferralExpandClicked()
	fun onClickReadPolicy(readPolicy: ResponseReadPolicy)
	fun onClickLedgerPage()
	fun onBankTrasferClicked(
		allow_encashment: Boolean,
		minWithdrawableAmount: Int
	)
	fun onClickChooseAndShare()
	fun onWorkManagerClicked()
}
