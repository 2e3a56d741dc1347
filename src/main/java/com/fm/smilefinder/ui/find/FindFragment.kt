/*
 * Shows treatment centers either as a paged list or as clustered markers on a map, and switches
 * between the two modes. Location permission is checked on resume and when the map becomes ready.
 * Once permission is granted, the cached device location, or a freshly requested one, is stored in
 * the view model, and the list switches to the geo adapter and reloads from offset zero. The view
 * model publishes data through markers, resetList and appendList, and the observers route each
 * list to whichever adapter matches viewModel.currentAdapterTag. The map camera follows
 * viewModel.mapBounds and lastZoom, while isCentering and isPositionCalibrated decide when camera
 * idle events may overwrite the saved bounds.
 */
package com.fm.smilefinder.ui.find

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentFindBinding
import com.fm.smilefinder.sources.tc.data.TreatmentCenter
import com.fm.smilefinder.sources.tc.data.TreatmentFormatter
import com.fm.smilefinder.ui.cases.CommentScreenType
import com.fm.smilefinder.ui.common.VcardWriter
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.AnalyticsShareEvent
import com.fm.smilefinder.utils.AppUtils
import com.fm.smilefinder.utils.NetworkUtils
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FindFragment : Hilt_FindFragment(),
        FindAdapter.ActionListener,
        OnMapReadyCallback {


    // region variables

    private var _binding: FragmentFindBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! on the null backing field.
     */
    private val binding get() = _binding!!

    private val viewModel: FindViewModel by viewModels()

    /**
     * Assigned only in getLastKnownLocation; forceLastLocation and onDestroy reach it only after
     * that assignment, because mLocationCallback is set later.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Stays null until forceLastLocation starts a request, so onDestroy has nothing to remove when
     * the cached location was enough.
     */
    private var mLocationCallback: LocationCallback? = null

    private lateinit var clusterManager: ClusterManager<FindMarker>
    private var googleMap: GoogleMap? = null
    /**
     * Set when the camera is moved by code (first geo result or a marker click) so the next idle
     * event does not save that position as the user's bounds; cleared on every idle event.
     */
    private var isCentering: Boolean = false

    /**
     * False until the first markers value arrives; that value only positions the camera, and later
     * values redraw the markers.
     */
    private var isPositionCalibrated: Boolean = false

    /**
     * Two adapters with distinct tags, one for the alphabetical list and one for the
     * location-based list; the tag is passed to the view model and compared with currentAdapterTag
     * to route results back.
     */
    private val paginatedAlphaAdapter = FindAdapter(alphaListTag, this)
    private val paginatedGeoAdapter = FindAdapter(geoListTag, this)

    private val kGeoLocationRequestCode = 3004  // Geo location request code
    /**
     * Registered in onCreate through prepareLocationPermissionRequest, before the fragment starts,
     * as the Activity Result API requires.
     */
    private lateinit var permissionsRequest: ActivityResultLauncher<Array<String>>

    private var isOnline = true

    // endregion

    // region initialisation

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is released here, the map's with it. Map lifecycle calls use _binding? and do
        // nothing once it is null.
        _binding?.mapView?.onDestroy()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Service name labels are loaded once per fragment instance and handed to the view model
        // before any view exists.
        viewModel.serviceNames = TreatmentFormatter.serviceNames(requireContext())
        prepareLocationPermissionRequest()
    }

    // endregion


    // region page management

    // Inflate the layout for this fragment
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFindBinding.inflate(inflater, container, false)

        prepareMap(savedInstanceState)

        AnalyticsReporter.reportScreen(ScreenView.TreatmentCenters, ScreenClass.treatmentCenters)
        setupToolbar(binding.toolbar)

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.toolbarTitle.setText(R.string.title_find)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = paginatedAlphaAdapter
            // An empty alpha adapter means a fresh instance, so the first page is requested; an
            // adapter kept across view recreation already has rows. In both paths the counter is
            // 2, so the list observers drop the first two values they receive.
            if (paginatedAlphaAdapter.itemCount == 0) {
                onLoadMore(0, alphaListTag)
            } else {
                onViewCreatedCounter = 2
            }
        }

        setupSearch()
        bindTypeButtons()
        observeDataChanges()
    }


    override fun onResume() {
        super.onResume()

        _binding?.mapView?.onResume()
        // checkPermissions toggles locationPermissionRequested, so calls alternate. For example,
        // the first onResume checks and sets the flag, onMapReady then skips, the next onResume
        // only clears the flag, and the one after checks again.
        checkPermissions(kGeoLocationRequestCode)
    }

    override fun onPause() {
        super.onPause()
        _binding?.mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A location request still waiting for its first fix ends with the fragment.
        mLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        _binding?.mapView?.onLowMemory()
    }

    private fun prepareMap(savedInstanceState: Bundle?) {
        _binding?.mapView?.apply {
            visibility = View.VISIBLE

            // Make sure to call the following methods in the onCreate method
            // of the Activity or Fragment that holds the MapView.
            onCreate(savedInstanceState)
            // Resumed here as well as in the fragment's onResume, so the map starts rendering as
            // soon as the view is built.
            onResume()

            // Get started with the API
            getMapAsync(this@FindFragment)

            MapsInitializer.initialize(requireActivity().applicationContext)
        }
    }

    // endregion

    // region methods

    private var onViewCreatedCounter = 2

    private fun observeDataChanges() {
        viewModel.markers.observe(viewLifecycleOwner) {
            // The first markers value only moves the camera to the saved bounds at lastZoom, and
            // no markers are drawn for it.
            if (!isPositionCalibrated) {
                isPositionCalibrated = true
                updateCamera(lastZoom)
            } else {
                updateMarkers(it)
            }
        }
        // Both list observers share onViewCreatedCounter and together discard the first two values
        // after view creation, for example one reset and one append, or two resets.
        viewModel.resetList.observe(viewLifecycleOwner) { tcs ->
            if (onViewCreatedCounter > 0) {
                onViewCreatedCounter--
                return@observe
            }

            val adapter = if (viewModel.currentAdapterTag == alphaListTag) paginatedAlphaAdapter else paginatedGeoAdapter
            adapter.resetData(tcs)
            // A page shorter than pageSize marks the end of the data. For example, with pageSize
            // 20 a reset of 7 centers sets isFullyLoaded, so the adapter stops asking for more.
            adapter.isFullyLoaded = tcs.size < viewModel.pageSize
            if (adapter.tag == geoListTag && tcs.isNotEmpty()) {
                // The first result of the location-based list decides where the map is centered.
                applyMapUserLocation(tcs.first())
            }
        }
        viewModel.appendList.observe(viewLifecycleOwner) { tcs ->
            if (onViewCreatedCounter > 0) {
                onViewCreatedCounter--
                return@observe
            }

            val adapter = if (viewModel.currentAdapterTag == alphaListTag) paginatedAlphaAdapter else paginatedGeoAdapter
            adapter.appendData(tcs)
            adapter.isFullyLoaded = tcs.size < viewModel.pageSize
        }
    }

    private fun updateMarkers(tcs: List<TreatmentCenter>) {
        // clusterManager is created in onMapReady; until then there is no map to draw on and the
        // list is dropped.
        if (googleMap == null) {
            return
        }

        // Items are replaced, not merged, so the map shows exactly the last list received.
        clusterManager.clearItems()

        val items = tcs.map { tc ->
            FindMarker(tc)
        }
        clusterManager.addItems(items)

        clusterManager.cluster()
    }

    private fun getLastKnownLocation() {
        // Location is fetched only once per view model; later calls keep the stored coordinates.
        if (viewModel.coordinates != null) {
            return
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The cached location can be null when no fix is available, which falls back to an active
        // request.
        fusedLocationClient.lastLocation
                .addOnSuccessListener { location: Location? ->
                    if (location == null) {
                        // we need to force location request to google play services
                        forceLastLocation()
                    } else {
                        processUserLocation(location)
                    }
                }

    }

    private fun forceLastLocation() {
        // One-shot callback: it unregisters itself after handling the first result.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.lastLocation.also { processUserLocation(it) }
                fusedLocationClient.removeLocationUpdates(mLocationCallback!!)
            }
        }

        val locationRequest: LocationRequest = LocationRequest.create()
        // Interval 60 s, fastest 5 s, at high accuracy; only the first delivered result is used.
        locationRequest.interval = 60000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        fusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback!!, Looper.getMainLooper())
    }

    private fun processUserLocation(location: Location) {
        // Switching adapters before loading makes the results of onLoadMore(0, geoListTag) land in
        // the visible adapter, and later searches use its tag.
        _binding?.recyclerView?.adapter = paginatedGeoAdapter
        viewModel.coordinates = location
        onLoadMore(0, geoListTag)
    }


    private var isDefaultPosition: Boolean = true
    private val defaultZoom: Float = 6.0f

    private fun applyMapUserLocation(tc: TreatmentCenter) {
        // Recenters only when no bounds exist yet or on the first geo result of this fragment;
        // after that the saved position is kept and only the zoom is reset to defaultZoom.
        if (viewModel.mapBounds == null || isDefaultPosition) {
            isCentering = true
            // The bounds span one degree each way around the center. For example, a center at
            // 48.2, 16.4 gives corners 47.2, 15.4 and 49.2, 17.4, and updateCamera uses only their
            // center.
            isDefaultPosition = false

            // center map on first TC
            viewModel.mapBounds = LatLngBounds(
                    LatLng(tc.address_Latitude!! - 1, tc.address_Longitude!! - 1),
                    LatLng(tc.address_Latitude!! + 1, tc.address_Longitude!! + 1))

        }

        updateCamera(defaultZoom)
    }

    // endregion

    // region ActionListener

    override fun onShareClicked(tc: TreatmentCenter) {
        // The card file is built first and handed to the share chooser; the share is then reported
        // to analytics.
        val vCardFile = VcardWriter.prepareCard(requireContext(), tc)
        AppUtils.shareVCard(tc.treatment_Center, vCardFile, requireActivity())
        AnalyticsReporter.reportShare(AnalyticsShareEvent.treatment_center, tc.ID, tc.treatment_Center)
    }

    override fun onCallClicked(tc: TreatmentCenter) {
        // Centers without a parsable phone number do nothing.
        val phone = tc.parsePhone()
        phone?.also {
            AppUtils.call(it, requireActivity())
        }
    }

    override fun onRouteMeClicked(tc: TreatmentCenter) {
        AppUtils.openRouteMe(requireContext(), tc)
    }

    override fun onOpenInMapsClicked(tc: TreatmentCenter) {
        AppUtils.openInMaps(requireContext(), tc)
    }

    override fun onLoadMore(offset: Int, tag: Int) {
        viewModel.onLoadMore(offset, tag)
    }

    // endregion

    // region map management

    private var lastZoom = defaultZoom

    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap

        // Skips the check when an earlier onResume has already made one.
        if (!locationPermissionRequested) {
            checkPermissions(kGeoLocationRequestCode)
        }

        googleMap?.apply {

            viewModel.loadMarkers()

            clusterManager = ClusterManager<FindMarker>(context, this)

            setOnCameraIdleListener {
                clusterManager.onCameraIdle()
                // Only idle events that follow user movement save the zoom and visible bounds, so
                // the stored position is the last one the user chose.
                if (isPositionCalibrated && !isCentering) {
                    lastZoom = this.cameraPosition.zoom
                    viewModel.mapBounds = this.projection.visibleRegion.latLngBounds
                }
                isCentering = false
            }

            // camera moves to the clicked marker without saving the bounds; the cluster manager handles the click
            setOnMarkerClickListener { marker ->
                isCentering = true
                // Delegates to the cluster manager; its return value tells the map whether the
                // default marker behaviour is consumed.
                clusterManager.onMarkerClick(marker)
            }

            // open the treatment center when its info window is clicked
            clusterManager.setOnClusterItemInfoWindowClickListener {
                selectMarker(it)
            }

            // Restores the saved position when the view is recreated; on a first start, bounds
            // come later from the location or from a permission denial.
            if (viewModel.mapBounds != null) {
                updateCamera(lastZoom)
            }

        }

    }

    private fun updateCamera(zoom: Float) {
        // With no bounds yet, the camera goes to 0, 0.
        val center = viewModel.mapBounds?.center ?: LatLng(0.0, 0.0)
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoom))
    }

    private fun selectMarker(marker: FindMarker) {
        val action = FindFragmentDirections.actionFindFragmentToTreatmentCenterFragment(marker.tc)
        findNavController().navigate(action)
    }


    // endregion

    // region permissions

    private var locationPermissionRequested: Boolean = false

    // check of location permission and request if no permission
    private fun checkPermissions(requestCode: Int) {
        // A call made while the flag is set only clears it and returns, so consecutive calls
        // alternate between checking and skipping.
        if (locationPermissionRequested) {
            locationPermissionRequested = false
            return
        }
        locationPermissionRequested = true

        val permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        )

        // The request launches only when neither permission is granted; with coarse location
        // alone, the location flow continues.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionsRequest.launch(permissions)
            return
        }

        continueWithPermissionCode()
    }


    private fun prepareLocationPermissionRequest() {
        permissionsRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.any { it }) {
                continueWithPermissionCode()
            } else if (viewModel.mapBounds == null) {
                // user canceled - set default position
                viewModel.mapBounds = LatLngBounds(LatLng(-50.0, -50.0), LatLng(50.0, 50.0))
            }
        }
    }

    private fun continueWithPermissionCode() {
        // The my-location layer is enabled only if the map is already ready at this point.
        googleMap?.isMyLocationEnabled = true
        getLastKnownLocation()
    }


    // endregion


    override fun navigateToIdea() {
        val action = FindFragmentDirections.actionFindFragmentToCommentFragment(null, CommentScreenType.IDEA)
        findNavController().navigate(action)
    }


    // region view management

    private fun setupSearch() {
        val searchView = binding.searchView

        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            searchView.setBackgroundResource(
                    if (hasFocus) R.drawable.bg_input_active_bordered
                    else R.drawable.bg_input_bordered)
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Searches the list currently shown, identified by its adapter's tag.
                val adapter = binding.recyclerView.adapter as FindAdapter
                viewModel.search(query, adapter.tag)
                // Returning false lets the SearchView apply its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                val adapter = binding.recyclerView.adapter as FindAdapter
                viewModel.search(newText, adapter.tag)
                return true
            }
        })

    }

    private fun bindTypeButtons() {
        binding.buttonMap.setOnClickListener {
            // Connectivity is rechecked on every tap; while offline the map stays hidden and a
            // message is shown.
            isOnline = NetworkUtils.isOnline(requireContext())
            if (!isOnline) {
                showMessage(R.string.tc_map_offline)
                return@setOnClickListener
            }
            showMapType()
        }
        binding.buttonList.setOnClickListener {
            showListType()
        }

        // Being offline at setup forces list mode, whatever viewModel.isMapType holds.
        isOnline = NetworkUtils.isOnline(requireContext())
        if (!isOnline) {
            showListType()
            return
        }

        if (viewModel.isMapType) {
            showMapType()
        } else {
            showListType()
        }
    }

    private fun showListType() {
        // isMapType lives in the view model, so the chosen mode is restored when the view is
        // recreated.
        viewModel.isMapType = false
        highlightTypeButton(binding.buttonList, binding.buttonMap)
        _binding?.mapView?.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.searchView.visibility = View.VISIBLE
    }

    private fun showMapType() {
        viewModel.isMapType = true
        highlightTypeButton(binding.buttonMap, binding.buttonList)
        _binding?.mapView?.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.searchView.visibility = View.GONE
    }

    private fun highlightTypeButton(selectedButton: AppCompatButton, unselectedButton: AppCompatButton) {
        selectedButton.setBackgroundResource(R.drawable.bg_corners_white)
        selectedButton.setTextAppearance(R.style.RobotoMedium)
        selectedButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
        unselectedButton.setBackgroundResource(R.drawable.bg_dark)
        unselectedButton.setTextAppearance(R.style.RobotoRegular)
        unselectedButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    // endregion

    companion object {

        /**
         * The two tags only need to differ, because they are matched by equality against
         * adapter.tag and currentAdapterTag.
         */
        const val alphaListTag = 28101
        private const val geoListTag = 28102
    }

}
