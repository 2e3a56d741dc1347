/*
 * Shows a list of resources with their versions and, when a version is picked, hands it back to
 * the previous screen through that screen's saved state before closing. The result key comes from
 * the navigation arguments in onCreate. The binding exists only between onCreateView and
 * onDestroyView. onViewCreated wires up the list and starts observing the view model, and only
 * then asks it to load.
 */
package com.fm.smilefinder.ui.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentResourceChooserBinding
import com.fm.smilefinder.sources.resources.data.DocVersionViewData
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResourceChooserFragment : Hilt_ResourceChooserFragment(), ResourceChooserAdapter.ClickListener {

  private val viewModel: ResourceChooserViewModel by viewModels()

  private var _binding: FragmentResourceChooserBinding? = null
  /**
   * Throws if read outside the view's lifetime, so it is used only from view callbacks and from
   * observers tied to the view lifecycle.
   */
  private val binding get() = _binding!!
  private var resourcesAdapter: ResourceChooserAdapter = ResourceChooserAdapter(this)
  /**
   * Used as the saved-state key when the fragment is opened without arguments.
   */
  private var keyName = "key"

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      keyName = ResourceChooserFragmentArgs.fromBundle(it).key
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    AnalyticsReporter.reportScreen(ScreenView.Resources, ScreenClass.resourcesChooser)
    _binding = FragmentResourceChooserBinding.inflate(inflater, container, false)
    setupToolbar(binding.toolbar)

    return _binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    styleToolbar()
    with(binding.recyclerView) {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = resourcesAdapter
    }
    observeDataChanges()
    viewModel.loadData()
  }

  private fun styleToolbar() {
    with(binding.toolbar) {
      toolbarTitle.setText(R.string.title_resource_chooser)
      buttonMore.visibility = View.GONE
      buttonProfile.visibility = View.GONE
      buttonBack.visibility = View.VISIBLE
      buttonBack.setImageResource(R.drawable.ic_tool_close)
    }
  }

  private fun observeDataChanges() {
    // Bound to the view lifecycle, so the observer stops before the binding is cleared. The view
    // model starts with an empty list, so the spinner can be hidden before loading ends.
    viewModel.resources.observe(viewLifecycleOwner) {
      binding.progress.progressView.hide()
      resourcesAdapter.reloadData(it)
    }
  }

  override fun onItemClicked(item: DocVersionViewData) {
    // With no screen below, nothing is written, but the fragment still pops.
    findNavController().previousBackStackEntry?.savedStateHandle?.apply {
      set(keyName, item)
      remove<DocVersionViewData>(keyName)
    }
    findNavController().popBackStack()
  }
}
