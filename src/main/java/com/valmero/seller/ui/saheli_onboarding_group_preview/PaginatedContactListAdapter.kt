/*
 * Shows a contact list that grows one page at a time. Each page is appended through
 * addContactList, which also records whether more pages exist. While more pages exist, the last
 * row shows an expand strip with thumbnails of the three members above it. Tapping the strip calls
 * the listener, so the host can fetch the next page and append it. The inner ViewHolder reads the
 * adapter's list, flag, context and listener directly, so it always binds against the current
 * list.
 */
package com.valmero.seller.ui.saheli_onboarding_group_preview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.onboarding.Member
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import de.hdodenhof.circleimageview.CircleImageView

class PaginatedContactListAdapter(private val context: Context,
                                  private val prefs: ValmeRoSharedPreferences,
                                  val listener: PaginatedContactListener) : RecyclerView.Adapter<PaginatedContactListAdapter.ViewHolder>() {

    /**
     * Pages only accumulate here and are never cleared. Appending the same page twice shows its
     * members twice.
     */
    var contactList = arrayListOf<Member>()
    var mHasMore = false

    /**
     * The flag is replaced and not combined with the old value. notifyDataSetChanged rebinds every
     * row, so the row that was last before loses its expand strip.
     */
    fun addContactList(contacts: List<Member>, mHasMore: Boolean) {
        contactList.addAll(contacts)
        this.mHasMore = mHasMore
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    override fun onBindViewHolder(holder: PaginatedContactListAdapter.ViewHolder, position: Int) {
        holder.bindTo(contactList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaginatedContactListAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false)
        return ViewHolder(v)
    }

    /**
     * The class is inner so that bindTo can reach contactList, mHasMore, listener and context
     * without passing them in.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvPhoneNumber = itemView.findViewById<TextView>(R.id.tvPhoneNumber)
        private val view_divide = itemView.findViewById<View>(R.id.viewDivide)
        private val tvContactName = itemView.findViewById<TextView>(R.id.tvContactName)
        private val tvFirstLetter = itemView.findViewById<TextView>(R.id.tvFirstLetter)
        private val clExpandMembersView = itemView.findViewById<ConstraintLayout>(R.id.clExpandMembersView)
        private val civProfilePic1 = itemView.findViewById<CircleImageView>(R.id.civ_profile_pic_1)
        private val civProfilePic2 = itemView.findViewById<CircleImageView>(R.id.civ_profile_pic_2)
        private val civProfilePic3 = itemView.findViewById<CircleImageView>(R.id.civ_profile_pic_3)
        private val tvSeeMembersLabel = itemView.findViewById<TextView>(R.id.tvSeeMembersLabel)

        init {
            tvSeeMembersLabel.text = "और ग्रुप मेंबर्स देखें"
        }

        fun bindTo(member: Member) {
            view_divide.visibility = View.GONE
            // The click handler is set on every row while more pages exist, but the strip is made
            // visible only on the last row.
            if (mHasMore) {
                clExpandMembersView.setSafeOnClickListener {
                    listener.onExpandClick()
                }
                // The thumbnails run backwards from this row: pic3 shows the row right above, pic2
                // two above, pic1 three above. For example, with 5 members, binding index 4 loads
                // indices 3, 2 and 1. Binding index 1 loads only pic3.
                if (adapterPosition - 1  >= 0) {
                    val memberAbove = contactList[adapterPosition - 1]
                    context.let { it ->
                        Glide.with(it)
                                .load(memberAbove.thumbnail_url)
                                .placeholder(R.drawable.ic_profile).into(civProfilePic3)
                    }
                }
                if (adapterPosition - 2  >= 0) {
                    val memberAbove = contactList[adapterPosition - 2]
                    context.let { it ->
                        Glide.with(it)
                                .load(memberAbove.thumbnail_url)
                                .placeholder(R.drawable.ic_profile).into(civProfilePic2)
                    }
                }
                if (adapterPosition- 3 >= 0) {
                    val memberAbove = contactList[adapterPosition - 3]
                    context.let { it ->
                        Glide.with(it)
                                .load(memberAbove.thumbnail_url)
                                .placeholder(R.drawable.ic_profile).into(civProfilePic1)
                    }
                }
                // The strip sits under the final row, so it appears only once per list.
                if (adapterPosition == contactList.lastIndex) {
                    clExpandMembersView.visibility = View.VISIBLE
                } else {
                    clExpandMembersView.visibility = View.GONE

                }
            } else {
                clExpandMembersView.visibility = View.GONE
            }
            // The first character of the name is used as the initial. An empty name makes
            // subSequence throw.
            tvFirstLetter.text = member.name.subSequence(0, 1)
            tvContactName.text = member.name
            tvPhoneNumber.text = member.contact_number
        }
    }

    /**
     * This is implemented by the host and called when the expand strip is tapped. Loading more
     * contacts is left to the host, which passes them back through addContactList.
     */
    interface PaginatedContactListener {
        fun onExpandClick()
    }
}
