/*
 * Shows timeline entries as a vertical list in which at most one entry is expanded, tracked by the
 * adapter's expandedSection index. Tapping a row calls expandCollapseSection, which updates that
 * index and asks RecyclerView to rebind the affected rows. Binding then picks the collapsed or
 * expanded look by comparing the row position to the index. Expanded rows render their strings
 * through LinksSpannable, so links in them are styled and clickable.
 */
package com.fm.smilefinder.ui.about.adapters

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.ItemTimelineBinding
import com.fm.smilefinder.sources.about.data.TimelineItem
import com.fm.smilefinder.ui.about.utils.LinksSpannable

class TimelineAdapter(
    private var items: List<TimelineItem> = emptyList()
) : RecyclerView.Adapter<TimelineAdapter.ViewHolder>() {

    /**
     * -1 means no entry is expanded.
     */
    private var expandedSection = -1

    fun reloadData(data: List<TimelineItem>) {
        items = data
        notifyDataSetChanged()
    }

    private fun expandCollapseSection(position: Int) {
        when (position) {
            // Tapping the open entry closes it, leaving every entry collapsed.
            expandedSection -> {
                expandedSection = -1
                notifyItemChanged(position)
            }
            else -> {
                // With entry 2 open, tapping entry 5 sets the index to 5 and rebinds both 2 and 5,
                // so 2 redraws collapsed and 5 expanded.
                val previouslyExpandedIndex = expandedSection
                expandedSection = position
                notifyItemChanged(previouslyExpandedIndex)
                notifyItemChanged(expandedSection)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(items[position], position)
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(val binding: ItemTimelineBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: TimelineItem, position: Int) {
            // The connector above the first row and the one below the last row are hidden, so the
            // line starts and ends at the outer bullets.
            binding.topLine.visibility = if (position == 0) View.GONE else View.VISIBLE
            binding.bottomLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

            binding.touchArea.setOnClickListener { expandCollapseSection(position) }

            if (position == expandedSection) bindExpandedSection(item, position)
            else bindCollapsedSection(item, position)
        }

        private fun bindCollapsedSection(item: TimelineItem, position: Int) {
            binding.titleTxt.text = item.title?.value(itemView.context)
            binding.bodyText.visibility = View.GONE
            binding.sectionBullet.setImageResource(R.drawable.ic_bullet_unselected)
            binding.sectionIndicator.setImageResource(R.drawable.ic_timeline_closed)
        }

        private fun bindExpandedSection(item: TimelineItem, position: Int) {
            binding.titleTxt.text = item.title?.value(itemView.context)
            val list = item.items.map { it.value(itemView.context) }
            binding.bodyText.apply {
                visibility = View.VISIBLE
                setText(LinksSpannable.processTimeline(itemView.context, list))
                // Without LinkMovementMethod the URL spans are drawn, but taps on them are not
                // handled.
                movementMethod = LinkMovementMethod.getInstance()
            }
            binding.sectionBullet.setImageResource(R.drawable.ic_bullet_selected)
            binding.sectionIndicator.setImageResource(R.drawable.ic_timeline_opened)
        }

    }

}
