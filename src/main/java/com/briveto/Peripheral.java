/*
 * Wraps one Android BluetoothDevice as a GATT client that connects, discovers services, reads and
 * writes characteristics and descriptors, and manages notifications, reporting each result through
 * a Completion. The GATT client takes one request at a time, so each discovery, read, write,
 * notification, MTU and priority request becomes an Operation in a FIFO queue. The queue head runs
 * on MainLoop, and the matching BluetoothGattCallback method calls finishOperation to remove it
 * and start the next one. Connect, disconnect and discover share one pendingCompletion slot, and
 * one timeout at a time can guard a top-level Completion.
 */
package com.briveto;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

public class Peripheral {

    /**
     * Negative results handed to Completions; 0 means success.
     */
    public static final int ERROR_NOT_CONNECTED = -99;
    /**
     * Also used directly when a platform GATT call refuses to start.
     */
    public static final int ERROR_GATT_ERROR = -100;
    /**
     * The ERROR_GATT_ values line up with toErrorCode's mapping of -100 minus the GATT status,
     * e.g. BluetoothGatt.GATT_READ_NOT_PERMITTED (2) gives -102.
     */
    public static final int ERROR_GATT_READ_NOT_PERMITTED = -102;
    public static final int ERROR_GATT_WRITE_NOT_PERMITTED = -103;
    public static final int ERROR_GATT_INSUFFICIENT_AUTHENTICATION = -105;
    public static final int ERROR_GATT_REQUEST_NOT_SUPPORTED = -106;
    public static final int ERROR_GATT_INSUFFICIENT_ENCRYPTION = -115;
    public static final int ERROR_GATT_INVALID_OFFSET = -107;
    public static final int ERROR_GATT_INVALID_ATTRIBUTE_LENGTH = -113;
    public static final int ERROR_GATT_INSUFFICIENT_AUTHORIZATION = -108;
    public static final int ERROR_GATT_CONNECTION_CONGESTED = -243;
    public static final int ERROR_GATT_FAILURE = -357;


    /**
     * UUID of the user-description descriptor, whose text description() falls back to.
     */
    private static final UUID userDescriptionUuid = BTUUID("2901");
    /**
     * Read-only map from standard 16-bit characteristic UUIDs to names, which description()
     * prefers over descriptor text.
     */
    private static final Map<UUID, String> standardNames;

    static {
        Map<UUID,String> modifiableNames = new HashMap<>();
        modifiableNames.put(BTUUID("2A00"), "Device Name");
        modifiableNames.put(BTUUID("2A01"), "Appearance");
        modifiableNames.put(BTUUID("2A04"), "Preferred Connection Parameters");
        modifiableNames.put(BTUUID("2A23"), "System ID");
        modifiableNames.put(BTUUID("2A24"), "Model Number");
        modifiableNames.put(BTUUID("2A25"), "Serial Number");
        modifiableNames.put(BTUUID("2A26"), "Firmware Revision");
        modifiableNames.put(BTUUID("2A27"), "Hardware Revision");
        modifiableNames.put(BTUUID("2A28"), "Software Revision");
        modifiableNames.put(BTUUID("2A29"), "Manufacturer Name");
        modifiableNames.put(BTUUID("2A2A"), "IEEE Regulatory");
        modifiableNames.put(BTUUID("2A50"), "PnP ID");

        standardNames = Collections.unmodifiableMap(modifiableNames);
    }

    // Standard method to get a full UUID.
    public static UUID BTUUID(String shortHex) {
        // Expands a 16-bit assigned number into the Bluetooth base UUID, so "2A00" becomes
        // 00002A00-0000-1000-8000-00805f9b34fb; shortHex is expected to be four hex digits filling
        // the first group.
        String fullString = "0000" + shortHex + "-0000-1000-8000-00805f9b34fb";
        return ParcelUuid.fromString(fullString).getUuid();
    }

    private Context context;
    /**
     * Executor for results, stored by connect; when null, MainLoop's executor is used.
     */
    private Executor callbackExecutor;
    private BluetoothDevice device;

    /**
     * These line up with BluetoothProfile's STATE_ values, since onConnectionStateChange stores
     * newState straight into connectionState.
     */
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int DISCONNECTING = 3;

    /**
     * One queued GATT request: subclasses place the platform call in safeRun, and the matching
     * callback ends it through finishOperation, which posts completion with the error code.
     */
    static class Operation extends SafeRunnable {
        public BluetoothGatt gatt;
        public String key;
        public Object target;
        public Completion completion;
        /**
         * Guards start so the head is posted to MainLoop only once, even when both setQueuePaused
         * and finishOperation try to start it.
         */
        public boolean started;

