/*
 * Fixed fallback map position as a Maps LatLng: latitude 46.0, longitude -102.0.
 */
package deal

import com.google.android.gms.maps.model.LatLng

val defaultLocation = LatLng(46.0,-102.0)
