/*
 * Shows FAQ entries as expandable rows, each with a title, an answer and an arrow icon. Each row's
 * answer visibility and icon follow the item's isCollapse flag. A tap flips that flag on the item
 * object itself, so when a recycled holder rebinds the item, bindTo restores the same state.
 * Assigning a new list redraws every row.
 */
package com.valmero.seller.new_saheli_ui.help.faq

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.valmero.seller.R
import com.valmero.seller.databinding.ItemFaqBinding
import com.valmero.seller.models.new_network.FaqList
import com.valmero.seller.utils.setSafeOnClickListener

/**
 * The context is used only to load the arrow drawables, in both the bind path and the click path.
 */
class HelpFaqAdapter(val context: Context) : RecyclerView.Adapter<HelpFaqAdapter.HelpFaqViewHolder>() {

    /**
     * The setter redraws every row because it does not diff the lists. The list holds the caller's
     * objects, so taps change isCollapse on those same objects.
     */
    var faqs: List<FaqList> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return faqs.size
    }

    override fun onBindViewHolder(holder: HelpFaqViewHolder, position: Int) {
        holder.bindTo(faqs[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpFaqViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = ItemFaqBinding.inflate(inflater, parent, false)
        return HelpFaqViewHolder(view)
    }

    inner class HelpFaqViewHolder(itemViewBinding: ItemFaqBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvTitle: TextView = itemViewBinding.tvTitle
        val ivCollapse: ImageView = itemViewBinding.ivCollapse
        val tvSubTitle: TextView = itemViewBinding.tvSubTitle
        private val clFaq: ConstraintLayout = itemViewBinding.clFaq

        init {
            // Toggles the answer of the tapped FAQ and remembers its state on the item
            clFaq.setSafeOnClickListener {
                // adapterPosition is NO_POSITION when the row no longer maps to an item, for
                // example after notifyDataSetChanged and before the next layout. Such taps are
                // ignored rather than indexing faqs.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                val item = faqs[position]
                // Only true counts as collapsed; null behaves like false. A first tap on an item
                // with a null flag therefore collapses it.
                if (item.isCollapse == true) {
                    item.isCollapse = false
                    tvSubTitle.visibility = View.VISIBLE
                    ivCollapse.setImageDrawable(
                        context.getDrawable(
                            R.drawable.ic_up_blue
                        )
                    )
                } else {
                    item.isCollapse = true
                    tvSubTitle.visibility = View.GONE
                    ivCollapse.setImageDrawable(
                        context.getDrawable(
                            R.drawable.ic_down_blue
                        )
                    )
                }
            }
        }

        /**
         * Both branches set visibility and icon because holders are reused. Without that, a holder
         * last collapsed by a tap would show its next item collapsed too.
         */
        fun bindTo(faqList: FaqList) {
            tvTitle.text = faqList.title
            tvSubTitle.text = faqList.subtitle
            // A false or null flag shows the answer with the up arrow, matching what the click
            // handler sets.
            if (faqList.isCollapse == true) {
                tvSubTitle.visibility = View.GONE
                ivCollapse.setImageDrawable(
                    context.getDrawable(
                        R.drawable.ic_down_blue
                    )
                )
            } else {
                tvSubTitle.visibility = View.VISIBLE
                ivCollapse.setImageDrawable(
                    context.getDrawable(
                        R.drawable.ic_up_blue
                    )
                )
            }
        }
    }
}
