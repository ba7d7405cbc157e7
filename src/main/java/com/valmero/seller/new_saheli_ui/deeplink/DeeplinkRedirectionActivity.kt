/*
 * Turns a link string, passed in as an intent extra, into navigation to another screen. onCreate
 * reads and parses the link, closes at once when the stored access token is blank, saves any
 * referral query values, and then lets redirectionByLink choose one branch. Plain keys are
 * compared against the whole link text, while keys that carry ids are compared against the parsed
 * first path segment and then split apart inline or by the helpers at the bottom. Most branches
 * start another activity and finish this one; five add a fragment into this activity's container
 * instead. createIntent and onCreate share one extra key, so a caller that builds the intent by
 * hand must use that same key.
 */
package com.valmero.seller.new_saheli_ui.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityDeeplinkRedirectionBinding
import com.valmero.seller.new_saheli_ui.help.NewHelpActivity
import com.valmero.seller.new_saheli_ui.login.LoginNewActivity
import com.valmero.seller.new_saheli_ui.navigation.NewHomeActivity
import com.valmero.seller.new_saheli_ui.navigation.team.ManageTeamActivity
import com.valmero.seller.new_saheli_ui.onboard.OnboardActivity
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.new_saheli_ui.share_product.ShareCollectionActivity
import com.valmero.seller.new_saheli_ui.share_product.ShareProductActivity
import com.valmero.seller.new_saheli_ui.store.SaheliStoreActivity
import com.valmero.seller.ui.collection.CollectionDetailActivity
import com.valmero.seller.ui.home.mall.landing.LandingActivity
import com.valmero.seller.ui.home.work_manager.WorkManagerActivity
import com.valmero.seller.ui.home.work_manager.WorkManagerFragment
import com.valmero.seller.ui.sapv5Tasks.Sapv5TasksActivity
import com.valmero.seller.ui.share_todays_products.ShareTodaysProductFragment
import com.valmero.seller.ui.share_todays_products.TodayOffersTabFragment

class DeeplinkRedirectionActivity : BaseActivity() {

    private lateinit var binding: ActivityDeeplinkRedirectionBinding
    /**
     * Stays empty when the extra is missing; Uri.parse("") then has no path segments, firstOrNull
     * gives null, every comparison is false, and the activity stays open with nothing started.
     */
    private var redirectionLink = ""
    /**
     * Assigned only in onCreate, before redirectionByLink reads it; used for the path-segment
     * branches and the referral query values.
     */
    private lateinit var uri: Uri

