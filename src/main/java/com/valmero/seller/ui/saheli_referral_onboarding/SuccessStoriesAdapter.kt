/*
 * Shows a list of Story items in a RecyclerView where every row is inflated from one item layout
 * holding two alternative story blocks, and only one block is made visible per row according to
 * the row's position parity. Stories are appended through addSaheliStory, which triggers a full
 * rebind. onBindViewHolder then hands each story to its holder, which fills the texts and loads
 * the cover and profile images with Glide. Taps on the row or on either video card are forwarded
 * to the SuccessStoriesListener with the story's intro video source URL. That story is looked up
 * in saheliStoryList at tap time, so the list must still hold an entry for every position a holder
 * reports.
 */
package com.valmero.seller.ui.saheli_referral_onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.onboarding.Story
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import de.hdodenhof.circleimageview.CircleImageView

class SuccessStoriesAdapter(
    private val context: Context,
    private val prefs: ValmeRoSharedPreferences,
    val listener: SuccessStoriesListener
) :
        RecyclerView.Adapter<SuccessStoriesAdapter.ViewHolder>() {

    /**
     * Holders index this list by adapter position both when binding and when handling clicks, so
     * its order is the on-screen order.
     */
    var saheliStoryList = ArrayList<Story>()

    /**
     * Appends rather than replaces, so passing the same stories twice shows them twice. An empty
     * list still triggers a rebind. notifyDataSetChanged rebinds every visible row, which also
     * reapplies the block choice for existing rows.
     */
    fun addSaheliStory(stories: List<Story>) {
        saheliStoryList.addAll(stories)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = saheliStoryList.size

    /**
     * Declared inner so the click handlers and bindTo can reach the adapter's saheliStoryList,
     * listener and context.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val clStory1: ConstraintLayout =
            itemView.findViewById(R.id.clStory1)
        private val cvVideo1: CardView = itemView.findViewById(R.id.cvVideo1)
        private val clStoryInfo: ConstraintLayout =
            itemView.findViewById(R.id.clStoryInfo1)
        private val tvSaheli1 = itemView.findViewById<TextView>(R.id.tvSaheli1)
        private val tvSaheliName1: TextView = itemView.findViewById(R.id.tvSaheliName1)
        private val ivMediaCoverImage1: ImageView = itemView.findViewById(R.id.ivMediaCoverImage1)
        private val ivResellerProfile1: CircleImageView = itemView.findViewById(R.id.ivResellerProfile1)
        private val tvSaheliOccupation1: TextView = itemView.findViewById(R.id.tvSaheliOccupation1)
        private val tvSaheliLocation1: TextView = itemView.findViewById(R.id.tvSaheliLocation1)
        private val tvJoiningYearDiff1: TextView = itemView.findViewById(R.id.tvJoiningYearDiff1)
        private val tvJoiningYearDiffLabel1: TextView =
            itemView.findViewById(R.id.tvJoiningYearDiffLabel1)
        private val tvEarnings1: TextView = itemView.findViewById(R.id.tvEarnings1)
        private val tvEarningsLabel1: TextView = itemView.findViewById(R.id.tvEarningsLabel1)

        // Views of the second story layout
        private val clStory2: ConstraintLayout =
            itemView.findViewById(R.id.clStory2)
        private val cvVideo2: CardView = itemView.findViewById(R.id.cvVideo2)
        private val clStoryInfo2: ConstraintLayout =
            itemView.findViewById(R.id.clStoryInfo2)
        private val tvSaheli2 = itemView.findViewById<TextView>(R.id.tvSaheli2)
        private val tvSaheliName2: TextView = itemView.findViewById(R.id.tvSaheliName2)
        private val ivMediaCoverImage2: ImageView = itemView.findViewById(R.id.ivMediaCoverImage2)
        private val ivResellerProfile2: CircleImageView = itemView.findViewById(R.id.ivResellerProfile2)
        private val tvSaheliOccupation2: TextView = itemView.findViewById(R.id.tvSaheliOccupation2)
        private val tvSaheliLocation2: TextView = itemView.findViewById(R.id.tvSaheliLocation2)
        private val tvJoiningYearDiff2: TextView = itemView.findViewById(R.id.tvJoiningYearDiff2)
        private val tvJoiningYearDiffLabel2: TextView =
            itemView.findViewById(R.id.tvJoiningYearDiffLabel2)
        private val tvEarnings2: TextView = itemView.findViewById(R.id.tvEarnings2)
        private val tvEarningsLabel2: TextView = itemView.findViewById(R.id.tvEarningsLabel2)

        /**
         * The label text is the same for every story, so it is set once per holder instead of on
         * each bind. Click handlers resolve the story from adapterPosition when tapped rather than
         * capturing it at bind time, so a recycled holder reports the story it currently shows.
         * The NO_POSITION check drops taps while the holder has no valid position, for example
         * during removal.
         */
        init {
            tvSaheli1.text = "सहेली"
            tvSaheli2.text = "सहेली"

            // A whole-row tap and a tap on either video card send the same intro_video.srcUrl, but
            // to different listener methods.
            itemView.setSafeOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION)
                    listener.onItemClick(saheliStoryList[adapterPosition].intro_video.srcUrl)
            }

            cvVideo1.setSafeOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION)
                    listener.onVideoClick(saheliStoryList[adapterPosition].intro_video.srcUrl)
            }

            cvVideo2.setSafeOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION)
                    listener.onVideoClick(saheliStoryList[adapterPosition].intro_video.srcUrl)
            }
        }

        // Even positions use the first story layout, odd positions the second
        fun bindTo(story: Story) {
            // Both visibilities are set on every bind because a recycled holder may still show the
            // other block from its previous position. For example, a holder reused from position 3
            // for position 4 switches from block 2 to block 1.
            if (adapterPosition % 2 == 0) {
                clStory1.visibility = View.VISIBLE
                clStory2.visibility = View.GONE
                tvSaheliName1.text = story.reseller.name
                // Loading into the same ImageView replaces that view's earlier Glide request, so a
                // recycled row does not end up showing the previous story's image.
                Glide.with(context).load(story.intro_video.thumbnailUrl).into(ivMediaCoverImage1)
                Glide.with(context).load(story.reseller.thumbnail_url).into(ivResellerProfile1)
                tvSaheliOccupation1.text = story.reseller.occupation
                tvSaheliLocation1.text = story.reseller.location
                tvJoiningYearDiff1.text = story.reseller.joining_year
                tvEarnings1.text = story.reseller.earning
                tvJoiningYearDiffLabel1.text = "महीने से Shopora के साथ"
                tvEarningsLabel1.text = "प्रति माह कमाई"
            } else {
                clStory2.visibility = View.VISIBLE
                clStory1.visibility = View.GONE
                tvSaheliName2.text = story.reseller.name
                Glide.with(context).load(story.intro_video.thumbnailUrl).into(ivMediaCoverImage2)
                Glide.with(context).load(story.reseller.thumbnail_url).into(ivResellerProfile2)
                tvSaheliOccupation2.text = story.reseller.occupation
                tvSaheliLocation2.text = story.reseller.location
                tvJoiningYearDiff2.text = story.reseller.joining_year
                tvEarnings2.text = story.reseller.earning
                tvJoiningYearDiffLabel2.text = "महीने से Shopora के साथ"
                tvEarningsLabel2.text = "प्रति माह कमाई"
            }
        }
    }

    /**
     * Only the story is passed here; bindTo chooses the visible block itself from the holder's
     * adapter position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(saheliStoryList[position])
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself, while passing parent
     * keeps the layout params declared on the item layout's root.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_success_story, parent, false)
        )
    }

    /**
     * Both callbacks receive the story's intro video source URL, declared nullable.
     */
    interface SuccessStoriesListener {
        fun onItemClick(url: String?)
        fun onVideoClick(url: String?)
    }
}
