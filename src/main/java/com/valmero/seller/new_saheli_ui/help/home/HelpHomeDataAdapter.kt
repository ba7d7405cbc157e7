/*
 * Renders a topic's entries as image-plus-label items and reports taps on the image to a
 * HelpPageClickListener, passing the entry's source URL. The owner sets entities, which redraws
 * every item. bindTo loads bannerUrl into the image with Glide and shows the label. The click
 * handler is set once per holder and looks up the tapped entry at tap time.
 */
package com.valmero.seller.new_saheli_ui.help.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.databinding.ItemHelpHomeBinding
import com.valmero.seller.models.new_network.HelpHomeEntities
import com.valmero.seller.utils.setSafeOnClickListener

class HelpHomeDataAdapter(
    val context: Context,
    val listener: HelpPageClickListener
) : RecyclerView.Adapter<HelpHomeDataAdapter.HelpHomeDataViewHolder>() {

    var entities: List<HelpHomeEntities> = listOf()
        set(entities) {
            field = entities
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return entities.size
    }

    override fun onBindViewHolder(holder: HelpHomeDataViewHolder, position: Int) =
        holder.bindTo(entities[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpHomeDataViewHolder {
        val view = ItemHelpHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HelpHomeDataViewHolder(view)
    }

    inner class HelpHomeDataViewHolder(itemViewBinding: ItemHelpHomeBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val iv = itemViewBinding.ivHelp
        private val tv = itemViewBinding.tvLabel

        init {
            // Registered once in init, so it reads the entry by adapterPosition when tapped
            // instead of capturing whichever item was bound first.
            iv.setSafeOnClickListener {
                // NO_POSITION is -1; a holder that is removed or not yet laid out reports it, and
                // the tap is ignored.
                if (adapterPosition > RecyclerView.NO_POSITION) {
                    // An entry with a null srcUrl does nothing on tap.
                    entities[adapterPosition].srcUrl?.let{
                        listener.openVideo(it)
                    }
                }
            }
        }

        fun bindTo(helpHomeEntities: HelpHomeEntities) {
            Glide.with(context).load(helpHomeEntities.bannerUrl).into(iv)
            tv.text = helpHomeEntities.lable
        }
    }

    /**
     * The fragment implements this to open the video for a tapped entry.
     */
    interface HelpPageClickListener {
        fun openVideo(srcUrl: String)
    }
}
