package com.pelvitec.eleven.selfcheckout.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class OrderService extends Service {

    public boolean bound; // Indicates whether this service is bound.

    // Binder handed to clients; it exposes no methods.
    public class OrderBinder extends Binder {
    }

    /**
     * One binder instance is created per service and returned from every onBind, so all clients
     * share it.
     */
    private OrderBinder binder = new OrderBinder();

    /**
     * Sets bound flag to true when the service is bound, and returns the binder
     * of this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        bound = true;
        return binder;
    }

    /**
     * Sets bound flag to true when a client binds again after all clients had unbound.
     */
    @Override
    public final void onRebind(Intent intent) {
        bound = true;
    }

    /**
     * Sets bound flag to false when all clients have disconnected from this service.
     *
     * @return true so that onRebind is called when clients bind again.
     */
    @Override
    public final boolean onUnbind(Intent intent) {
        bound = false;
        return true;
    }

    /**
     * Nothing is set up here; bound stays false until the first onBind.
     */
    @Override
    public void onCreate() {
    }

}