    companion object {
        /**
         * The one key written by createIntent and read back in onCreate.
         */
        private const val REDIRECTION_LINK = "redirection_link"

        fun createIntent(ctx: Context, redirectionLink: String): Intent {
            val intent = Intent(ctx, DeeplinkRedirectionActivity::class.java)
            intent.putExtra(REDIRECTION_LINK, redirectionLink)
            return intent
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeeplinkRedirectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        redirectionLink = intent.getStringExtra(REDIRECTION_LINK) ?: ""
        uri = Uri.parse(redirectionLink)
        // Cleared on every launch, before the token check, so it ends up empty whether this
        // activity closes early or redirects.
        mPrefs.deeplink = ""

        // With a blank token no branch runs and no other screen is started; the activity only
        // closes.
        if(mPrefs.accessToken.isBlank()) {
            finish()
        } else {
            // Stored before redirection, so they are set by the time the next screen starts; a
            // missing parameter stores null. Because plain keys compare the whole link,
            // "profile?referral_code=X" saves referral values but matches no plain key.
            mPrefs.referralCode = uri.getQueryParameter("referral_code")
            mPrefs.referralSource = uri.getQueryParameter("referral_source")
            redirectionByLink()
        }

    }

    /**
     * Matching is against the whole link, ignoring case, and the first equal key wins, so "help"
     * never catches "help-faq". A collections, catalogue, featured, share-collection or
     * sapv5-task-subtype link carries its ids ("featured/L2"), so it is matched by its first path
     * segment. Branches that start an activity also finish this one. Fragment branches keep it
     * open to host the fragment. A link that matches no key starts nothing and does not finish.
     */
    private fun redirectionByLink(){
        // Silver, gold and platinum all use target 0 and differ only in sub-target 0, 1 and 2.
        if(redirectionLink.equals("home-silver", true)){
            startActivity(
                NewHomeActivity.createIntentWithTargetAndSubTarget(
                    this,
                    0,
                    0
                )
            )
            finish()
        } else if(redirectionLink.equals("home-gold", true)){
            startActivity(
                NewHomeActivity.createIntentWithTargetAndSubTarget(
                    this,
                    0,
                    1
                )
            )
            finish()
        } else if(redirectionLink.equals("home-platinum", true)){
            startActivity(
                NewHomeActivity.createIntentWithTargetAndSubTarget(
                    this,
                    0,
                    2
                )
            )
            finish()
        } else if(uri.pathSegments.firstOrNull().equals("collections", true)){
            var uriString = uri.toString()
            val array = uriString.split("/")
            var id = array[array.size-1]
            // Trims the id at the first position where the letter check fails
            var i = 0
            // With "ab3" the loop stops at index 2 and keeps "ab". An id that starts with a digit
            // becomes empty, and an all-letter id is kept whole.
            while (i < id.length) {
                if (!Character.isLetter(id[i])) {
                    id = id.substring(0, i)
                    break
                }
                i++
            }
            // getOrElse returns "" for index -1, so a link that splits into one piece cannot throw
            // here. This branch, like catalogue and featured, leaves this activity open after
            // starting the next one.
            showCollectionDetail(array.getOrElse(array.size-2) { "" }, id)
        } else if(uri.pathSegments.firstOrNull().equals("catalogue", true)){
            // For "catalogue/123/x" the product id is "123", but for "catalogue/123" it is
            // "catalogue", because the split includes the key piece.
            openProductPage(uri)
        } else if(uri.pathSegments.firstOrNull().equals("featured", true)){
            // The outer test ignores case but this one does not, so "Featured/L2" matches here yet
            // starts nothing, and so does "featured/L2/x", which has three segments.
            if(!uri.pathSegments.isNullOrEmpty() &&
                uri.pathSegments?.size == 2 &&
                uri.pathSegments[0] == "featured"){

                val id = uri.pathSegments[1]
                showCategoryPage(id!!)
            }
        } else if(redirectionLink.equals("earning", true)){
            // Earning, team, leaderboard and profile open NewHomeActivity at targets 3, 1, 2 and
            // 4.
            startActivity(
                NewHomeActivity.createIntentWithTarget(
                    this,
                    3
                )
            )
            finish()
        } else if(redirectionLink.equals("saheli-store", true)){
            startActivity(
                SaheliStoreActivity.createIntent(
                    this,
                    "deeplink"
                )
            )
            finish()
        } else if(redirectionLink.equals("share-product", true)){
            startActivity(
                ShareProductActivity.createIntent(
                    this
                )
            )
            finish()
        } else if(uri.pathSegments.firstOrNull().equals("share-collection", true)){
            // The whole link, key segment included, is handed over unparsed.
            startActivity(
                ShareCollectionActivity.createIntent(
                    this,
                    redirectionLink
                )
            )
            finish()
        } else if(redirectionLink.equals("profile", true)){
            startActivity(
                NewHomeActivity.createIntentWithTarget(
                    this,
                    4
                )
            )
            finish()
        } else if(redirectionLink.equals("team", true)){
            startActivity(
                NewHomeActivity.createIntentWithTarget(
                    this,
                    1
                )
            )
            // "team-onboarding" further down opens this same target 1.
            finish()
        } else if(redirectionLink.equals("manage-team", true)){
            startActivity(
                ManageTeamActivity.createIntent(
                    this
                )
            )
            finish()
        } else if(redirectionLink.equals("leaderboard", true)){
            startActivity(
                NewHomeActivity.createIntentWithTarget(
                    this,
                    2
                )
            )
            finish()
        } else if(redirectionLink.equals("hall-of-fame", true)){
            // Same target as leaderboard, with sub-target 1 added.
            startActivity(
                NewHomeActivity.createIntentWithTargetAndSubTarget(
                    this,
                    2,
                    1
                )
            )
            finish()
        } else if(redirectionLink.equals("help-faq", true)){
            // Must stay ahead of the "help" branch only for readability; since matching is on the
            // whole text, either order gives the same result.
            startActivity(
                NewHelpActivity.createIntentWithTarget(
                    this,
                    1
                )
            )
            finish()
        } else if(redirectionLink.equals("help", true)){
            startActivity(
                NewHelpActivity.createIntentWithTarget(
                    this,
                    0
                )
            )
            finish()
        } else if(redirectionLink.equals("sapv5-buyers-task", true)){
            startActivity(
                Sapv5TasksActivity.createIntent(
                    this
                )
            )
            finish()
        } else if(uri.pathSegments.firstOrNull().equals("sapv5-task-subtype", true)){
            // For "sapv5-task-subtype/7" the task id is "7". A link that is only
            // "sapv5-task-subtype" has one segment, so the key itself becomes the task id. Three
            // or more segments, or a two-segment link whose key differs in case, give "".
            val taskId = if (!uri.pathSegments.isNullOrEmpty() &&
                uri.pathSegments?.size == 2 &&
                uri.pathSegments[0] == "sapv5-task-subtype"){

                 uri.pathSegments[1]
            }  else if(uri.pathSegments?.size == 1){
                uri.pathSegments[0]
            } else ""

            startActivity(
                WorkManagerActivity.createIntent(
                    this,
                    taskId
                )
            )

            finish()
        } else if(redirectionLink.equals("todays_products", true)){
            val shareTodaysProductFragment = ShareTodaysProductFragment.newInstance(0)
            // Added, not replaced, into R.id.container and pushed on the back stack, with the
            // class's simple name as both tag and back-stack name, so supportFragmentManager can
            // find it by that name.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    shareTodaysProductFragment,
                    shareTodaysProductFragment.javaClass.simpleName
                ).addToBackStack(ShareTodaysProductFragment::class.java.simpleName)
                .commit()
        } else if(redirectionLink.equals("work-manager", true)) {
            val fragment = WorkManagerFragment()
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    fragment,
                    WorkManagerFragment::class.java.simpleName
                ).addToBackStack(WorkManagerFragment::class.java.simpleName)
                .commit()
        } else if(redirectionLink.equals("today-morning-offers", true)){
            // Morning, noon and evening reuse one fragment class with index 0, 1 and 2.
            val fragment = TodayOffersTabFragment.newInstance(0)
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    fragment,
                    fragment.javaClass.simpleName
                ).addToBackStack(TodayOffersTabFragment::class.java.simpleName)
                .commit()
        } else if(redirectionLink.equals("today-noon-offers", true)){
            val fragment = TodayOffersTabFragment.newInstance(1)
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    fragment,
                    fragment.javaClass.simpleName
                ).addToBackStack(TodayOffersTabFragment::class.java.simpleName)
                .commit()
        } else if(redirectionLink.equals("today-evening-offers", true)){
            val fragment = TodayOffersTabFragment.newInstance(2)
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    fragment,
                    fragment.javaClass.simpleName
                ).addToBackStack(TodayOffersTabFragment::class.java.simpleName)
                .commit()
        } else if(redirectionLink.equals("team-onboarding", true)){
            startActivity(
                NewHomeActivity.createIntentWithTarget(
                    this,
                    1
                )
            )
            finish()
        } else if(redirectionLink.equals("user-onboarding", true)){
            startActivity(
                OnboardActivity.createIntent(
                    this
                )
            )
            finish()
        } else if(redirectionLink.equals("login", true)){
            // Unlike the other branches, no token-specific target is chosen; this key still only
            // runs when the access token is not blank.
            startActivity(LoginNewActivity.createIntent(this))
            finish()
        }
    }

    /**
     * The product id is the second-to-last "/" piece of the full link, so "a/b/c" gives "b". The
     * link without a "/" gives an empty id. This activity is not finished here.
     */
    private fun openProductPage(uri: Uri) {
        // Splits the full string rather than reading uri.pathSegments, so any scheme or host
        // pieces count toward the "/" positions too.
        val uriString = uri.toString()
        val array = uriString.split("/")
        startActivity(
            NewProductActivity.createIntent(
                this,
                array.getOrElse(array.size-2) { "" },
                "",
                "",
                "",
                "deeplink"
            )
        )
    }

    /**
     * Reached only from the featured branch, with the second path segment as the id; the two
     * strings are passed empty and the last argument null, and this activity stays open.
     */
    private fun showCategoryPage(id: String) {

        startActivity(
            LandingActivity.createIntent(
                this,
                id,
                "",
                "",
                null
            )
        )
    }

    /**
     * Called only from the collections branch, with the piece before the last as categoryId and
     * the letter-trimmed last piece as collectionId; "deeplink" is the same final argument that
     * openProductPage and the saheli-store branch pass.
     */
    private fun showCollectionDetail(categoryId: String, collectionId: String) {
        startActivity(
            CollectionDetailActivity.createIntent(
                this,
                categoryId,
                collectionId,
                "deeplink"
            )
        )
    }


}
