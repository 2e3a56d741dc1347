/*
 * Shows the details of one treatment center and lets the user call it, share it as a vCard, get a
 * route to it or open it in a map app. The center arrives through the navigation arguments and is
 * read once in onCreate into treatmentCenter, which the view callbacks and click handlers all
 * depend on. So the arguments must be present when the fragment is created, or the first read in
 * onCreateView fails. The binding exists only between onCreateView and onDestroyView. Analytics
 * record an item view per fragment instance, a screen view per created view, and the call and
 * share actions.
 */
package com.fm.smilefinder.ui.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentTreatmentCenterBinding
import com.fm.smilefinder.sources.tc.data.TreatmentCenter
import com.fm.smilefinder.ui.base.BaseFragment
import com.fm.smilefinder.ui.cases.CommentScreenType
import com.fm.smilefinder.ui.common.VcardWriter
import com.fm.smilefinder.utils.AnalyticsContentType
import com.fm.smilefinder.utils.AnalyticsEvent
import com.fm.smilefinder.utils.AnalyticsEventAction
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.AnalyticsShareEvent
import com.fm.smilefinder.utils.AppUtils
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView

class TreatmentCenterFragment : BaseFragment() {

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentTreatmentCenterBinding? = null

    /**
     * Assigned only inside the arguments block of onCreate; reading it when no arguments were
     * supplied throws UninitializedPropertyAccessException.
     */
    private lateinit var treatmentCenter: TreatmentCenter

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example while on the back stack, so the reference
        // to the destroyed view hierarchy is dropped here.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // fromBundle throws IllegalArgumentException if the "tc" entry is missing or null.
            treatmentCenter = TreatmentCenterFragmentArgs.fromBundle(it).tc

            // Because this runs in onCreate, the item view is reported once per fragment instance,
            // while the screen view in onCreateView repeats each time the view is recreated.
            AnalyticsReporter
                .reportItemView(
                    type = AnalyticsContentType.treatment_center,
                    id = treatmentCenter.ID,
                    name = treatmentCenter.treatment_Center
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTreatmentCenterBinding.inflate(inflater, container, false)
        // Gives the layout's data-binding variable the center to display.
        binding.data = treatmentCenter

        AnalyticsReporter
            .reportScreen(
                sView = ScreenView.TreatmentCenterDetails,
                sClass = ScreenClass.treatmentCenterDetails
            )

        setupToolbar(binding.toolbar)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.toolbarTitle.text = treatmentCenter.treatment_Center

        binding.toolbar.buttonBack.isVisible = true
        binding.toolbar.buttonBack.setImageResource(R.drawable.ic_tool_back)

        binding.buttonCall.setOnClickListener {
            onCallClicked()
        }

        binding.buttonShare.setOnClickListener {
            onShareClicked()
        }

        binding.buttonRouteMe.setOnClickListener {
            onRouteMeClicked()
        }

        binding.buttonOpenMaps.setOnClickListener {
            onOpenInMapsClicked()
        }
    }

    /**
     * Opens the comment screen in IDEA mode with no candidate; the action belongs to this
     * destination, so the call only works while the treatment center screen is current.
     */
    override fun navigateToIdea() {
        val direction = TreatmentCenterFragmentDirections
            .actionTreatmentCenterFragmentToCommentFragment(
                candidate = null,
                screenType = CommentScreenType.IDEA
            )

        findNavController().navigate(direction)
    }

    private fun onCallClicked() {
        // When parsePhone returns null, nothing happens: no analytics event and no call. Otherwise
        // the event is reported before the call is started.
        treatmentCenter.parsePhone()?.let {

            AnalyticsReporter
                .reportEvent(
                    AnalyticsEvent.treatment_center,
                    AnalyticsEventAction.called,
                    treatmentCenter.ID,
                    treatmentCenter.treatment_Center
                )

            AppUtils.call(it, requireActivity())
        }
    }

    private fun onShareClicked() {
        // Writes the center to a vCard file and passes it to the share sheet with the center's
        // name as subject; the share is reported after the sheet is requested.
        VcardWriter.prepareCard(requireContext(), treatmentCenter).let {
            AppUtils
                .shareVCard(
                    subject = treatmentCenter.treatment_Center,
                    vcfFile = it,
                    activity = requireActivity()
                )

            AnalyticsReporter
                .reportShare(
                    AnalyticsShareEvent.treatment_center,
                    treatmentCenter.ID,
                    treatmentCenter.treatment_Center
                )
        }
    }

    /**
     * Route and map handling are both delegated to AppUtils, which receives the whole center.
     */
    private fun onRouteMeClicked() {
        AppUtils.openRouteMe(requireContext(), treatmentCenter)
    }

    private fun onOpenInMapsClicked() {
        AppUtils.openInMaps(requireContext(), treatmentCenter)
    }
}
