/*
 * Renders a FAQ accordion: position 0 is a share row, followed by one header per FAQ, with at most
 * one FAQ expanded so that its instructions appear as rows right after its header. expandedSection
 * is the only layout state, and the item count, view type, header and instruction lookups all
 * derive the row mapping from it. Every change calls notifyDataSetChanged so that the positions
 * captured in header listeners stay current. Header clicks toggle expansion and ask the listener
 * to scroll, while the share and action buttons forward to the listener.
 */
package com.fm.smilefinder.ui.about.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.ItemFaqBinding
import com.fm.smilefinder.databinding.ItemInstructionBinding
import com.fm.smilefinder.databinding.ItemShareBinding
import com.fm.smilefinder.sources.about.data.FAQ
import com.fm.smilefinder.sources.about.data.Instruction

class FaqAdapter(
        private var faqs: List<FAQ> = emptyList(),
        private val listener: ActionListener
) :
        RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    fun reloadData(data: List<FAQ>) {
        // Drop the expansion if the new list no longer has that index; otherwise getItemCount
        // would index past the end of faqs.
        if (expandedSection >= data.size) {
            expandedSection = -1
        }
        faqs = data
        notifyDataSetChanged()
    }

    private fun onExpandClicked(inputPosition: Int) {
        // The click carries the adapter position, so after removing the share row, section counts
        // headers and instruction rows together, not FAQ indices.
        val section = inputPosition - 1
        // if user clicks on the same one, just collapse
        if (expandedSection == section) {
            expandedSection = -1
        } else if (section < expandedSection || expandedSection < 0) {
            // a header above the expanded section keeps its index
            expandedSection = section
        } else {
            // Headers below the expanded block are offset by its instruction count: with FAQ 1
            // expanded and holding 3 instructions, a click at position 6 gives section 5, so
            // expandedSection becomes 5 - 3 = 2.
            expandedSection = section - faqs[expandedSection].instructions.size
        }
        notifyDataSetChanged()
        if (expandedSection >= 0) {
            // Adding 1 turns the FAQ index back into the adapter position of its header, because
            // the share row sits above it.
            listener.scrollToPosition(expandedSection+1)
        }
    }

    /**
     * Index in faqs of the expanded FAQ, or -1 when all FAQs are collapsed.
     */
    private var expandedSection = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_share -> {
                val view = inflater.inflate(R.layout.item_share, parent, false)
                TopHeaderViewHolder(view)
            }
            R.layout.item_faq -> {
                val binding = ItemFaqBinding.inflate(
                    inflater,
                    parent, false
                )
                HeaderViewHolder(
                    binding
                )
            }
            else -> {
                val binding = ItemInstructionBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                RowViewHolder(
                    binding
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0) {
            holder.bindTitle(R.string.about_cleft_share_title)
        } else if (isHeader(position)) {
            onBindHeaderViewHolder(holder, position)
        } else {
            holder.bindData(instructionAtPosition(position))
        }
    }

    private fun onBindHeaderViewHolder(holder: ViewHolder, position: Int) {
        // Only the expanded FAQ's header sits at position expandedSection + 1, so this equality
        // marks that header alone.
        holder.bindData(headerAtPosition(position), expandedSection == position-1)
        holder.itemView.setOnClickListener { onExpandClicked(position) }
    }

    override fun getItemCount(): Int {
        val topLevel = 1
        // For example, 5 FAQs with FAQ 1 expanded and holding 3 instructions give 5 + 3 + 1 = 9
        // rows.
        return if (expandedSection < 0) faqs.size + topLevel else faqs.size + faqs[expandedSection].instructions.size + topLevel
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> R.layout.item_share
            isHeader(position) -> R.layout.item_faq
            else -> R.layout.item_instruction
        }
    }

    private fun isHeader(inputPosition: Int): Boolean {
        val position = inputPosition - 1
        if (expandedSection < 0) {
            return true
        }
        if (position <= expandedSection) {
            return true
        }
        // Positions from expandedSection + 1 through expandedSection + instruction count are the
        // expanded FAQ's rows, and everything past them is a header again.
        if (position > (expandedSection + faqs[expandedSection].instructions.size)) {
            return true
        }
        return false
    }

    private fun headerAtPosition(inputPosition: Int): FAQ {
        val position = inputPosition - 1
        if (expandedSection < 0 || position <= expandedSection) {
            return faqs[position]
        }
        // Below the expanded block, subtract its rows: position 6 with 3 instructions gives faqs[5
        // - 3], that is faqs[2].
        return faqs[position - faqs[expandedSection].instructions.size]
    }

    private fun instructionAtPosition(inputPosition: Int): Instruction {
        val faq = faqs[expandedSection]
        val headerPosition = expandedSection
        val position = inputPosition - 1
        // Subtract the header's index and the header row itself: position 3 with FAQ 1 expanded
        // gives 2 - 1 - 1 = 0, the first instruction.
        val instructionPosition = position - headerPosition - 1
        return faq.instructions[instructionPosition]
    }

    /**
     * No-op defaults let onBindViewHolder call whichever bind method fits the position, whatever
     * the holder's subclass.
     */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bindData(faq: FAQ,  isExpanded: Boolean) {}
        open fun bindData(instruction: Instruction) {}
        open fun bindTitle(title: Int) {}
    }

    inner class TopHeaderViewHolder(view: View) : ViewHolder(view) {
        val binding = ItemShareBinding.bind(view)
        override fun bindTitle(title: Int) {
            binding.txtShare.setText(title)
            binding.buttonShare.setOnClickListener {
                listener.onShareClicked()
            }
        }
    }

    inner class HeaderViewHolder(private val binding: ItemFaqBinding) :
            ViewHolder(binding.root) {
        override fun bindData(faq: FAQ, isExpanded: Boolean) = with(binding) {
            this.isExpanded = isExpanded
            data = faq
            executePendingBindings()
        }
    }

    inner class RowViewHolder(private val binding: ItemInstructionBinding) :
            ViewHolder(binding.root) {
        override fun bindData(instruction: Instruction) = with(binding) {
            data = instruction
            // The button gets a listener only when the instruction has an action.
            instruction.action?.let { action ->
                buttonAction.setOnClickListener {
                    listener.onActionClicked(action)
                }
            }
            executePendingBindings()
        }
    }

}
