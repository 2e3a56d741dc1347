/*
 * Shows the About screen as a four-page pager with tab titles, and handles deep link actions while
 * the fragment is started. Each action either moves the pager to a page or switches the activity
 * to the find tab. The view binding is set in onCreateView and cleared in onDestroyView. A
 * main-thread handler holds the delayed sync navigation that onResume posts and onPause cancels.
 */
package com.fm.smilefinder.ui.about

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fm.smilefinder.MainActivity
import com.fm.smilefinder.R
import com.fm.smilefinder.data.Action
import com.fm.smilefinder.databinding.FragmentAboutBinding
import com.fm.smilefinder.ui.about.adapters.AboutViewPagerAdapter
import com.fm.smilefinder.ui.cases.CommentScreenType
import com.fm.smilefinder.ui.common.DeeplinkNavigator
import com.fm.smilefinder.utils.AppUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment(), DeeplinkNavigator.Handler {

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws through the !!.
     */
    private var _binding: FragmentAboutBinding? = null
    private val binding get() = _binding!!

    /**
     * These strings are compared with the resolved action value in followAction, and each one
     * selects a pager page or the find tab.
     */
    private val kDeepLinkActionPatients = "PATIENTS"
    private val kDeepLinkActionTimeline = "TIMELINE"
    private val kDeepLinkActionSmileTrain = "ST_INFO"
    private val kDeepLinkActionFind = "FIND"

    private lateinit var adapter: AboutViewPagerAdapter

    /**
     * Bound to the main looper so the delayed navigate call runs on the UI thread; onResume and
     * onPause share it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAboutBinding.inflate(inflater, container, false)
        setupToolbar(binding.toolbar)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.toolbarTitle.setText(R.string.title_info)
        adapter = AboutViewPagerAdapter(this)
        binding.pager.adapter = adapter
        // The mediator keeps tabs and pages in step, and onConfigureTab supplies each tab's title.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            onConfigureTab(tab, position)
        }.attach()
    }

    override fun onStart() {
        super.onStart()
        // Deep links reach this fragment only while it is between onStart and onStop.
        DeeplinkNavigator.registerHandler(this)
    }

    override fun onStop() {
        super.onStop()
        DeeplinkNavigator.unregisterHandler()
    }

    override fun onResume() {
        super.onResume()
        // When lastSync is 0 the sync destination opens after a delay: 4500 ms while the splash is
        // still showing, otherwise 1000 ms. onPause cancels it; the next resume schedules it again.
        if (sessionUtils.appPreferences.lastSync == 0L) {
            val delay = if (AppUtils.splashInProgress) {
                4500L
            } else {
                1000L
            }
            handler.postDelayed({
                findNavController().navigate(R.id.sync)
            }, delay)
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes every pending runnable on this handler, so the sync navigation cannot fire after
        // the fragment has paused.
        handler.removeCallbacksAndMessages(null)
    }

    private fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Positions outside 0 to 3 leave the tab without a title.
        when (position) {
            0 -> tab.setText(R.string.about_tab_faq)
            1 -> tab.setText(R.string.about_tab_smiles)
            2 -> tab.setText(R.string.about_tab_timeline)
            3 -> tab.setText(R.string.about_tab_smile_train)
        }
    }

    override fun followAction(action: Action) {
        // A null action value makes actionId null, which matches no constant and falls through to
        // the final branch; for example "TIMELINE" selects page 2.
        val actionId = action.value?.value(requireContext())
        if (actionId == kDeepLinkActionPatients) {
            binding.pager.currentItem = 1
        } else if (actionId == kDeepLinkActionTimeline) {
            binding.pager.currentItem = 2
        } else if (actionId == kDeepLinkActionSmileTrain) {
            binding.pager.currentItem = 3
        } else if (actionId == kDeepLinkActionFind) {
            openFindTab()
        } else {
            print("Not my action")
        }
    }

    /**
     * The cast throws ClassCastException if the hosting activity is not MainActivity.
     */
    private fun openFindTab() {
        (requireActivity() as MainActivity).switchTab(R.id.find)
    }

    override fun prepareNavigation() {
    }

    override fun navigateToIdea() {
        // Opens the comment screen with no candidate and the IDEA screen type.
        val directions = AboutFragmentDirections.actionAboutFragmentToCommentFragment(null, CommentScreenType.IDEA)
        findNavController().navigate(directions)
    }

}
