/*
 * Lists one chapter's videos as rows with a thumbnail, a name and a lock or play badge. The parent
 * row's ViewHolder sets trainingVideoList, which redraws all rows. Each bind loads the thumbnail
 * with Glide and installs a click handler that passes the video's id, lock flag and source URL to
 * the TrainingClickListener, which the fragment implements to either warn or play.
 */
package com.valmero.seller.ui.home.training

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.ChapterVideos
import com.valmero.seller.utils.setSafeOnClickListener

class TrainingChapterVideosAdapter(private val listener: TrainingClickListener, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var trainingVideoList: List<ChapterVideos> = emptyList()
        set(trainingChapterVideosList) {
            field = trainingChapterVideosList
            notifyDataSetChanged()
        }

    override fun getItemCount() = trainingVideoList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindTo(trainingVideoList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_training_video, parent, false))

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivThumbnail: ImageView = itemView.findViewById(R.id.ivThumbnail)
        private val ivPlay: ImageView = itemView.findViewById(R.id.ivPlay)
        private val tvVideoName: TextView = itemView.findViewById(R.id.tvVideoName)

        fun bindTo(chapterVideo: ChapterVideos) {
            // The handler is replaced on every bind and captures this bind's chapterVideo, so a
            // recycled row reports the video it currently shows.
            itemView.setSafeOnClickListener {
                // NO_POSITION means the row is no longer bound to an adapter position, and the tap
                // is then ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The listener runs only when is_locked, src_url and id are all non-null. A
                    // video missing any of them does nothing when tapped.
                    chapterVideo.is_locked?.let { isLocked ->

                        chapterVideo.src_url?.let {src_url ->
                            chapterVideo.id?.let { 
                                listener.onTrainingVideoItemClick(it,isLocked,src_url)
                            }
                        }
                    }
                }
            }

            // A null is_locked shows the play icon, yet such a row does nothing when tapped.
            if (chapterVideo.is_locked==true){
                ivPlay.setBackgroundResource(R.drawable.ic_lock_white)
            }
            else{
                ivPlay.setBackgroundResource(R.drawable.ic_play_button)
            }

            // If loading fails, the grey color is shown in the thumbnail instead.
            Glide.with(context)
                .load(chapterVideo.thumbnail_src_url)
                .error(R.color.grey)
                .into(ivThumbnail)

            tvVideoName.text=chapterVideo.name
        }
    }

}
