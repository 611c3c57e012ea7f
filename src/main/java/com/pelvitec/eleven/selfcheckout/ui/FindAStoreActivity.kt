/*
 * Shows a map with a single fixed store marker. onCreate builds the MapView and requests the map,
 * and each lifecycle callback is forwarded to the MapView. The map's own state is saved and
 * restored in a nested bundle under one key. When the map is ready, onMapReady sets a zoom floor,
 * centers the camera on a fixed point and requests the map again. That second callback clears the
 * map, adds the marker and, one second later, animates the camera to it.
 */
package com.pelvitec.eleven.selfcheckout.ui

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import android.view.MenuItem

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelvitec.eleven.selfcheckout.R
import com.ralsator.android.core.base.BaseActivity

class FindAStoreActivity : BaseActivity(), OnMapReadyCallback {

    lateinit var mapView: MapView
    lateinit var gmap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_a_store)
        setupToolbar()

        // Stays null on a first launch, so the MapView starts with no saved state.
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey")
        }

        mapView = findViewById(R.id.store_locator_map)
        // The MapView's onCreate must run before getMapAsync and the other forwarded lifecycle
        // calls.
        mapView.onCreate(mapViewBundle)
        mapView.getMapAsync(this)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The title is blank, so the toolbar shows only the up arrow, which is handled in
        // onOptionsItemSelected.
        toolbar.title = ""
        setSupportActionBar(toolbar)
        val supportActionBar: ActionBar? = getSupportActionBar()
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses the bundle already under the key, or stores a new one there first, so the MapView
        // writes into the bundle that outState holds.
        var mapViewBundle: Bundle? = outState.getBundle("MapViewBundleKey")
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle("MapViewBundleKey", mapViewBundle)
        }

        mapView.onSaveInstanceState(mapViewBundle)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onPause() {
        // Pause and destroy reach the MapView before super, while the start, resume and low-memory
        // calls reach it after super.
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    public override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.gmap = googleMap
        // A floor of 12 stops the user zooming out past city scale.
        this.gmap.setMinZoomPreference(12.0f)
        val coordinate = LatLng(32.7767, -96.797)
        this.gmap.moveCamera(CameraUpdateFactory.newLatLng(coordinate))
        loadMapAsync()
    }

    // Requests the map again and places the store marker once it is ready
    fun loadMapAsync() {
        mapView.getMapAsync(OnMapReadyCallback {
            addStoreMarker(it)
        })
    }

    private fun addStoreMarker(googleMap: GoogleMap) {
        // Clearing first means repeated calls still leave exactly one marker.
        googleMap.clear()
        googleMap.addMarker(MarkerOptions()
                .position(LatLng(32.924605, -96.987446))
                .title("100 Sample Ave")
                .snippet("Springfield, TX 00000"))

        // Moves the camera to the marker after a short delay
        Handler().postDelayed(CameraMoveTask(googleMap), 1000)
    }

    /**
     * A nested class that is not inner, so the delayed Runnable holds only the map and no
     * reference to the activity.
     */
    private class CameraMoveTask constructor(private var googleMap: GoogleMap): Runnable {
        override fun run() {
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(LatLng(32.924605, -96.987446)))
        }
    }
}
