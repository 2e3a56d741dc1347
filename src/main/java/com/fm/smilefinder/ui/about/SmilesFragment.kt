/*
 * Shows a vertical list of smiles. It reports the screen view to analytics, inflates the view
 * binding and, once the view exists, attaches an adapter held by the fragment to a RecyclerView
 * with a linear layout. The binding is released when the view is destroyed.
 */
package com.fm.smilefinder.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fm.smilefinder.databinding.FragmentSmilesBinding
import com.fm.smilefinder.ui.about.adapters.SmilesRecyclerAdapter
import com.fm.smilefinder.ui.base.BaseFragment
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView

class SmilesFragment : BaseFragment() {
    private var _binding: FragmentSmilesBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!
    private val smilesAdapter = SmilesRecyclerAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AnalyticsReporter.reportScreen(ScreenView.About, ScreenClass.smilesGrid)
        _binding = FragmentSmilesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = smilesAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets go of the view hierarchy while the fragment itself may stay
        // alive on the back stack.
        _binding = null
    }
}
