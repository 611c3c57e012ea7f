/*
 * Base controller for an SDK screen that wires up device rotation, a local finish broadcast,
 * location lookup and crash analytics. create stores the activity and context and builds each
 * helper only when it is absent. Finish intents go to the subclass's finishSDK, and addresses from
 * LocationUtil are saved through DataAccess. destroy tears these down so create can run again.
 * start and stop install and remove an ExceptionHandler that reports uncaught exceptions before
 * passing them on.
 */
package com.ixrerex;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;

import com.ixrerex.analytics.DismissType;
import com.ixrerex.analytics.IxrerexAnalytics;
import com.ixrerex.analytics.MobileEvents;
import com.ixrerex.commons.enums.Rotation;
import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.utils.DeviceRotationManager;
import com.ixrerex.persistence.DataAccess;
import com.ixrerex.sdk.models.AddressModel;
import com.ixrerex.sdk.models.CredentialsModel;
import com.ixrerex.sdk.util.LocationUtil;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class MobileController implements LocationUtil.LocationCallback {
    public Activity activity;
    public Context context;
    public ControllerInterface controllerInterface;
    public LocationUtil locationUtil = null;
    public DeviceRotationManager rotationManager;
    public BroadcastReceiver mReceiver;

    /**
     * Chains onto the handler that was the default when it was built, so earlier crash handling
     * still runs.
     */
    public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

        public final Thread.UncaughtExceptionHandler interceptedExceptionHandler;

        public ExceptionHandler(Thread.UncaughtExceptionHandler interceptedExceptionHandler) {
            Log.v("Analytics", "Wrapping handler :" + (interceptedExceptionHandler == null ? "null" : interceptedExceptionHandler.getClass().toString()));
            this.interceptedExceptionHandler = interceptedExceptionHandler;
        }

        /**
         * Restores only while this is still the default; a handler installed on top of it is left
         * in place.
         */
        public void delete() {
            if (Thread.getDefaultUncaughtExceptionHandler() == this) {
                Thread.setDefaultUncaughtExceptionHandler(interceptedExceptionHandler);
            }
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {

            //log event only if its exception
            if (e instanceof Exception) {
                Log.d("Analytics", "uncaught exception: " + e);
                IxrerexAnalytics.add(MobileEvents.exception(IxrerexAnalytics.getSessionId(), (Exception) e));
                IxrerexAnalytics.add(MobileEvents.sdkLifecycle(IxrerexAnalytics.getSessionId(), DismissType.ABORTED, null));
                // Flushed right away because the thread or process may end once the chained
                // handler runs.
                IxrerexAnalytics.flush();
            }

            if (interceptedExceptionHandler != null) {
                interceptedExceptionHandler.uncaughtException(t, e);
            }

        }
    }

    /**
     * Sets up the rotation manager, the finish broadcast receiver and the location request.
     */
    public void create(final Activity activity, final Context context, final CredentialsModel credentials, boolean b) {
        this.activity = activity;
        this.context = context;

        // Each null check keeps a repeated create from rebuilding helpers or registering the
        // receiver twice.
        if (rotationManager == null) {
            rotationManager = new DeviceRotationManager(activity, Rotation.NATIVE);
        }
        if (mReceiver == null) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals(getFinishAction())) {
                        // Passes the controller's stored context, not the context argument the
                        // receiver was given.
                        finishSDK(MobileController.this.context, intent);
                    }
                }
            };

            LocalBroadcastManager.getInstance(context).registerReceiver(mReceiver, new IntentFilter(getFinishAction()));
        }

        if (locationUtil == null) {
            locationUtil = new LocationUtil(context, this);
            locationUtil.requestLocation(true, true);
        }
    }

    public void destroy() {
        if (mReceiver != null) {
            // Looked up through the activity set by create; the activity is cleared only after
            // this.
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(mReceiver);
            mReceiver = null;
        }

        if (locationUtil != null) {
            locationUtil.shutdown();
            // Cleared so the next create starts a new location request.
            locationUtil = null;
        }
        // Context is kept; the rotation manager is rebuilt for the new activity on the next create.
        rotationManager = null;
        this.activity = null;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Stores the {@link Address} to the {@link AddressModel} and then
     * to the {@link DataAccess}.
     */
    @Override
    public void onAddressAvailable(Address address) {
        if (address == null) {
            return;
        }

        // Loads the stored model so its other fields are kept, creating one only when nothing is
        // stored yet.
        AddressModel addressModel = DataAccess.load(this.context, AddressModel.class);
        if (addressModel == null) {
            addressModel = new AddressModel();
        }
        addressModel.setAddress(address);
        DataAccess.update(this.context, AddressModel.class, addressModel);
    }

    public void pause() {
    }

    /**
     * Sets the controller interface.
     */
    public void setInterface(ControllerInterface controllerInterface) {
        this.controllerInterface = controllerInterface;
    }

    /**
     * Set the exception handler.
     */
    public void start() {
        // Captures the current default first so the new handler can chain to it; calling start
        // twice stacks two handlers.
        ExceptionHandler h = new ExceptionHandler(Thread.getDefaultUncaughtExceptionHandler());
        Thread.setDefaultUncaughtExceptionHandler(h);
    }

    /**
     * Restores the previous default exception handler if the current one is an ExceptionHandler.
     */
    public void stop() {
        Thread.UncaughtExceptionHandler eh = Thread.getDefaultUncaughtExceptionHandler();
        // Only this controller's handler type is removed; any other default handler is left alone.
        if (eh instanceof ExceptionHandler) {
            ((ExceptionHandler) eh).delete();
        }
    }

    public void resume() {
    }

    public DeviceRotationManager getRotationManager() {
        return rotationManager;
    }

    /**
     * Called by the broadcast receiver when an intent carrying the finish action arrives.
     */
    public abstract void finishSDK(Context context, Intent intent);

    /**
     * Should return the same action on each call, since it both registers the filter and matches
     * incoming intents.
     */
    public abstract String getFinishAction();

    public interface ControllerInterface {
        void finishSDK(Intent intent);
    }
}
