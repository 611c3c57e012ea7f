/*
 * Describes one outgoing request: the URL, the method (POST by default), headers, query and form
 * parameters, and a typed body created from the given class. The constructor fills the
 * client-identifying headers once, so they reflect the moment the request object is built.
 */
package com.ralsator.android.models.server;

import android.os.Build;

import common.core.app.network.HttpMethod;
import common.core.app.session.DeviceConstants;
import common.core.app.session.Session;
import common.core.app.util.date.DateUtils;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

import trip.TripIdProvider;

@SuppressWarnings("WeakerAccess")
public class ServerRequestSM<T> extends BaseServerModel {

    public String url = "";
    public HttpMethod apiRequestType = HttpMethod.POST;
    public Map<String, Object> headers = new HashMap<>();
    public Map<String, Object> queryParameters;
    public Map<String, Object> fieldParameters;
    public T body;
    public boolean sendBodyAsFieldMap;

    public ServerRequestSM(Class<T> clz) {
        try {
            // Needs an accessible no-argument constructor; if instantiation fails, the error is
            // printed and body stays null.
            body = clz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        headers.put("X-SEI-PLATFORM", "android");
        headers.put("X-SEI-VERSION", "3.7.4");
        headers.put("X-SEI-DEVICE-OS", Build.VERSION.RELEASE);
        headers.put("X-SEI-DEVICE-ID", DeviceConstants.DEVICE_ID);
        headers.put("X-SEI-TZ", DateUtils.format(new DateTime()));
        headers.put("X-SEI-TAG-ID", DeviceConstants.TAG_ID);
        // A trip ID is generated for each request object from the device ID and the current
        // session.
        headers.put("X-SEI-TRIP-ID", TripIdProvider.getInstance().generate(DeviceConstants.DEVICE_ID, Session.current()));
        queryParameters = new HashMap<>();
        fieldParameters = new HashMap<>();
    }
}
