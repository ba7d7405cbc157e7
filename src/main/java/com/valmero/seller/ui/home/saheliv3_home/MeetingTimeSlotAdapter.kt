/*
 * Shows meeting time slots as rows, each with a date label and a join button whose text comes from
 * the slot. Assigning meetingSlots redraws the whole list. Tapping a row's button passes that
 * slot's link to the MeetingTimeSlotListener given at construction.
 */
package com.valmero.seller.ui.home.saheliv3_home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.MeetingTimeSlot
import com.valmero.seller.utils.setSafeOnClickListener

class MeetingTimeSlotAdapter(private val context: Context, val listener: MeetingTimeSlotListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment redraws every row through notifyDataSetChanged, but changes made inside a
     * list that is already assigned do not pass through this setter.
     */
    var meetingSlots: List<MeetingTimeSlot>? = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return meetingSlots!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry at a position skips binding, so that row keeps whatever a recycled holder
        // showed before.
        meetingSlots?.get(position)?.let { (holder as MeetingSlotsViewHolder).bindTo(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MeetingSlotsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_meeting_slot, parent, false)
        )
    }

    inner class MeetingSlotsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvMeetingSlotDate = itemView.findViewById<TextView>(R.id.tvMeetingSlotDate)
        private val btnJoinMeeting = itemView.findViewById<MaterialButton>(R.id.btnJoinMeeting)

        fun bindTo(meetingTimeSlot: MeetingTimeSlot) {
            tvMeetingSlotDate.text = meetingTimeSlot.time
            btnJoinMeeting.text = meetingTimeSlot.cta_label

            // The listener is called only for a non-null link, so a slot without a link ignores
            // the tap.
            btnJoinMeeting.setSafeOnClickListener {
                meetingTimeSlot.link?.let { link -> listener.onJoinMeetingClicked(link) }
            }
        }
    }

    interface MeetingTimeSlotListener {
        fun onJoinMeetingClicked(link: String)
    }
}
