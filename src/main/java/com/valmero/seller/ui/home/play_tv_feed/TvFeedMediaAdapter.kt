/*
 * Adapter for a vertical feed of reseller videos. It inflates one item_play_tv row per entry and
 * hands each bound row to a TvFeedViewHolder, together with the shared Glide request manager,
 * listener, preferences and context. addResellerVideos grows the backing list in place, while the
 * count and bind calls read mediaObjects directly.
 */
package com.valmero.seller.ui.home.play_tv_feed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import com.valmero.seller.R
import com.valmero.seller.models.network.response.TvFeedResellerVideos
import com.valmero.seller.utils.ValmeRoSharedPreferences

class TvFeedMediaAdapter(
    private val mListener : PlayTvFeedListener,
    private val mediaObjects: ArrayList<TvFeedResellerVideos>,
    private val requestManager: RequestManager,
    private val prefs: ValmeRoSharedPreferences,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface PlayTvFeedListener {
        fun onBuyProductClicked(productId: String, skuId: String, addToCart: Boolean, resellerVideo: TvFeedResellerVideos)
        fun shareOnWhatsapp(forwardingHeading:String,title:String,shortId:String,srcUrl:String,skuId:String,productId:String)
    }

    /**
     * Starts as the same list object as mediaObjects, so items appended here are what getItemCount
     * and onBindViewHolder see, as long as this property is not reassigned.
     */
    var resellerVideos: MutableList<TvFeedResellerVideos> = mediaObjects

    /**
     * Notifies only the new range: with 10 existing items and 5 new ones, positions 10 to 14 are
     * reported as inserted.
     */
    fun addResellerVideos(list: List<TvFeedResellerVideos>) {
        val startPos = resellerVideos.size
        resellerVideos.addAll(list)
        notifyItemRangeInserted(startPos, list.size)
    }

    override fun getItemCount(): Int {
        return mediaObjects.size
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TvFeedViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_play_tv, viewGroup, false)
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemObj = mediaObjects[position]
        (viewHolder as TvFeedViewHolder).onBind(itemObj, requestManager,mListener,prefs,context)
    }
}
