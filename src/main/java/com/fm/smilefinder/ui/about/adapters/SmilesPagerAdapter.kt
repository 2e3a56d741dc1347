/*
 * Feeds a classic ViewPager one page per patient returned by SmilePatient.all(), each page showing
 * a large image loaded with Glide. The inflated page view is itself the key object returned by
 * instantiateItem, so isViewFromObject compares it directly and destroyItem casts it back to View
 * to remove it.
 */
package com.fm.smilefinder.ui.about.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.ItemSingleImageBinding
import com.fm.smilefinder.sources.about.data.SmilePatient

class SmilesPagerAdapter(private val inflater: LayoutInflater) : PagerAdapter() {
    val items = SmilePatient.all()

    override fun getCount(): Int = items.size

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.item_single_image, container, false)
        val patient = items[position]
        val binding = ItemSingleImageBinding.bind(view)
        Glide.with(view.context).load(patient.bigImage).into(binding.image)
        // A name unique per position, such as "smiles_index_2", lets shared-element transitions
        // find this page's image.
        binding.image.transitionName = "smiles_index_$position"
        container.addView(view)
        return view
    }
}
