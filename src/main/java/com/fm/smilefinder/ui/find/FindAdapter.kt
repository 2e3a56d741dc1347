/*
 * Shows treatment centers in a RecyclerView and asks for more data as the user nears the end.
 * resetData replaces the whole list, and appendData adds a page and signals only the inserted
 * range. While isFullyLoaded is false, binding a row close to the end calls onLoadMore with the
 * current count as offset and with the adapter's tag, so one listener can tell lists apart. The
 * caller must set isFullyLoaded once no pages remain.
 */
package com.fm.smilefinder.ui.find

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fm.smilefinder.databinding.ItemTcBinding
import com.fm.smilefinder.sources.tc.data.TreatmentCenter

import java.util.ArrayList

class FindAdapter(
    val tag: Int,
    private val listener: ActionListener
) : RecyclerView.Adapter<FindItemViewHolder>() {
    interface ActionListener {
        fun onShareClicked(tc: TreatmentCenter)
        fun onCallClicked(tc: TreatmentCenter)
        fun onRouteMeClicked(tc: TreatmentCenter)
        fun onOpenInMapsClicked(tc: TreatmentCenter)
        fun onLoadMore(offset: Int, tag: Int)
    }

    var isFullyLoaded: Boolean = false

    private val threshold = 10

    var items: List<TreatmentCenter> = ArrayList()
        private set

    fun resetData(newItems: List<TreatmentCenter>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun appendData(newItems: List<TreatmentCenter>) {
        items = items + newItems
        // With 20 items and 5 new ones, the joined list has 25 items, so the inserted range starts
        // at 20 and spans 5.
        notifyItemRangeInserted(items.size - newItems.size, newItems.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindItemViewHolder {
        val binding = ItemTcBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FindItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FindItemViewHolder, position: Int) {
        if (!isFullyLoaded) {
            // With 25 items, binding position 16 gives 9, which is below 10, so a load is
            // requested. Each later bind near the end repeats the request until new items arrive
            // or isFullyLoaded is set.
            val loadItemsCount = itemCount - position
            if (loadItemsCount < threshold) {
                listener.onLoadMore(itemCount, tag)
            }
        }
        val tc = items[position]
        holder.bindData(tc, listener)
    }

    override fun getItemCount(): Int = items.size
}