        public Operation(BluetoothGatt gatt, String key, Object target, Completion completion) {
            this.gatt = gatt;
            this.key = key;
            this.target = target;
            this.completion = completion;
            started = false;
        }

        protected void safeRun() {
            // override this one
        }

        public final synchronized void start() {
            if (!started) {
                started = true;
                MainLoop.run(this);
            }
        }
    }

    /**
     * Holds a platform state from onConnectionStateChange, or CONNECTING or DISCONNECTING set here
     * before the platform reports.
     */
    private int connectionState = DISCONNECTED;

    // state...
    private BluetoothGatt gatt;
    /**
     * When true, a successful discovery goes on to read every descriptor; set from discover's
     * includeDescriptors.
     */
    private boolean discovering;
    /**
     * Outstanding reads in a batch from readAllDescriptors or readCharacteristics; the batch
     * completes when the count drops to zero.
     */
    private int pendingCount;
    /**
     * While true, enqueueOperation and finishOperation leave the head unstarted, so a whole batch
     * can be queued before any of it runs.
     */
    private boolean queuePaused;
    /**
     * FIFO list whose element 0 is the request in flight; the next GATT callback finishes that
     * request.
     */
    private ArrayList<Operation> operations;
    /**
     * Notification handlers, each carrying its characteristic as data so onCharacteristicChanged
     * can find it.
     */
    private ArrayList<Completion> notifyCompletions;
    /**
     * Last nonzero error of a batch or discovery; set to -6 when a timeout fires.
     */
    private int lastError;
    /**
     * Single slot for connect, disconnect and discover; completeCurrent takes and clears it, so a
     * second such call before the first completes replaces it.
     */
    private Completion pendingCompletion;
    /**
     * A non-null handler means one timer is armed for timeoutCompletion; later startTimeout calls
     * are ignored until clearTimeout runs.
     */
    private Handler timeoutHandler;
    private Runnable timeoutRunnable;
    private Completion timeoutCompletion;
    private String timeoutKey;
    /**
     * Flat list of every service's characteristics, built lazily by getCharacteristics and dropped
     * after each discovery.
     */
    private ArrayList<BluetoothGattCharacteristic> characteristicsCache = null;
    private int connectionPriority = BluetoothGatt.CONNECTION_PRIORITY_HIGH;
    /**
     * Window in which a repeat request for the same priority is skipped.
     */
    private long priorityCacheMs = HexCodec.toMillis(6);
    /**
     * Wait after a successful priority request before the next queued request runs.
     */
    private long priorityDelayMs = 0;
    /**
     * -1 means nothing is cached, so the next priority request is always sent.
     */
    private int lastPriority = -1;
    private long lastPriorityTime = 0;

    /**
     * Platform callbacks; each one that ends a request calls finishOperation to finish the queue
     * head and start the next.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Handled on MainLoop so state changes are ordered with the queued operations.
            MainLoop.run(new SafeRunnable() {
                protected final void safeRun() {
                    // Example: oldState CONNECTING with newState CONNECTED completes the connect
                    // with 0; with newState DISCONNECTED the gatt is closed and the connect
                    // completes with an error.
                    int oldState = connectionState;
                    connectionState = newState;
                    switch (oldState) {
                        case CONNECTING:
                            if (!isConnected()) {
                                // close releases the client before resetState nulls gatt and
                                // discards the queued operations and notification handlers without
                                // calling them.
                                Peripheral.this.gatt.close();
                                resetState();
                                completeCurrent((lastError != Peripheral.this.lastError) ? lastError : toErrorCode(status), this);
                            }
                            else {
                                // Queued first so the priority update comes before any request
                                // made from the connect completion.
                                requestConnectionPriority();
                                completeCurrent(0, this);
                            }
                            break;
                        case DISCONNECTING:
                            if (isDisconnected()) {
                                Peripheral.this.gatt.close();
                                resetState();
                                completeCurrent(0, this);
                            }
                            else
                                completeCurrent((lastError != Peripheral.this.lastError) ? lastError : toErrorCode(status), this);
                            break;
                        // A link lost while connected resets state and gives any pending
                        // completion ERROR_NOT_CONNECTED.
                        case CONNECTED:
                            if (isDisconnected()) {
                                Peripheral.this.gatt.close();
                                resetState();
                                completeCurrent(ERROR_NOT_CONNECTED, this);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // The raw status is passed on; the discover operation's completion converts it in
            // onDiscoveryComplete.
            finishOperation(status);
        }

        @Override
        public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // take the current notify completion callback and invoke with potentially new data
            Completion completion = findNotifyCompletion(characteristic);
            if (completion != null)
                completion.complete(0, characteristic);
        }

        @Override
        public final void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        }

        @Override
        public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            finishOperation(toErrorCode(status));
        }

        @Override
        public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            finishOperation(toErrorCode(status));
        }

        @Override
        public final void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            finishOperation(toErrorCode(status));
        }

        @Override
        public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            finishOperation(toErrorCode(status));
        }

        @Override
        public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            finishOperation(toErrorCode(status));
        }
    };

    /**
     * Matches by the characteristic object each completion holds as data, returning the first
     * match or null.
     */
    private synchronized Completion findNotifyCompletion(BluetoothGattCharacteristic characteristic) {
        for (Completion completion : notifyCompletions)
            if (completion.getData().equals(characteristic)) return completion;
        return null;
    }

