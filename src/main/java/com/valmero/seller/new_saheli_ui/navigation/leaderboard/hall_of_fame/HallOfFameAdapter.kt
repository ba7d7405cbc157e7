/*
 * Renders hall-of-fame widgets as rows whose kind is picked from each item's type string.
 * "top_saheli" rows host a nested TopSaheliListAdapter and a view-all button. "videos" rows host a
 * snap-paged VideosAdapter with a circle indicator. Any other type gets an empty placeholder row.
 * Clicks from both nested adapters and from the view-all button go to the shared
 * HallOfFameListener, and video page changes go to snapPageListener. Diffing matches items by
 * shortId and compares contents with equals.
 */
package com.valmero.seller.new_saheli_ui.navigation.leaderboard.hall_of_fame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.databinding.ItemHallOfFameTopSaheliBinding
import com.valmero.seller.databinding.ItemHallOfFameVideoBinding
import com.valmero.seller.models.new_network.HallOfFameWidgetsItem
import com.valmero.seller.utils.PlayerHelper
import com.valmero.seller.utils.SnapPagerScrollListener
import com.valmero.seller.utils.setSafeOnClickListener
import me.relex.circleindicator.CircleIndicator2

class HallOfFameAdapter(
    val context: Context,
    val listener: HallOfFameListener,
    val playerHelper: PlayerHelper,
    val snapPageListener: SnapPagerScrollListener.OnChangeListener
) :
    ListAdapter<HallOfFameWidgetsItem, RecyclerView.ViewHolder>(TaskDiffCallback()) {
    // region override methods
    override fun getItemViewType(position: Int): Int {
        // "top_saheli" maps to 0 and "videos" to 1. Any other value, for example "banner", maps to
        // -1 and gets the placeholder.
        return if(currentList[position].type.equals("top_saheli")) 0
        else if(currentList[position].type.equals("videos")) 1
        else -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type -1 binds nothing, so the placeholder row stays blank.
        when(getItemViewType(position)) {
            0-> { currentList[position]?.let { (holder as TopSaheliViewHolder).bindTo(it) } }
            1-> { currentList[position]?.let { (holder as VideoViewHolder).bindTo(it) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These codes must match getItemViewType, because onBindViewHolder casts the holder based
        // on the same code.
        return if(viewType == 0) {
            TopSaheliViewHolder(ItemHallOfFameTopSaheliBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if(viewType == 1) {
            VideoViewHolder(ItemHallOfFameVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            NonMatchingItem(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_non_matching, parent, false)
            )
        }
    }
    //endregion

    //region view holder
    inner class NonMatchingItem(itemView: View): RecyclerView.ViewHolder(itemView)

    inner class TopSaheliViewHolder(itemViewBinding: ItemHallOfFameTopSaheliBinding): RecyclerView.ViewHolder(itemViewBinding.root) {

        // region variables
        private val tvTitle = itemViewBinding.tvTitle
        private val rvTopSahelis = itemViewBinding.rvTopSahelis
        internal val btnViewAll = itemViewBinding.btnViewAll
        internal val progressBar = itemViewBinding.progressBar

        /**
         * Each holder owns one nested adapter, created once and reused every time the holder is
         * rebound.
         */
        private val adapter = TopSaheliListAdapter(context, listener)
        // endregion

        init {
            rvTopSahelis.adapter = adapter
            // After a tap the button stays hidden and the spinner stays visible until the row is
            // bound again, because only bindTo resets them.
            btnViewAll.setSafeOnClickListener {
                btnViewAll.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                listener.btnViewAllClick()
            }
        }

        fun bindTo(item: HallOfFameWidgetsItem) {
            // This clears any spinner left by an earlier view-all tap.
            progressBar.visibility = View.GONE
            tvTitle.text = item.title
            // Null entities submit null, which empties the nested list.
            adapter.submitList(item.data?.hallOfFameEntities?.toMutableList())
            // A null label hides the button; any non-null label shows it with that text.
            if(item.btnCtaViewAll != null) {
                btnViewAll.visibility = View.VISIBLE
                btnViewAll.text = item.btnCtaViewAll
            } else {
                btnViewAll.visibility = View.GONE
            }
        }
    }

    inner class VideoViewHolder(itemViewBinding: ItemHallOfFameVideoBinding): RecyclerView.ViewHolder(itemViewBinding.root) {

        // region variables
        private val tvTitle = itemViewBinding.tvTitle
        private val rvVideos = itemViewBinding.rvVideos
        private val indicator: CircleIndicator2 = itemViewBinding.indicator

        private val adapter = VideosAdapter(context, playerHelper, listener)
        // endregion

        init {
            val snapHelper = PagerSnapHelper()
            // Page changes seen while scrolling are reported to the snapPageListener passed to the
            // adapter.
            rvVideos.addOnScrollListener(
                SnapPagerScrollListener(
                    snapHelper,
                    0,
                    false,
                    snapPageListener
                )
            )
            // The same snapHelper drives both the scroll listener and the indicator, so they agree
            // on the current page.
            snapHelper.attachToRecyclerView(rvVideos)
            indicator.attachToRecyclerView(rvVideos, snapHelper)
            // The indicator observes the adapter's data changes, so its dot count follows the
            // number of entities.
            adapter.registerAdapterDataObserver(indicator.adapterDataObserver)
            indicator.attachToRecyclerView(rvVideos, PagerSnapHelper())
            rvVideos.adapter = adapter
        }

        fun bindTo(item: HallOfFameWidgetsItem) {
            tvTitle.text = item.title
            // Null entities leave whatever videos this recycled holder last showed.
            item.data?.hallOfFameEntities?.let { adapter.entities = it }
        }

    }
    //endregion

    //region DiffUtils
    class TaskDiffCallback : DiffUtil.ItemCallback<HallOfFameWidgetsItem>() {
        override fun areItemsTheSame(oldItem: HallOfFameWidgetsItem, newItem: HallOfFameWidgetsItem): Boolean {
            // Rows count as the same widget when their shortId matches, even if other fields
            // change.
            return oldItem.shortId == newItem.shortId
        }

        override fun areContentsTheSame(oldItem: HallOfFameWidgetsItem, newItem: HallOfFameWidgetsItem): Boolean {
            return oldItem == newItem
        }
    }
    //endregion

}
