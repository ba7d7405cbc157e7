/*
 * Fills one grid cell for an uploaded video: title, short id, status badge and thumbnail, plus a
 * share button that sends the video URL as plain text to one specific app. bindData stores the
 * Video and draws the cell. A click on the holder passes that same Video to the Delegate, which
 * VideosListFragment implements to open the player. Data that is not a Video is ignored, so the
 * cell keeps whatever it showed before.
 */
package com.valmero.seller.ui.home.videos

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.valmero.seller.R
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.models.network.response.uploaded_video.Video
import com.valmero.seller.utils.setSafeOnClickListener

class VideosListViewHolder(view: View, private val delegate: Delegate) : BaseViewHolder(view) {

    /**
     * Set by bindData and read by onClick; because it is lateinit, a click before any Video is
     * bound throws UninitializedPropertyAccessException.
     */
    private lateinit var video: Video

    /**
     * Implemented by the owning screen to react to a tapped item.
     */
    interface Delegate {

        fun onItemClick(video: Video)
    }

    private fun drawItem() {

        val title = itemView.findViewById(R.id.tvVideoTitle) as TextView
        title.text = video.product_name

        val createdAt = itemView.findViewById(R.id.tvCreatedAt) as TextView
        // This view is named for a creation date, but it shows the video's short_id.
        createdAt.text = video.short_id

        val whatsapp = itemView.findViewById(R.id.ibShareWhatsapp) as ImageButton
        // The listener reads the video property when tapped, so it always shares the URL of the
        // video currently bound to this recycled holder.
        whatsapp.setSafeOnClickListener {

            val share = Intent()
            share.type = "image/*"
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.action = Intent.ACTION_SEND
            share.type = "text/plain"

            share.putExtra(Intent.EXTRA_TEXT, video.uploaded_video.url)
            // Limits the share to the single app with that package name; if no matching activity
            // exists, startActivity throws ActivityNotFoundException and a toast is shown instead.
            share.setPackage("com.whatsapp")
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            try {
                itemView.context.startActivity(share)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(itemView.context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
            }
        }

        // Any other status clears the tvStatus text and background, so a recycled view shows
        // nothing left over from the previous item.
        when (video.approval_status) {
            "approved" -> {
                (itemView.findViewById(R.id.tvStatus) as TextView).text = "APPROVED"
                (itemView.findViewById(R.id.tvStatus) as TextView).setBackgroundResource(R.drawable.bg_curved_rect_green)
            }
            "not_started" -> {
                (itemView.findViewById(R.id.tvStatus) as TextView).text = "UNDER APPROVAL"
                (itemView.findViewById(R.id.tvStatus) as TextView).setBackgroundResource(R.drawable.bg_curved_rect_yellow)
            }
            "rejected" -> {
                (itemView.findViewById(R.id.tvStatus) as TextView).text = "REJECTED"
                (itemView.findViewById(R.id.tvStatus) as TextView).setBackgroundResource(R.drawable.bg_curved_rect_red)
            }
            else -> {
                (itemView.findViewById(R.id.tvStatus) as TextView).text = ""
                (itemView.findViewById(R.id.tvStatus) as TextView).setBackgroundResource(0)
            }
        }

        // The placeholder shows while the thumbnail loads; DATA caches the fetched source data on
        // disk, so later binds of the same URL can decode from the disk cache.
        Glide.with(itemView.context)
                .load(video.uploaded_video.thumbnail_url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.ic_image_loader)
                .into(itemView.findViewById(R.id.ivThumbnail) as ImageView)

    }

    /**
     * Anything other than a Video is skipped without updating the cell.
     */
    @Throws(Exception::class)
    override fun bindData(data: Any) {

        if (data is Video) {
            video = data

            drawItem()
        }
    }

    /**
     * Forwards the most recently bound Video to the delegate.
     */
    override fun onClick(v: View?) {

        delegate.onItemClick(video)
    }
}
