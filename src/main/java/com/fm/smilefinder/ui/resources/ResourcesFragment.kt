/*
 * Shows the list of resource documents and their versions, and turns each list action into a
 * ViewModel call, a local PDF open, a share or a navigation, with an analytics event for most of
 * them. Data is loaded on every resume and reloaded whenever the DownloadHelper's lastUpdated
 * value turns positive, so download progress made elsewhere reaches the list. Each async action
 * shows the progress spinner first, and the next emission of viewModel.resources hides it again.
 * The binding is only valid between onCreateView and onDestroyView.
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
import com.fm.smilefinder.data.DownloadStatus
import com.fm.smilefinder.databinding.FragmentResourcesBinding
import com.fm.smilefinder.download_manager.DownloadHelper
import com.fm.smilefinder.sources.resources.data.DocVersionViewData
import com.fm.smilefinder.sources.resources.data.ResourceViewData
import com.fm.smilefinder.ui.cases.CommentScreenType
import com.fm.smilefinder.utils.AnalyticsContentType
import com.fm.smilefinder.utils.AnalyticsEvent
import com.fm.smilefinder.utils.AnalyticsEventAction
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.AnalyticsShareEvent
import com.fm.smilefinder.utils.AppUtils
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResourcesFragment : Hilt_ResourcesFragment(), ResourcesAdapter.InteractionListener {

    @Inject
    protected lateinit var downloadHelper: DownloadHelper
    private val viewModel: ResourcesViewModel by viewModels()
    /**
     * Non-null accessor over _binding; using it before onCreateView or after onDestroyView throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentResourcesBinding? = null
    /**
     * Created once per fragment instance, so it outlives individual views and is reattached to
     * each new RecyclerView in onViewCreated.
     */
    private val resourcesAdapter = ResourcesAdapter(listener = this)

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree reference while the fragment itself may stay alive on the back
        // stack.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AnalyticsReporter.reportScreen(ScreenView.Resources, sClass = ScreenClass.resourcesDefault)
        _binding = FragmentResourcesBinding.inflate(inflater, container, false)
        setupToolbar(binding.toolbar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.toolbarTitle.setText(R.string.title_resources)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = resourcesAdapter
        }
        observeDataChanges()
    }

    override fun onResume() {
        super.onResume()
        // The spinner shown here stays visible until the resources observer fires after loadData
        // completes.
        binding.progress.progressView.show()
        viewModel.loadData()
    }

    private fun observeDataChanges() {
        // Both observers are tied to viewLifecycleOwner, so they are removed with the view and
        // re-registered by the next onViewCreated; each emission replaces the whole adapter
        // contents.
        viewModel.resources.observe(viewLifecycleOwner) {
            binding.progress.progressView.hide()
            resourcesAdapter.reloadData(it)
        }
        // A positive timestamp means the download state changed, so reload
        downloadHelper.lastUpdated.observe(viewLifecycleOwner) { timestamp ->
            if (timestamp > 0) {
                viewModel.loadData(true)
            }
        }
    }

    override fun onShareClicked(
        version: DocVersionViewData
    ) {
        AppUtils.share(
            version.version.link,
            version.version.name,
            version.version.name,
            requireActivity())
        AnalyticsReporter.reportShare(AnalyticsShareEvent.resource, version.version.id, version.version.name)
    }

    override fun onOpenClicked(resource: ResourceViewData, version: DocVersionViewData) {
        val resourceName = resource.getName(requireContext())
        // Open requires a local record; the !! throws if version.local is null. A record without a
        // path means the file is not yet on disk.
        val localPath = version.local!!.localPath
        if (localPath == null) {
            showMessage(R.string.resource_downloading)
            // Reloads so the row reflects the current download state instead of offering open
            // again on stale data.
            viewModel.loadData(true)
        } else {
            AppUtils.openLocalPdf(localPath, requireActivity(), resourceName)
            AnalyticsReporter.reportItemView(AnalyticsContentType.resource, version.version.id, version.version.name)
        }
    }

    override fun onVersionDeleteClicked(version: DocVersionViewData) {
        binding.progress.progressView.show()
        viewModel.deleteVersion(version)
        AnalyticsReporter.reportEvent(AnalyticsEvent.resource, AnalyticsEventAction.deleted, version.version.id, version.version.name)
    }

    override fun onDownloadClicked(resource: ResourceViewData, version: DocVersionViewData) {
        // Three cases: with no local record a download starts; a record not yet LOADED only shows
        // the in-progress message; a LOADED record just triggers a reload.
        if (version.local == null) {
            binding.progress.progressView.show()
            AnalyticsReporter.reportEvent(AnalyticsEvent.resource, AnalyticsEventAction.downloaded, version.version.id, version.version.name)
            viewModel.downloadVersion(resource, version)
        } else if (version.local.status != DownloadStatus.LOADED) {
            showMessage(R.string.resource_downloading)
        } else {
            binding.progress.progressView.show()
            viewModel.loadData(true)
        }
    }

    override fun onRefreshClicked(resource: ResourceViewData, version: DocVersionViewData) {
        // Versions with no local record have nothing to refresh, so the click is ignored; a
        // DOWNLOADING record shows the message rather than starting a second transfer.
        val dbVersion = version.local ?: return
        if (dbVersion.status == DownloadStatus.DOWNLOADING) {
            showMessage(R.string.resource_downloading)
        } else {
            binding.progress.progressView.show()
            AnalyticsReporter.reportEvent(AnalyticsEvent.resource, AnalyticsEventAction.refreshed, version.version.id, version.version.name)
            viewModel.refreshVersion(resource, version)
        }
    }

    override fun navigateToIdea() {
        // Opens the comment screen in IDEA mode with no candidate attached.
        val action = ResourcesFragmentDirections.actionResourcesFragmentToCommentFragment(
            candidate = null,
            screenType = CommentScreenType.IDEA
        )
        findNavController().navigate(action)
    }
}
