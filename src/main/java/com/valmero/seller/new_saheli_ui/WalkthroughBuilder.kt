/*
 * Shows single-use tap-target tutorials that dim the screen with a black_cc overlay, highlight a
 * given view with text, and record in ValmeRoSharedPreferences that each tutorial was seen. Every
 * show method follows one path: dismiss the stored prompt, build a new one through
 * MaterialTapTargetPrompt.Builder, attach a state listener, show it for 3000 ms and store the
 * result in instance. Each listener first calls release, which clears instance only when that same
 * prompt reports dismissed or finished, and then sets its own preference flag. No call order is
 * required, and any show method may replace whatever prompt is current.
 */
package com.valmero.seller.new_saheli_ui

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.getPx

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal

/**
 * Holds at most one built walkthrough at a time. Every show method dismisses the stored one
 * before building and storing its replacement.
 */
object WalkthroughBuilder {
    /**
     * Null until the first show call and again once the stored walkthrough is dismissed or
     * finished; otherwise only the most recently built object.
     */
    private var instance: MaterialTapTargetPrompt? = null

    /**
     * The identity check keeps a replaced prompt from wiping its successor. If prompt A is showing
     * and a show method builds B, A.dismiss() runs first, and A's later dismissed callback arrives
     * while instance is B. Because A !== B, B stays stored. Other states, such as revealing, leave
     * instance untouched.
     */
    private fun release(prompt: MaterialTapTargetPrompt, step: Int) {
        if (instance === prompt && (step == MaterialTapTargetPrompt.STATE_DISMISSED || step == MaterialTapTargetPrompt.STATE_FINISHED)) {
            instance = null
        }
    }


    /**
     * Implemented by callers of showHomeCoinsWalkthrough; its one method runs when that prompt
     * reports step 3 or 6.
     */
    interface HomeTutorialListener {
        fun onCoinClickTutorialClicked()
    }

    /**
     * Only asks the current prompt to dismiss; instance is cleared later by release, once the
     * library reports the dismissed state. Does nothing when no prompt is stored.
     */
    fun dismissCurrent() {
        instance?.dismiss()
    }

    fun showLeaderboardInviteFriendsWalkthrough(
        context: Context,
        view: View,
        prefs: ValmeRoSharedPreferences
    ) {
        instance?.dismiss()
        // context must be a BaseActivity, or the cast throws ClassCastException before anything is
        // shown; by then the previous prompt has already been dismissed.
        instance = MaterialTapTargetPrompt.Builder(context as BaseActivity).apply {
            setTarget(view)
            setPromptFocal(RectanglePromptFocal())
            setBackgroundColour(ContextCompat.getColor(context, R.color.black_cc))
            setSecondaryTextSize(getPx(16).toFloat())
            setPrimaryTextSize(getPx(16).toFloat())
            setPrimaryText("\n\nDoston ko apni team mein invite karein")
            setSecondaryText("aur saath paise kamayein!")

            // The when holds only an else branch, so every state the prompt reports, not just its
            // end, sets isTeamInviteTutorialSeen.
            setPromptStateChangeListener { prompt, step ->
                release(prompt, step)
                when (step) {
                    else -> {
                        prefs.isTeamInviteTutorialSeen = true
                    }
                }
            }
        }.showFor(3000)
    }

