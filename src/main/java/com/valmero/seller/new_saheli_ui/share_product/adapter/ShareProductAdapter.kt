/*
 * Shows a mixed list of product-sharing widgets in a RecyclerView, turning each widget's type
 * string into one of five row layouts, with a blank row for any other type. Title and search rows
 * are simple: search rows hand taps to ClickListener. The contacts row takes its contacts from
 * contactList, filled by initialiseContactList, and its WhatsappShare from mShare, set by
 * setWhatsappShare. Because mShare is read only when a contacts holder is created,
 * setWhatsappShare must run before that row first appears. Collection and category rows hand their
 * lists to nested content only on a holder's first usable bind, and route taps back through
 * ClickListener.
 */
package com.valmero.seller.new_saheli_ui.share_product.adapter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.LinearLayout.HORIZONTAL
import android.widget.LinearLayout.VERTICAL
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.databinding.ItemNonMatchingBinding
import com.valmero.seller.databinding.ItemSearchBarBinding
import com.valmero.seller.databinding.ItemSearchContactsBinding
import com.valmero.seller.databinding.ItemShareWithCategoryBinding
import com.valmero.seller.databinding.ItemShareWithCollectionBinding
import com.valmero.seller.databinding.ItemTitleBinding
import com.valmero.seller.models.new_network.NewCategory
import com.valmero.seller.models.new_network.ShareProductWidget
import com.valmero.seller.models.new_network.WhatsappShare
import com.valmero.seller.room.AppLocalContact
import com.valmero.seller.utils.getPx
import com.valmero.seller.utils.getScreenWidth
import com.valmero.seller.utils.setSafeOnClickListener

import de.hdodenhof.circleimageview.CircleImageView

