/*
 * Generic request description holding the URL, the HTTP method (POST by default), a body and
 * parameter maps; the body is created by reflection and the client headers are filled in at
 * construction.
 */
package com.pelvitec.eleven.sevenwallet.model.server;

import android.os.Build;

import com.pelvitec.eleven.sevenwallet.utils.Utils;
import com.pelvitec.eleven.sevenwallet.enumerations.APIRequestTypeEnum;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

public class ServerRequestSM<T> extends BaseServerModel {
    public String url = "";
    public T body;
    public APIRequestTypeEnum apiRequestType = APIRequestTypeEnum.POST;
    public boolean sendBodyAsFieldMap;
    public Map<String, Object> headers = new HashMap<>();
    public Map<String, Object> queryParameters;
    public Map<String, Object> fieldParameters;

    public ServerRequestSM(Class<T> cls) {
        try {
            // Needs an accessible no-arg constructor on cls; if instantiation fails, the error is
            // printed and body stays null.
            body = cls.newInstance();
        } catch (InstantiationException exception1) {
            exception1.printStackTrace();
        } catch (IllegalAccessException exception2) {
            exception2.printStackTrace();
        }

        headers.put("X-SEI-PLATFORM", "android");
        headers.put("X-SEI-VERSION", "3.9.240");
        headers.put("X-SEI-DEVICE-OS", Build.VERSION.RELEASE);
        headers.put("X-SEI-DEVICE-ID", "");
        // The time zone header is computed once, at the time the request object is built.
        headers.put("X-SEI-TZ", Utils.convertDateTimeToTimeZoneApiString(new DateTime()));

        queryParameters = new HashMap<>();
        fieldParameters = new HashMap<>();
    }
}
