/*
 * Shows a growing list of personal message tasks in a RecyclerView and passes each button tap to a
 * ClickListener, along with the task and its adapter position. The owner appends pages with
 * addPersonalMessagesList, empties the list with clearPersonalMessagesList, and sets mHasMore
 * through setHasMore. setHasMore does not notify, so it should be called before the list change;
 * that way the rebind of the last row sees the new flag. Each bind fills the title and
 * description, wires the three task buttons and decides whether the expand row is visible.
 */
package com.valmero.seller.ui.home.work_manager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.work_manager.PersonalMessageTask
import com.valmero.seller.utils.setSafeOnClickListener

class TasksPersonalMessageAdapter(private val listener: ClickListener, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var personalMessagesList = ArrayList<PersonalMessageTask>()
    /**
     * Read only while the last row is being bound, so changing it alone redraws nothing.
     */
    var mHasMore = false

    fun addPersonalMessagesList(list: List<PersonalMessageTask>) {
        // Appends rather than replaces, so each page extends the list; the full notify rebinds
        // every row, and the old last row then hides its expand row.
        this.personalMessagesList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearPersonalMessagesList() {
        this.personalMessagesList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return personalMessagesList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only this holder type, whatever the
        // view type.
        val tasksPersonalMessageAdapterViewHolder = holder as ViewHolder
        val personalMessage = personalMessagesList[position]
        tasksPersonalMessageAdapterViewHolder.bindTo(personalMessage)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_personal_message_task, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        private val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)
        val btnDoNow = itemView.findViewById<MaterialButton>(R.id.btnDoNow)
        val btnMoveToCompleted = itemView.findViewById<MaterialButton>(R.id.btnMoveToCompleted)
        val btnRetry = itemView.findViewById<MaterialButton>(R.id.btnRetry)

        val clExpandView = itemView.findViewById<ConstraintLayout>(R.id.clExpandView)

        fun bindTo(personalMessageTask: PersonalMessageTask) {
            tvTitle.text = personalMessageTask.title
            tvDescription.text = personalMessageTask.description

            btnDoNow.setSafeOnClickListener {
                // The buttons are switched locally before the listener runs, so the row shows Move
                // to completed and Retry at once.
                btnDoNow.visibility = View.GONE
                btnMoveToCompleted.visibility = View.VISIBLE
                btnRetry.visibility = View.VISIBLE

                listener.onPMDoNowClicked(personalMessageTask, adapterPosition)
            }

            btnRetry.setSafeOnClickListener {
                listener.onPMRetryClicked(personalMessageTask, adapterPosition)
            }

            btnMoveToCompleted.setSafeOnClickListener {
                listener.onPMCompletedClicked(personalMessageTask, adapterPosition)
            }


            // The expand row is shown only under the last item while more items can be loaded
            if(adapterPosition == personalMessagesList.lastIndex){
                // For example, with three items and mHasMore true, only the row bound at position
                // 2 shows the expand row.
                if(mHasMore){
                    clExpandView.visibility = View.VISIBLE

                    clExpandView.setSafeOnClickListener {
                        // The row is hidden on tap and stays hidden until a later bind makes it
                        // visible again.
                        clExpandView.visibility = View.GONE

                        listener.onPMExpandClicked()

                    }
                }
                else{
                    clExpandView.visibility = View.GONE
                }
            }
            else{
                // Set on every bind because holders are recycled, and a holder that was once the
                // last row would otherwise keep its expand row visible.
                clExpandView.visibility = View.GONE
            }
        }
    }

    interface ClickListener {

        fun onPMRetryClicked(personalMessageTask: PersonalMessageTask, adapterPosition: Int)
        fun onPMDoNowClicked(personalMessageTask: PersonalMessageTask, adapterPosition: Int)
        fun onPMCompletedClicked(personalMessageTask: PersonalMessageTask, adapterPosition: Int)
        fun onPMExpandClicked()

    }

    /**
     * Does not notify; the new value only reaches the screen when the last row is next bound.
     */
    public fun setHasMore(hasMore: Boolean){
        mHasMore = hasMore
    }
}
