/*
 * Wraps a JSON object whose "data" field holds Base64 text; getObject returns the decoded bytes,
 * or passes them through HexCodec.decode when "type" ends with "/swirl".
 */
package com.briveto;

import android.util.Base64;

import org.json.JSONObject;

public class Attachment {

    protected JSONObject properties = null;

    public Attachment(JSONObject json){
        properties = json;
    }

    public byte[] getData() {
        // Flag 0 is Base64.DEFAULT.
        return Base64.decode(properties.optString("data"), 0);
    }

    public Object getObject(){
        if(getType().endsWith("/swirl")){
            return HexCodec.decode(new String(getData()));
        }
        return getData();
    }

    public String getType(){
        return properties.optString("type");
    }

}
