/*
 * One variation read from a config object: a start value kept as the raw "start_ymd" string and a
 * list of URIs from "urls".
 */
package app.variation;

import android.net.Uri;

import com.google.gson.JsonObject;
import util.ValueParser;

public final class UrlVariation implements Variation {
    
    public final String startYmd;
    public final Uri[] urls;
    
    public static Variation fromConfig(JsonObject o) {
        // A missing key leaves the string empty; it is only turned into a number later, in
        // getStartDay().
        String startYmd = o.getString("start_ymd", "");
        Uri[] urls = ValueParser.toUriArray(o.getJsonArray("urls", true));
        
        return new UrlVariation(startYmd, urls);
    }
    
    public UrlVariation(String sd, Uri[] u) {
        startYmd = sd;
        urls = u;
    }
    
    @Override
    public Uri[] getUrls() {
        return urls;
    }
    
    @Override
    public int getStartDay() {
        // The string is parsed on each call, with 0 passed to ValueParser.toInt as its second
        // argument.
        return ValueParser.toInt(startYmd, 0);
    }
}
