/*
 * Stand-in for play-services-maps' CameraUpdate (the real one is a handle to Google Play services, which these
 * machines lack): the move it describes, worked out against the camera and the view of the map it is applied to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        CameraPosition from(CameraPosition camera, GoogleMap map);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
