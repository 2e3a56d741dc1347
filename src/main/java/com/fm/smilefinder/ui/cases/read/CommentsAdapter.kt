/*
 * Shows a list of comments in a RecyclerView, with one inflated comment binding per row.
 * reloadData replaces the whole list and redraws every row. Each bound holder sets its binding's
 * comment variable and runs the pending bindings at once.
 */
package com.fm.smilefinder.ui.cases.read

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fm.smilefinder.databinding.ItemCommentBinding
import com.fm.smilefinder.sources.cases.data.Comment

class CommentsAdapter : RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {

    private var items = emptyList<Comment>()

    fun reloadData(data: List<Comment>) {
        this.items = data
        // Tells the RecyclerView that any row may have changed, since no per-item difference is
        // computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    class ViewHolder(private val binding: ItemCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: Comment) {
            binding.apply {
                comment = data
            }.executePendingBindings()
        }
    }
}
