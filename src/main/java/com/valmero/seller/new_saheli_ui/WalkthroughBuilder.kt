package com.valmero.seller.new_saheli_ui

import android.content.Context
import android.view.View

import c.h.b.a

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.getPx

import p.a.a.a.i_2
import p.a.a.a.m.h.b_2

/**
 * Holds at most one built walkthrough at a time. Every show method calls c() on the stored one
 * before building and storing its replacement.
 */
object WalkthroughBuilder {
    /**
     * Null until the first show call, then only the most recently built object.
     */
    private var instance: i_2? = null


    interface HomeTutorialListener {
        fun onCoinClickTutorialClicked()
    }

    /**
     * Does nothing if no walkthrough has been shown yet.
     */
    fun dismissCurrent() {
        instance?.c()
    }

    fun showLeaderboardInviteFriendsWalkthrough(
        context: Context,
        view: View,
        prefs: ValmeRoSharedPreferences
    ) {
        instance?.c()
        // The context must be a BaseActivity; any other Context throws ClassCastException here.
        // The same cast is repeated in every show method.
        instance = i_2.e_2(context as BaseActivity).apply {
            b(view)
            L = b_2()
            h = a.b(context, R.color.black_cc)
            l = getPx(16)
            k = getPx(16)
            d = "\n\nDoston ko apni team mein invite karein"
            e = "aur saath paise kamayein!"

            // Every step value this callback receives marks the invite tutorial as seen.
            r = { _, step ->
                when (step) {
                    else -> {
                        prefs.isTeamInviteTutorialSeen = true
                    }
                }
            }
        }.c(3000)
    }

    fun showHomeTimelineWalkthrough(
        context: Context,
        walkthroughCustomersRequirement: Int,
        view: View,
        prefs: ValmeRoSharedPreferences
    ) {
        instance?.c()
        instance = i_2.e_2(context as BaseActivity).apply {
            b(view)
            L = b_2()
            h = a.b(context, R.color.black_cc)
            l = getPx(16)
            k = getPx(16)
            d =
                "\n\nGold Saheli ban kar fixed salary"
            // The count is inserted as is, so 5 gives "kamane ke liye 5 customers laayein!".
            e =
                "\nkamane ke liye $walkthroughCustomersRequirement customers laayein!"

            r = { _, step ->
                prefs.isHomeTimelineTutorialSeen = true
                when (step) {
                    3 -> {
                        prefs.isHomeTimelineTutorialSeen = true
                    }
                    6 -> {
                        prefs.isHomeTimelineTutorialSeen = true
                    }
                }
            }
        }.c(3000)
    }

    fun showHomeCoinsWalkthrough(
        context: Context,
        view: View,
        listener: HomeTutorialListener,
        prefs: ValmeRoSharedPreferences
    ) {
        instance?.c()

        instance = i_2.e_2(context as BaseActivity).apply {
            b(view)
            L = b_2()
            h = a.b(context, R.color.black_cc)
            l = getPx(16)
            k = getPx(16)
            d = "\n\nUse your Coins to win mega prizes!"
            e = "Click here to see how to earn coins!"

            // The seen flag is written before any listener call, so it stays set even if the
            // listener throws.
            r = { _, step ->
                prefs.isHomeCoinTutorialSeen = true
                when (step) {
                    // The listener runs only for steps 3 and 6. Other steps only set the flag.
                    3 -> {
                        prefs.isHomeCoinTutorialSeen = true
                        listener
                            .onCoinClickTutorialClicked()
                    }
                    6 -> {
                        prefs.isHomeCoinTutorialSeen = true
                        listener
                            .onCoinClickTutorialClicked()
                    }
                }
            }
        }.c(3000)
    }

    fun showHomeProfileWalkthrough(
        context: Context,
        view: View,
        prefs: ValmeRoSharedPreferences
    ) {
        instance?.c()

        instance = i_2.e_2(context as BaseActivity).apply {
            b(view)
            L = b_2()
            h = a.b(context, R.color.black_cc)
            l = getPx(16)
            k = getPx(16)
            d = "\n\nKoi Sawaal?"
            e = "Manager ko contact karein aur help lein!\n" +
                "\n"

            r = { _, step ->
                prefs.isHomeProfileTutorialSeen = true
                when (step) {
                    3 -> {
                        prefs.isHomeProfileTutorialSeen = true
                    }
                    6 -> {
                        prefs.isHomeProfileTutorialSeen = true
                    }
                }
            }
        }.c(3000)
    }

    fun showProfileHelpWalkthrough(
        context: Context,
        view: View,
        prefs: ValmeRoSharedPreferences
    ) {
        instance?.c()

        instance = i_2.e_2(context as BaseActivity).apply {
            b(view)
            h = a.b(context, R.color.black_cc)
            l = getPx(16)
            k = getPx(16)
            d = "      Koi Sawaal?"
            e = "    Help Section mein jaayein aur videos dekhein"

            r = { _, step ->
                prefs.isProfileHelpTutorialSeen = true
                when (step) {
                    3 -> {
                        prefs.isProfileHelpTutorialSeen = true
                    }
                    6 -> {
                        prefs.isProfileHelpTutorialSeen = true
                    }
                }
            }
        }.c(3000)
    }

    fun showProfileEditWalkthrough(
        context: Context,
        view: View,
        prefs: ValmeRoSharedPreferences
    ) {
        instance?.c()

        instance = i_2.e_2(context as BaseActivity).apply {
            b(view)
            h = a.b(context, R.color.black_cc)
            l = getPx(16)
            k = getPx(16)
            d = "    Click Here to Edit Profile"

            r = { _, step ->
                prefs.isProfileEditTutorialSeen = true
                when (step) {
                    3 -> {
                        prefs.isProfileEditTutorialSeen = true
                    }
                    6 -> {
                        prefs.isProfileEditTutorialSeen = true
                    }
                }
            }
        }.c(3000)
    }
}