    /**
     * Returns to a fresh disconnected state; pendingCompletion and any armed timeout are left for
     * the caller's completeCurrent to settle.
     */
    private synchronized void resetState() {
        connectionState = DISCONNECTED;
        gatt = null;
        discovering = false;
        pendingCount = 0;
        queuePaused = false;
        lastPriority = -1;
        lastPriorityTime = 0;
        operations = new ArrayList<>();
        notifyCompletions = new ArrayList<>();
    }

    /**
     * The slot is cleared before dispatch, so a completion that starts a new connect or discover
     * can claim it.
     */
    private synchronized void completeCurrent(int error, Object data) {
        Completion completion = pendingCompletion;
        pendingCompletion = null;
        finishWith(completion, error, data);
    }

    /**
     * Enabling adds another entry even if the characteristic already has one; disabling removes
     * only the first match.
     */
    private synchronized void updateNotifyCompletion(BluetoothGattCharacteristic characteristic, boolean enabled, Completion completion) {
        if (enabled)
            notifyCompletions.add(completion.setData(characteristic));
        else {
            Completion taken = findNotifyCompletion(characteristic);
            if (taken != null)
                notifyCompletions.remove(taken);
        }
    }

    /**
     * Only the timer armed for this exact completion is cancelled, so finishing an inner step
     * leaves an outer call's timer running.
     */
    private synchronized void clearTimeout(Completion completion) {
        if ((timeoutHandler != null) && (completion == timeoutCompletion)) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            timeoutHandler = null;
            timeoutCompletion = null;
            timeoutKey = null;
        }
    }

    /**
     * A null completion is ignored; otherwise error and data are stored on it and it runs on the
     * connect executor or MainLoop's.
     */
    private synchronized void finishWith(Completion completion, int error, Object data) {
        if (completion != null) {
            clearTimeout(completion);
            if (callbackExecutor != null)
                callbackExecutor.execute(completion.setData(data).setError(error));
            else
                MainLoop.getExecutor().execute(completion.setData(data).setError(error));
        }
    }

    // gatt is basically single-threaded. queue ops.
    private synchronized void enqueueOperation(Operation operation) {
        // Starting only when the list has just become size 1 keeps one request in flight;
        // otherwise finishOperation starts it later.
        operations.add(operation);
        if ((operations.size() == 1) && (!queuePaused))
            operation.start();
    }

    // timeouts, with an optional runnable to run when the timeout fires
    private synchronized void startTimeout(String key, long msTimeout, Completion completion, Runnable timeoutOverride) {
        // Zero disables the timer, and an armed timer blocks new ones, so nested calls defer to
        // the outermost timeout.
        if ((msTimeout != 0) && (timeoutHandler == null)) {
            timeoutCompletion = completion;
            timeoutKey = key;
            timeoutHandler = MainLoop.getHandler();
            timeoutRunnable = new SafeRunnable() {
                @Override
                public final void safeRun() {
                    // On firing, drops queued requests, runs the override (connect's disconnect,
                    // for example), and completes the timed completion with -6 through the shared
                    // slot, overwriting what was there.
                    clearOperations();
                    if (timeoutOverride != null)
                        timeoutOverride.run();
                    pendingCompletion = timeoutCompletion;
                    completeWith(lastError = -6);
                }
            };
            timeoutHandler.postDelayed(timeoutRunnable, msTimeout);
        }
    }

    public Peripheral(Context context, BluetoothDevice device) {
        this.context = context;
        this.device = device;
        // resetState creates the operation and notification lists, so they exist before any call.
        resetState();
    }

    /**
     * One timeout covers the whole chain; the inner steps pass 0 and arm none, while
     * includeDescriptors and force pass through to discover.
     */
    public synchronized void connectDiscoverAndReadCharacteristics(boolean includeDescriptors, boolean force, long msTimeout, Executor callbackExecutor, Completion completion) {
        startTimeout("connectDiscoverAndReadCharacteristics", msTimeout, completion, null);
        connect(0, callbackExecutor, new Completion() {
            public void completion(int error) {
                if (error != 0)
                    finishWith(completion, error, null);
                else
                    discoverAndReadCharacteristics(includeDescriptors, force, 0, new Completion() {
                        public void completion(int error) {
                            finishWith(completion, error, null);
                        }
                    });
            }
        });
    }

    /**
     * Only the connected and disconnected states start or report a connection.
     */
    public synchronized void connect(long msTimeout, Executor callbackExecutor, Completion completion) {
        // connect the gatt
        switch (connectionState) {
            case CONNECTED:
                requestConnectionPriority();
                // Already connected: refresh the priority and complete at once on the given
                // executor.
                completion.setExecutor(callbackExecutor).complete(0);
                break;
            case DISCONNECTED:
                this.callbackExecutor = callbackExecutor;
                pendingCompletion = completion;
                startTimeout("connect", msTimeout, completion, new Runnable() {
                    public void run() {
                        // On timeout the link is dropped and onConnectionStateChange handles the
                        // result.
                        gatt.disconnect();
                    }
                });
                connectionState = CONNECTING;
                // autoConnect false makes a direct attempt; the outcome arrives in
                // onConnectionStateChange.
                gatt = device.connectGatt(context, false, gattCallback);
                break;
            default:
                // A connect while connecting or disconnecting fails with -10 and leaves the
                // attempt in progress alone.
                completion.setExecutor(callbackExecutor).complete(-10);
                break;
        }
    }

    /**
     * Waits ms after the disconnect completes, whatever its result, then calls completion with 0
     * and the Runnable as data.
     */
    public synchronized void disconnectAndWait(long ms, Completion completion) {
        disconnect(new Completion() {
            public void completion(int error) {
                MainLoop.getHandler().postDelayed(new Runnable() {
                    public void run() {
                        completion.complete(0, this);
                    }
                }, ms);
            }
        });
    }

    public synchronized void disconnect(Completion completion) {
        // In other states nothing happens and completion is never called.
        if ((connectionState == CONNECTED) || (connectionState == CONNECTING)) {
            pendingCompletion = completion;
            connectionState = DISCONNECTING;
            // onConnectionStateChange from DISCONNECTING closes the gatt and completes with 0.
            gatt.disconnect();
        }

    }

    public boolean isConnected() {
        return connectionState == CONNECTED;
    }

    public boolean isConnecting() {
        return connectionState == CONNECTING;
    }

    public boolean isDisconnected() {
        return connectionState == DISCONNECTED;
    }

    // maps a gatt status to a negative completion error
    private static int toErrorCode(int status) {
        // Example: BluetoothGatt.GATT_FAILURE (257) becomes -357, which is ERROR_GATT_FAILURE.
        return (status == BluetoothGatt.GATT_SUCCESS ? 0 : ERROR_GATT_ERROR - status);
    }

    public synchronized void requestConnectionPriority() {
        // Queued rather than called directly, so it waits behind the request in flight; with no
        // completion, finishing it only advances the queue.
        Operation priority = new Operation(gatt, "connect-priority", null, null) {
            public void safeRun() {
                synchronized(Peripheral.this) {
                    // Example: with a 500 ms cache, a second request for the same priority 200 ms
                    // later finishes at once without a platform call.
                    if ((connectionPriority == lastPriority) && (System.currentTimeMillis() - lastPriorityTime <= priorityCacheMs))
                        finishOperation(0);
                    else {
                        lastPriority = connectionPriority;
                        lastPriorityTime = System.currentTimeMillis();
                        // On refusal the cache is cleared so the next request retries, and the
                        // operation finishes with -10.
                        if (!gatt.requestConnectionPriority(connectionPriority)) {
                            Logger.log(this, "requestConnectionPriority - busy");
                            lastPriority = -1;
                            lastPriorityTime = 0;
                            finishOperation(-10);
                        } else {
                            // No callback reports this request, so a timer finishes the operation
                            // after priorityDelayMs.
                            MainLoop.getHandler().postDelayed(new SafeRunnable() {
                                @Override
                                protected void safeRun() {
                                    finishOperation(0);
                                }
                            }, priorityDelayMs);
                        }
                    }
                }
            }
        };
        enqueueOperation(priority);
    }

    public void clearCharacteristics() {
        // Makes getCharacteristics rebuild from gatt.getServices() on its next call.
        characteristicsCache = null;
    }

    /**
     * Reads every descriptor of every characteristic, then completes pendingCompletion with the
     * last error seen, or 0.
     */
    private synchronized void readAllDescriptors() {
        // Paused so the reads start only once every one is queued and counted.
        setQueuePaused(true);
        pendingCount = 0;
        for (BluetoothGattCharacteristic characteristic : getCharacteristics())
            for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
                pendingCount++;
                Operation operation = new Operation(gatt, String.format("discover-descriptor: %s", key(descriptor.getUuid())), descriptor, new Completion() {
                    public void completion(int error) {
                        synchronized (Peripheral.this) {
                            if (error != 0)
                                lastError = error;
                            // The last read to return sends the batch result to the discover
                            // caller through completeWith.
                            if (--pendingCount == 0)
                                completeWith(lastError);
                        }
                    }
                }) {
                    public void safeRun() {
                        if (!gatt.readDescriptor((BluetoothGattDescriptor) target))
                            finishOperation(ERROR_GATT_ERROR);
                    }
                };
                enqueueOperation(operation);
            }
        setQueuePaused(false);
        // No descriptors at all: complete straight away with 0.
        if (pendingCount == 0)
            completeWith(0);
    }

    private synchronized void onDiscoveryComplete(int status) {
        // status is the raw GATT status passed through from onServicesDiscovered.
        lastError = toErrorCode(status);
        if (lastError == 0) {
            characteristicsCache = null;    // new look
            if (discovering)
                readAllDescriptors();
            else
                completeWith(0);
        }
        else
            completeWith(lastError);
    }

    // discover services after connecting, optionally reading all descriptors afterwards
    public synchronized void discover(boolean includeDescriptors, boolean forceNew, long msTimeout, Completion completion) {
        // Claims the shared slot even when completing at once, so every outcome reaches this
        // completion through completeWith.
        pendingCompletion = completion;
        if (isConnected()) {
            // Cached services are reused unless there are none or forceNew is set; reuse completes
            // with 0 at once.
            if ((gatt.getServices().size() == 0) || forceNew) {
                discovering = includeDescriptors;
                startTimeout("discover", msTimeout, completion, null);
                // Queued ahead of the discovery request.
                requestConnectionPriority();
                enqueueOperation(new Operation(gatt, "discover", null, new Completion() {
                    public void completion(int error) {
                        onDiscoveryComplete(error);
                    }
                }) {
                    public void safeRun() {
                        synchronized (Peripheral.this) {
                            if (!Peripheral.this.gatt.discoverServices())
                                finishOperation(BluetoothGatt.GATT_FAILURE);
                        }
                    }
                });
            }
            else
                completeWith(0);
        }
        else
            completeWith(ERROR_NOT_CONNECTED);
    }

    /**
     * Discovers and then reads every readable characteristic; a nonzero discovery error skips the
     * reads, and one timeout covers both steps.
     */
    public synchronized void discoverAndReadCharacteristics(boolean readDescriptors, boolean forceNew, long msTimeout, Completion completion) {
        startTimeout("discoverAndReadCharacteristics", msTimeout, completion, null);
        discover(readDescriptors, forceNew, 0, new Completion() {
            public void completion(int error) {
                if (error != 0)
                    finishWith(completion, error, null);
                else
                    readCharacteristics(null, 0, new Completion() {
                        public void completion(int error) {
                            finishWith(completion, error, null);
                        }
                    });
            }
        });
    }

    public String getName() {
        // "-" when the device reports no name, "***" when there is no device.
        if (device != null)
            return device.getName() != null ? device.getName() : "-";
        else
            return "***";
    }

    public String getAddress() {
        if (device != null)
            return device.getAddress();
        else
            return "***";
    }

    private synchronized void setQueuePaused(boolean paused) {
        // Resuming starts the head; Operation.start ignores a head that has already started.
        queuePaused = paused;
        if (!queuePaused && (operations.size() > 0))
            operations.get(0).start();
    }

    private synchronized void clearOperations() {
        // The request in flight is dropped too, so its late callback finds an empty queue and
        // finishOperation only logs.
        operations.clear();
        pendingCount = 0;
    }

    private synchronized void finishOperation(int error) {
        // completes the current op, possibly invoking it's handler, and starts the next one.
        if (operations.size() > 0) {
            // The head is removed before its completion is posted, so the next request can start
            // at once.
            Operation operation = operations.remove(0);
            if (operation != null) {
                if (operation.completion != null) {
                    clearTimeout(operation.completion);
                    Completion completion = operation.completion;
                    // Only the error is set; read results stay in the characteristic's or
                    // descriptor's own value.
                    MainLoop.run(completion.setError(error));
                }
            }
            if ((operations.size() > 0) && (!queuePaused))
                operations.get(0).start();
        }
        else
            Logger.log(this, "no-operation: status=" + error + " " + Logger.stackTrace(new Throwable()));
    }

    private synchronized void completeWith(int error) {
        // Completes the shared pendingCompletion with no data.
        completeCurrent(error, null);
    }

    public String key(UUID uuid) {
        String uuidString = uuid.toString();
        // Characters 4 to 7 of the lowercase UUID string: 00002a29-0000-1000-8000-00805f9b34fb
        // gives "2a29"; 128-bit custom UUIDs are cut the same way, so two can share a key.
        return uuidString.substring(4, 8);
    }

    public String keyForCharacteristic(BluetoothGattCharacteristic characteristic) {
        // Example: characteristic 2a29 in service 180a gives "180a.2a29"; lookups compare it
        // ignoring case.
        return String.format("%s.%s", key(characteristic.getService().getUuid()), key(characteristic.getUuid()));
    }

    public synchronized void writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, long msTimeout, Completion completion) {
        if ((characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_WRITE)) != 0) {
            // A null completion selects a write without response; any completion selects an
            // acknowledged write.
            characteristic.setWriteType((completion == null) ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            // The value is stored on the characteristic now, and the platform sends the
            // characteristic's value when the queued request runs.
            characteristic.setValue(value);
            requestConnectionPriority();
            Operation operation = new Operation(gatt, String.format("write-%s", keyForCharacteristic(characteristic)), characteristic, completion) {
                public void safeRun() {
                    // A refused call finishes at once with ERROR_GATT_ERROR; otherwise
                    // onCharacteristicWrite finishes it.
                    if (! gatt.writeCharacteristic(characteristic))
                        finishOperation(ERROR_GATT_ERROR);
                }
            };
            startTimeout(operation.key, msTimeout, completion, null);
            enqueueOperation(operation);
        }
        else
            finishWith(completion, ERROR_GATT_WRITE_NOT_PERMITTED, characteristic);
    }

    public synchronized void writeCharacteristic(String key, byte[] value, long msTimeout, Completion completion) {
        // key takes the "service.characteristic" form of keyForCharacteristic; an unknown key
        // gives -2.
        BluetoothGattCharacteristic characteristic = getCharacteristic(key);
        if (characteristic != null)
            writeCharacteristic(characteristic, value, msTimeout, completion);
        else
            finishWith(completion, -2, null);
    }

    /**
     * Writes the commands one at a time, each started from the previous one's completion; the
     * first nonzero error ends the chain and goes to completion.
     */
    private void writeJsonChain(final List<JSONObject> commands, final int index, final Completion progress, final Completion completion) {
        if (progress != null)
            progress.progress(2, (index / (double)commands.size()) + 0.001);
        JSONObject command = commands.get(index);

        final Completion next = new Completion() {
            public void completion(int error) {
                if (error != 0)
                    completion.complete(error);
                else if ((index + 1) < commands.size())
                    writeJsonChain(commands, index + 1, progress, completion);
                else
                    completion.complete(0);
            }
        };

        // A hex string, byte array or JSON array of numbers is accepted; anything else, including
        // no value, skips the command as successful.
        Object valueObject = command.opt("value");
        final byte[] bytes;
        if (valueObject instanceof String)
            bytes = HexCodec.decode((String)valueObject);
        else if (valueObject instanceof byte[])
            bytes = (byte[])valueObject;
        else if (valueObject instanceof JSONArray) {
            JSONArray array = (JSONArray)valueObject;
            bytes = new byte[array.length()];
            for (int i = 0; i < bytes.length; i++)
                bytes[i] = (byte)array.optInt(i);
        }
        else
            bytes = null;

        if (bytes == null)
            next.complete(0);
        else {
            String key = command.optString("key");
            BluetoothGattCharacteristic characteristic = getCharacteristic(key);
            int properties = (characteristic != null) ? characteristic.getProperties() : 0;
            if (characteristic == null)
                next.complete(-2);
            else if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) == 0)
                next.complete(0);
            else
                writeCharacteristic(key, bytes, 0, new Completion() {
                    public void completion(int error) {
                        if (error != 0)
                            next.complete(error);
                        else if (command.optBoolean("verify"))
                            readCharacteristic(key, 0, new Completion() {
                                public void completion(int error) {
                                    if (error == 0)
                                        error = Arrays.equals(getCharacteristic(key).getValue(), bytes) ? 0 : -13; // complete non-match
                                    next.complete(error);
                                }
                            });
                            else
                                next.complete(0);
                    }
                });
        }
    }

    /**
     * Runs the JSON commands in order; completion receives both the progress reports and the final
     * result.
     */
    public synchronized void writeCharacteristics(List<JSONObject> commands, long msTimeout, Completion completion) {
        if (commands.size() > 0) {
            // Paused so the first command's priority request and write are queued together before
            // either runs.
            setQueuePaused(true);
            startTimeout("write-*", msTimeout, completion, null);
            writeJsonChain(commands, 0, completion, new Completion() {
                public void completion(int error) {
                    finishWith(completion, error, null);
            }});
            setQueuePaused(false);
        }
        else
            finishWith(completion, 0, null);
    }

    /**
     * The completion gets only an error code; the data read lands in characteristic.getValue().
     */
    public synchronized void readCharacteristic(BluetoothGattCharacteristic characteristic, long msTimeout, Completion completion) {
        if (!isConnected())
            finishWith(completion, ERROR_NOT_CONNECTED, characteristic);
        else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
            requestConnectionPriority();
            Operation operation = new Operation(gatt, String.format("read-%s", keyForCharacteristic(characteristic)), characteristic, completion) {
                public void safeRun() {
                    if (!gatt.readCharacteristic((BluetoothGattCharacteristic) target))
                        finishOperation(-100);
                }
            };
            startTimeout(operation.key, msTimeout, completion, null);
            enqueueOperation(operation);
        }
        else
            finishWith(completion, ERROR_GATT_READ_NOT_PERMITTED, characteristic);
    }

    public synchronized void readCharacteristic(String key, long msTimeout, Completion completion) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(key);
        if (characteristic != null)
            readCharacteristic(characteristic, msTimeout, completion);
        else
            finishWith(completion, -2, null);
    }

    /**
     * With keys null, every readable characteristic is read; otherwise only those whose
     * "service.characteristic" key matches, ignoring case, and unreadable matches are skipped
     * without counting.
     */
    public synchronized void readCharacteristics(final String[] keys, long msTimeout, Completion completion) {
        setQueuePaused(true);
        startTimeout("read-*", msTimeout, completion, null);
        // The batch error and count start fresh; readAllDescriptors shares them, so the two
        // batches must not overlap.
        lastError = 0;
        pendingCount = 0;

        for (BluetoothGattCharacteristic characteristic : getCharacteristics()) {
            boolean include = true;
            if (keys != null) {
                String key = keyForCharacteristic(characteristic);
                include = false;
                for (String sub : keys)
                    if (sub.equalsIgnoreCase(key)) {
                        include = true;
                        break;
                    }
            }
            if (include) {
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
                    pendingCount++;
                    readCharacteristic(characteristic, 0, new Completion() {
                        public void completion(int error) {
                            synchronized (Peripheral.this) {
                                // In a full read a read-not-permitted answer is ignored; with
                                // explicit keys it counts as an error.
                                if ((error == ERROR_GATT_READ_NOT_PERMITTED) && (keys == null))
                                    error = 0;
                                if (error != 0)
                                    lastError = error;
                                // Example: three reads returning 0, -105 and 0 complete with -105
                                // when the third returns.
                                if (--pendingCount == 0)
                                    finishWith(completion, lastError, null);
                            }
                        }
                    });
                }
            }
        }
        setQueuePaused(false);
        // Nothing to read: the timeout is cleared and completion gets 0 at once.
        if (pendingCount == 0) {
            clearTimeout(completion);
            finishWith(completion, 0, null);
        }
    }

    /**
     * completion becomes the notification handler, run with error 0 and the characteristic on each
     * change once enabled; callback gets the result of the enable or disable itself.
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, final boolean enable, final Completion completion, final Completion callback) {
        Operation operation = new Operation(gatt, "set-notification", characteristic, new Completion() {
            public void completion(int error) {
                // The handler list changes only on success, so a failed disable leaves the old
                // handler registered.
                if (error == 0)
                    updateNotifyCompletion(characteristic, enable, completion);
                if (callback != null)
                    callback.complete(error);
            }
        }) {
            public void safeRun() {
                if (gatt.setCharacteristicNotification(characteristic, enable)) {
                    // The client characteristic configuration descriptor; if absent, the local
                    // enable alone finishes with 0, otherwise onDescriptorWrite finishes the
                    // request.
                    UUID uuid = Peripheral.BTUUID("2902");
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(uuid);
                    if (descriptor == null)
                        finishOperation(0);
                    else {
                        // Writes notification values, not indication values.
                        descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                        if (!gatt.writeDescriptor(descriptor))
                            finishOperation(-100);
                    }
                }
                else
                    finishOperation(-100);
            }
        };
        enqueueOperation(operation);

    }

    public void setCharacteristicNotification(String key, boolean enable, Completion completion, Completion callback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(key);
        if (characteristic != null)
            setCharacteristicNotification(characteristic, enable, completion, callback);
        else
            finishWith(callback, -2, null);
    }

    public synchronized void setConnectionPriority(int priority) {
        // Only used by later requestConnectionPriority calls; sends nothing itself.
        connectionPriority = priority;
    }

    public synchronized void setConnectionPriority(int priority, long cacheMs, long msDelay) {
        // cacheMs is the skip window and msDelay the wait after each sent request.
        connectionPriority = priority;
        priorityCacheMs = cacheMs;
        priorityDelayMs = msDelay;
    }

    public synchronized void requestMtu(int size) {
        // No completion; onMtuChanged finishes the request and the new MTU is not kept here.
        Operation operation = new Operation(gatt, String.format("request-mtu: %d", size), null, null) {
            public void safeRun() {
                if (! gatt.requestMtu(size))
                    finishOperation(ERROR_GATT_ERROR);
            }
        };
        enqueueOperation(operation);
    }

    public short getShortValue(String key) {
        BluetoothGattCharacteristic chr = getCharacteristic(key);
        if (chr != null) {
            // Reads an unsigned little-endian 16-bit value at offset 0, so bytes 34 12 give
            // 0x1234; values above 32767 wrap negative when narrowed to short.
            Integer value = chr.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 0);
            if (value != null)
                return value.shortValue();
        }
        // An unknown key or a value shorter than the field gives 0.
        return 0;
    }

    public byte getByteValue(String key) {
        BluetoothGattCharacteristic chr = getCharacteristic(key);
        if (chr != null) {
            // The unsigned byte is narrowed, so 200 becomes -56.
            Integer value = chr.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
            if (value != null)
                return value.byteValue();
        }
        return 0;
    }

    public byte[] getValue(String key) {
        BluetoothGattCharacteristic chr = getCharacteristic(key);
        // The characteristic's current value, as last read or notified; null for an unknown key.
        if (chr != null)
            return chr.getValue();
        return null;
    }

    public BluetoothGattCharacteristic getCharacteristic(String key) {
        // Linear search; when two characteristics share a key, the first wins.
        for (BluetoothGattCharacteristic characteristic : getCharacteristics())
            if (keyForCharacteristic(characteristic).equalsIgnoreCase(key))
                return characteristic;
        return null;
    }

    public static String description(BluetoothGattCharacteristic characteristic) {
        // Order: standard name, then the user-description text once that descriptor has been read
        // (by readAllDescriptors, for example), else the full UUID string.
        String stdName = standardNames.get(characteristic.getUuid());
        if (stdName != null)
            return stdName;
        else
            for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors())
                if (descriptor.getUuid().equals(userDescriptionUuid) && (descriptor.getValue() != null))
                    return new String(descriptor.getValue());
        return characteristic.getUuid().toString();
    }

    // caches the characteristics of all services
    public List<BluetoothGattCharacteristic> getCharacteristics() {
        // Needs a gatt; built from the services of the last discovery and kept until
        // clearCharacteristics or the next discovery.
        if (characteristicsCache == null) {
            characteristicsCache = new ArrayList<>();
            for (BluetoothGattService service : gatt.getServices())
                for (BluetoothGattCharacteristic chr : service.getCharacteristics())
                    characteristicsCache.add(chr);
        }
        return characteristicsCache;
    }

    public BluetoothGattService getService(String key) {
        // Matches the 4-character key of each service UUID, ignoring case; returns null when none
        // match.
        for (BluetoothGattService service : gatt.getServices())
            if (key(service.getUuid()).equalsIgnoreCase(key))
                return service;
        return null;
    }
}
