package com.briveto;

import android.bluetooth.BluetoothGattCharacteristic;
import android.graphics.Bitmap;
import android.net.Uri;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Config {

    public static final int UPDATING_FIRMWARE = 1;
    public static final int UPDATING_CONFIGURATION = 2;
    public static final int UPDATING_PLACEMENT = 3;
    public static final int UPDATING_FLOORPLAN = 4;
    public static final int UPDATING_IMAGES = 5;

    private static Map<String, BeaconHandler> handlers = new HashMap<>();

    private static Map toMap(Object... args) {
        Map map = new HashMap();
        for (int ax = 0; ax < args.length; ax += 2)
            map.put(args[ax], args[ax + 1]);
        return map;
    }

    /**
     * Return the BeaconHandler for a given manufacturer, if supported by
     * configuration.
     *
     * @param manufacturer The manufacturer string (which may be found in the Swirl
     *                     API or read from a beacon firmware)
     * @return The {@link BeaconHandler} for that manufacturer, or null if no
     * configuration handler is supported for that manufacturer.
     */
    public static BeaconHandler beaconHandlerForManufacturer(String manufacturer) {
        return handlers.get(manufacturer);
    }

    /**
     * Connect to a beacon in order to read or configure it.
     *
     * @param beacon     the beacon to connect to
     * @param timeout    the timeout for establishing the connection
     * @param completion a {@link Completion} (with a {@link Beacon} object) for the request
     */
    public static void connectForConfiguration(
            com.briveto.Beacon beacon, long timeout, Completion completion) {
        Config.Beacon.getPeripheralBeacon(beacon, Config.Beacon.upperCaseSerial(beacon),
                timeout, completion);
    }

    /**
     * Specifies a {@link BeaconHandler} for the manufacturer identifier given.  This value is used
     * to determine the activity necessary when executing {@link Beacon#commitConfiguration}.
     *
     * @param handler      The beacon handler to be used for the given manufacturer
     * @param manufacturer The manufacturer string to associate
     */
    public static void setBeaconHandlerForManufacturer(
            BeaconHandler handler, String manufacturer) {
        handlers.put(manufacturer, handler);
    }


    /**
     * Configuration representation of a Swirl Beacon.
     * <p>
     * You should not create or destroy instances of this class, but you can retrieve
     * them by inspecting the result of a call to {@link Location#getBeacons()} or by calling
     * {@link Config.Location#findBeaconByIdentifier} or {@link Config.Location#findBeaconBySerial}.
     * After retrieving an instance you can change the beacon between
     * {@link #beginConfiguration} and {@link #commitConfiguration}.
     */
    public static class Beacon extends com.briveto.Beacon {

        /**
         * Instantiates a beacon.
         *
         * @param parentLocation The {@link Config.Location} the beacon is associated with.
         * @param properties     The properties from the server
         */
        public Beacon(Location parentLocation, JSONObject properties) {
            super(properties);
            this.parentLocation = parentLocation;
        }

        /**
         * The struct containing image and placement information for a beacon
         * <p>
         * This class is used only internally.
         */

        static final class ImageSetting {
            Bitmap image;
            String imageId;
            ImageMarker marker;
            // A cleared image or marker is held as null, which the getters read as none.
            public static Object placeholder = null;

            ImageSetting(Bitmap image, ImageMarker marker) {
                this.image = image;
                this.marker = marker;
            }
        }

        private HashMap<String, Bitmap> imageCache = new HashMap<>();

        private Location parentLocation;
        private boolean locationRemoved = false;
        private Location pendingLocation = null;
        private Placement pendingPlacement = null;
        private Firmware pendingFirmware = null;
        private String pendingFirmwareVersion = null;
        private Floorplan pendingFloorplan = null;
        private ImageMarker pendingFloorplanMarker = null;
        private JSONObject serverState = null;
        private ImageSetting farImageState = null;
        private ImageSetting nearImageState = null;
        private boolean firmwareChecked = false;

        /**
         * Find the peripheral of a beacon, connect to it, read its characteristics and unlock
         * it through the {@link BeaconHandler} of its manufacturer, if there is one.
         *
         * @param beacon         the beacon to connect to
         * @param peripheralName the advertised name of the peripheral, or null
         * @param timeout        the timeout for the connection
         * @param completion     invoked with the result code and the connected beacon
         */
        public static void getPeripheralBeacon(final com.briveto.Beacon beacon, String peripheralName,
                                               final long timeout, final Completion completion) {
            Completion onFound = new Completion() {
                @Override
                public void completion(int humrc, Object object) {
                    final com.briveto.Beacon found = (com.briveto.Beacon) object;
                    if (humrc != 0) {
                        completion.complete(humrc, found);
                        return;
                    }
                    found.getPeripheral().connectDiscoverAndReadCharacteristics(false, false, timeout,
                            MainLoop.getExecutor(), new Completion() {
                                @Override
                                public void completion(int humrc) {
                                    /* -108 counts as success */
                                    if (humrc == -108)
                                        humrc = 0;
                                    if (humrc != 0) {
                                        completion.complete(humrc, found);
                                        return;
                                    }
                                    String manufacturer = beacon.getManufacturer();
                                    BeaconHandler handler = beaconHandlerForManufacturer(
                                            manufacturer == null || manufacturer.length() == 0
                                                    ? found.getPeripheral().getCharacteristic("").getStringValue(0)
                                                    : manufacturer);
                                    if (handler != null) {
                                        handler.unlockBeacon(found, new Completion() {
                                            @Override
                                            public void completion(int humrc) {
                                                completion.complete(humrc, found);
                                            }
                                        });
                                        return;
                                    }
                                    completion.complete(0, found);
                                }
                            });
                }
            };

            /* Use an already known peripheral if there is one, otherwise scan for it.
             */
            if (!(beacon instanceof Beacon)
                    && (BeaconManager.getInstance().lookupBeacon(beacon.getIdentifier(), beacon.getSerial(),
                    beacon.getURN(), true) != null
                    || BeaconManager.getInstance().lookupBeacon(beacon.getIdentifier(), beacon.getSerial(),
                    peripheralName, true) != null)) {
                com.briveto.Beacon known = BeaconManager.getInstance().lookupBeacon(null, null, peripheralName, true);
                onFound.complete(0, known != null ? known : beacon);
                return;
            }
            BeaconManager.getInstance().queueBeaconLookup(beacon.getIdentifier(), beacon.getSerial(), peripheralName,
                    true, HexCodec.seconds(15L), MainLoop.getExecutor(), onFound);
        }

        /**
         * Same as {@link #getPeripheralBeacon(com.briveto.Beacon, String, long, Completion)} with a
         * timeout of 30 seconds.
         */
        public static void getPeripheralBeacon(com.briveto.Beacon beacon, String peripheralName,
                                               Completion completion) {
            getPeripheralBeacon(beacon, peripheralName, HexCodec.seconds(30L), completion);
        }

        private static String upperCaseSerial(com.briveto.Beacon beacon) {
            return String.format("" + beacon.getSerial().toUpperCase());
        }

        /**
         * Discard any pending configuration changes
         */
        public void abortConfiguration() {
            beginConfiguration();
        }

        /**
         * Start a configuration process.  After this you may call i.e. {@link #setLocation} to make
         * changes to the beacon, finally {@link #commitConfiguration} to apply all of the changes
         * in a batch.
         * <p>
         * See the {@link Beacon} documentation for details.
         */
        public void beginConfiguration() {
            locationRemoved = false;
            pendingLocation = null;
            pendingPlacement = null;
            pendingFirmware = null;
            pendingFirmwareVersion = null;
            pendingFloorplan = null;
            pendingFloorplanMarker = null;
            serverState = null;
            farImageState = null;
            nearImageState = null;
            imageCache.clear();
            firmwareChecked = false;
        }

        /**
         * Finish the configuration process and apply all pending changes
         * <p>
         * This function performs a potentially complex chain of operations until all necessary
         * changes are complete.  This includes uploading any image data to store beacon/anchor
         * images, downloading and applying any pending firmware updates, programming the beacon(s)
         * with any changes it requires, and persisting any remaining changes to the server.
         * <p>
         * Progress may be monitored by using the {@link Completion} protocol which will
         * provide estimation of each of the stages executed to fulfill the update.
         *
         * @param force      Reserved for future use
         * @param completion The callback protocol instance to invoke when the operations are
         *                   complete.
         */
        public void commitConfiguration(final boolean force, final Completion completion) {
            if (locationRemoved) {
                /* First step is always to remove the location and placement.
                 */
                postLocationPlacement(null, null, new Completion() {
                    @Override
                    public void completion(int humrc) {
                        locationRemoved = false;
                        completion.complete(humrc);
                    }
                });
            } else if (pendingLocation != null || pendingPlacement != null) {
                /* If we have a pending location / placement, commit it first.
                 */
                completion.progress(UPDATING_PLACEMENT, 0.0);
                postLocationPlacement(getLocation(), getPlacement(), new Completion() {
                    @Override
                    public void completion(int humrc) {
                        if (humrc == 0) {
                            pendingLocation = null;
                            pendingPlacement = null;
                            completion.progress(UPDATING_PLACEMENT, 1.0);
                            commitConfiguration(force, completion);
                        } else {
                            completion.complete(humrc);
                        }
                    }
                });
            } else if (serverState != null) {
                /* If we have a completely new server state, then we have work to do
                 * -- simply update it and reiterate here.
                 */
                completion.progress(UPDATING_CONFIGURATION, 0.0);
                final JSONObject propjson = serverState;
                final Completion onComplete = new Completion() {
                    @Override
                    public void completion(int humrc) {
                        if (humrc == 0) {
                            serverState = null;
                            completion.progress(UPDATING_CONFIGURATION, 1.0);
                            commitConfiguration(force, completion);
                        } else
                            completion.complete(humrc);
                    }
                };

                /* Commit to the server
                 */
                Map map = toMap(
                        "state", toMap(
                                "server", propjson));
                postState(new JSONObject(map), true, onComplete);
            } else if (pendingFirmware != null) {
                /* If we have a firmware update to apply, then we need to push bits around which will
                 * modify the firmware attached to the MCU (if supported).  We also update the server's
                 * displayed firmware version.
                 */
                completion.progress(UPDATING_FIRMWARE, 0.0);
                downloadFirmware(pendingFirmware, new Completion() {
                    @Override
                    public void completion(int humrc) {
                        if (humrc == 0) {
                            pendingFirmwareVersion = pendingFirmware.getVersion();
                            pendingFirmware = null;
                            completion.progress(UPDATING_FIRMWARE, 1.0);
                            commitConfiguration(force, completion);
                        } else {
                            completion.complete(humrc);
                        }
                    }

                    @Override
                    public void progress(int activity, double percent) {
                        completion.progress(activity, percent);
                    }
                });
            } else {
                /* Extra configuration to apply: handlers can create this data by detecting the
                 * device configuration state compared to our internal representation.
                 */
                BeaconHandler handler = !firmwareChecked && needsUpdate() ? beaconHandlerForManufacturer(getManufacturer()) : null;
                if (handler != null) {
                    /* Grab the firmware version, either from the last programmed
                     * 'pendingFirmwareVersion' state, the device state or the beacon itself.
                     */
                    firmwareChecked = true;
                    final BeaconHandler finalHandler = handler;
                    Completion withFirmware = new Completion() {

                        @Override
                        public void completion(int humrc, final Object firmwareVersion) {
                            if (humrc != 0) {
                                completion.complete(humrc);
                                return;
                            }

                            String fwv = (String) firmwareVersion;
                            if (pendingFirmwareVersion == null && fwv != null)
                                pendingFirmwareVersion = fwv;

                            completion.progress(UPDATING_CONFIGURATION, 0.0);

                            /* We will first query the handler to yield a list of JSON objects
                             * representing GATT blocks to send.
                             */
                            List<JSONObject> gattConfig = finalHandler.gattForBeacon(Beacon.this, fwv, getServerConfigurationState());
                            if (gattConfig == BeaconHandler.INVALID_CONFIG) {
                                completion.complete(-14);
                            } else if (gattConfig.size() != 0) {
                                writeConfiguration(gattConfig, new Completion() {
                                    @Override
                                    public void completion(int humrc) {
                                        if (humrc == 0) {
                                            completion.progress(UPDATING_CONFIGURATION, 1.0);
                                            commitConfiguration(force, completion);
                                        } else {
                                            completion.complete(humrc);
                                        }
                                    }

                                    @Override
                                    public void progress(int activity, double percent) {
                                        completion.progress(activity, percent);
                                    }
                                });
                            } else {
                                completion.progress(UPDATING_CONFIGURATION, 1.0);
                                commitConfiguration(force, completion);
                            }
                        }
                    };

                    if (pendingFirmwareVersion != null && pendingFirmwareVersion.length() != 0) {
                        withFirmware.complete(0, pendingFirmwareVersion);
                        return;
                    }

                    JSONObject deviceState = getDeviceConfigurationState();
                    if (deviceState != null) {
                        String version = deviceState.optString("firmware_version");
                        if (version == null || version.length() == 0) {
                            getPeripheralBeacon(this, null, new Completion() {
                                @Override
                                public void completion(int humrc, Object beacon) {
                                    if (humrc != 0 || beacon == null) {
                                        withFirmware.complete(humrc, null);
                                        return;
                                    }

                                    BeaconHandler handler = beaconHandlerForManufacturer(getManufacturer());
                                    withFirmware.complete(0, handler.firmwareVersion((com.briveto.Beacon) beacon));
                                }
                            });
                        } else {
                            withFirmware.complete(0, version);
                        }
                    } else {
                        getPeripheralBeacon(this, null, new Completion() {
                            @Override
                            public void completion(int humrc, Object beacon) {
                                if (humrc != 0 || beacon == null) {
                                    withFirmware.complete(humrc, null);
                                    return;
                                }

                                BeaconHandler handler = beaconHandlerForManufacturer(getManufacturer());
                                withFirmware.complete(0, handler.firmwareVersion((com.briveto.Beacon) beacon));
                            }
                        });
                    }
                } else if (pendingFirmwareVersion != null) {
                    final String fwv = pendingFirmwareVersion;
                    final Completion onComplete = new Completion() {
                        @Override
                        public void completion(int humrc) {
                            if (humrc == 0) {
                                pendingFirmwareVersion = null;
                                commitConfiguration(force, completion);
                            } else {
                                completion.complete(humrc);
                            }
                        }
                    };

                    JSONObject deviceProps = getDeviceConfigurationState();
                    JSONObject serverProps = getServerConfigurationState();

                    if (deviceProps == null)
                        deviceProps = new JSONObject();

                    HexCodec.put(deviceProps, "firmware_version", fwv);
                    HexCodec.put(deviceProps, "firmware_version", fwv);

                    /* If the device state has no broadcast protocol, copy it from the server state.
                     */
                    String newProtocol = deviceProps.optString("broadcast_protocol", null);
                    if (newProtocol == null)
                        HexCodec.put(deviceProps, "broadcast_protocol",
                                getServerConfigurationState().optString("broadcast_protocol", null));

                    Map map = toMap(
                            "state", toMap(
                                    "device", deviceProps,
                                    "server", serverProps));

                    postState(new JSONObject(map), true, onComplete);
                } else if (pendingFloorplan != null) {
                    /* If we need to change floorplans, change it now.
                     */
                    completion.progress(UPDATING_FLOORPLAN, 0.0);
                    final Floorplan fp = pendingFloorplan;
                    final ImageMarker fi = pendingFloorplanMarker;
                    Completion onComplete = new Completion() {
                        @Override
                        public void completion(int humrc) {
                            if (humrc == 0) {
                                pendingFloorplan = null;
                                pendingFloorplanMarker = null;
                                completion.progress(UPDATING_FLOORPLAN, 1.0);
                                commitConfiguration(force, completion);
                            } else
                                completion.complete(humrc);
                        }
                    };

                    Map map = toMap(
                            fp == null || fi == null ? new Object[]{"", "SWIRL_FORCE_NULL"} : new Object[]{
                                    "", fp.getIdentifier(),
                                    "", Double.toString(fi.x),
                                    "", Double.toString(fi.y)});
                    postState(new JSONObject(toMap(
                            "floor_plan", map)), true, onComplete);
                } else if (nearImageState != null || farImageState != null) {
                    /* Commit images last; they are uploaded first if needed */
                    completion.progress(UPDATING_IMAGES, 0.0);
                    uploadImages(new Completion() {
                        @Override
                        public void completion(int humrc) {
                            if (humrc == 0) {
                                nearImageState = null;
                                farImageState = null;
                                completion.progress(UPDATING_IMAGES, 1.0);
                                commitConfiguration(force, completion);
                            } else
                                completion.complete(humrc);
                        }
                    });
                } else {
                    /* We do not have any outstanding objects to commit to the server.
                     */
                    completion.complete(0);
                }
            }
        }

        private void writeConfiguration(final List<JSONObject> gattConfig, final Completion completion) {
            getPeripheralBeacon(this, null, new Completion() {
                @Override
                public void completion(int humrc, Object beacon) {
                    if (humrc == 0 && beacon != null) {
                        ((com.briveto.Beacon) beacon).getPeripheral().writeCharacteristics(gattConfig,
                                HexCodec.seconds(30L), new Completion() {
                                    @Override
                                    public void completion(int humrc) {
                                        if (humrc != 0) {
                                            completion.complete(humrc);
                                            return;
                                        }
                                        /* The written server state becomes the device state,
                                         * keeping the device's firmware version.
                                         */
                                        JSONObject serverProps = getServerConfigurationState();
                                        JSONObject deviceProps = new JSONObject();
                                        Iterator<String> keys = serverProps.keys();
                                        while (keys.hasNext()) {
                                            String key = keys.next();
                                            HexCodec.put(deviceProps, key, serverProps.opt(key));
                                        }
                                        JSONObject currentDevice = getDeviceConfigurationState();
                                        if (currentDevice != null)
                                            HexCodec.put(deviceProps, "firmware_version",
                                                    currentDevice.opt("firmware_version"));
                                        JSONObject state = new JSONObject();
                                        HexCodec.put(state, "device", deviceProps);
                                        JSONObject body = new JSONObject();
                                        HexCodec.put(body, "state", state);
                                        postState(body, true, completion);
                                    }

                                    @Override
                                    public void progress(int activity, double percent) {
                                        completion.progress(activity, percent);
                                    }
                                });
                        return;
                    }
                    completion.complete(humrc);
                }
            });
        }

        private void downloadFirmware(final Firmware firmware, final Completion completion) {
            if (firmware.data == null) {
                /* If the firmware data for an update has not yet been downloaded, download it.
                 */
                firmware.load(new Completion() {
                    @Override
                    public void completion(int humrc) {
                        if (humrc == 0)
                            downloadFirmware(firmware, completion);
                        else
                            completion.complete(humrc);
                    }
                });
            } else {
                getPeripheralBeacon(this, upperCaseSerial(this), new Completion() {
                    @Override
                    public void completion(int humrc, Object beacon) {
                        if (humrc != 0 || beacon == null) {
                            completion.complete(humrc);
                            return;
                        }
                        final Peripheral peripheral = ((com.briveto.Beacon) beacon).getPeripheral();
                        if (peripheral.getService("") != null) {
                            /* Proceed with programming the firmware update.
                             */
                            firmware.download(peripheral, completion);
                        } else {
                            /* Otherwise write the trigger byte, reconnect and try again.
                             */
                            peripheral.writeCharacteristic("", new byte[]{0x01}, HexCodec.seconds(10L), new Completion() {
                                @Override
                                public void completion(int humrc) {
                                    peripheral.disconnectAndWait(HexCodec.seconds(1L), new Completion() {
                                        @Override
                                        public void completion() {
                                            downloadFirmware(firmware, completion);
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
            }
        }

        private void postLocationPlacement(Location location, Placement placement, final Completion completion) {
            Map map = toMap(
                    "location", toMap(
                            "", location != null ? location.getIdentifier() : "SWIRL_FORCE_NULL"),
                    "placement", toMap(
                            "", placement != null ? placement.getIdentifier() : "SWIRL_FORCE_NULL"));

            postState(new JSONObject(map), true, completion);
        }

        private void postState(JSONObject newState, boolean overwrite, final Completion completion) {
            Uri.Builder uri = new Uri.Builder()
                    .scheme("https")
                    .authority(API.getInstance().getAPIHost())
                    .appendEncodedPath(String.format("/api/%s/set", getIdentifier()))
                    .appendQueryParameter("partner_id", this.getPartner().getIdentifier());

            API.getInstance().makeRequest(uri.build().toString(), newState, new API.Completion() {
                @Override
                public void completion(int humrc, JSONObject result) {
                    if (humrc == 0 && overwrite)
                        setProperties(result);
                    completion.complete(humrc);
                }
            });
        }

        private void uploadImages(final Completion completion) {
            if (nearImageState != null && nearImageState.imageId == null) {
                /* Upload near image
                 */
                completion.progress(UPDATING_IMAGES, 0.01);
                uploadImage2(nearImageState, new Completion() {
                    @Override
                    public void completion(int humrc) {
                        if (humrc == 0)
                            uploadImages(completion);
                        else
                            completion.complete(humrc);
                    }
                });
            } else if (farImageState != null && farImageState.imageId == null) {
                /* Upload far image
                 */
                if (nearImageState != null)
                    completion.progress(UPDATING_IMAGES, 0.5);
                else
                    completion.progress(UPDATING_IMAGES, 0.01);
                uploadImage2(farImageState, new Completion() {
                    @Override
                    public void completion(int humrc) {
                        if (humrc == 0)
                            uploadImages(completion);
                        else
                            completion.complete(humrc);
                    }
                });
            } else {
                /* Images are uploaded, set beacon properties:
                 */
                Map map = toMap();
                if (farImageState != null) {
                    Map near = toMap();
                    near.put("image", farImageState.imageId);
                    if (farImageState.marker != null) {
                        near.put("marker_x", Double.toString(farImageState.marker.x));
                        near.put("marker_y", Double.toString(farImageState.marker.y));
                        near.put("marker_radius", Double.toString(farImageState.marker.radius));
                    }
                    map.put("far_image", near);
                }
                if (nearImageState != null) {
                    Map far = toMap();
                    far.put("image", nearImageState.imageId);
                    if (nearImageState.marker != null) {
                        far.put("marker_x", Double.toString(nearImageState.marker.x));
                        far.put("marker_y", Double.toString(nearImageState.marker.y));
                        far.put("marker_radius", Double.toString(nearImageState.marker.radius));
                    }
                    map.put("near_image", far);
                }
                completion.progress(UPDATING_IMAGES, 0.9);
                postState(new JSONObject(map), true, completion);
            }
        }

        private void uploadImage2(final ImageSetting imageComponent, final Completion completion) {
            API.getInstance().uploadImage(
                    this.getPartner().getIdentifier(),
                    imageComponent.image, new API.Completion() {
                        @Override
                        public void completion(int humrc, JSONObject result) {
                            if (humrc == 0)
                                imageComponent.imageId = result.optString("", "");
                            completion.complete(humrc);
                        }
                    });
        }

        /**
         * Return the {@link Location} the receiver is associated with.
         * This is the most recent unsaved location setting, if any, or the location the beacon
         * is associated with on the server.
         *
         * @return A {@link Location} representing the beacon or nil if the beacon
         * has no associated location.
         */
        @Override
        public Location getLocation() {
            if (pendingLocation == null) {
                if (parentLocation == null) {
                    JSONObject obj = getObject("location");
                    return obj != null ? new Location(obj) : null;
                }
                return parentLocation;
            } else {
                return pendingLocation;
            }
        }

        /**
         * Return the location-specific {@link Placement} the receiver is associated with.
         * This is the most recent unsaved placement setting, if any, or the placement the beacon
         * is associated with on the server.
         *
         * @return A {@link Placement} describing the beacon's mount location, or
         * null if the beacon has no placement set up.
         */
        public Placement getPlacement() {
            if (pendingPlacement == null) {
                JSONObject obj = getObject("placement");
                return obj != null ? new Placement(obj) : null;
            } else {
                return pendingPlacement;
            }
        }

        /**
         * Return the battery level, as measured in the last status update submitted to the server.
         *
         * @return A double representing the battery level, or 0 if it has not been updated.
         */
        public double getBattery() {
            JSONObject status = getObject("status", HexCodec.emptyObject);
            return status.optDouble("battery", 0.0);
        }

        /**
         * Retrieve the current MAC address of the beacon as recorded on the server.
         *
         * @return A string containing the last recorded MAC address, or null if it has never been
         * checked in with the server.
         */
        public String getMacAddress() {
            return getString("mac_address");
        }

        /**
         * Return the manifest for the {@link Firmware} to be applied to the beacon during the next
         * call to {@link Beacon#commitConfiguration(boolean, Completion)}.  Note that this will
         * never reflect the current firmware stored on the beacon.
         *
         * @return The pending Firmware manifest, or null if no firmware update is pending.
         */
        public Firmware getFirmware() {
            return pendingFirmware;
        }

        /**
         * Retrieve the floor plan the receiver is assigned to.
         *
         * @return The {@link Floorplan} which is associated with the beacon.
         */
        public Floorplan getFloorplan() {
            if (pendingFloorplan == null && parentLocation != null)
                return parentLocation.getFloorplan(getObject("floor_plan", HexCodec.emptyObject).optString("", null));
            return pendingFloorplan;
        }

        /**
         * Return the image marker used for the beacon's location on the floorplan.
         *
         * @return A {@link ImageMarker} describing the beacon's positioning on the receiver's
         * floor plan.
         */
        public ImageMarker getFloorplanMarker() {
            if (pendingFloorplanMarker == null) {
                JSONObject fpObj = getObject("floor_plan", HexCodec.emptyObject);
                return new ImageMarker(
                        fpObj.optDouble("", 0.0), fpObj.optDouble("", 0.0));
            } else {
                return pendingFloorplanMarker;
            }
        }

        /**
         * Retrieve the image that the beacon displays in "far" contexts (i.e. SDK application).
         * If an image has just been set by {@link Beacon#setFarImage(Bitmap)} then that image
         * will be returned; otherwise this function returns null.  Use
         * {@link Beacon#getFarImage(Completion)} to retrieve the image asynchronously from
         * the server instead.
         *
         * @return A {@link Bitmap} image to display in the mobile app, or null if an image has
         * not been configured locally with {@link Beacon#setFarImage}.
         */
        public Bitmap getFarImage() {
            return farImageState != null ? farImageState.image : null;
        }

        /**
         * @param completion completion receiving the far image as a {@link Bitmap}
         */
        public void getFarImage(Completion completion) {
            if (farImageState != null) {
                completion.complete(0, farImageState.image != ImageSetting.placeholder ?
                        farImageState.image : null);
            } else {
                final String imageId = getObject("far_image", HexCodec.emptyObject).optString("image", null);
                if (imageId == null) {
                    completion.complete(0, null);
                    return;
                }

                if (imageCache.containsKey(imageId)) {
                    completion.complete(0, imageCache.get(imageId));
                    return;
                }
                API.getInstance().getImage(imageId, new API.ImageCompletion() {
                    @Override
                    public void completion(int humrc, Bitmap image) {
                        if (humrc == 0 || humrc == 200) {
                            imageCache.put(imageId, image);
                            humrc = 0;
                        }
                        completion.complete(humrc, image);
                    }
                });
            }
        }

        /**
         * Retrieve the map marker to use for the beacon in a "far" context (i.e. app).
         *
         * @return An {@link ImageMarker} instance describing the marker to show in "far" context,
         * or null if the marker was removed locally.
         */
        public ImageMarker getFarImageMarker() {
            if (farImageState != null)
                return farImageState.marker == ImageSetting.placeholder ? null : farImageState.marker;
            JSONObject obj = getObject("far_image", HexCodec.emptyObject);
            return new ImageMarker(
                    obj.optDouble("marker_x", 0.0),
                    obj.optDouble("marker_y", 0.0),
                    obj.optDouble("marker_radius", 0.0));
        }

        /**
         * Retrieve the image that the beacon displays in "near" contexts (i.e. SDK scanning).
         * If an image has just been set by {@link Beacon#setNearImage(Bitmap)} then that image
         * will be returned; otherwise this function returns null.  Use
         * {@link Beacon#getNearImage(Completion)} to retrieve the image asynchronously from
         * the server instead.
         *
         * @return A {@link Bitmap} image to display in the mobile app, or null if an image has
         * not been configured locally with {@link Beacon#setNearImage}.
         */
        public Bitmap getNearImage() {
            return nearImageState != null ? nearImageState.image : null;
        }

        /**
         * @param completion completion receiving the near image as a {@link Bitmap}
         */
        public void getNearImage(Completion completion) {
            if (nearImageState != null) {
                completion.complete(0, nearImageState.image != ImageSetting.placeholder ? nearImageState.image : null);
            } else {
                final String imageId = getObject("near_image", HexCodec.emptyObject).optString("image", null);
                if (imageId == null) {
                    completion.complete(0, null);
                    return;
                }

                if (imageCache.containsKey(imageId)) {
                    completion.complete(0, imageCache.get(imageId));
                    return;
                }
                API.getInstance().getImage(imageId, new API.ImageCompletion() {
                    @Override
                    public void completion(int humrc, Bitmap image) {
                        if (humrc == 0 || humrc == 200) {
                            imageCache.put(imageId, image);
                            humrc = 0;
                        }
                        completion.complete(humrc, image);
                    }
                });
            }
        }

        /**
         * Retrieve the map marker to use for the beacon in a "near" context (i.e. app).
         *
         * @return An {@link ImageMarker} instance describing the marker to show in "near" context,
         * or null if the marker was removed locally.
         */
        public ImageMarker getNearImageMarker() {
            if (nearImageState != null)
                return nearImageState.marker == ImageSetting.placeholder ? null : nearImageState.marker;
            JSONObject obj = getObject("near_image", HexCodec.emptyObject);
            return new ImageMarker(
                    obj.optDouble("marker_x", 0.0),
                    obj.optDouble("marker_y", 0.0),
                    obj.optDouble("marker_radius", 0.0));
        }

        /**
         * Retrieve the current beacon configuration state as most recently retrieved from the
         * beacon.  Use {@link Beacon#getServerConfigurationState()} for the state that will be
         * programmed by {@link #commitConfiguration}.
         *
         * @return The current {@link JSONObject} of state retrieved from the beacon, or null if
         * there is none.
         */
        public JSONObject getDeviceConfigurationState() {
            return getObject("state", HexCodec.emptyObject).optJSONObject("device");
        }

        /**
         * Return a modifiable {@link JSONObject} for holding new or modified beacon configuration
         * state values.  This will be submitted to the manufacturer-specific
         * {@link BeaconHandler} in order to produce an appropriate set of GATT actions to
         * send to the beacon, and also to the server.
         * <p>
         * This property does not illustrate beacon state on the device-- to see that, use
         * {@link #getDeviceConfigurationState()} which is a read-only JSONObject representing
         * the state read from the beacon.
         *
         * @return a modifiable {@link JSONObject}
         */
        public JSONObject getServerConfigurationState() {
            if (serverState != null)
                return serverState;
            return getObject("state", HexCodec.emptyObject).optJSONObject("server");
        }

        /**
         * Load or reload beacon configuration state from the Swirl service.
         *
         * @param completion completion callback to invoke after the operation finishes
         */
        public void load(final Completion completion) {
            Uri.Builder uri = new Uri.Builder()
                    .scheme("https")
                    .authority(API.getInstance().getAPIHost())
                    .appendEncodedPath(String.format("/api/%s", getIdentifier()))
                    .appendQueryParameter("partner_id", this.getPartner().getIdentifier());

            API.getInstance().makeRequest(uri.build().toString(), null, new API.Completion() {
                @Override
                public void completion(int humrc, JSONObject object) {
                    if (humrc == 0)
                        setProperties(object);
                    completion.complete(humrc);
                }
            });
        }

        /**
         * @return true if the beacon requires a service or updated configuration to function
         * properly.
         */
        public boolean needsUpdate() {
            return properties.optString("requires_service", "").equals("1");
        }

        /**
         * Change far image that is used on the beacon, to be uploaded on next
         * {@link Beacon#commitConfiguration}.  You may subsequently retrieve the far image
         * with {@link Beacon#getFarImage()}.
         *
         * @param image A {@link Bitmap} to use when the beacon is considered far by the library
         */
        public void setFarImage(Bitmap image) {
            if (farImageState == null)
                farImageState = new ImageSetting(image, null);
            else
                farImageState.image = image;
            if (farImageState.image == null)
                farImageState.image = (Bitmap) ImageSetting.placeholder;
        }

        /**
         * Change the position of the marker on the image for a beacon in the "far" context.
         *
         * @param marker a {@link ImageMarker} specifying the location of the beacon on
         *               its image in the far context.
         */
        public void setFarImageMarker(ImageMarker marker) {
            if (farImageState == null)
                farImageState = new ImageSetting(null, marker);
            else
                farImageState.marker = marker;
            if (farImageState.marker == null)
                farImageState.marker = (ImageMarker) ImageSetting.placeholder;
        }

        /**
         * Change firmware used on the beacon, to be used on the beacon during next
         * {@link Beacon#commitConfiguration} operation.
         * <p>
         * Retrieve the firmware outstanding on the beacon with {@link Beacon#getFirmware()}.
         *
         * @param firmware The firmware to apply to the beacon with the next commit cycle.
         */
        public void setFirmware(Firmware firmware) {
            pendingFirmware = firmware;
        }

        /**
         * Change floor plan associated with the beacon on its current store
         *
         * @param floorplan the floor plan on which the beacon is placed
         * @param marker    the location of the beacon on the floor plan
         */
        public void setFloorplanLocation(Floorplan floorplan, ImageMarker marker) {
            pendingFloorplan = floorplan;
            pendingFloorplanMarker = marker;
        }

        /**
         * Move the beacon to a new {@link Location}.  This process will be applied to
         * the server during the next call to {@link Beacon#commitConfiguration} operation.
         *
         * @param newLocation The new location to move the beacon to.
         */
        public void setLocation(Location newLocation) {
            pendingLocation = newLocation;

            /* Removing the location removes the placement as well on the next commit.
             */
            if (newLocation == null) {
                locationRemoved = true;
            }
        }

        /**
         * Change near image that is used on the beacon, to be uploaded on next
         * {@link Beacon#commitConfiguration}.  You may subsequently retrieve the near image
         * with {@link Beacon#getNearImage()}.
         *
         * @param image A {@link Bitmap} to use when the beacon is considered near by the library
         */
        public void setNearImage(Bitmap image) {
            if (nearImageState == null)
                nearImageState = new ImageSetting(image, null);
            else
                nearImageState.image = image;
            if (nearImageState.image == null)
                nearImageState.image = (Bitmap) ImageSetting.placeholder;
        }

        /**
         * Change the position of the marker on the image for a beacon in the "near" context.
         *
         * @param marker a {@link ImageMarker} specifying the location of the beacon on
         *               its image in the near context.
         */
        public void setNearImageMarker(ImageMarker marker) {
            if (nearImageState == null)
                nearImageState = new ImageSetting(null, marker);
            else
                nearImageState.marker = marker;
            if (nearImageState.marker == null)
                nearImageState.marker = (ImageMarker) ImageSetting.placeholder;
        }

        /**
         * Change the placement of the beacon in its current location.  This operation will take
         * effect during the next call to {@link Beacon#commitConfiguration}
         *
         * @param newPlacement A {@link Placement} object representing the beacon mount location, or
         *                     nil to unmount the beacon.
         */
        public void setPlacement(Placement newPlacement) {
            pendingPlacement = newPlacement;

            /* Removing the placement removes the location as well on the next commit.
             */
            if (newPlacement == null) {
                locationRemoved = true;
            }
        }

        /**
         * Change multiple pieces of configuration state at once.  These replace the
         * "server" state properties of the beacon.
         *
         * @param state A JSONObject to use for modifying a beacon's state in its entirety
         */
        public void setServerConfigurationState(JSONObject state) {
            serverState = state;
        }

        @Override
        public String toString() {
            return String.format("Config.Beacon: identifier=%s, serial=%s", getIdentifier(), getSerial());
        }
    }

    /**
     * A marker on an image that may represent the location of a beacon or an anchor.
     * <p>
     * This class is used to represent the geometries needed to plot overlays on beacon images.
     */
    public static class ImageMarker {
        /**
         * x coordinate of the marker on the image, if any
         */
        public double x;
        /**
         * y coordinate of the marker on the image, if any
         */
        public double y;
        /**
         * radius of the marker on the image, if any
         */
        public double radius;

        /**
         * @param x the x coordinate of the marker on the image
         * @param y the y coordinate of the marker on the image
         */
        public ImageMarker(double x, double y) {
            this(x, y, 0.0);
        }

        /**
         * @param x      the x coordinate of the marker on the image
         * @param y      the y coordinate of the marker on the image
         * @param radius the radius at which the marker should be drawn
         */
        public ImageMarker(double x, double y, double radius) {
            super();
            this.x = x;
            this.y = y;
            this.radius = radius;
        }
    }

    /**
     * Logical mapping of where a beacon resides in the physical world.
     */
    public static class Floorplan extends SObject {
        private Location location;
        private Bitmap image = null;

        /**
         * Instantiate the floorplan object with given JSON properties and location owner.
         *
         * @param location   The location instance to be associated as the requester.
         * @param properties The properties to be set.
         */
        public Floorplan(Location location, JSONObject properties) {
            super(properties);
            this.location = location;
        }

        /**
         * Get the height of the floorplan.
         *
         * @return the height of the floorplan.
         */
        public int getHeight() {
            return getInt("height", 0);
        }

        /**
         * Retrieve the image.
         *
         * @return A Bitmap retrieved correspondent to the floorplan or nil if it is not
         * yet loaded or the download failed.
         */
        public Bitmap getImage() {
            return this.image;
        }

        /**
         * Download the image if necessary and complete the operation asynchronously.
         *
         * @param completion the callback object whose complete() function is to be invoked
         */
        public void getImage(final Completion completion) {
            if (this.image == null) {
                final String imageId = getString("image_id", null);
                API.getInstance().getImage(imageId, new API.ImageCompletion() {
                    @Override
                    public void completion(int humrc, Bitmap image) {
                        if (humrc == 200) humrc = 0;
                        if (humrc == 0) {
                            Floorplan.this.image = image;
                        }
                        completion.complete(humrc, Floorplan.this.image);
                    }
                });
            } else {
                completion.complete(0, this.image);
            }
        }

        /**
         * Get the location which the receiver references.
         *
         * @return A {@link Location} which the receiver references.
         */
        public Location getLocation() {
            return location;
        }

        /**
         * Get the width of the floorplan.
         *
         * @return The width of the floorplan.
         */
        public int getWidth() {
            return getInt("width", 0);
        }
    }

    /**
     * Configuration representation of a Swirl Location.
     * You should not create or delete instances of this class, but you can retrieve instances
     * using {@link User#loadPartners(Completion) User.loadPartners()},
     * {@link Partner#loadLocations(JSONObject, Completion) Partner.loadLocations},
     * or {@link Partner#getLocations() Partner.getLocations}.  After retrieving an instance you
     * can configure a location using the additional functions provided in this class.
     */
    static public class Location extends com.briveto.Location {
        /**
         * Array of beacon configuration data.
         */
        ArrayList<Beacon> beacons = null;
        ArrayList<Floorplan> floorplans = null;

        /**
         * @param properties The properties from the server that represent this location
         */
        public Location(JSONObject properties) {
            super(properties, null);
        }

        /**
         * Create a beacon in this location on the Swirl service.
         * <p>
         * A beacon that already has an identifier is moved to this location; otherwise the
         * beacon is connected to, created on the service and handed to the
         * {@link BeaconHandler} of its manufacturer.
         *
         * @param sourceBeacon  The beacon to register.
         * @param placement     The placement to apply to the beacon at creation time, or nil to leave the
         *                      beacon with no mount location.
         * @param doneCompleted A completion to invoke with the created {@link Beacon}.
         */
        public void createBeacon(final com.briveto.Beacon sourceBeacon,
                                 final Placement placement,
                                 final Completion doneCompleted) {
            if (sourceBeacon.getIdentifier() != null) {
                if (!sourceBeacon.getPartner().getIdentifier().equals(getPartnerIdentifier())) {
                    doneCompleted.complete(-9);
                } else {
                    /* Already registered, skip service step */
                    final String locationId = sourceBeacon.getLocation().getIdentifier();
                    Map map = toMap("", sourceBeacon.getIdentifier(),
                            "partner", toMap(
                                    "", sourceBeacon.getPartner().getIdentifier()));
                    final Beacon created = new Beacon(this, new JSONObject(map));
                    final Completion beaconCreated = new Completion() {
                        @Override
                        public void completion(int humrc) {
                            if (humrc == 0)
                                if (!getIdentifier().equals(locationId))
                                    beacons.add(created);
                            doneCompleted.complete(humrc, created);
                        }
                    };

                    /* Commit the location and placement to the server.
                     */
                    Map map1 = toMap();
                    if (placement != null) {
                        map1.put("location", toMap(
                                "", getIdentifier()));
                        map1.put("placement", toMap(
                                "", placement.getIdentifier()));
                    }
                    created.postState(new JSONObject(map1), true, beaconCreated);
                }
            } else {
                /* Connect to the beacon to find the handler of its manufacturer.
                 */
                Beacon.getPeripheralBeacon(sourceBeacon, null, new Completion() {
                    @Override
                    public void completion(int humrc, Object object) {
                        if (humrc != 0) {
                            doneCompleted.complete(humrc);
                            return;
                        }

                        final com.briveto.Beacon beacon = (com.briveto.Beacon) object;
                        final BeaconHandler handler = beaconHandlerForManufacturer(
                                beacon.getPeripheral().getCharacteristic("").getStringValue(0));
                        if (handler == null) {
                            doneCompleted.complete(-11);
                            return;
                        }

                        /* Create the default body.
                         */
                        Map map = toMap("model", "IBKSPLUS", "serial_number", "", "mac_address", "");
                        JSONObject body = new JSONObject(map);
                        HexCodec.put(body, "manufacturer", "Accent Systems");

                        if (placement != null) {
                            HexCodec.put(body, "location",
                                    HexCodec.put(new JSONObject(), "", getIdentifier()));
                            HexCodec.put(body, "placement",
                                    HexCodec.put(new JSONObject(), "", placement.getIdentifier()));
                        }

                        /* Create the beacon on the service.
                         */
                        Uri.Builder uri = new Uri.Builder()
                                .scheme("https")
                                .authority(API.getInstance().getAPIHost())
                                .appendEncodedPath(String.format("/api/%s/beacons/create", getIdentifier()))
                                .appendQueryParameter("partner_id", getPartnerIdentifier());
                        API.getInstance().makeRequest(uri.build().toString(), body, new API.Completion() {
                            @Override
                            public void completion(int humrc, JSONObject object) {
                                if (humrc == 0 && object != null) {
                                    final Beacon created = new Beacon(Location.this, object);
                                    beacons.add(created);
                                    if (sourceBeacon.getIdentifier() == null)
                                        sourceBeacon.setProperties(object);
                                    handler.postCreateBeacon(created, beacon, new Completion() {
                                        @Override
                                        public void completion(int humrc) {
                                            doneCompleted.complete(humrc, created);
                                        }
                                    });
                                } else {
                                    doneCompleted.complete(humrc);
                                }
                            }
                        });
                    }
                });
            }
        }

        /**
         * Return a configuration object, if one has been loaded into the receiver
         *
         * @param identifier The identifier of an {@link Beacon} instance to be found
         * @return A {@link Beacon} correspondent to the given identifier or null if
         * it does not pertain to the receiver.
         */
        public Beacon findBeaconByIdentifier(String identifier) {
            for (int ax = 0; ax < beacons.size(); ax++) {
                Beacon beacon = beacons.get(ax);
                if (beacon.getIdentifier().equals(identifier))
                    return beacon;
            }
            return null;
        }

        /**
         * Return a configuration object by searching for a given serial number, if one has
         * been loaded into the receiver instance
         *
         * @param serial The identifier to be found
         * @return A {@link Beacon} correspondent to the given serial number or null if
         * the serial is not in the receiver.
         */
        public Beacon findBeaconBySerial(String serial) {
            for (int ax = 0; ax < beacons.size(); ax++) {
                Beacon beacon = beacons.get(ax);
                if (beacon.getSerial().equalsIgnoreCase(serial))
                    return beacon;
            }
            return null;
        }

        /**
         * Return the address of the store, as a display string.
         *
         * @return The display string representing the address of the location or null if the address
         * is not present.
         */
        public String getAddressDescription() {
            return getString("full_address");
        }

        /**
         * Returns the array of beacons that were loaded from the server.
         *
         * @return The array beacons fetched from the service
         */
        public ArrayList<Beacon> getBeacons() {
            return beacons;
        }

        /**
         * Return the store floorplan, if one has been configured on the server
         *
         * @param identifier The identifier of floorplan to be found with
         * @return A {@link Floorplan} instance configuring the facility map, or nil if none is set
         * for the location.
         */
        public Floorplan getFloorplan(String identifier) {
            ArrayList<Floorplan> floorplans = getFloorplans();
            for (int ax = 0; ax < floorplans.size(); ax++) {
                Floorplan fp = floorplans.get(ax);
                if (fp.getIdentifier().equals(identifier))
                    return fp;
            }
            return null;
        }

        /**
         * Return array with the floorplans for the receiver
         *
         * @return An array of {@link Floorplan} instances configuring the facility
         * maps.  This is empty if none is configured.
         */
        public ArrayList<Floorplan> getFloorplans() {
            if (floorplans == null) {
                floorplans = new ArrayList<Floorplan>();
                JSONArray array = properties.optJSONArray("floorplans");
                if (array != null) {
                    for (int ax = 0; ax < array.length(); ax++) {
                        floorplans.add(new Floorplan(this, (JSONObject) array.opt(ax)));
                    }
                }
            }
            return floorplans;
        }

        /**
         * Return the name of the location
         *
         * @return String containing the receiver's name.
         */
        public String getLocationName() {
            return getString("location_name", null);
        }

        /**
         * Return the identifier of the partner
         *
         * @return A string containing the partner's identifier.
         */
        public String getPartnerIdentifier() {
            return getString("partner_id", null);
        }

        /**
         * Load the beacons bound to this location.
         *
         * @param completion a callback for the operation
         */
        public void load(Completion completion) {
            loadBeacons(completion);
        }

        /**
         * Load the beacons bound to this location
         *
         * @param completion a callback for the operation
         */
        public void loadBeacons(final Completion completion) {
            Location location = this;
            Uri.Builder uri = new Uri.Builder()
                    .scheme("https")
                    .authority(API.getInstance().getAPIHost())
                    .appendEncodedPath(String.format("/api/%s/beacons", getIdentifier()))
                    .appendQueryParameter("partner_id", getPartnerIdentifier());
            API.getInstance().makeRequest(uri.build().toString(), null, new API.Completion() {
                @Override
                public void completion(int humrc, JSONObject object) {
                    beacons = new ArrayList<Beacon>();
                    if (humrc == 0) {
                        JSONArray array = object.optJSONArray("data");
                        if (array != null) {
                            for (int ax = 0; ax < array.length(); ax++) {
                                Beacon beacon = new Beacon(
                                        location, (JSONObject) array.opt(ax));
                                beacons.add(beacon);
                            }
                        }
                    }
                    completion.complete(humrc);
                }
            });
        }

    }

    /**
     * Representation of a Swirl retailer account.
     */
    public static class Partner extends SObject {
        private ArrayList<Location> locations;
        private ArrayList<Placement> placements;

        /**
         * Instantiates the receiver with the given properties.
         *
         * @param properties Properties of the partner.
         */
        public Partner(JSONObject properties) {
            super(properties);
        }


        /**
         * Retrieve access code
         *
         * @return String containing the partner's access code.
         */
        public String getAccessCode() {
            return getString("external_access_code");
        }

        /**
         * Retrieve locations associated to the receiver.
         *
         * @return array with locations.
         */
        public ArrayList<Location> getLocations() {
            return locations;
        }

        /**
         * Retrieve placements associated to the receiver.
         *
         * @return array with placements or nil if none yet.
         */
        public ArrayList<Placement> getPlacements() {
            return placements;
        }

        /**
         * Check whether the account is active.
         *
         * @return true if the account is active.
         */
        public boolean isActive() {
            return getString("account_status").equals("active");
        }

        /**
         * Load the location and the placement data associated to the receiver.
         *
         * @param completion function to be executed when the operation is completed
         */
        public void load(final Completion completion) {
            loadPlacements(new Completion() {
                @Override
                public void completion(int humrc) {
                    if (humrc == 0) {
                        loadLocations(null, completion);
                    } else {
                        completion.complete(humrc);
                    }
                }
            });
        }

        /**
         * Load only the locations associated to the receiver.
         *
         * @param baseQuery  additional query parameters.
         * @param completion function to be executed when the operation is completed
         */
        public void loadLocations(JSONObject baseQuery, final Completion completion) {
            JSONObject query = baseQuery;
            Uri.Builder uri = new Uri.Builder()
                    .scheme("https")
                    .authority(API.getInstance().getAPIHost())
                    .appendEncodedPath(String.format("/api/%s/locations", getIdentifier()))
                    .appendQueryParameter("latitude", API.getInstance().getLatitude())
                    .appendQueryParameter("longitude", API.getInstance().getLongitude())
                    .appendQueryParameter("related", "floorplans")
                    .appendQueryParameter("order", "distance asc");

            HexCodec.appendQuery(uri, query);
            API.getInstance().makeRequest(uri.build().toString(), null, new API.Completion() {
                @Override
                public void completion(int humrc, JSONObject object) {
                    locations = new ArrayList<Location>();
                    if (humrc == 0) {
                        JSONArray array = object.optJSONArray("data");
                        if (array != null) {
                            for (int ax = 0; ax < array.length(); ax++) {
                                locations.add(
                                        new Location((JSONObject) array.opt(ax)));
                            }
                        }
                    }
                    completion.complete(humrc);
                }
            });
        }

        /**
         * Load only the placements associated to the receiver.
         *
         * @param completion function to be executed when the operation is completed
         */
        public void loadPlacements(final Completion completion) {
            Uri.Builder uri = new Uri.Builder()
                    .scheme("https")
                    .authority(API.getInstance().getAPIHost())
                    .appendEncodedPath(String.format("/api/%s/beacon_placements", getIdentifier()));
            API.getInstance().makeRequest(uri.build().toString(), null, new API.Completion() {
                @Override
                public void completion(int humrc, JSONObject object) {
                    placements = new ArrayList<Placement>();
                    if (humrc == 0) {
                        JSONArray array = object.optJSONArray("data");
                        if (array != null) {
                            for (int ax = 0; ax < array.length(); ax++) {
                                placements.add(
                                        new Placement((JSONObject) array.opt(ax)));
                            }
                        }
                    }
                    completion.complete(humrc);
                }
            });
        }

    }

    /**
     * Representation of a Swirl retailer user.
     */
    public static class User extends SObject {
        private ArrayList<Partner> partners;

        /**
         * Role string for beacon management.
         */
        public static final String ROLE_BEACON_MANAGER_READ = "Partner_BeaconManager_Read";

        /**
         * Role string for beacon programming.
         */
        public static final String ROLE_BEACON_MANAGER_WRITE = "Partner_BeaconManager_Write";

        /**
         * Initializes the receiver with user's properties.
         *
         * @param properties Initial properties of the login for the User.
         */
        public User(JSONObject properties) {
            super(properties);
        }

        private JSONObject getUserObject() {
            return getObject("", HexCodec.emptyObject);
        }

        /**
         * Log in and retrieve the user data using the credentials given.
         *
         * @param userIdentifier The user's identifier (i.e. email address)
         * @param userPassword   The password of the user
         * @param doneCompleted  The completion callback to invoke when the operation is complete
         */
        public static void login(String userIdentifier, String userPassword,
                                 final Completion doneCompleted) {
            Uri.Builder uri = new Uri.Builder()
                    .scheme("https")
                    .authority(API.getInstance().getAPIHost())
                    .appendEncodedPath("/api/account/login")
                    .appendQueryParameter("type", "swirl")
                    .appendQueryParameter("application_identifier", AppInfo.getApplicationIdentifier())
                    .appendQueryParameter("application_version", AppInfo.getApplicationVersion())
                    .appendQueryParameter("related", "security");
            JSONObject credentials = new JSONObject();
            HexCodec.put(credentials, "email", userIdentifier);
            HexCodec.put(credentials, "password", userPassword);
            API.getInstance().makeRequest(uri.build().toString(), credentials, new API.Completion() {
                @Override
                public void completion(int humrc, JSONObject object) {
                    if (humrc == 0) {
                        final User user = new User(object);
                        user.load(new Completion() {
                            @Override
                            public void completion(int humrc) {
                                doneCompleted.complete(humrc, user);
                            }
                        });
                    } else {
                        doneCompleted.complete(humrc);
                    }
                }
            });
        }

        /**
         * Retrieve associated roles for the partner.
         *
         * @param partner {@link com.briveto.Config.Partner} to be queried with.
         * @return array with the partner's roles or nil if the receiver does not
         * have any association to the partner.
         */
        public List<String> getPartnerRoles(Partner partner) {
            JSONObject object = getUserObject().optJSONObject("security");
            if (object != null) {
                object = object.optJSONObject(partner.getIdentifier());
                if (object != null) {
                    JSONArray array = object.optJSONArray("roles");
                    if (array != null) {
                        return Arrays.asList(
                                HexCodec.toStringArray(array));
                    }
                }
            }
            return null;
        }

        /**
         * Get an array of partners with given roles.
         *
         * @param partnerRoles roles to be matched.
         * @return the array of the partners that correspond to the roles.
         */
        public ArrayList<Partner> getPartnersWithRoles(String[] partnerRoles) {
            ArrayList<Partner> results = new ArrayList<Partner>();
            for (int ax = 0; ax < partners.size(); ax++) {
                Partner partner = partners.get(ax);
                if (hasPartnerRoles(partner, partnerRoles))
                    results.add(partner);
            }
            return results;
        }

        /**
         * Return true or false if the receiver partner has given roles.
         *
         * @param partner      {@link com.briveto.Config.Partner} instance to be queried with
         * @param partnerRoles the array of string roles to be checked
         * @return true if all the roles matched and false otherwise.
         */
        public boolean hasPartnerRoles(Partner partner, String[] partnerRoles) {
            if (!isAdmin()) {
                if (partnerRoles == null) return true;
                /* Not an admin, check to see that it has all the roles provided.
                 */
                List<String> roles = getPartnerRoles(partner);
                if (roles != null) {
                    for (int ax = 0; ax < partnerRoles.length; ax++)
                        if (!roles.contains(partnerRoles[ax]))
                            return false;
                    return true;
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Return true or false if the user has the elevated admin role.
         *
         * @return true if the user has the admin role and false otherwise.
         */
        public boolean isAdmin() {
            return getUserObject().optString("super_role").equals("Admin");
        }

        /**
         * Load the relationship data related to the user's locations.
         *
         * @param doneCompleted a one-time completion callback to invoke when the data have loaded
         */
        public void load(Completion doneCompleted) {
            loadPartners(doneCompleted);
        }

        /**
         * Load the partners associated to the receiver.
         *
         * @param doneCompleted a one-time completion callback to invoke when the partners have been loaded
         */
        public void loadPartners(final Completion doneCompleted) {
            Uri.Builder uri = new Uri.Builder()
                    .scheme("https")
                    .authority(API.getInstance().getAPIHost())
                    .appendEncodedPath(
                            isAdmin() ? "/api/partners?order=name%20asc&retailer=1" : "/api/me/partners?retailer=1");
            API.getInstance().makeRequest(uri.build().toString(), null, new API.Completion() {
                @Override
                public void completion(int humrc, JSONObject object) {
                    partners = new ArrayList<Partner>();
                    if (humrc == 0) {
                        JSONArray array = object.optJSONArray("data");
                        if (array != null) {
                            for (int ax = 0; ax < array.length(); ax++) {
                                Partner partner = new Partner((JSONObject) array.opt(ax));
                                if (partner.isActive())
                                    partners.add(partner);
                            }
                        }
                    }
                    doneCompleted.complete(humrc);
                }
            });
        }

    }

    /**
     * Configuration representation of a Swirl Beacon.
     *
     */
    public static class BeaconConfiguration extends SObject {
        /**
         * Properties for the beacon configuration.
         */
        public static JSONObject metadata;

        /**
         * Initializes the receiver with the given properties.
         *
         * @param properties of the beacon configuration.
         */
        public BeaconConfiguration(JSONObject properties) {
            super(properties);
        }

        /**
         * Returns the configurations from the API for the given partner.
         *
         * @param partner   The partner which the configuration to be returned is about.
         * @param onResults A completion instance with the configurations
         */
        public static void getConfigurations(Partner partner, final Completion onResults) {
            Uri.Builder uri = new Uri.Builder()
                    .scheme("https")
                    .authority(API.getInstance().getAPIHost())
                    .appendEncodedPath(String.format("/api/%s/beacon_configs", partner.getIdentifier()));
            API.getInstance().makeRequest(uri.build().toString(), null, new API.Completion() {
                @Override
                public void completion(int humrc, JSONObject object) {
                    ArrayList<BeaconConfiguration> configs = new ArrayList<BeaconConfiguration>();
                    if (humrc != 0) {
                        onResults.complete(humrc);
                        return;
                    }
                    JSONArray array = object.optJSONArray("data");
                    if (array != null) {
                        for (int ax = 0; ax < array.length(); ax++) {
                            JSONObject child = array.optJSONObject(ax);
                            if (child != null) {
                                configs.add(new BeaconConfiguration(child));
                            }
                        }
                        onResults.complete(humrc, configs);
                    } else {
                        onResults.complete(humrc);
                    }
                }
            });
        }

    }

    /**
     * Business object encapsulating the Swirl-standard firmware format.
     * <p>
     * Not all beacons support firmware updates.  This data is primarily used by the beacon interface
     * to perform firmware actions and should not typically be used directly.
     */
    public static class Firmware extends SObject {
        private static ArrayList<Firmware> allVersions = null;
        public byte[] data;
        private short blockIndex;
        private final static byte[] emptyIv = new byte[0];

        /**
         * Instantiate the firmware with given properties.
         *
         * @param properties The firmware properties.
         */
        public Firmware(JSONObject properties) {
            super(properties);
        }

        private byte[] blockPacket(int index) {
            byte[] firmwarePacket = new byte[18];
            firmwarePacket[0] = (byte) (index & 0xFF);
            firmwarePacket[1] = (byte) (index >> 8 & 0xFF);
            System.arraycopy(data, index * 16, firmwarePacket, 2, 16);
            return firmwarePacket;
        }

        /**
         * Retrieve all firmware versions from the service.  The list is cached after the first
         * successful load.
         *
         * @param completed the completion to execute at the end of the task. The data property will
         *                  contain an array with the firmware versions.
         */
        public static void getAllVersions(final Completion completed) {
            if (allVersions == null) {
                Uri.Builder uri = new Uri.Builder()
                        .scheme("https")
                        .authority(API.getInstance().getAPIHost())
                        .appendEncodedPath("/api/firmware");
                API.getInstance().makeRequest(uri.build().toString(), null, new API.Completion() {
                    @Override
                    public void completion(int humrc, JSONObject object) {
                        if (humrc == 0) {
                            JSONArray data = object.optJSONArray("data");
                            if (data != null) {
                                allVersions = new ArrayList<Firmware>();
                                for (int ax = 0; ax < data.length(); ax++) {
                                    allVersions.add(
                                            new Firmware((JSONObject) data.opt(ax)));
                                }
                            }
                        }
                        completed.complete(humrc, allVersions);
                    }
                });
            } else {
                completed.complete(0, allVersions);
            }
        }

        /**
         * Retrieve the latest firmware manifest for a manufacturer and model, by comparing
         * version numbers.
         *
         * @param manufacturer Manufacturer of the device to update
         * @param model        Model of the device to update
         * @param onComplete   callback to execute on completion against a {@link Config.Firmware} instance
         */
        public static void getLatestVersion(
                String manufacturer, String model, final Completion onComplete) {
            getVersions(manufacturer, model, new Completion() {
                @Override
                public void completion(int humrc, Object versionsJSON) {
                    ArrayList<Firmware> versions = (ArrayList<Firmware>) versionsJSON;
                    if (humrc == 0 && versions != null && versions.size() > 0) {
                        Firmware latest = null;
                        for (int ax = 0; ax < versions.size(); ax++) {
                            Firmware firmware = versions.get(ax);
                            if (latest == null || firmware.getVersionNum() > latest.getVersionNum())
                                latest = firmware;
                        }
                        onComplete.complete(0, latest);
                    } else {
                        onComplete.complete(-2);
                    }
                }
            });
        }

        /**
         * Retrieve all firmware revisions available from the service for a particular manufacturer
         * and model.
         *
         * @param manufacturer Manufacturer of the device to update
         * @param model        Model of the device to update
         * @param onComplete   a callback to invoke on completion
         */
        public static void getVersions(String manufacturer, String model,
                                       final Completion onComplete) {
            getAllVersions(new Completion() {
                @Override
                public void completion(int humrc, Object allVersions) {
                    if (humrc == 0) {
                        ArrayList<Firmware> version = new ArrayList<Firmware>();
                        for (Firmware firmware : (ArrayList<Firmware>) allVersions)
                            if (firmware.getManufacturer().equalsIgnoreCase(manufacturer)
                                    && firmware.getModel().equalsIgnoreCase(model))
                                version.add(firmware);
                        onComplete.complete(0, version);
                    } else {
                        onComplete.complete(humrc);
                    }
                }
            });
        }

        /**
         * Programs the firmware to the beacon.
         *
         * @param peripheral       {@link com.briveto.Peripheral} instance of the beacon to be programmed.
         * @param programCompleted a callback invoked when programming is complete.
         */
        public void download(final Peripheral peripheral, final Completion programCompleted) {
            peripheral.requestMtu(92);
            peripheral.setCharacteristicNotification("", true, new Completion() {
                @Override
                public void completion(int humrc, Object characteristicObject) {
                    if (humrc != 0) {
                        programCompleted.complete(humrc);
                        return;
                    }
                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) characteristicObject;
                    final byte[] value = characteristic.getValue();
                    if (value == null) return;

                    /* The beacon requests the next block by its index */
                    ByteBuffer buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
                    final int index = buffer.getShort();
                    if (index < 0 || index > getBlockCount() - 1) {
                        programCompleted.complete(-5);
                        return;
                    }

                    if (index == blockIndex + 1) {
                        if (index < getBlockCount() - 1) {
                            peripheral.writeCharacteristic(
                                    "",
                                    blockPacket(index), HexCodec.seconds(10L), null);
                            programCompleted.progress(UPDATING_FIRMWARE, (double) index / getBlockCount());
                            blockIndex = (short) index;
                        } else {
                            peripheral.setCharacteristicNotification("",
                                    false, null, new Completion() {
                                        @Override
                                        public void completion(int humrc) {
                                            if (humrc == 0) {
                                                peripheral.writeCharacteristic(
                                                        "",
                                                        blockPacket(index), HexCodec.seconds(10L), new Completion() {
                                                            @Override
                                                            public void completion(final int humrc) {
                                                                peripheral.disconnectAndWait(HexCodec.seconds(1L), new Completion() {
                                                                    @Override
                                                                    public void completion() {
                                                                        programCompleted.complete(humrc);
                                                                    }
                                                                });
                                                            }
                                                        });
                                            } else {
                                                programCompleted.complete(humrc);
                                            }
                                        }
                                    });
                        }
                    }
                }
            }, new Completion() {
                @Override
                public void completion(int humrc) {
                    if (humrc == 0) {
                        blockIndex = (short) -1;
                        peripheral.writeCharacteristic("",
                                Arrays.copyOfRange(data, 4, 16), HexCodec.seconds(15L), null);
                    } else {
                        programCompleted.complete(humrc);
                    }
                }
            });
        }

        /**
         * @return the count of firmware blocks.
         */
        public int getBlockCount() {
            return data.length / 16;
        }

        /**
         * @return the manufacturer the firmware is meant for.
         */
        public String getManufacturer() {
            return getString("manufacturer");
        }

        /**
         * @return the model the firmware is meant for.
         */
        public String getModel() {
            return getString("model");
        }

        /**
         * @return the name of the version.
         */
        @Override
        public String getName() {
            return String.format("", getManufacturer(), getModel(), getVersion());
        }

        /**
         * @return the version string as copied from the service.
         */
        public String getVersion() {
            return getString("version");
        }

        /**
         * @return the double representation of version, convenient for comparisons
         */
        public double getVersionNum() {
            return Double.parseDouble(getVersion());
        }

        /**
         * Download and decrypt the firmware data required for programming the beacon with
         * {@link Beacon#setFirmware(Firmware)} and {@link Beacon#commitConfiguration(boolean, Completion)}.
         *
         * @param completed The callback with the result of the operation
         */
        public void load(final Completion completed) {
            if (data == null) {
                Uri.Builder uri = new Uri.Builder()
                        .scheme("https")
                        .authority(API.getInstance().getAPIHost())
                        .appendEncodedPath(String.format("/api/%s", getIdentifier()));
                API.getInstance().dataRequest(uri.build().toString(), null, new API.DataCompletion() {
                    @Override
                    public void completion(int status, byte[] data) {
                        if (status == 0 || status == 200) {
                            byte[] payload = Arrays.copyOfRange(data, 16, data.length - 16);
                            byte[] iv = Arrays.copyOfRange(data, 0, 16);
                            Firmware.this.data = HexCodec.decrypt(payload, emptyIv, iv);
                            status = 0;
                        }
                        completed.complete(status);
                    }
                });
            } else {
                completed.complete(0);
            }
        }
    }


    /**
     * Protocol which is defined to support custom beacon handling for specific manufacturers and beacon models.
     */
    public static class BeaconHandler {

        /**
         * Constant indicating invalid beacon configuration data.  Return this from
         * {@link #gattForBeacon this method} if the required beacon configuration is in an
         * invalid state that cannot be resolved by a configuration.
         */
        public static final List<JSONObject> INVALID_CONFIG = null;

        /**
         * Execute any necessary actions required to unlock a beacon or to get it to a state in
         * which a configuration is possible.
         * <p>
         * The default implementation does nothing.
         *
         * @param beacon          The {@link com.briveto.Beacon} instance of the beacon.
         * @param completionBlock A one-time completion instance to invoke when the operation is
         *                        complete.
         */
        public void unlockBeacon(com.briveto.Beacon beacon, Completion completionBlock) {
            completionBlock.complete(0);
        }


        /**
         * Retrieve the beacon's firmware version as read from the beacon.
         *
         * @param forBeacon {@link com.briveto.Beacon} instance for configuration.
         * @return The firmware version that the beacon currently has, or null if it cannot be read.
         */
        public String firmwareVersion(com.briveto.Beacon forBeacon) {
            BluetoothGattCharacteristic characteristic =
                    forBeacon.getPeripheral().getCharacteristic("");
            return characteristic != null ? characteristic.getStringValue(0) : null;
        }

        /**
         * Return an array of {@link JSONObject} instances specifying data to be written to a beacon
         * in order to configure it.
         * <p>
         * The result is supplied to {@link Peripheral#writeCharacteristics }.
         * The default implementation returns an empty list.
         *
         * @param beacon             The {@link com.briveto.Beacon} instance for configuration
         * @param beaconFWVersion    The beacon firmware version, if able to be read.
         * @param proposedConfigData The configuration data composed of the current state of the
         *                           object with any pending configuration options.
         * @return The operations to write to the beacon.  Return {@link #INVALID_CONFIG} in order
         * to inhibit the beacon configuration process from continuing.
         */
        public List<JSONObject> gattForBeacon(
                Beacon beacon, String beaconFWVersion, JSONObject proposedConfigData) {
            return new ArrayList<JSONObject>(0);
        }


        /**
         * Return an appropriate "Create" request for this beacon.
         * <p>
         * The default implementation returns null.
         *
         * @param beacon The scanned beacon which is the source for the request
         * @return an appropriate "Create" request for this beacon.
         */
        public JSONObject bodyForCreateBeacon(com.briveto.Beacon beacon) {
            return null;
        }

        /**
         * Called to handle any post-processing necessary associated with creating a beacon when
         * that beacon was detected through
         * {@link Location#createBeacon Location.createBeacon()}.
         *
         * @param beacon    The swirl service beacon which was created on the server
         * @param forBeacon The scanned beacon object which was used to request this operation
         * @param completed The callback to invoke when the operation completes
         */
        public void postCreateBeacon(final Beacon beacon, com.briveto.Beacon forBeacon,
                                     final Completion completed) {
            /* Default implementation does nothing. */
            completed.complete(0);
        }

    }

}
