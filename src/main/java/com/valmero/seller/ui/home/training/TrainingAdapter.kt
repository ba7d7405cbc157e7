/*
 * Shows training chapters as rows, each holding a title and a nested RecyclerView of that
 * chapter's videos. Assigning trainingChapterList redraws every row. Each row's ViewHolder owns
 * one TrainingChapterVideosAdapter, which gets the shared click listener and context so that video
 * taps reach the fragment, and it re-feeds that adapter on every bind.
 */
package com.valmero.seller.ui.home.training

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.models.network.response.TrainingChapter

class TrainingAdapter(private val listener:TrainingClickListener,private val context:Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter refreshes the whole list with notifyDataSetChanged, so callers must assign a new
     * list; changing the current one in place is not noticed.
     */
    var trainingChapterList: List<TrainingChapter> = emptyList()
        set(trainingChapter) {
            field = trainingChapter
            notifyDataSetChanged()
        }
    override fun getItemCount() = trainingChapterList.size

    /**
     * The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder,
     * whatever the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindTo(trainingChapterList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_training, parent, false))


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Created once per row view, not once per bind. When a recycled row gets another chapter,
        // this same nested adapter receives that chapter's videos.
        private var adapter: TrainingChapterVideosAdapter = TrainingChapterVideosAdapter(listener,context)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val rcvChapterVideos: RecyclerView = itemView.findViewById(R.id.rcvChapterVideos)

        init {
            rcvChapterVideos.adapter = adapter
        }

        fun bindTo(trainingChapter: TrainingChapter) {
            tvTitle.text=trainingChapter.title

            // When list is null, the nested adapter is cleared so no earlier chapter's videos remain.
            adapter.trainingVideoList = trainingChapter.list ?: emptyList()
        }
    }

}
