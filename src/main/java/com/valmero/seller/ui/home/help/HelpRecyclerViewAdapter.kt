/*
 * Drives a RecyclerView with two fixed rows (a wrapping row of tappable tag labels built from
 * helpTexts, then a video section title), followed by one row per entry in videos. Positions map
 * to types by index alone, and video rows read videos[position - topItemCount]. A tag tap flips
 * isSelected on the shared HelpTextItem objects, restyles every label held in textViews, pushes a
 * CleverTap event and reports displayId shifted by topItemCount to the listener. A video tap hands
 * that video's url to the listener.
 */
package com.valmero.seller.ui.home.help

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.nex3z.flowlayout.FlowLayout
import com.valmero.seller.R
import com.valmero.seller.models.network.response.help.HelpTextItem
import com.valmero.seller.models.network.response.help.HelpVideoItem
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

/**
 * RecyclerView adapter for the help page: prompt tags, a video section title and help videos.
 */
class HelpRecyclerViewAdapter(
    private val prefs: ValmeRoSharedPreferences,
    private val listener: FlowItemClickListener,
    private val context: Context,
    private val cleverTapAPI: CleverTapAPI?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any new list redraws every row, including the tag row, through notifyDataSetChanged.
     */
    var helpTexts: List<HelpTextItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Null entries still take a row, but onBindViewHolder skips binding them.
     */
    var videos: List<HelpVideoItem?> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var showOrderCard: Boolean = false

    /**
     * Labels made by the last fillAutoSpacingLayout call, which selectUnselectHelpTag matches to a
     * tapped title by their text.
     */
    private val textViews: MutableList<TextView> = mutableListOf()
    /**
     * Rows ahead of the first video, so with 2 the video at adapter position 5 is videos[3].
     */
    private var topItemCount = 2

    /**
     * Any type other than the three known ones falls back to the tag row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HELP_FLOW -> {
                FlowViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_help_flow_data,
                        parent,
                        false
                    )
                )
            }
            TYPE_HELP_VIDEO -> {
                HelpViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_help_video,
                        parent,
                        false
                    )
                )
            }
            TYPE_HELP_VIDEO_TITLE -> {
                HelpViewTitleHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_help_video_section,
                        parent,
                        false
                    )
                )
            }
            else ->
                FlowViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_help_flow_data,
                        parent,
                        false
                    )
                )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        when (viewType) {
            TYPE_HELP_FLOW ->{
                (holder as FlowViewHolder).bindTo(helpTexts)
            }
            TYPE_HELP_VIDEO ->{
                // A null item leaves a recycled holder showing whatever video it last bound.
                videos[position - topItemCount]?.let {
                    (holder as HelpViewHolder).bindTo(it)
                }
            }
            TYPE_HELP_VIDEO_TITLE ->{
                (holder as HelpViewTitleHolder).bindTo()
            }
        }
    }

    /**
     * For example, 3 videos give 5 rows: tags, title and the three videos.
     */
    override fun getItemCount() = topItemCount + videos.size

    /**
     * The type depends only on position, so the two header rows exist even when both lists are
     * empty.
     */
    override fun getItemViewType(position: Int) = when(position){
        0 -> TYPE_HELP_FLOW
        1-> TYPE_HELP_VIDEO_TITLE
        else -> TYPE_HELP_VIDEO
    }

    inner class FlowViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private var flow: FlowLayout = itemView.findViewById(R.id.flow)
        /**
         * Serves only as the filled marker. An empty helpTexts leaves it empty, so a later
         * non-empty list still gets laid out.
         */
        private val localHelpTexts: MutableList<HelpTextItem> = mutableListOf()
        fun bindTo(
            helpTexts: List<HelpTextItem>?
        ) {
            // The tags are only laid out once per holder
            if (localHelpTexts.isEmpty() && helpTexts != null) {
                localHelpTexts.addAll(helpTexts)
                fillAutoSpacingLayout(helpTexts, flow)
            }
        }
        private var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }

    inner class HelpViewTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bindTo(){

        }
    }

    /**
     * ViewHolder with binder adapter methods.
     */
    inner class HelpViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private var ivVideo: ImageView = itemView.findViewById(R.id.ivVideo)
        private var tvVideoTitle: TextView = itemView.findViewById(R.id.tvVideoTitle)

        init {
            itemView.setSafeOnClickListener {
                // adapterPosition is NO_POSITION (-1) while the holder has no position, which would
                // give a negative index.
                if (adapterPosition > RecyclerView.NO_POSITION) {
                    // Resolves the video from the current position at tap time, not from the item
                    // passed to bindTo.
                    videos[adapterPosition - topItemCount]?.url?.let { url ->
                        listener.helpVideoClickListener(url)
                    }
                }
            }
        }

        fun bindTo(
            helpVideoItem: HelpVideoItem
        ) {
            tvVideoTitle.text = helpVideoItem.title
            Glide
                .with(context)
                .load(helpVideoItem.srcUrl)
                .into(ivVideo)

            // A null flag counts as unselected. Both branches set a colour, so a recycled row
            // never keeps a stale highlight.
            if(helpVideoItem.selected == true){
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.sweet_corn))
            }else{
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }

        }
    }

    /**
     * Builds one label per item with a non-null title and wires its tap handler. textViews is
     * emptied first, but views already in flow stay in place.
     */
    private fun fillAutoSpacingLayout(helpData: List<HelpTextItem>, flow: FlowLayout) {
        textViews.clear()
        for (help in helpData) {
            help?.title?.let { itemTitle ->
                val tv: TextView = buildLabel(itemTitle)
                textViews.add(tv)
                flow.addView(tv)

                tv.setSafeOnClickListener {
                    val title = help.title
                    // Read before the toggle loop, so this is the state before the tap. A null
                    // flag counts as unselected.
                    val selected: Boolean? = help.isSelected ?: false
                    val displayId = help.displayId
                    val id = help.id
                    cleverTapAPI?.let {
                        CleverTapUtils.pushEvent(
                            cleverTapAPI,
                            "help_page_prompts_clicked",
                            mapOf("prompt_title" to title, "display_id" to displayId, "id" to id)
                        )
                    }
                    // Toggle the tapped tag and clear every other one
                    for (helpItem in helpData) {
                        // Matching is by title, so items that share a title toggle together.
                        if (title == helpItem?.title) {
                            helpItem.isSelected = helpItem.isSelected != true
                        } else {
                            helpItem?.isSelected = false
                        }
                    }
                    // The elvis above makes this non-null, so the tap always restyles labels with
                    // the pre-tap state.
                    selected?.let { isTagSelected ->
                        selectUnselectHelpTag(title, isTagSelected, displayId)
                    }
                }
            }
        }
    }

    /**
     * Receives the state from before the tap. True means the tag was just deselected and gets the
     * unselected style, false means it gets the selected style, and all other labels are reset. In
     * both cases the listener gets displayId + topItemCount. For example, displayId 3 gives 5, the
     * adapter row of videos[3].
     */
    private fun selectUnselectHelpTag(title: String?, selected: Boolean, displayId: Int?) {
        for (textView in textViews) {
            if (textView.text == title) {
                if (selected) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.pale_sky))
                    textView.setBackgroundResource(R.drawable.bg_unselected_help_tag)
                    setPadding(textView)
                    displayId?.let {
                        listener.flowItemClickLister(it.plus(topItemCount), topItemCount)
                    }
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                    textView.setBackgroundResource(R.drawable.bg_selected_help_tag)
                    displayId?.let {
                        listener.flowItemClickLister(it.plus(topItemCount), topItemCount)
                    }
                    setPadding(textView)
                }
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.pale_sky))
                textView.setBackgroundResource(R.drawable.bg_unselected_help_tag)
                setPadding(textView)
            }
        }
    }

    /**
     * Labels start with the unselected background and black text, and are sized to wrap their
     * title with dp-based minimums.
     */
    private fun buildLabel(title: String): TextView {
        val tv = TextView(context)
        tv.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tv.text = title
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tv.setBackgroundResource(R.drawable.bg_unselected_help_tag)
        setPadding(tv)
        tv.minWidth = dpToPx(64F)
        tv.minHeight = dpToPx(36F)
        tv.gravity = Gravity.CENTER
        tv.setTextColor(ContextCompat.getColor(context, R.color.black))
        return tv
    }

    private fun setPadding(tv: TextView) {
        // These values are raw pixels, unlike the dp minimum sizes in buildLabel.
        tv.setPadding(36, 8, 36, 8)
    }

    /**
     * Multiplies by the screen density and truncates, so 64dp at density 2.0 gives 128 px.
     */
    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Implemented by the host to scroll to a tag's video row and to open a tapped video's url.
     */
    interface FlowItemClickListener {
        fun flowItemClickLister(position: Int, topItemCount: Int)
        fun helpVideoClickListener(url: String)
    }

    interface OrderCardClickListener {
        fun onSeeAllOrders()
    }
}

/**
 * Values only need to be distinct, because getItemViewType and onCreateViewHolder compare them by
 * name.
 */
private const val TYPE_NON_MATCHING = -1
private const val TYPE_HELP_FLOW = 0
private const val TYPE_HELP_VIDEO = 3
private const val TYPE_HELP_VIDEO_TITLE = 2
