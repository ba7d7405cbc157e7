/*
 * Shows team members in a RecyclerView, one row per EntitiesItem, and sends row taps to a
 * ManageTeamListener. The caller assigns entities, and its setter redraws the whole list.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder fills that row through bindTo.
 * Click handlers are registered once per holder in init and look up the current item by
 * adapterPosition when tapped, so a recycled holder acts on the row it shows at that moment. Each
 * row shows either the onboard button or the WhatsApp and call icons, depending on whether
 * onboardBtnCta is null.
 */
package com.valmero.seller.new_saheli_ui.navigation.team

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.databinding.ItemTeamManageMemberBinding
import com.valmero.seller.models.new_network.EntitiesItem
import com.valmero.seller.utils.setSafeOnClickListener

class ManageTeamMemberAdapter(
    val context: Context,
    val listener: ManageTeamListener
) : RecyclerView.Adapter<ManageTeamMemberAdapter.ViewHolder>() {

    /**
     * Only reassigning the list triggers notifyDataSetChanged; adding to or removing from the
     * current list in place does not refresh the rows.
     */
    var entities = mutableListOf<EntitiesItem>()
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return entities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(entities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return ViewHolder(ItemTeamManageMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(itemViewBinding: ItemTeamManageMemberBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val ivMember = itemViewBinding.ivMember
        private val tvName = itemViewBinding.tvName
        private val tvLabel = itemViewBinding.tvLabel
        val btnOnboard = itemViewBinding.btnOnboard
        val ivWhatsapp = itemViewBinding.ivWhatsapp
        val ivCall = itemViewBinding.ivCall
        private val ivRemove = itemViewBinding.ivRemove

        init {
            ivRemove.setSafeOnClickListener {
                // getOrNull returns null when adapterPosition is NO_POSITION (-1), which ignores
                // the tap. The callback fires only when both removeText and userId are non-null.
                entities.getOrNull(adapterPosition)?.run {
                    removeText?.let { text ->
                        userId?.let {
                            listener.removeMemberFromGroup(text, it, teamId, teamName, label)
                        }
                    }
                }
            }
            btnOnboard.setSafeOnClickListener {
                entities.getOrNull(adapterPosition)?.run {
                    // Nothing happens without memberRequestId. The listener is called only if
                    // memberNumber is also set, but the icons are swapped whenever memberRequestId
                    // is present.
                    memberRequestId?.let {
                        memberNumber?.let { num ->
                            listener.onBoardMember(it, shareLink, contactDisplayName, num)
                        }
                        // This shows the contact icons at once, but only until the next bindTo,
                        // which sets visibility again from onboardBtnCta.
                        ivWhatsapp.visibility = View.VISIBLE
                        ivCall.visibility = View.VISIBLE
                        btnOnboard.visibility = View.GONE
                    }
                }
            }

            // Both contact handlers pass shareLink or memberNumber to the listener as they are,
            // null included.
            ivWhatsapp.setSafeOnClickListener {
                entities.getOrNull(adapterPosition)?.let { listener.whatsappMember(it.shareLink) }
            }
            ivCall.setSafeOnClickListener {
                entities.getOrNull(adapterPosition)?.let { listener.callMember(it.memberNumber) }
            }
        }

        fun bindTo(entity: EntitiesItem) {
            Glide.with(context).load(entity.srcUrl).into(ivMember)

            // The remove icon is shown only when a remove image URL is present; a null URL hides
            // it.
            if (entity.removeScrUrl != null) {
                ivRemove.visibility = View.VISIBLE
                Glide.with(context).load(entity.removeScrUrl).into(ivRemove)
            } else {
                ivRemove.visibility = View.GONE
            }
            tvName.text = entity.name
            tvLabel.text = entity.label
            try {
                // A null labelColor keeps the current text color. An unparseable string such as
                // "#12" makes parseColor throw, and the catch leaves the color unchanged.
                entity.labelColor?.let {
                    tvLabel.setTextColor(Color.parseColor(it))
                }
            } catch (e: Exception) {

            }
            btnOnboard.text = entity.onboardBtnCta
            // A null CTA hides the button and shows the WhatsApp and call icons; any CTA text
            // shows only the button.
            if (entity.onboardBtnCta == null) {
                btnOnboard.visibility = View.GONE
                ivWhatsapp.visibility = View.VISIBLE
                ivCall.visibility = View.VISIBLE
            } else {
                btnOnboard.visibility = View.VISIBLE
                ivWhatsapp.visibility = View.GONE
                ivCall.visibility = View.GONE
            }
        }
    }
}
