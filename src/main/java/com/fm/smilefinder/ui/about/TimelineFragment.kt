/*
 * Shows the timeline list in a RecyclerView fed by the view model's LiveData, and adds a share
 * button that also reports an analytics event. The binding exists only between onCreateView and
 * onDestroyView. The observer set up in onViewCreated is already active when onResume asks the
 * view model to reload, so each resume refreshes the list.
 */
package com.fm.smilefinder.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentTimelineBinding
import com.fm.smilefinder.ui.about.adapters.TimelineAdapter
import com.fm.smilefinder.ui.about.viewmodels.TimelineViewModel
import com.fm.smilefinder.ui.base.BaseFragment
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.AnalyticsShareEvent
import com.fm.smilefinder.utils.AppUtils
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView

class TimelineFragment : BaseFragment() {

    private var _binding: FragmentTimelineBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private val viewModel: TimelineViewModel by viewModels()
    /**
     * Created once per fragment instance and kept across view re-creation, so a rebuilt view
     * reattaches the same adapter.
     */
    private val timelineAdapter = TimelineAdapter()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimelineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = timelineAdapter

        binding.buttonShare.setOnClickListener {
            AppUtils.share(getString(R.string.timeline_link),
                getString(R.string.app_name),
                    getString(R.string.about_tab_timeline),
                    requireActivity())
            AnalyticsReporter.reportShare(AnalyticsShareEvent.timeline, "", "")
        }

        AnalyticsReporter.reportScreen(ScreenView.About, ScreenClass.timeline)
        observeDataChanges()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so returning to this page reloads the
        // data.
        viewModel.loadData()
    }

    private fun observeDataChanges() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so a re-created
        // view does not stack observers and a destroyed view is never updated.
        viewModel.data.observe(viewLifecycleOwner, {
            timelineAdapter.reloadData(it)
        })
    }
}