class ShareProductAdapter(
    val context: Context,
    val listener: ClickListener,
    val shareListener: ShareClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every row: adapter positions index straight into it, so changes made from
     * outside without a notify call leave the RecyclerView out of sync.
     */
    var widgets = ArrayList<ShareProductWidget>()
    /**
     * Contacts shared by every contacts-row holder; each bind passes the whole list to that
     * holder's nested adapter.
     */
    private val contactList = ArrayList<AppLocalContact>()
    /**
     * Read only in SearchContactViewHolder's init, so a value set later does not reach holders
     * that already exist.
     */
    private var mShare: WhatsappShare? = null

    /**
     * Navigation callbacks that the row holders and the nested collection adapter raise when the
     * user taps.
     */
    interface ClickListener {
        fun openSearchPage()
        fun onCollectionClicked(redirectionLink: String)
        fun onCategoryClicked(link: String)
        fun onWatchVideoClicked(type: String, url: String)
        fun onViewAllContactsClicked(share: WhatsappShare)
    }

    /**
     * Passed through to each contacts row's nested ShareToAllContactsAdapter, which reports the
     * chosen contact number with the share data.
     */
    interface ShareClickListener {
        fun onShareToWaContact(share: WhatsappShare, number: String)
    }


    /**
     * Appends to the rows already present and refreshes the whole list, so adding the same widgets
     * twice shows them twice.
     */
    fun addShareProductWidgetList(list: List<ShareProductWidget>) {
        widgets.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.widgets.size
    }

    /**
     * These codes must match the branches in onBindViewHolder and onCreateViewHolder; any other
     * type string gives -1, which creates a NonMatchingItem that onBindViewHolder never binds.
     */
    override fun getItemViewType(position: Int): Int {
        when (this.widgets[position].type) {
            "title" -> return 0
            "search_product" -> return 1
            "share_contacts" -> return 2
            "share_with_collections" -> return 3
            "share_with_category" -> return 4
            else -> return -1
        }
    }

    /**
     * Appends to the existing contacts rather than replacing them, so a second call adds them
     * again. position is the adapter position of the contacts row to rebind.
     */
    fun initialiseContactList(list: List<AppLocalContact>, position: Int) {
        contactList.addAll(list)
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again here so each holder can be cast to its own class; a -1 row
        // matches no branch and is left as inflated.
        when (getItemViewType(position)) {
            0 -> (holder as TitleViewHolder).bindTo(this.widgets[position], position)
            1 -> (holder as SearchViewHolder).bindTo(this.widgets[position], position)
            2 -> (holder as SearchContactViewHolder).bindTo(this.widgets[position], position)
            3 -> (holder as ShareWithCollectionsViewHolder).bindTo(this.widgets[position], position)
            4 -> (holder as ShareWithCategoryViewHolder).bindTo(this.widgets[position])
        }
    }

    /**
     * viewType is the code from getItemViewType, so each layout below belongs to the holder class
     * the bind code casts to.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> return TitleViewHolder(
                ItemTitleBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
            )
            1 -> return SearchViewHolder(
                ItemSearchBarBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
            )
            2 -> return SearchContactViewHolder(
                ItemSearchContactsBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
            )
            3 -> return ShareWithCollectionsViewHolder(
                ItemShareWithCollectionBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
            )
            4 -> return ShareWithCategoryViewHolder(
                ItemShareWithCategoryBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
            )
            else -> return NonMatchingItem(
                ItemNonMatchingBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
            )


        }
    }


    /**
     * Removes a whole widget row, not a single contact. position must be a valid index into
     * widgets, or removeAt throws IndexOutOfBoundsException, and every later row moves up by one.
     */
    fun removeShareContact(position: Int) {
        widgets.removeAt(position)
        notifyItemRemoved(position)
    }


    /**
     * Sends no notify; only contacts holders created after this call receive the share.
     */
    fun setWhatsappShare(share: WhatsappShare) {
        mShare = share
    }

    /**
     * Shows only the widget title as a heading.
     */
    inner class TitleViewHolder(itemView: ItemTitleBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        private val tvTitle: TextView = itemView.tvTitle
        fun bindTo(widget: ShareProductWidget, position: Int) {
            tvTitle.text = widget.title
        }
    }


    /**
     * The row's container opens the separate search page when tapped; the widget label appears
     * only as the query hint.
     */
    inner class SearchViewHolder(itemView: ItemSearchBarBinding) : RecyclerView.ViewHolder(itemView.root) {
        private val searchView: SearchView = itemView.searchView
        private val clSearch: ConstraintLayout = itemView.clSearch

        fun bindTo(widget: ShareProductWidget, position: Int) {
            searchView.queryHint = widget.label
            clSearch.setSafeOnClickListener {
                listener.openSearchPage()
            }

        }
    }


    /**
     * Each holder owns its own horizontal contacts adapter, given the share only if mShare was
     * already set when the holder was built.
     */
    inner class SearchContactViewHolder(itemView: ItemSearchContactsBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        private val tvHeading: TextView = itemView.tvHeading
        private val rvShareContacts: RecyclerView = itemView.rvShareContacts
        private val btnViewAll: MaterialButton = itemView.btnViewAll
        private val adapter: ShareToAllContactsAdapter =
            ShareToAllContactsAdapter(shareListener)

        init {
            if (mShare != null) {
                adapter.setWhatsappShare(mShare!!)
            }
            rvShareContacts.adapter = adapter
        }

        fun bindTo(widget: ShareProductWidget, position: Int) {
            // Every bind passes the current contactList to the nested adapter, so contacts added
            // by initialiseContactList reach the list on the next rebind.
            adapter.addContactList(contactList)
            tvHeading.text = widget.title
            // When the widget has no label, the button falls back to the text "View all".
            btnViewAll.text = widget.label ?: "View all"
            btnViewAll.setSafeOnClickListener {
                // With no share on the widget, tapping the button does nothing.
                if (widget.share != null)
                    listener.onViewAllContactsClicked(widget.share)
            }
        }
    }

    /**
     * Shows a heading, an optional watch-video link and a nested list of collection images fed
     * once per holder.
     */
    inner class ShareWithCollectionsViewHolder(itemView: ItemShareWithCollectionBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        private val tvHeading: TextView = itemView.tvHeading
        private val tvWatchVideo: TextView = itemView.tvWatchVideo
        private val rvShareByCollection: RecyclerView = itemView.rvShareByCollection
        /**
         * Set on the first bind that has a collection list; a holder that is rebound later keeps
         * that first list.
         */
        private var firstTimeMade: Boolean = false
        private val adapter: ShareByCollectionImageAdapter

        init {
            adapter = ShareByCollectionImageAdapter(context, listener)
            rvShareByCollection.adapter = adapter
        }

        fun bindTo(widget: ShareProductWidget, position: Int) {
            tvHeading.text = widget.title
            // The tap handler reads watch_video again through safe calls and reports it with the
            // type "collection" only when src_url is present.
            if (widget.watch_video != null) {
                tvWatchVideo.visibility = View.VISIBLE
                tvWatchVideo.text = widget.watch_video.label
                tvWatchVideo.setSafeOnClickListener {
                    widget.watch_video?.src_url?.let { url ->
                        listener.onWatchVideoClicked(
                            "collection", url
                        )
                    }
                }
            } else {
                tvWatchVideo.visibility = View.GONE
            }
            if (!firstTimeMade && widget.collection_list != null) {
                firstTimeMade = true
                adapter.addDummyCollectionList(widget.collection_list)
            }
        }
    }

    /**
     * Builds the category grid by hand as horizontal rows of cards inside llCategoryGrid, done
     * once per holder.
     */
    inner class ShareWithCategoryViewHolder(itemView: ItemShareWithCategoryBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        private val llCategoryGrid: LinearLayout = itemView.llCategoryGrid
        private val tvHeading: TextView = itemView.tvHeading
        private val tvWatchVideo: TextView = itemView.tvWatchVideo
        private var firstTimeMade: Boolean = false
        /**
         * Counts cards from 1 across the loop and is never reset. With 6 categories, count 4
         * closes a full row and count 6 equals list.size, which closes a row of two. With 8
         * categories, counts 4 and 8 each close a row, and the else-if keeps the last row from
         * being added twice.
         */
        private var count = 1
        private val columns = 4

        // Builds rows of `columns` category cards; the last partial row is added with the final item.
        private fun makeGridLayout(list: List<NewCategory>) {
            // Clears rows from any earlier build without asking for a new layout pass.
            llCategoryGrid.removeAllViewsInLayout()
            val px = getPx(12)
            val px12 = getPx(12)
            var linearLayout: LinearLayout = LinearLayout(context)
            linearLayout.orientation = HORIZONTAL
            linearLayout.gravity = Gravity.CENTER_HORIZONTAL
            val layoutParams =
                LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            // The row-width maths below uses this value in pixels, the same unit as the getPx
            // results.
            val width: Int =
                getScreenWidth()

            val rowWidth: Int
            // On screens wider than 600 px each row gets full px side margins, otherwise half.
            // With getPx(12) = 36 on a 1080 px screen, rowWidth = 1080 - (72 + 96) = 912, and each
            // card is 912 / 4 = 228 px wide.
            if (width > 600) {
                layoutParams.setMargins(px, 0, px, 0)
                // The 12 * 2 * columns term matches the raw 12-pixel left and right margins that
                // each of the four cards gets further down.
                rowWidth = (width - ((px * 2) + (12 * 2 * columns)))

            } else {
                layoutParams.setMargins(px12 / 2, 0, px12 / 2, 0)
                // With getPx(12) = 24 on a 540 px screen, rowWidth = 540 - (72 + 70) = 398, and
                // integer division gives cards 99 px wide.
                rowWidth = width - ((px12 * 3) + 70)
            }
            val cardWidth: Int = rowWidth / columns
            linearLayout.layoutParams = layoutParams
            for (category in list) {
                val cardContent = LinearLayout(context)
                cardContent.orientation = VERTICAL
                cardContent.gravity = Gravity.CENTER_HORIZONTAL
                // Flat card with rounded corners, set by getPx(12), and zero elevation; its
                // content uses the same faded_white colour so the card looks like one plain tile.
                val cardView = CardView(context, null)
                cardView.radius = getPx(12).toFloat()
                cardView.elevation = getPx(0).toFloat()
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.faded_white
                    )
                )
                cardContent.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.faded_white
                    )
                )
                val circleImageView = CircleImageView(context)
                cardContent.addView(circleImageView)
                val iconLayoutParams = LinearLayout.LayoutParams(
                    MATCH_PARENT,
                    WRAP_CONTENT
                )
                iconLayoutParams.setMargins(0, getPx(8), 0, 0)
                circleImageView.layoutParams = iconLayoutParams
                // These values change the params object assigned just above, so the icon ends up
                // getPx(50) square despite the MATCH_PARENT width it was given.
                circleImageView.layoutParams.width = getPx(50)
                circleImageView.layoutParams.height = getPx(50)
                val textView = TextView(context)
                // Every card and its label share the width cardWidth, so four cards fill a row. Long
                // titles stay on one line and end in an ellipsis.
                textView.width = cardWidth
                textView.gravity = Gravity.CENTER_HORIZONTAL
                textView.ellipsize = TextUtils.TruncateAt.END
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_text_d9
                    )
                )
                textView.isSingleLine = true
                val labelLayoutParams = LinearLayout.LayoutParams(
                    MATCH_PARENT,
                    WRAP_CONTENT
                )
                labelLayoutParams.setMargins(0, getPx(8), 0, 0)
                textView.layoutParams = labelLayoutParams
                cardContent.addView(textView)
                cardView.addView(cardContent)
                // A category with no redirection_link still shows a card, but tapping it does
                // nothing.
                cardView.setSafeOnClickListener {
                    category.redirection_link?.let { link ->
                        listener.onCategoryClicked(link)
                    }
                }
                // Loads icon_url into the round icon; DiskCacheStrategy.DATA keeps the fetched
                // source data on disk for later loads.
                val load = Glide.with(context)
                    .load(category.icon_url)
                load.sizeMultiplier(0.5f)
                load.diskCacheStrategy(DiskCacheStrategy.DATA).into(circleImageView)
                textView.text = category.title
                val cardLayoutParams =
                    LinearLayout.LayoutParams(cardWidth, getPx(85))
                // These margins are raw pixels, not getPx values, and they are the same 12 pixels
                // taken out of rowWidth for the wide-screen branch.
                cardLayoutParams.setMargins(12, 12, 12, 12)
                cardView.layoutParams = cardLayoutParams
                linearLayout.addView(cardView)
                // A full row is added when the count reaches a multiple of columns, and a new
                // empty row replaces it. A partial last row is added only when count equals
                // list.size.
                if (count % columns == 0) {
                    llCategoryGrid.addView(linearLayout)
                    linearLayout = LinearLayout(context)
                    linearLayout.orientation = HORIZONTAL
                    linearLayout.gravity = Gravity.CENTER_HORIZONTAL
                } else if (count == list.size) {
                    llCategoryGrid.addView(linearLayout)
                }
                count++
            }
        }

        /**
         * All work happens on the first bind that has a category list, including the heading and
         * the watch-video link. Later binds of the same holder change nothing, even when bound to
         * a different widget.
         */
        fun bindTo(widget: ShareProductWidget) {
            if (!firstTimeMade && widget.category_list != null) {
                firstTimeMade = true
                makeGridLayout(widget.category_list)
                tvHeading.text = widget.title
                if (widget.watch_video != null) {
                    tvWatchVideo.visibility = View.VISIBLE
                    tvWatchVideo.text = widget.watch_video.label
                    // Reports the video with the type "category" only when src_url is present at
                    // tap time.
                    tvWatchVideo.setSafeOnClickListener {
                        widget.watch_video?.src_url?.let { url ->
                            listener.onWatchVideoClicked(
                                "category", url
                            )
                        }
                    }
                } else {
                    tvWatchVideo.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Empty holder for widget types the adapter does not know; it is never bound, so it shows only
     * its inflated layout.
     */
    inner class NonMatchingItem(itemView: ItemNonMatchingBinding) :
        RecyclerView.ViewHolder(itemView.root)
}
