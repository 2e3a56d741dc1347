/*
 * Shows every SmilePatient in a grid of rows with three images each, mapping a row position to the
 * index of the first patient in that row. Each image gets a transition name built from its patient
 * index. Tapping an image opens the smiles gallery at that index, with the image as a shared
 * element under the same name, so the name set at bind time must match the one passed to
 * navigation.
 */
package com.fm.smilefinder.ui.about.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import com.fm.smilefinder.AboutDirections
import com.fm.smilefinder.databinding.ItemTripleImagesBinding
import com.fm.smilefinder.sources.about.data.SmilePatient
import kotlin.math.ceil

class SmilesRecyclerAdapter : RecyclerView.Adapter<SmilesRecyclerAdapter.ViewHolder>() {

    /**
     * Loaded once when the adapter is created; the row count and every index below are worked out
     * against this list.
     */
    private val items = SmilePatient.all()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTripleImagesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Row 2 starts at patient 6. With 7 patients, row 2 gets patient 6 and two nulls, so
        // items[i] is always present while getOrNull covers the short last row.
        val i = position * 3
        holder.bindData(i, items[i], items.getOrNull(i + 1), items.getOrNull(i + 2))
    }

    // Each row shows up to three images
    override fun getItemCount(): Int = ceil(items.size / 3.0).toInt()

    inner class ViewHolder(
        val binding: ItemTripleImagesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(currentIndex: Int, first: SmilePatient, second: SmilePatient?, third: SmilePatient?) {
            binding.img1.apply {
                setImageResource(first.image)
                transitionName = "smiles_index_$currentIndex"
                setOnClickListener { navigateTo(binding.img1, currentIndex) }
            }

            binding.img2.bindImg(second, currentIndex + 1)
            binding.img3.bindImg(third, currentIndex + 2)
        }

        private fun ImageView.bindImg(patient: SmilePatient?, currentIndex: Int) {
            transitionName = "smiles_index_$currentIndex"
            patient?.let {
                visibility = View.VISIBLE
                setImageResource(it.image)
                setOnClickListener { navigateTo(this, currentIndex) }
            } ?: run {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the remaining images
                // stay in their columns.
                visibility = View.INVISIBLE
            }
        }

        private fun navigateTo(img: ImageView, index: Int) {
            val directions = AboutDirections.actionGlobalSmilesGalleryFragment(index)
            val extras = FragmentNavigatorExtras(
                img to "smiles_index_$index"
            )
            itemView.findNavController().navigate(directions, extras)
        }

    }

}
