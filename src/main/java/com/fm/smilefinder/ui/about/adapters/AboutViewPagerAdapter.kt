/*
 * Supplies the About tabs to a ViewPager2, mapping each fixed position to a new fragment instance;
 * FragmentStateAdapter creates the fragments on demand and keeps their saved state.
 */
package com.fm.smilefinder.ui.about.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fm.smilefinder.ui.about.FaqFragment
import com.fm.smilefinder.ui.about.SmileTrainFragment
import com.fm.smilefinder.ui.about.SmilesFragment
import com.fm.smilefinder.ui.about.TimelineFragment

class AboutViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val faqPosition = 0
    private val smilePosition = 1
    private val timelinePosition = 2
    private val smileTrainPosition = 3
    /**
     * Must equal the number of position constants; any position not matched in createFragment
     * yields an empty Fragment.
     */
    private val positionCount = 4

    override fun getItemCount(): Int {
        return positionCount
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            faqPosition -> FaqFragment()
            smilePosition -> SmilesFragment()
            timelinePosition -> TimelineFragment()
            smileTrainPosition -> SmileTrainFragment()
            else -> Fragment()
        }
    }
}
