/*
 * Shows new-member cards from a list of HomeEntity items. Each card loads its images with Glide
 * and sets the name and a label, whose colour can be changed. It then shows either one onboard
 * button or a pair of done and onboard texts, depending on whether onboardBtnCta is null. Click
 * handlers are set once for each ViewHolder. At click time they read the entity at the holder's
 * current adapterPosition and pass its fields to HomePageListener only when the fields that
 * callback needs are all non-null.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.valmero.seller.databinding.ItemNewMemberListBinding
import com.valmero.seller.models.new_network.HomeEntity
import com.valmero.seller.utils.setSafeOnClickListener

class HomeNewMemberListAdapter(
    val context: Context,
    val listener: HomePageListener
) :
    RecyclerView.Adapter<HomeNewMemberListAdapter.ViewHolder>() {

    /**
     * Each assignment calls notifyDataSetChanged, so every visible row is rebound with no diffing,
     * even when the new list equals the old one.
     */
    var entities: List<HomeEntity> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = entities.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(entities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemNewMemberListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Declared inner so that bindTo and the click handlers can reach the adapter's context,
     * listener and current entities.
     */
    inner class ViewHolder(itemViewBinding: ItemNewMemberListBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val ivNewMember: ShapeableImageView = itemViewBinding.sivNewMember
        private val tvNewMemberName: TextView = itemViewBinding.tvNewMemberName
        private val tvNewMemberLabel: TextView = itemViewBinding.tvNewMemberLabel
        /**
         * Read once when the holder is created, before any bind changes the colour, so it keeps
         * the layout's own colour list for resetting reused rows.
         */
        private val defaultLabelColors = tvNewMemberLabel.textColors
        private val ivRemove: ImageView = itemViewBinding.ivRemove
        private val tvDone: TextView = itemViewBinding.tvDone
        private val tvOnboard: TextView = itemViewBinding.tvOnboard
        private val btnOnboard: Button = itemViewBinding.btnOnboard
        fun bindTo(entity: HomeEntity) {
            Glide.with(context).load(entity.srcUrl).into(ivNewMember)
            // Holders are recycled, so visibility is set in both branches. Otherwise a row that
            // once showed a remove icon would keep showing it for an entity whose removeSrcUrl is
            // null.
            if (entity.removeSrcUrl != null) {
                ivRemove.visibility = View.VISIBLE
                Glide.with(context).load(entity.removeSrcUrl).into(ivRemove)
            } else {
                ivRemove.visibility = View.GONE
            }
            Glide.with(context).load(entity.srcUrl).into(ivNewMember)
            tvNewMemberName.text = entity.name
            tvNewMemberLabel.text = entity.label
            // An unparseable colour string makes Color.parseColor throw. When it does, or when
            // labelColor is null, the label falls back to its layout colour.
            tvNewMemberLabel.setTextColor(defaultLabelColors)
            try {
                entity.labelColor?.let {
                    tvNewMemberLabel.setTextColor(Color.parseColor(it))
                }
            } catch (ignored: Exception) {
            }
            // Example: onboardBtnCta "Onboard" shows the button with that text and hides both
            // texts. If it is null, the button is hidden and tvDone and tvOnboard show done and
            // onboardCta.
            btnOnboard.text = entity.onboardBtnCta
            if (entity.onboardBtnCta == null) {
                btnOnboard.visibility = View.GONE
                tvDone.visibility = View.VISIBLE
                tvOnboard.visibility = View.VISIBLE
                tvDone.text = entity.done
                tvOnboard.text = entity.onboardCta
            } else {
                btnOnboard.visibility = View.VISIBLE
                tvDone.visibility = View.GONE
                tvOnboard.visibility = View.GONE
            }
        }

        /**
         * The listeners are attached once per holder, not in bindTo. Each one looks up
         * entities[adapterPosition] when clicked, so a recycled holder acts on the row it shows at
         * that moment.
         */
        init {
            tvDone.setSafeOnClickListener {
                // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no
                // position. This check also drops clicks after the list has shrunk below that
                // index.
                if (adapterPosition !in entities.indices) return@setSafeOnClickListener
                // The click is silently ignored unless all three values that onboardingDone
                // requires are present.
                if (entities[adapterPosition].memberRequestId != null && entities[adapterPosition].contactDisplayName != null && entities[adapterPosition].memberNumber != null) {
                    listener.onboardingDone(
                        entities[adapterPosition].memberRequestId!!,
                        entities[adapterPosition].contactDisplayName!!,
                        entities[adapterPosition].memberNumber!!
                    )
                }
            }
            tvOnboard.setSafeOnClickListener {
                if (adapterPosition !in entities.indices) return@setSafeOnClickListener
                // This call uses only two arguments, so name and memberNumber take the interface's
                // null defaults.
                if (entities[adapterPosition].memberRequestId != null && entities[adapterPosition].shareLink != null) {
                    listener.onBoardingWithMessageShare(
                        entities[adapterPosition].memberRequestId!!,
                        entities[adapterPosition].shareLink!!
                    )
                }
            }
            // Same check as the tvOnboard handler, but it also passes name and memberNumber,
            // either of which may be null.
            btnOnboard.setSafeOnClickListener {
                if (adapterPosition !in entities.indices) return@setSafeOnClickListener
                if (entities[adapterPosition].memberRequestId != null && entities[adapterPosition].shareLink != null) {
                    listener.onBoardingWithMessageShare(
                        entities[adapterPosition].memberRequestId!!,
                        entities[adapterPosition].shareLink!!,
                        entities[adapterPosition].name,
                        entities[adapterPosition].memberNumber
                    )
                }
            }
            ivRemove.setSafeOnClickListener {
                if (adapterPosition !in entities.indices) return@setSafeOnClickListener
                // teamId is not checked and is passed on as is, even when null.
                if (entities[adapterPosition].memberRequestId != null && entities[adapterPosition].removeText != null) {
                    listener.removeMember(
                        entities[adapterPosition].removeText!!,
                        entities[adapterPosition].memberRequestId!!,
                        entities[adapterPosition].teamId
                    )
                }
            }
        }
    }

}