    fun showHomeTimelineWalkthrough(
        context: Context,
        walkthroughCustomersRequirement: Int,
        view: View,
        prefs: ValmeRoSharedPreferences
    ) {
        instance?.dismiss()
        instance = MaterialTapTargetPrompt.Builder(context as BaseActivity).apply {
            setTarget(view)
            setPromptFocal(RectanglePromptFocal())
            setBackgroundColour(ContextCompat.getColor(context, R.color.black_cc))
            setSecondaryTextSize(getPx(16).toFloat())
            setPrimaryTextSize(getPx(16).toFloat())
            setPrimaryText(
                "\n\nGold Saheli ban kar fixed salary")
            // The count is interpolated unchanged; with walkthroughCustomersRequirement = 5 the
            // secondary text ends in "5 customers laayein!".
            setSecondaryText(
                "\nkamane ke liye $walkthroughCustomersRequirement customers laayein!")

            setPromptStateChangeListener { prompt, step ->
                release(prompt, step)
                // Set on every state change before the when, so the flag is true after the first
                // callback whatever step it carries; the 3 and 6 branches set it again.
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
        }.showFor(3000)
    }

    fun showHomeCoinsWalkthrough(
        context: Context,
        view: View,
        listener: HomeTutorialListener,
        prefs: ValmeRoSharedPreferences
    ) {
        instance?.dismiss()

        instance = MaterialTapTargetPrompt.Builder(context as BaseActivity).apply {
            setTarget(view)
            setPromptFocal(RectanglePromptFocal())
            setBackgroundColour(ContextCompat.getColor(context, R.color.black_cc))
            setSecondaryTextSize(getPx(16).toFloat())
            setPrimaryTextSize(getPx(16).toFloat())
            setPrimaryText("\n\nUse your Coins to win mega prizes!")
            setSecondaryText("Click here to see how to earn coins!")

            setPromptStateChangeListener { prompt, step ->
                release(prompt, step)
                // The flag is set for any step, but the listener is called only for steps 3 and 6;
                // a prompt that reports both calls onCoinClickTutorialClicked twice.
                prefs.isHomeCoinTutorialSeen = true
                when (step) {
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
        }.showFor(3000)
    }

    fun showHomeProfileWalkthrough(
        context: Context,
        view: View,
        prefs: ValmeRoSharedPreferences
    ) {
        instance?.dismiss()

        instance = MaterialTapTargetPrompt.Builder(context as BaseActivity).apply {
            setTarget(view)
            setPromptFocal(RectanglePromptFocal())
            setBackgroundColour(ContextCompat.getColor(context, R.color.black_cc))
            setSecondaryTextSize(getPx(16).toFloat())
            setPrimaryTextSize(getPx(16).toFloat())
            setPrimaryText("\n\nKoi Sawaal?")
            setSecondaryText("Manager ko contact karein aur help lein!\n" +
                "\n")

            setPromptStateChangeListener { prompt, step ->
                release(prompt, step)
                // Same pattern as the timeline walkthrough: isHomeProfileTutorialSeen becomes true
                // on the first state callback.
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
        }.showFor(3000)
    }

    fun showProfileHelpWalkthrough(
        context: Context,
        view: View,
        prefs: ValmeRoSharedPreferences
    ) {
        instance?.dismiss()

        instance = MaterialTapTargetPrompt.Builder(context as BaseActivity).apply {
            // There is no setPromptFocal call here, so the library's default focal is used instead
            // of the RectanglePromptFocal that the home and leaderboard prompts set.
            setTarget(view)
            setBackgroundColour(ContextCompat.getColor(context, R.color.black_cc))
            setSecondaryTextSize(getPx(16).toFloat())
            setPrimaryTextSize(getPx(16).toFloat())
            setPrimaryText("      Koi Sawaal?")
            setSecondaryText("    Help Section mein jaayein aur videos dekhein")

            setPromptStateChangeListener { prompt, step ->
                release(prompt, step)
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
        }.showFor(3000)
    }

    fun showProfileEditWalkthrough(
        context: Context,
        view: View,
        prefs: ValmeRoSharedPreferences
    ) {
        instance?.dismiss()

        instance = MaterialTapTargetPrompt.Builder(context as BaseActivity).apply {
            setTarget(view)
            setBackgroundColour(ContextCompat.getColor(context, R.color.black_cc))
            setSecondaryTextSize(getPx(16).toFloat())
            setPrimaryTextSize(getPx(16).toFloat())
            // Only primary text is set, so this prompt has no secondary text; like the help
            // prompt, it uses the default focal.
            setPrimaryText("    Click Here to Edit Profile")

            setPromptStateChangeListener { prompt, step ->
                release(prompt, step)
                // isProfileEditTutorialSeen is set on the first state callback, so a prompt
                // dismissed early is still marked seen.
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
        }.showFor(3000)
    }
}
