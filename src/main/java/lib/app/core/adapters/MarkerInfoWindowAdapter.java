package lib.app.core.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * The store selector's info window: the store's address (the marker's title) over its city line
 * (the snippet), in the map's default window frame.
 */
public class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final Context context;

    public MarkerInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        LinearLayout contents = new LinearLayout(context);
        contents.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setText(marker.getTitle());
        TextView snippet = new TextView(context);
        snippet.setText(marker.getSnippet());
        contents.addView(title);
        contents.addView(snippet);
        return contents;
    }
}
