/*
 * Defines the callbacks that the home list adapters call to pass user actions, with their
 * identifiers and links, back to the screen that hosts them.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import com.valmero.seller.models.network.response.ResponseReadPolicy

interface HomePageListener {
    fun openVideo(videoUrl: String, position: String)
    fun onClickTodaysOffers(position: Int)
    fun onClickLedgerPage()
    fun onWorkManagerClicked()
    /**
     * Callers may omit the share URL, in which case null is passed.
     */
    fun whatsappMember(shareUrl: String? = null)
    fun removeMember(removeText: String, memberRequestId: String, teamId : String?)
    fun openProfile(memberId: String)
    fun startEarning()
    fun callNumber(number: String)
    fun onWhatsappCustomerClicked()
    fun onOrdersBySaheliClicked()
    /**
     * With the defaults, the adapter's text link can call this with two arguments and its button
     * with four. Implementations must allow all three optional values to be null.
     */
    fun onBoardingWithMessageShare(
        memberRequestId: String, shareLink: String? = null, name: String? = null, memberNumber: String? = null
    )
    /**
     * The new-member adapter calls this only when all three values are non-null.
     */
    fun onboardingDone(memberRequestId: String, userName: String, memberNumber: String)
    fun onClickReadPolicy(item: ResponseReadPolicy)
}
