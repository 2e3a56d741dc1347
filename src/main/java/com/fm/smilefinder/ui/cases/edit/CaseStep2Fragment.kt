/*
 * Shows the second step of registering or editing a case, binding its fields to the viewData of a
 * CaseViewModel shared by the case_steps graph. A null candidate in that model means a new
 * registration, which selects the analytics screen and the toolbar title. The country choice goes
 * through the countries screen: onCountryClicked passes it a key, and the result comes back
 * through this back stack entry's savedStateHandle into viewData.countryChoice. Continue moves on
 * to step three, while close or a pending register-tab refresh pops back past step one, and the
 * model saves when the fragment is destroyed.
 */
package com.fm.smilefinder.ui.cases.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentCaseStep2Binding
import com.fm.smilefinder.ui.base.BaseFragment
import com.fm.smilefinder.ui.content.countries.Country
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView

class CaseStep2Fragment : BaseFragment() {
    private var _binding: FragmentCaseStep2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the case_steps graph, so all the steps in that graph share one model and its
     * viewData until the graph leaves the back stack.
     */
    private val viewModel by navGraphViewModels<CaseViewModel>(R.id.case_steps) { defaultViewModelProviderFactory }

    private val kCountrySelectionKey = "caseCountrySelection"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCaseStep2Binding.inflate(inflater, container, false)

        binding.data = viewModel.viewData
        binding.countryClickListener = View.OnClickListener { onCountryClicked() }

        val screenView = if (viewModel.candidate == null) ScreenView.CaseRegistration else ScreenView.CaseEdit
        AnalyticsReporter.reportScreen(screenView, ScreenClass.caseStep2)

        setupToolbar(binding.toolbar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Popping up to and including caseStep1Fragment leaves the case flow entirely, and the
        // return skips toolbar and listener setup on a view that is being left.
        if (sessionUtils.shouldRefreshRegisterTab) {
            findNavController().popBackStack(R.id.caseStep1Fragment, true)
            return
        }

        styleToolbar()
        binding.buttonContinue.setOnClickListener { onContinueClicked() }

        binding.phoneInput.setupCountryPicker(requireActivity() as AppCompatActivity)

        // Each new view observes this entry's savedStateHandle, so a Country that the countries
        // screen sets under kCountrySelectionKey reaches viewData when the view is back.
        observeCountryUpdate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy rather than onDestroyView, so moving forward to step three or to the
        // countries screen, which only destroys the view, does not trigger a save.
        viewModel.saveIfNeeded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun styleToolbar() {
        if (viewModel.candidate == null) {
            binding.toolbar.toolbarTitle.setText(R.string.case_register_title)
        } else {
            binding.toolbar.toolbarTitle.setText(R.string.case_edit_title)
        }
        binding.toolbar.buttonProfile.visibility = View.GONE
        binding.toolbar.buttonMore.visibility = View.GONE

        binding.toolbar.buttonBack.visibility = View.VISIBLE
        binding.toolbar.buttonBack.setImageResource(R.drawable.ic_tool_close)
        binding.toolbar.buttonBack.setOnClickListener {
            findNavController().popBackStack(R.id.caseStep1Fragment, true)
        }
    }

    private fun onContinueClicked() {
        findNavController().navigate(CaseStep2FragmentDirections.actionCaseStep2FragmentToCaseStep3Fragment())
    }

    private fun onCountryClicked() {
        val arguments = Bundle()
        arguments.putString("title", resources.getString(R.string.sign_up_country))
        // An empty string stands for no current choice.
        arguments.putString("selectedId", viewModel.viewData.countryChoice?.id ?: "")
        arguments.putString("key", kCountrySelectionKey)

        // The countries screen removes the key after setting it, which detaches the LiveData
        // observed so far, so each visit observes the handle's LiveData again.
        observeCountryUpdate()

        findNavController().navigate(R.id.countriesFragment, arguments)
    }

    private fun observeCountryUpdate() {
        findNavController().getBackStackEntry(R.id.caseStep2Fragment).savedStateHandle.getLiveData<Country>(kCountrySelectionKey).run {
            // Drops the previous observer so that repeated calls from onViewCreated and
            // onCountryClicked leave one active observer on the current view lifecycle.
            removeObservers(viewLifecycleOwner)
            observe(viewLifecycleOwner, Observer<Country> { value ->
                viewModel.viewData.countryChoice = value
            })
        }
    }
}
