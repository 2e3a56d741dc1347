/*
 * Shows resources as expandable sections in a RecyclerView, with at most one section expanded at a
 * time. The adapter keeps the data list and the expanded index. Tapping a section header toggles
 * that index and redraws every row. Each holder hands the data, the expanded flag and the click
 * listener to its layout binding, which sends version clicks back through ClickListener.
 */
package com.fm.smilefinder.ui.resources

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fm.smilefinder.databinding.ItemChooseSectionBinding
import com.fm.smilefinder.sources.resources.data.DocVersionViewData
import com.fm.smilefinder.sources.resources.data.ResourceViewData

class ResourceChooserAdapter(
        private val clickListener: ClickListener
) : RecyclerView.Adapter<ResourceChooserAdapter.ViewHolder>() {

    private var materials: List<ResourceViewData> = emptyList()
    /**
     * -1 means no section is expanded.
     */
    private var expandedSection: Int = -1

    fun reloadData(res: List<ResourceViewData>) {
        materials = res
        notifyDataSetChanged()
    }

    private fun onExpandClicked(position: Int) {
        // Tapping the open section closes it; tapping another section opens it and closes the
        // previous one.
        expandedSection = if (expandedSection == position) {
            -1
        } else {
            position
        }
        // A full refresh is used because both the old and the new section change.
        notifyDataSetChanged()
    }

    interface ClickListener {
        fun onItemClicked(item: DocVersionViewData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChooseSectionBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(materials[position], expandedSection == position, clickListener)
        holder.binding.layoutChooser.setOnClickListener {
            // The position is captured at bind time. Every data or expansion change triggers a
            // full rebind, which refreshes it.
            onExpandClicked(position)
        }
    }

    override fun getItemCount(): Int = materials.size


    inner class ViewHolder(val binding: ItemChooseSectionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(material: ResourceViewData, isExpanded: Boolean, clickListener: ClickListener) {
            binding.isExpanded = isExpanded
            binding.data = material
            binding.clickListener = clickListener
            // Forces the bound values onto the views now rather than on a later frame.
            binding.executePendingBindings()
        }
    }
}
