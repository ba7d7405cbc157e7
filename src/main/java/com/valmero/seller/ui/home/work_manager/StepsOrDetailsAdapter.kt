/*
 * Shows steps or details entries in a RecyclerView, each as an optional description line and an
 * optional share button. A button tap hands the whole entry to the ClickListener.
 * addStepsOrDetailsList appends entries and clearTaskList removes them all, and both redraw the
 * whole list.
 */
package com.valmero.seller.ui.home.work_manager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.work_manager.StepsOrDetails
import com.valmero.seller.utils.setSafeOnClickListener

class StepsOrDetailsAdapter(
    private val listener: ClickListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * addStepsOrDetailsList appends to this list, so a caller must clear it first to avoid
     * repeated entries.
     */
    var stepsOrDetailsList = ArrayList<StepsOrDetails>()
    fun addStepsOrDetailsList(list: List<StepsOrDetails>) {
        stepsOrDetailsList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearTaskList() {
        stepsOrDetailsList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return stepsOrDetailsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        with(holder as ViewHolder) {
            val stepsOrDetails = stepsOrDetailsList[position]
            bindTo(stepsOrDetails)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_steps_or_details, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvLabel = itemView.findViewById<TextView>(R.id.tvLabel)
        private val btnShareSomething = itemView.findViewById<MaterialButton>(R.id.btnShareSomething)

        /**
         * Both the shown and hidden cases are set on each bind, because recycled holders would
         * otherwise keep another entry's visibility.
         */
        fun bindTo(stepsOrDetails: StepsOrDetails) {

            if (stepsOrDetails.description.isNullOrBlank()) {
                tvLabel.visibility = View.GONE
            } else {
                tvLabel.visibility = View.VISIBLE
                tvLabel.text = stepsOrDetails.description
            }


            // The button appears only when cta_label is not blank and share_object is non-null.
            // Its click listener is set again on each bind, so it reports the entry currently
            // bound.
            stepsOrDetails.cta_label.takeIf { !it.isNullOrBlank() && stepsOrDetails.share_object != null }
                ?.let {
                    btnShareSomething.visibility = View.VISIBLE
                    btnShareSomething.text = stepsOrDetails.cta_label
                    btnShareSomething.setSafeOnClickListener {
                        listener.onShareObjectClicked(stepsOrDetails)
                    }

                } ?: run {
                btnShareSomething.visibility = View.GONE
            }


        }
    }

    interface ClickListener {
        fun onShareObjectClicked(stepsOrDetails: StepsOrDetails)
    }
}
