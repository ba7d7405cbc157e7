/*
 * Shows a list of SafarTask items as cards in a RecyclerView, each row inflated from item_task and
 * filled in by TaskViewHolder.bindTo. Assigning tasks replaces the whole list and redraws every
 * row. Tapping a card or its play icon opens VideoActivity with the task's video URL, while the
 * share button hands the tap to the Saheliv3HomeClickListener method picked by task.type.
 */
package com.valmero.seller.ui.home.saheliv3_home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.mera_safar.SafarTask
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.utils.setSafeOnClickListener

class SaheliTasksAdapter(
        val context: Context,
        val listener: Saheliv3HomeClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable list: both null and empty give zero rows through getItemCount, and onBindViewHolder
     * then binds nothing.
     */
    var tasks: List<SafarTask>? = emptyList()
        set(value) {
            field = value
            // Every assignment triggers a full refresh with no diffing, so any change rebinds all
            // visible rows.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return tasks?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        tasks?.let {
            val item = it[position]
            // The cast holds because onCreateViewHolder is the only source of holders and it
            // always builds a TaskViewHolder.
            item?.let {
                (holder as TaskViewHolder).bindTo(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_task, parent, false)
        return TaskViewHolder(v)
    }

    inner class TaskViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){
        private val cvParent :CardView = itemView.findViewById(R.id.cvParent)
        private val tvTitle :TextView = itemView.findViewById(R.id.tvTitle)
        private val ivPlayVideo :ImageView = itemView.findViewById(R.id.ivPlayVideo)
        private val tvVideoHint :TextView = itemView.findViewById(R.id.tvVideoHint)
        private val tvEarningInfo :TextView = itemView.findViewById(R.id.tvEarningInfo)
        private val btnShare :MaterialButton =  itemView.findViewById(R.id.btnShare)
        private val llWhatsappHint :LinearLayout =  itemView.findViewById(R.id.llWhatsappHint)


        fun bindTo(task: SafarTask) {
            tvTitle.text = task.task_name
            btnShare.text = task.button_text
            // A null or blank URL hides the icon and hint as INVISIBLE rather than GONE, so they
            // keep their layout space.
            if(task.video.srcUrl.isNullOrBlank().not()){
                ivPlayVideo.visibility = View.VISIBLE
                tvVideoHint.visibility = View.VISIBLE
                tvVideoHint.text = task.sub_text

                ivPlayVideo.setSafeOnClickListener { 
                    ( task.video.srcUrl) ?.let {
                        context.startActivity(VideoActivity.createIntent(context,it))
                    }
                }
            }else{
                ivPlayVideo.visibility = View.INVISIBLE
                tvVideoHint.visibility = View.INVISIBLE
            }
            // This card listener is set on every bind and checks srcUrl only for null before
            // opening the video.
            cvParent.setSafeOnClickListener {
                (task.video.srcUrl) ?.let {
                    context.startActivity(VideoActivity.createIntent(
                            context, it
                    ))
                }
            }
            // The earnings text is always shown and the WhatsApp hint always gone, whatever the
            // task type.
            tvEarningInfo.visibility = View.VISIBLE
            llWhatsappHint.visibility = View.GONE
            tvEarningInfo.text = task.task_help

            btnShare.setSafeOnClickListener {
                // Type strings must match exactly; any other value leaves the button doing
                // nothing. The whatsapp and fb branches also need share_to_platform to be
                // non-null, while sms takes no argument.
                when (task.type) {
                    "whatsapp" -> {
                        task.share_to_platform?.let {
                            listener.onWhatsappSharedClicked(it)
                        }
                    }
                    "sms" -> {
                        listener.onSmsSharedClicked()
                    }
                    "fb" -> {
                        task.share_to_platform?.let {
                            listener.onFacebookSharedClicked(it)
                        }
                    }
                }
            }
        }

    }
}
