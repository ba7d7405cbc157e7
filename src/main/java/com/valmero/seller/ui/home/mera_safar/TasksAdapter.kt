/*
 * Shows a list of SafarTask items, each as a card with a title, a hint, earning help text and a
 * share button. Assigning tasks rebinds the whole list, and each row is a TaskViewHolder whose
 * bindTo fills the texts and wires the click handlers. Tapping the card or its play icon opens
 * VideoActivity with the task's video URL. Tapping share passes the task's ShareToPlatformData to
 * the ClickListener method chosen by the task type.
 */
package com.valmero.seller.ui.home.mera_safar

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
import com.valmero.seller.models.network.response.mera_safar.ShareToPlatformData
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.utils.setSafeOnClickListener

class TasksAdapter(
    private val context: Context,
    private val listener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable list that starts empty. Every assignment calls notifyDataSetChanged, so all rows
     * are rebound, without item-level animations, even when only one task changed.
     */
    var tasks: List<SafarTask>? = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The !! requires tasks to be non-null whenever the RecyclerView asks for the count; a null
     * assignment throws NullPointerException on the next layout.
     */
    override fun getItemCount(): Int = tasks?.size!!

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates TaskViewHolder and no other view
        // type is declared. When tasks is null, the holder is simply left unbound.
        tasks?.get(position)?.let {
            (holder as TaskViewHolder).bindTo(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaskViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_task, parent, false)
        )
    }

    /**
     * Receives share taps; bindTo calls one of these per tap, chosen by the task's type string.
     */
    interface ClickListener {
        fun onFacebookSharedClicked(shareToPlatformData: ShareToPlatformData)
        fun onWhatsappSharedClicked(shareToPlatformData: ShareToPlatformData)
        fun onSmsSharedClicked(shareToPlatformData: ShareToPlatformData)
    }

    /**
     * Declared inner so that bindTo can reach the adapter's context and listener.
     */
    inner class TaskViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val cvParent: CardView = itemView.findViewById(R.id.cvParent)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val ivPlayVideo: ImageView = itemView.findViewById(R.id.ivPlayVideo)
        private val tvVideoHint: TextView = itemView.findViewById(R.id.tvVideoHint)
        private val tvEarningInfo: TextView = itemView.findViewById(R.id.tvEarningInfo)
        private val btnShare: MaterialButton = itemView.findViewById(R.id.btnShare)

        private val llWhatsappHint: LinearLayout = itemView.findViewById(R.id.llWhatsappHint)
        private val tvWhatsApp1: TextView = itemView.findViewById(R.id.tvWhatsApp1)
        private val tvWhatsApp2: TextView = itemView.findViewById(R.id.tvWhatsApp2)
        private val tvWhatsApp3: TextView = itemView.findViewById(R.id.tvWhatsApp3)
        private val tvWhatsApp4: TextView = itemView.findViewById(R.id.tvWhatsApp4)
        private val tvWhatsApp5: TextView = itemView.findViewById(R.id.tvWhatsApp5)

        /**
         * Runs on every bind, including for recycled views, so it sets each text, visibility and
         * click listener afresh. The click lambdas capture this task, and rebinding replaces them,
         * so a recycled row never acts on its previous task.
         */
        fun bindTo(task: SafarTask) {
            tvTitle.text = task.task_name
            tvVideoHint.text = task.sub_text
            btnShare.text = task.button_text

            // The play icon and the whole card do the same thing: open VideoActivity with the
            // task's video URL, or nothing when srcUrl is null.
            ivPlayVideo.setSafeOnClickListener {
                task.video.srcUrl?.let {
                    context.startActivity(VideoActivity.createIntent(context, it))
                }
            }

            cvParent.setSafeOnClickListener {
                task.video.srcUrl?.let {
                    context.startActivity(VideoActivity.createIntent(context, it))
                }
            }

            // Visibility is reset on each bind, showing the earning text and hiding the WhatsApp
            // hint row, so a recycled row never keeps another state.
            tvEarningInfo.visibility = View.VISIBLE
            llWhatsappHint.visibility = View.GONE

            tvEarningInfo.text = task.task_help

            // Share is only forwarded when the task carries platform data
            btnShare.setSafeOnClickListener {
                // Only the exact strings fb, sms and whatsapp are matched; any other type,
                // including one that differs only in capitalisation, makes the tap do nothing.
                when(task.type){
                    "fb" -> {
                        task.share_to_platform?.let { listener.onFacebookSharedClicked(it) }
                    }
                    "sms" -> {
                        task.share_to_platform?.let { listener.onSmsSharedClicked(it) }
                    }
                    "whatsapp" -> {
                        task.share_to_platform?.let { listener.onWhatsappSharedClicked(it) }
                    }
                }
            }
        }

    }


}
