/*
 * Hosts a searchable country picker that hands the chosen country back to the previous navigation
 * destination. Its arguments give the result key, the title and the preselected id. The adapter is
 * built and loading is requested in onCreate. Each created view attaches that adapter, sends
 * search text to the view model and observes its filtered list. Pressing select writes the
 * adapter's current selection into the previous back stack entry's saved state under the key, then
 * pops this screen.
 */
package com.fm.smilefinder.ui.content.countries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentCountriesBinding
import com.fm.smilefinder.ui.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.widget.SearchView

@AndroidEntryPoint
class CountriesFragment : Hilt_CountriesFragment(), CountriesAdapter.OnSelectionListener {

    /*
        DATA
     */
    private val viewModel by viewModels<CountriesViewModel>()
    /**
     * Created in onCreate rather than with the view, so it and its selected id outlive view
     * recreation.
     */
    private lateinit var countriesAdapter: CountriesAdapter
    private lateinit var recyclerLayoutManager: RecyclerView.LayoutManager

    /**
     * These defaults hold only when no arguments were given; otherwise they are replaced from
     * CountriesFragmentArgs.
     */
    private var keyName = "key"
    private var titleStr = "title"

    /*
        BINDING
     */
    private var _binding: FragmentCountriesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /*
        LIFECYCLE
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the fragment does not hold the destroyed view.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val safeArgs = CountriesFragmentArgs.fromBundle(it)
            keyName = safeArgs.key
            titleStr = safeArgs.title
            // fromBundle throws IllegalArgumentException if any of the three arguments is absent
            // or null.
            countriesAdapter = CountriesAdapter(emptyList(), safeArgs.selectedId, this)
        } ?: run {
            countriesAdapter = CountriesAdapter(emptyList(), "", this)
        }

        // Requested once per fragment instance, not again on each view creation.
        viewModel.loadCountries(resources)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentCountriesBinding.inflate(inflater, container, false)

        recyclerLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.apply {
            this.layoutManager = recyclerLayoutManager
            this.adapter = countriesAdapter
        }
        bindSearch(binding.searchView)
        observeDataChanges()

        setupToolbar(binding.toolbar)

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        styleToolbar()
        styleAlphaScroll()

        binding.buttonSelect.setOnClickListener {
            // Does nothing while selection is null, e.g. when the chosen country is filtered out
            // of the current list.
            countriesAdapter.selection?.also { selection ->
                findNavController().previousBackStackEntry?.savedStateHandle?.run {
                    set(keyName, selection)
                    remove<Country>(keyName)
                }
                // Closes the picker only after the result has been handed to the previous entry.
                findNavController().popBackStack()
            }
        }

    }

    /*
        SETUP
     */
    private fun styleToolbar() {
        binding.toolbar.apply {
            toolbarTitle.text = titleStr
            buttonMore.visibility = View.GONE
            buttonProfile.visibility = View.GONE
            buttonBack.visibility = View.VISIBLE
            buttonBack.setImageResource(R.drawable.ic_tool_close)
        }
    }

    private fun styleAlphaScroll() {
        binding.recyclerView.apply {
            setIndexBarColor(R.color.white)
            setIndexBarStrokeColor("#FFFFFF")
            setIndexBarTextColor(R.color.text_body)
            setPreviewColor(R.color.secondary_500)
            setPreviewTextColor(R.color.white)
            setPreviewTransparentValue(1f)
        }
    }

    private fun observeDataChanges() {
        // Observing with the view lifecycle stops emissions once the view is destroyed and the
        // binding is null.
        viewModel.countries.observe(viewLifecycleOwner, {
            countriesAdapter.reloadData(it)
            // The button stays disabled until the selected id matches a row of the current list.
            binding.buttonSelect.isEnabled = countriesAdapter.selection != null
        })
    }

    private fun bindSearch(searchView: SearchView) {
        searchView.apply {
            // Restores the query kept by the view model after the view is recreated, without
            // submitting it.
            setQuery(viewModel.searchQuery, false)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    viewModel.search(query ?: "")
                    // The search has already run here; returning false leaves the SearchView's
                    // default submit handling in place.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Searches on every keystroke, treating null text as an empty query.
                    viewModel.search(newText ?: "")
                    return true
                }
            })

            setOnQueryTextFocusChangeListener { _, hasFocus ->
                setBackgroundResource(
                        if (hasFocus) R.drawable.bg_input_active_bordered
                        else R.drawable.bg_input_bordered
                )
            }
        }
    }

    /*
        CALLBACKS
     */
    override fun onCountrySelected(country: Country) {
        // Any tap selects a row, so the button can be enabled without checking the country.
        binding.buttonSelect.isEnabled = true
    }
}
