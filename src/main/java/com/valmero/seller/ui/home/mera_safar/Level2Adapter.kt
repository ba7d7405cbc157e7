/*
 * Lists level cards, each drawn from a LevelInfo: a Glide-loaded background with a gradient
 * placeholder, the amount and subtitle text, and level-specific icons and extra sections. Each
 * holder owns its own nested CheckListAdapter, created once in init and fed the level's perk_list
 * when the card is level 2. Level 2 cards show the extra info block, a spacer and unlock text, and
 * forward the level's video URL to the host through ClickListener when the card is tapped; level 3
 * cards hide those views. The host supplies the list by assigning levelList, which refreshes the
 * whole RecyclerView.
 */
package com.valmero.seller.ui.home.mera_safar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.mera_safar.LevelInfo
import com.valmero.seller.utils.setSafeOnClickListener

class Level2Adapter(private val context: Context, val listener: ClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    var levelList: List<LevelInfo> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class Level2ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        private val ivBackground: ImageView = itemView.findViewById(R.id.ivBackground)
        private val ivLevel: ImageView = itemView.findViewById(R.id.ivLevel)
        private val viewMargin1: View = itemView.findViewById(R.id.view_margin1)
        private val ivLevelIcon: ImageView = itemView.findViewById(R.id.ivLevelIcon)
        private val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        private val tvAmountHint: TextView = itemView.findViewById(R.id.tvAmountHint)
        private val rvChecklist: RecyclerView = itemView.findViewById(R.id.rvChecklist)
        private val clExtraInfo: ConstraintLayout = itemView.findViewById(R.id.clExtraInfo)
        private val cvLevelInfo: CardView = itemView.findViewById(R.id.cvLevelInfo)
        private val clVideo: ConstraintLayout = itemView.findViewById(R.id.clVideo)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvHowToMoveAhead)
        private val tvSubtitle: TextView = itemView.findViewById(R.id.tvKnowByVideo)
        private val tvUnlockText: TextView = itemView.findViewById(R.id.tvUnlockText)
        /**
         * Attaching the nested adapter here means the cast in bindTo always finds a
         * CheckListAdapter, and one instance serves this holder across every rebind.
         */
        init {
            rvChecklist.adapter = CheckListAdapter(context)
        }
        /**
         * with(level) lets the fields below, such as amount, perk_list and unlock_text, be read
         * directly from the LevelInfo being bound.
         */
        fun bindTo(level:LevelInfo) = with(level)
        {
            Glide.with(context).load(bg_cover.src_url).placeholder(R.drawable.bg_gradient_pink_orange).into(ivBackground)
            tvAmount.text = amount
            tvAmountHint.text = sub_title
            // Only levels 2 and 3 have branches; for any other value only the background, amount
            // and hint are updated, and the icons, visibilities and click handler keep their
            // current state.
            when(level.level){
                2 ->{
                    ivLevel.setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_level2, context.theme))
                    ivLevelIcon.setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_level2_icon, context.theme))

                    (rvChecklist.adapter as CheckListAdapter).infoCheckList = perk_list

                    clExtraInfo.visibility = View.VISIBLE
                    viewMargin1.visibility = View.VISIBLE
                    // The tap does nothing unless both video and its srcUrl are non-null;
                    // otherwise the URL is passed to onVideoClicked.
                    cvLevelInfo.setSafeOnClickListener {
                        video?.srcUrl?.let {
                            listener.onVideoClicked(it)
                        }
                    }

                    tvUnlockText.visibility = View.VISIBLE
                    tvUnlockText.text = unlock_text
                    tvTitle.text = video_title
                    tvSubtitle.text = video_sub_title
                }
                3 ->{
                    // These three views are hidden rather than removed, so a recycled card bound
                    // to level 2 again shows them once more.
                    clExtraInfo.visibility = View.GONE
                    viewMargin1.visibility = View.GONE
                    tvUnlockText.visibility = View.GONE
                    ivLevel.setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_level3, context.theme))
                    ivLevelIcon.setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_level3_icon, context.theme))

                }
            }

        }
    }

    override fun getItemCount(): Int {
        return levelList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Level2ViewHolder).bindTo(levelList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Level2ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_layout_level2, parent, false))
    }

    interface ClickListener {
        fun onVideoClicked(videoUrl: String)
    }
}
