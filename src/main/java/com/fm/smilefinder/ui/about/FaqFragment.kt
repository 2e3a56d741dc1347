/*
 * Shows the FAQ list from FaqViewModel in a vertical RecyclerView. The adapter is created in
 * onCreate, so it outlives view recreation. Each onResume shows a progress view when the list is
 * empty and asks the view model to load again. The observer hides the progress view and hands each
 * new list to the adapter. Share, action and scroll callbacks from the adapter arrive through
 * ActionListener.
 */
package com.fm.smilefinder.ui.about

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fm.smilefinder.R
import com.fm.smilefinder.data.Action
import com.fm.smilefinder.databinding.FragmentFaqBinding
import com.fm.smilefinder.ui.about.adapters.ActionListener
import com.fm.smilefinder.ui.about.adapters.FaqAdapter
import com.fm.smilefinder.ui.about.viewmodels.FaqViewModel
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.AnalyticsShareEvent
import com.fm.smilefinder.utils.AppUtils
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment(), ActionListener {

    private var _binding: FragmentFaqBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModels<FaqViewModel>()

    private lateinit var faqAdapter: FaqAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment passes itself as the listener, so adapter rows call back into the methods
        // below.
        faqAdapter = FaqAdapter(listener = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reported on every view creation, including when returning to this page.
        AnalyticsReporter.reportScreen(ScreenView.About, ScreenClass.faq)
        _binding = FragmentFaqBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = faqAdapter
        observeDataChanges()
    }

    override fun onResume() {
        super.onResume()
        // Requires the LiveData to already hold a list; a null value throws here.
        val items = viewModel.data.value!!
        // The spinner appears only when there is nothing to show, but data reloads on every
        // resume.
        if (items.isEmpty()) {
            binding.progress.progressView.show()
        }
        viewModel.loadData()
    }

    private fun observeDataChanges() {
        viewModel.data.observe(viewLifecycleOwner) {
            // Any emission, even an empty list, hides the spinner.
            binding.progress.progressView.hide()
            faqAdapter.reloadData(it)
        }
    }

    override fun onShareClicked() {
        val url = getString(R.string.about_cleft_link)
        AppUtils.share(
            url, getString(R.string.app_name),
            getString(R.string.about_tab_faq), requireActivity()
        )
        // The two extra report fields are sent as empty strings.
        AnalyticsReporter.reportShare(AnalyticsShareEvent.faq, "", "")
    }

    override fun onActionClicked(action: Action) {
        AppUtils.onAction(action, requireActivity())
    }

    override fun scrollToPosition(position: Int) {
        // Jumps near the target first, then smooth-scrolls 100 ms later so the final move stays
        // short.
        binding.recyclerView.layoutManager?.scrollToPosition(position)
        Handler(Looper.getMainLooper()).postDelayed({
            binding.recyclerView.smoothScrollToPosition(position)
        }, 100)
    }

    override fun prepareNavigation() {
    }

}
