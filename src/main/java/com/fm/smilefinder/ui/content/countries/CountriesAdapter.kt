/*
 * Shows countries as radio rows, with at most one row selected by matching its id against
 * selectedId, and maps alphabetical sections to row positions for a fast-scroll index. Tapping a
 * row stores its id, tells the OnSelectionListener and redraws the list. reloadData replaces the
 * whole list, and selection then resolves only if the chosen id is still in it.
 */
package com.fm.smilefinder.ui.content.countries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.recyclerview.widget.RecyclerView
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.ItemRadioBinding

class CountriesAdapter(private var countries: List<SectionCountry>, var selectedId: String,
                       private val selectionListener: OnSelectionListener) :
        RecyclerView.Adapter<CountriesAdapter.ViewHolder>(), SectionIndexer {

    /**
     * Null when no loaded row has selectedId, e.g. after a search filters the chosen country out
     * of the list.
     */
    val selection get() = countries.firstOrNull { it.country.id == selectedId }?.country

    fun reloadData(data: List<SectionCountry>) {
        countries = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = countries.size

    /*
        CREATE
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemRadioBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /*
        BIND
    */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        countries.getOrNull(position)?.let { country ->
            holder.bindData(country, country.country.id == selectedId,
                    position == itemCount - 1)
            // Redrawing every row is what clears the radio on the previously chosen row.
            holder.binding.root.setOnClickListener {
                selectedId = country.country.id
                selectionListener.onCountrySelected(country.country)
                notifyDataSetChanged()
            }
        }
    }

    /*
        SECTION INDEX
     */
    override fun getSections(): Array<String> = countries.mapNotNull { it.sectionKey }.toTypedArray()

    /**
     * Only rows carrying a sectionKey are counted as sections. For rows [A-key, x, B-key, y],
     * index 1 returns 2. An index past the last section gives the last row, or -1 on an empty
     * list.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        if (sectionIndex == 0) {
            return 0
        }
        var sectionPos = -1
        countries.forEachIndexed { pos, country ->
            country.sectionKey?.let { sectionPos++ }
            if (sectionPos == sectionIndex)
                return pos
        }
        return itemCount - 1
    }

    /**
     * Counts rows until the count passes position, so with rows [A-key, x, B-key, y] position 3
     * returns section 1. A position past the end returns 0.
     */
    override fun getSectionForPosition(position: Int): Int {
        if (position == 0) {
            return 0
        }
        var section = -1
        var pos = 0
        countries.forEach { country ->
            country.sectionKey?.let { section++ }
            pos++
            if (pos > position) {
                return section
            }
        }
        return 0
    }

    /*
        VIEW HOLDER
     */
    class ViewHolder(val binding: ItemRadioBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: SectionCountry, isSelected: Boolean, lastItem: Boolean) {
            binding.titleTxt.text = data.country.name
            // Hides the divider under the final row only.
            val lineVis = if (lastItem) View.GONE else View.VISIBLE
            binding.divider.visibility = lineVis
            val selRes = if (isSelected) {
                R.drawable.ic_radio_selected
            } else {
                R.drawable.ic_radio
            }
            binding.imgRadio.setImageResource(selRes)
        }
    }

    /*
        LISTENERS
     */
    interface OnSelectionListener {

        fun onCountrySelected(country: Country)
    }
}
