/*
 * Shows sibling collections as a list of cards. The host assigns siblingCollectionItems, which
 * redraws the whole list, and each ViewHolder fills in the image, title, item count and badge from
 * its item. Image taps are reported to the listener as the row's adapter position, so the host
 * must map that index back to the list it assigned.
 */
package com.valmero.seller.ui.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.SiblingCollectionsItem
import com.valmero.seller.utils.AspectRatioImageView
import com.valmero.seller.utils.setSafeOnClickListener
import com.orhanobut.logger.Logger

class CollectionDetailAdapter(
    val siblingCollectionClickListener: SiblingCollectionClickListener, private val context: Context
) : RecyclerView.Adapter<CollectionDetailAdapter.ViewHolder>() {

    interface SiblingCollectionClickListener {
        fun siblingItemClicked(position: Int)
    }

    /**
     * Every assignment calls notifyDataSetChanged, so all visible rows are rebound with no
     * diffing, even when the same list is assigned again.
     */
    var siblingCollectionItems: List<SiblingCollectionsItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = siblingCollectionItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(siblingCollectionItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_group, parent, false)
        return ViewHolder(v)
    }

    /**
     * Declared inner so that it can reach the adapter's context for Glide and the adapter's click
     * listener.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val btnBadge = v.findViewById<TextView>(R.id.btnBadge)
        private val ivCollection: AspectRatioImageView = v.findViewById(R.id.ivCollection)
        private val tvTitle: TextView = v.findViewById(R.id.tvCollectionName)
        private val tvSubtitle: TextView = v.findViewById(R.id.tvSubtitle)

        init {
            ivCollection.setSafeOnClickListener {
                // adapterPosition is NO_POSITION when the row was removed or the data changed
                // before layout finished. Skipping those taps keeps the reported index in step
                // with siblingCollectionItems.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    Logger.d("Inside siblingItemClicked with position $adapterPosition")
                    siblingCollectionClickListener.siblingItemClicked(adapterPosition)
                }
            }

        }

        fun bindTo(siblingCollectionsItem: SiblingCollectionsItem) {
            // Low resolution preview is shown until the full image is loaded
            val thumbnail =
                Glide.with(context).load(siblingCollectionsItem.media?.previewUrl)
            Glide.with(context).load(siblingCollectionsItem.media?.srcUrl)
                .thumbnail(thumbnail)
                .into(ivCollection)
            tvTitle.text = siblingCollectionsItem.content?.title
            // The label is built from the raw itemCount, so a count of 12 gives "Inside 12 items".
            tvSubtitle.text = "Inside ${siblingCollectionsItem.itemCount} items"
            // Visibility is set in both branches because rows are recycled. A row that showed a
            // badge must hide it when rebound to an item whose badge text is null, empty or blank.
            if (siblingCollectionsItem.badge?.text.isNullOrBlank()) {
                btnBadge.visibility = View.GONE
            } else {
                btnBadge.visibility = View.VISIBLE
                btnBadge.text = siblingCollectionsItem.badge?.text
            }
        }
    }
}
