package core.mobile.base.managers;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.gson.JsonParseException;

import com.ralsator.android.fuel.model.FuelWebSocketRequest;
import com.ralsator.android.models.server.FuelPumpStatusUpdateSM;

import app.fuel.FuelWebSocketUtil;
import app.socket.SocketUpdate;
import app.socket.WebSocketRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The pump status socket of one fuel or car wash transaction ("/ws/fuel/{transactionId}"). Each
 * message is read as a FuelPumpStatusUpdateSM and handed to the listener of the open transaction;
 * opening another transaction closes the one before.
 */
@Singleton
public class FuelWebSocket {

    public interface Listener {
        void onFuelWebSocketResponse(FuelPumpStatusUpdateSM data);
    }

    private final WebSocketRepository webSocketRepository;
    private final FuelWebSocketUtil fuelWebSocketUtil;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LiveData<SocketUpdate> updates;
    private Observer<SocketUpdate> observer;

    @Inject
    public FuelWebSocket(WebSocketRepository webSocketRepository) {
        this.webSocketRepository = webSocketRepository;
        this.fuelWebSocketUtil = new FuelWebSocketUtil(webSocketRepository);
    }

    /**
     * Connects for the transaction; a null ping sends the status request on open.
     */
    public void open(String transactionId, Listener listener, String ping) {
        String webSocketPing = ping != null ? ping
                : FuelWebSocketRequest.Companion.getRequestString(fuelWebSocketUtil.buildStatusRequest());
        runOnMain(() -> {
            disconnect();
            updates = FlowLiveDataConversions.asLiveData(
                    webSocketRepository.connect("/ws/fuel/" + transactionId, webSocketPing != null ? webSocketPing : ""));
            observer = update -> {
                // Empty updates (the start value) and failures carry no status.
                if (update != null && update.getMessage() != null && listener != null) {
                    FuelPumpStatusUpdateSM data;
                    try {
                        data = FuelPumpStatusUpdateSM.convertToSM(update.getMessage());
                    } catch (JsonParseException e) {
                        return;
                    }
                    if (data != null && data.content != null) {
                        listener.onFuelWebSocketResponse(data);
                    }
                }
            };
            updates.observeForever(observer);
        });
    }

    public void close() {
        runOnMain(this::disconnect);
    }

    private void disconnect() {
        if (updates != null && observer != null) {
            updates.removeObserver(observer);
        }
        updates = null;
        observer = null;
        webSocketRepository.disconnect();
    }

    /**
     * LiveData is observed on the main thread only; calls from there run at once, in order.
     */
    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
