/*
 * A RecyclerView adapter that shows collection tiles, each with an optional title and a thumbnail
 * loaded through Glide. Tapping a thumbnail sends that item's redirection link to the
 * ShareProductAdapter.ClickListener passed in. The only way to fill the list is
 * addDummyCollectionList, which adds items without clearing and then refreshes every row.
 */
package com.valmero.seller.new_saheli_ui.share_product.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.databinding.ItemShareByCollectionBinding
import com.valmero.seller.models.new_network.DummyCollection
import com.valmero.seller.utils.setSafeOnClickListener

class ShareByCollectionImageAdapter(
    val context: Context,
    val listener: ShareProductAdapter.ClickListener,
) :
    RecyclerView.Adapter<ShareByCollectionImageAdapter.ViewHolder>() {

    var dummyCollectionList: ArrayList<DummyCollection> = arrayListOf()

    /**
     * Adds to whatever is already there and never clears, so calling it twice with the same list
     * shows each collection twice; notifyDataSetChanged rebinds every visible row.
     */
    fun addDummyCollectionList(list: List<DummyCollection>) {
        dummyCollectionList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = dummyCollectionList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(dummyCollectionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemShareByCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(itemView: ItemShareByCollectionBinding) : RecyclerView.ViewHolder(itemView.root) {

        private val tvTitle = itemView.tvTitle
        private val ivThumbnail = itemView.ivThumbnail

        fun bindTo(dummyCollection: DummyCollection) {

            // A null or whitespace-only title hides the label. Visibility is set in both branches
            // because holders are recycled, so a title hidden for an earlier item would otherwise
            // stay hidden.
            if (dummyCollection.title.isNullOrBlank()) {
                tvTitle.isVisible = false
            } else {
                tvTitle.isVisible = true
                tvTitle.text = dummyCollection.title
            }

            // Loading into the same ImageView replaces any Glide request still pending from the
            // holder's earlier item.
            Glide.with(context)
                .load(dummyCollection.image_src_url)
                .into(ivThumbnail)

            // The listener is set again on every bind so it captures the current item; a null
            // redirection link makes the tap do nothing.
            ivThumbnail.setSafeOnClickListener {
                dummyCollection.redirection_link?.let { redirectionLink ->
                    listener.onCollectionClicked(redirectionLink)
                }
            }
        }

    }

}
