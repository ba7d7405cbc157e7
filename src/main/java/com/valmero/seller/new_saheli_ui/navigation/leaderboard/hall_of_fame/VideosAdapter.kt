/*
 * Shows hall-of-fame video rows, each a thumbnail with a play button, and plays one row at a time
 * in a single shared player from PlayerHelper. Every holder that gets bound is kept, so
 * playVideoAt can find the holder at a position, switch visibility on all kept rows, and attach
 * the player to that row's view. Tapping play reports the position to the listener, then calls
 * playVideoAt. bindTo puts a row back into its thumbnail state.
 */
package com.valmero.seller.new_saheli_ui.navigation.leaderboard.hall_of_fame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.orhanobut.logger.Logger
import com.valmero.seller.databinding.ItemHallOfFameVideoListBinding
import com.valmero.seller.models.new_network.HallOfFameEntity
import com.valmero.seller.utils.PlayerHelper
import com.valmero.seller.utils.setSafeOnClickListener

class VideosAdapter(
    val context: Context,
    val playerHelper: PlayerHelper,
    val listener: HallOfFameListener
)
    : RecyclerView.Adapter<VideosAdapter.ViewHolder>() {
    var entities = listOf<HallOfFameEntity>()
        set(value) {
            field = value
            // Setting a new list redraws every row, and bindTo then detaches any player and shows
            // the thumbnail controls again.
            notifyDataSetChanged()
        }
    /**
     * Updated before the holder lookup, so it records the requested position even when no kept
     * holder matches and the method returns early.
     */
    var lastPosition = 0
    private val holders = arrayListOf<ViewHolder>()
    override fun getItemCount() = entities.size

    fun playVideoAt(lastPosition: Int) {
        // Stop and detach whatever player view was playing before
        playerHelper.previousPlayerView?.let {
            it.player?.playWhenReady = false
            it.player = null
        }

        this.lastPosition = lastPosition
        // If no kept holder is at this position, the previous player has already been paused and
        // detached, so nothing plays.
        val holder = holders.firstOrNull { it.adapterPosition == lastPosition } ?: return
        holders.forEach { vh ->
            if (vh.adapterPosition != lastPosition) {
                vh.ibPlay.visibility = View.VISIBLE
                vh.tvWatchVideo.visibility = View.VISIBLE
                vh.playerView.visibility = View.GONE
            }
            else {
                vh.ibPlay.visibility = View.GONE
                vh.tvWatchVideo.visibility = View.GONE
                vh.playerView.visibility = View.VISIBLE
            }
        }
        // Stored before the url check, so a row whose url is null is still stopped on the next
        // call.
        playerHelper.previousPlayerView = holder.playerView
        // The position must be within entities, which is indexed without a bounds check.
        val url = entities[lastPosition].videoSrcUrl
        Logger.d("Inside play video $url")
        url?.let {
            holder.playerView.player = playerHelper.player
            playerHelper.prepareVideo(it)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // playVideoAt looks up holders by adapter position, so each holder is stored once.
        if (!holders.contains(holder)) holders.add(holder)
        holder.bindTo(entities[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHallOfFameVideoListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(itemViewBinding: ItemHallOfFameVideoListBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        val ivVideo = itemViewBinding.ivVideo
        val ibPlay = itemViewBinding.ibPlay
        val tvWatchVideo = itemViewBinding.tvWatchVideo
        val playerView = itemViewBinding.playerView

        init {
            ibPlay.setSafeOnClickListener {
                // NO_POSITION means the row is being removed or is not laid out; returning here
                // keeps -1 away from the listener and from entities.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                listener.videoClicked(adapterPosition)
                tvWatchVideo.visibility = View.GONE
                ibPlay.visibility = View.GONE
                playVideoAt(adapterPosition)
            }
        }

        fun bindTo(entity: HallOfFameEntity) {
            Glide
                .with(context)
                .load(entity.videoSrcUrl)
                .into(ivVideo)
            tvWatchVideo.text = entity.watchVideoLabel
            // A recycled holder may still show the shared player for another row, so it is cleared
            // here.
            playerView.player = null
            playerView.visibility = View.GONE
            ibPlay.visibility = View.VISIBLE
            tvWatchVideo.visibility = View.VISIBLE
        }
    }
}
