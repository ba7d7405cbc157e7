/*
 * Renders each income growth level as a card. Glide loads the card's images. The user's own level
 * gets an extra icon, and three text lines are followed by a total line that can hold a styled
 * amount. An optional video section adds a description and a play button. Assigning
 * incomeGrowthList replaces the whole list and redraws every card. The play button reports the
 * video URL through IncomeGrowthListener to whoever created the adapter, here the income growth
 * fragment.
 */
package com.valmero.seller.ui.home.level_7_profile

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.profile_level_7.IncomeGrowthLevel

class ProfileIncomeGrowthLevelAdapter(
        private val context: Context,
        var mListener: IncomeGrowthListener
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every assignment redraws all rows, even when the new list has the same contents.
     */
    var incomeGrowthList: List<IncomeGrowthLevel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return incomeGrowthList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as IncomeGrowthLevelViewHolder).bindTo(incomeGrowthList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_income_growth_level, parent, false)
        return IncomeGrowthLevelViewHolder(view)

    }

    /**
     * An inner class, so it can reach the adapter's context and mListener.
     */
    inner class IncomeGrowthLevelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivLevelIcon = itemView.findViewById<ImageView>(R.id.ivLevelIcon)
        private val ivBackground = itemView.findViewById<ImageView>(R.id.ivBackground)
        private val ivLevel = itemView.findViewById<ImageView>(R.id.ivLevel)
        private val ivMyLevel = itemView.findViewById<ImageView>(R.id.ivMyLevel)
        private val tvTextLabel1 = itemView.findViewById<TextView>(R.id.tvTextLabel1)
        private val tvTextLabel2 = itemView.findViewById<TextView>(R.id.tvTextLabel2)
        private val tvTextLabel3 = itemView.findViewById<TextView>(R.id.tvTextLabel3)
        private val ivStack = itemView.findViewById<ImageView>(R.id.ivStack)
        private val tvTextLabel4 = itemView.findViewById<TextView>(R.id.tvTextLabel4)
        private val clExtraInfo = itemView.findViewById<ConstraintLayout>(R.id.clExtraInfo)
        private val ivPlayVideo = itemView.findViewById<ImageView>(R.id.ivPlayVideo)
        private val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)
        /**
         * These are the layout's own colours, captured when the holder is created. A recycled
         * holder can then restore them for a level without text_color, instead of keeping a colour
         * set for an earlier level.
         */
        private val defaultTextColor1 = tvTextLabel1.textColors
        private val defaultTextColor2 = tvTextLabel2.textColors
        private val defaultTextColor3 = tvTextLabel3.textColors
        private val defaultTextColor4 = tvTextLabel4.textColors

        fun bindTo(incomeGrowthLevel: IncomeGrowthLevel) {
            Glide.with(context).load(incomeGrowthLevel.index_icon_url).into(ivLevelIcon)
            Glide.with(context).load(incomeGrowthLevel.background_image_url)
                    .into(ivBackground)
            Glide.with(context).load(incomeGrowthLevel.heading_url).into(ivLevel)

            // is_my_level is nullable, so null counts as not the user's level.
            if (incomeGrowthLevel.is_my_level == true) {
                ivMyLevel.visibility = View.VISIBLE
                Glide.with(context).load(incomeGrowthLevel.level_icon_url).into(ivMyLevel)
            } else {
                ivMyLevel.visibility = View.GONE
            }

            incomeGrowthLevel.text_color?.let {
                tvTextLabel1.setTextColor(Color.parseColor(it))
                tvTextLabel2.setTextColor(Color.parseColor(it))
                tvTextLabel3.setTextColor(Color.parseColor(it))
                tvTextLabel4.setTextColor(Color.parseColor(it))
            } ?: run {
                tvTextLabel1.setTextColor(defaultTextColor1)
                tvTextLabel2.setTextColor(defaultTextColor2)
                tvTextLabel3.setTextColor(defaultTextColor3)
                tvTextLabel4.setTextColor(defaultTextColor4)
            }

            tvTextLabel1.text = incomeGrowthLevel.text_line_1
            tvTextLabel2.text = incomeGrowthLevel.text_line_2
            tvTextLabel3.text = incomeGrowthLevel.text_line_3

            val totalAmount: String? = incomeGrowthLevel.total_amount
            // Without an amount, the label is shown as plain text. If the label is null as well,
            // the line is left empty.
            if (totalAmount == null) {
                // Without an amount only the label is shown
                tvTextLabel4.text = incomeGrowthLevel.total_amount_label
            } else {
                // With label "Total " (6 characters) and amount "500" (3 characters), the text is
                // "Total 500", and both spans cover indices 6 to 9, so only "500" is bold and 1.4
                // times larger. With a null or blank label, the amount is shown alone and
                // unstyled.
                val biggerBoldTextSizeSpan = RelativeSizeSpan(1.4F)
                val boldStyleSpan = StyleSpan(Typeface.BOLD)
                var spannableString = SpannableStringBuilder(totalAmount)

                val endIndex: Int = totalAmount.length
                val labelAmount: String? = incomeGrowthLevel.total_amount_label
                if (!labelAmount.isNullOrBlank()) {
                    // Label first, then the amount in bigger bold text
                    spannableString = SpannableStringBuilder(labelAmount + totalAmount)
                    val startIndex: Int = labelAmount.length
                    // End index is label length plus amount length, so the spans run exactly to
                    // the end of the combined text.
                    spannableString.setSpan(boldStyleSpan, startIndex, (endIndex+startIndex), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    spannableString.setSpan(biggerBoldTextSizeSpan, startIndex, (endIndex+startIndex),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }

                tvTextLabel4.text = spannableString
            }

            Glide.with(context).load(incomeGrowthLevel.money_stack_icon_url).into(ivStack)

            // Both branches set visibility, because reused holders would otherwise keep the
            // previous level's state.
            if (incomeGrowthLevel.video_section != null) {
                clExtraInfo.visibility = View.VISIBLE
                tvDescription.text = incomeGrowthLevel.video_section?.description
                // The URL is read when the button is clicked; if it is null then, the click does
                // nothing.
                ivPlayVideo.setOnClickListener {
                    if (incomeGrowthLevel.video_section?.video_url != null)
                        mListener.onPlayVideoClicked(incomeGrowthLevel.video_section!!.video_url!!)
                }
            } else {
                clExtraInfo.visibility = View.GONE
            }

        }
    }
    /**
     * Implemented by the host so that the adapter can ask it to play a level's video.
     */
    interface IncomeGrowthListener {
        fun onPlayVideoClicked(url: String)
    }
}
