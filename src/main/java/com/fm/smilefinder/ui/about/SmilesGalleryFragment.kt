/*
 * Shows smiles as a swipeable full-screen pager that opens at the index passed in the navigation
 * arguments. onCreate reads that index and hooks the system back button to pop the back stack.
 * onCreateView builds the adapter and binding and restyles the toolbar. onViewCreated selects the
 * starting page, keeps the toolbar title in step with the selected page, and holds the enter
 * transition until the pager is about to draw. The starting index must lie inside the adapter's
 * items, because the first title is looked up with it.
 */
package com.fm.smilefinder.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentSmilesGalleryBinding
import com.fm.smilefinder.sources.about.data.SmilePatient
import com.fm.smilefinder.ui.about.adapters.SmilesPagerAdapter
import com.fm.smilefinder.ui.base.BaseFragment
import com.fm.smilefinder.ui.cases.CommentScreenType
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView

class SmilesGalleryFragment : BaseFragment() {
    private var _binding: FragmentSmilesGalleryBinding? = null
    private val binding get() = _binding!!
    private lateinit var imageAdapter: SmilesPagerAdapter
    /**
     * Page to open on; it stays 0 when the fragment has no arguments.
     */
    private var initialIndex: Int = 0

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the owner ties the callback to its lifecycle, so it is active
        // only while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Handle the back button event
            findNavController().popBackStack()
        }
        arguments?.let {
            val args = SmilesGalleryFragmentArgs.fromBundle(it)
            initialIndex = args.index
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new adapter is made each time the view is created, using this inflater.
        imageAdapter = SmilesPagerAdapter(inflater)
        AnalyticsReporter.reportScreen(ScreenView.About, ScreenClass.smilesGallery)
        _binding = FragmentSmilesGalleryBinding.inflate(
            inflater,
            container, false
        )
        setupToolbar(binding.toolbar)
        binding.toolbar.root.elevation = 0f
        binding.toolbar.root
            .setBackgroundResource(R.drawable.bg_toolbar_gradient)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleToolbar()

        binding.imagePager.adapter = imageAdapter
        // Set after the adapter is attached so the page exists. For example, index 2 opens the
        // third item. The change listener is added only afterwards, so the first title is set
        // directly here rather than through onPageSelected.
        binding.imagePager.currentItem = initialIndex
        binding.toolbar.toolbarTitle.text =
            getString(imageAdapter.items[initialIndex].title)
        binding.imagePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Runs on each change of the selected page, whether from a swipe or from code, and
            // keeps the toolbar title matched to that page.
            override fun onPageSelected(position: Int) {
                binding.toolbar.toolbarTitle.text =
                    getString(imageAdapter.items[position].title)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }
        )

        binding.imagePager.apply {
            // Holds the enter transition until the pager's first pre-draw, so the images are laid
            // out when it runs. The listener runs once and lets that frame draw.
            postponeEnterTransition()
            doOnPreDraw {
                startPostponedEnterTransition()
            }
        }
    }

    private fun styleToolbar() {
        binding.toolbar.buttonBack.isVisible = true
        binding.toolbar.buttonBack
            .setImageResource(R.drawable.ic_tool_back)
    }

    /**
     * Opens the comment screen as an idea, with no candidate attached.
     */
    override fun navigateToIdea() {
        findNavController().navigate(
            SmilesGalleryFragmentDirections.actionSmilesGalleryFragmentToCommentFragment(
                null,
                CommentScreenType.IDEA
            )
        )
    }

    override fun showBottomBar(): Boolean {
        return false
    }
}
