/*
 * Lists Candidate cases, picking a closed or active row layout from each candidate's status
 * string. Every row tap navigates to the case detail screen with that candidate, while row buttons
 * report to the host's ActionListener. The subclass holders call the base bind first and then wire
 * their own buttons. Active rows also get a dropdown menu whose entries notify the listener and
 * then dismiss the menu.
 */
package com.fm.smilefinder.ui.cases

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.ItemCaseActiveBinding
import com.fm.smilefinder.databinding.ItemCaseClosedBinding
import com.fm.smilefinder.databinding.PopupCaseBinding
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.sources.cases.data.CandidateStatus

class CasesAdapter(
    private val listener: ActionListener
) : RecyclerView.Adapter<CasesAdapter.ViewHolder>() {

    private var items: List<Candidate> = emptyList()

    /**
     * Replaces the list reference and redraws every row with no diffing, so all visible rows
     * rebind even if only one candidate changed.
     */
    fun reloadData(data: List<Candidate>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // The layout id doubles as the view type
    override fun getItemViewType(position: Int): Int {
        // Status is compared as a string to the enum's name. A status of "CLOSED" picks the closed
        // layout, and any other string picks the active one.
        return if (items[position].status == CandidateStatus.CLOSED.name) R.layout.item_case_closed
        else R.layout.item_case_active
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_case_closed -> ClosedViewHolder(ItemCaseClosedBinding.inflate(inflater, parent, false))
            else -> ActiveViewHolder(ItemCaseActiveBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(items[position], listener)
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Row taps open the detail screen with the candidate as the navigation argument. The
         * listener is not used here, but the subclasses use it.
         */
        open fun bindData(data: Candidate, listener: ActionListener) {
            itemView.setOnClickListener {
                val action = CasesFragmentDirections.actionCasesFragmentToCaseReadFragment(data)
                it.findNavController().navigate(action)
            }
        }
    }

    class ClosedViewHolder(private val binding: ItemCaseClosedBinding) :
        ViewHolder(binding.root) {

        override fun bindData(data: Candidate, listener: ActionListener) {
            // Calling super first keeps the row-tap navigation that both holder types share.
            super.bindData(data, listener)
            binding.data = data
            binding.buttonDelete.setOnClickListener {
                listener.onDelete(data)
            }
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show the previous candidate.
            binding.executePendingBindings()
        }
    }

    class ActiveViewHolder(private val binding: ItemCaseActiveBinding) : ViewHolder(binding.root) {

        override fun bindData(data: Candidate, listener: ActionListener) {
            super.bindData(data, listener)
            binding.data = data
            binding.executePendingBindings()
            bindMoreMenu(data, listener)
            binding.buttonSend.setOnClickListener {
                listener.onShareToCandidate(data)
            }
        }

        /**
         * Builds a new popup on every bind. Its handlers capture the candidate being bound, so a
         * recycled row's menu acts on its current data.
         */
        private fun bindMoreMenu(data: Candidate, listener: ActionListener) {
            val inflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = inflater.inflate(R.layout.popup_case, null)

            // The final true makes the popup focusable, so a tap outside it or the back key
            // dismisses it.
            val buttonPopup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            val anchor = binding.buttonMore
            anchor.setOnClickListener {
                buttonPopup.showAsDropDown(anchor, 0, 0, Gravity.END)
            }

            val popupBinding: PopupCaseBinding = PopupCaseBinding.bind(popupView)
            popupBinding.comment.setOnClickListener {
                listener.onAddComment(data)
                buttonPopup.dismiss()
            }
            popupBinding.edit.setOnClickListener {
                listener.onEdit(data)
                buttonPopup.dismiss()
            }
            popupBinding.delete.setOnClickListener {
                listener.onDelete(data)
                buttonPopup.dismiss()
            }
            popupBinding.close.setOnClickListener {
                listener.onClose(data)
                buttonPopup.dismiss()
            }
        }
    }

    /**
     * The host implements these callbacks, and each one receives the candidate of the row where
     * the action started. Closed rows only raise onDelete.
     */
    interface ActionListener {

        fun onShareToCandidate(data: Candidate)

        fun onAddComment(data: Candidate)

        fun onEdit(data: Candidate)

        fun onDelete(data: Candidate)

        fun onClose(data: Candidate)
    }
}
