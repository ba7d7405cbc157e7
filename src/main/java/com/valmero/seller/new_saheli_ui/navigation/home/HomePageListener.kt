package com.valmero.seller.new_saheli_ui.navigation.home

import com.valmero.seller.models.network.response.ResponseReadPolicy

interface HomePageListener {
    fun openVideo(link: String, title: String)
    fun onClickTodaysOffers(position: Int)
    fun onClickLedgerPage()
    fun onWorkManagerClicked()
    /**
     * Callers may omit the number, in which case null is passed.
     */
    fun whatsappMember(contactWithCC: String? = null)
    fun removeMember(removeUrl: String, memberRequestId: String, teamId : String?)
    fun openProfile(memberNumber: String)
    fun startEarning()
    fun callNumber(customerNumber: String)
    fun onWhatsappCustomerClicked()
    fun onOrdersBySaheliClicked()
    /**
     * Only memberRequestId is required. The two-argument call from the onboard text relies on
     * these null defaults.
     */
    fun onBoardingWithMessageShare(
        memberRequestId: String, shareLink: String? = null, name: String? = null, memberNumber: String? = null
    )
    fun onboardingDone(memberRequestId: String, userName: String, memberNumber: String)
    fun onClickReadPolicy(item: ResponseReadPolicy)
}
