package sdk.mobile.modules.selfcheckout.services;

import com.google.gson.JsonObject;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

import wallet.WalletConfigImpl;

/**
 * The receipt's socket to the store's confirmation station: when the station says it is there
 * (device_connected), the order's confirm_order ping goes out; when the station waits for the
 * order's QR code (totem_validation_enabled), the listener shows it (with QR validation off the
 * order counts as confirmed); order_confirmed_success confirms it and closes the socket. A socket
 * that fails or closes before that reports a failed connection.
 */
public class SocketClient {

    /** What the receipt does at each step of the exchange (called on the socket's thread). */
    public interface SocketListener {
        void onQrCodeRequested();

        void onOrderConfirmed();

        void onConnectionFailed();
    }

    private final WebSocketClient client;
    private final String ping;
    private final SocketListener listener;
    private final boolean qrCodeValidationEnabled;
    private boolean confirmed;

    public SocketClient(URI uri, String ping, SocketListener listener, boolean qrCodeValidationEnabled,
                        Map<String, String> headers) {
        this.ping = ping;
        this.listener = listener;
        this.qrCodeValidationEnabled = qrCodeValidationEnabled;
        this.client = new WebSocketClient(URI.create(WalletConfigImpl.endpointFor(uri.toString())), headers) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
                handle(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                failUnlessConfirmed();
            }

            @Override
            public void onError(Exception ex) {
                failUnlessConfirmed();
            }
        };
    }

    private void handle(String message) {
        if (message.contains("device_connected")) {
            client.send(ping);
        } else if (message.contains("totem_validation_enabled")) {
            if (qrCodeValidationEnabled) listener.onQrCodeRequested();
            else confirm();
        } else if (message.contains("order_confirmed_success")) {
            confirm();
        }
    }

    private synchronized void confirm() {
        if (confirmed) return;
        confirmed = true;
        listener.onOrderConfirmed();
        client.close();
    }

    private synchronized void failUnlessConfirmed() {
        if (confirmed) return;
        confirmed = true;
        listener.onConnectionFailed();
    }

    public void openConnection() {
        if ("wss".equals(client.getURI().getScheme())) {
            try {
                client.setSocketFactory(SSLContext.getDefault().getSocketFactory());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        client.connect();
    }

    /** Closing after the receipt is left is no failure to report. */
    public void closeConnection() {
        synchronized (this) {
            confirmed = true;
        }
        client.close();
    }

    /** The order's confirm_order ping: its id, store and amount, which the station checks. */
    public static String createPing(String orderId, String storeId, double total) {
        JsonObject data = new JsonObject();
        data.addProperty("order_id", orderId);
        data.addProperty("store_id", storeId);
        data.addProperty("transaction_amount", String.valueOf(total));
        JsonObject ping = new JsonObject();
        ping.add("data", data);
        ping.addProperty("event", "confirm_order");
        return ping.toString();
    }

    /** The member's token as the socket's bearer authorization (none without a token). */
    public static Map<String, String> buildHeaders(String token) {
        Map<String, String> headers = new HashMap<>();
        if (token != null) headers.put("Authorization", "Bearer " + token);
        return headers;
    }
}
