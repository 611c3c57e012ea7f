/*
 * Decodes Bluetooth LE advertisement contents into BeaconAdvertisement values keyed by a "urn:"
 * identifier string, and builds the ScanFilter list used to find such adverts. Raw advertising
 * bytes (fromBytes) or an Android ScanRecord (fromScanRecord) are reduced to a service UUID list,
 * a service data map and a manufacturer data map. parseScanData then tests these for Securecast,
 * Eddystone, generic and iBeacon layouts. The identifier prefix records the format, and
 * getProtocol, parseIdentifier and the Google id helpers read it back. Filter and parsing choices
 * read Settings on every call, and no static state is kept between calls.
 */
package com.briveto;

import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.os.ParcelUuid;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BeaconAdvertisement
{
    /**
     * Values returned by getGoogleBeaconType for identifiers whose prefix getProtocol recognises;
     * any other protocol maps to the unspecified string.
     */
    public static final String BEACON_TYPE_EID = "EDDYSTONE_EID";
    public static final String BEACON_TYPE_IBEACON = "IBEACON";
    public static final String BEACON_TYPE_UID = "EDDYSTONE";
    public static final String BEACON_TYPE_UNSPECIFIED = "TYPE_UNSPECIFIED";

    /**
     * Codes returned by getProtocol, one per identifier prefix; getProtocolString turns each back
     * into a short name, and PROTOCOL_UNKNOWN covers null or unmatched identifiers.
     */
    public static final int PROTOCOL_EDDYSTONE_EID = 22;
    public static final int PROTOCOL_EDDYSTONE_UID = 21;
    public static final int PROTOCOL_EDDYSTONE_URL = 20;
    public static final int PROTOCOL_GENERIC = 50;
    public static final int PROTOCOL_IBEACON = 10;
    public static final int PROTOCOL_KONTAKT = 40;
    public static final int PROTOCOL_SECURECAST = 30;
    public static final int PROTOCOL_SWIRL = 31;
    public static final int PROTOCOL_UNKNOWN = 0;

    /**
     * Both are 16-bit service ids placed in the Bluetooth base UUID, the same form
     * uuidFromShortBytes produces, so the list and map lookups in parseScanData match parsed
     * records.
     */
    public static final ParcelUuid SECURECAST_UUID = ParcelUuid.fromString("0000FEEB-0000-1000-8000-00805F9B34FB");
    public static final ParcelUuid EDDYSTONE_UUID = ParcelUuid.fromString("0000FEAA-0000-1000-8000-00805F9B34FB");

    /**
     * The Bluetooth base UUID; a 16-bit id is added into bits 32 to 47 of its high half.
     */
    private static final ParcelUuid BASE_UUID = ParcelUuid.fromString("00000000-0000-1000-8000-00805F9B34FB");


    /**
     * The "urn:" string built by the factory methods; protocol, equality and hashing all derive
     * from it.
     */
    public String identifier;
    /**
     * rssi is the received strength passed in by the caller; dbm1 is the transmit power read from
     * the advertisement itself, or 0 for formats that carry none.
     */
    public int rssi, dbm1;
    /**
     * Compared against System.currentTimeMillis in toString, so it is expected on the same
     * millisecond clock.
     */
    public long detected;
    public String device;
    /**
     * Optional payload: the Base64 of an Eddystone 0x20 frame or the decimal value of a trailing
     * iBeacon byte, otherwise null.
     */
    public String extra;

    BeaconAdvertisement()
    {
        this(null, 0, 0, 0, null, null);
    }

    BeaconAdvertisement(String identifier, int dbm1, int rssi, long detected, String device, String extra)
    {
        this.identifier = identifier;
        this.rssi = rssi;
        this.dbm1 = dbm1;
        this.detected = detected;
        this.device = device;
        this.extra = extra;
    }

    /**
     * Reads the list two bytes at a time, each pair as a little-endian 16-bit UUID, and returns
     * the offset just past the last pair read; fromBytes advances by length itself.
     */
    private static int addUuidsFromBytes(byte[] data, int offset, int length, List<ParcelUuid> uuids)
    {
        while(length > 0)
        {
            ParcelUuid puid = uuidFromShortBytes(data, offset, 2);
            if(puid != null)
                uuids.add(puid);
            length -= 2;
            offset += 2;
        }

        return offset;
    }

    /**
     * Builds a manufacturer-data filter for company id 76 (0x4C), the same id parseScanData tests
     * for iBeacon. The 23 data bytes hold the two prefix bytes, a 16-byte UUID, major, minor and a
     * power byte.
     */
    private static ScanFilter buildScanFilter(String uuidString)
    {
        byte[] data = new byte[23];
        byte[] mask = new byte[23];

        // set the iBeacon expected message prefix (data = 23 bytes / mask = 23 bytes)
        data[0] = 0x02;
        data[1] = 0x15;

        mask[0] = (byte) 0xff;
        mask[1] = (byte) 0xff;

        // set the beacon UUID if supplied
        ScanFilter.Builder builder = null;
        if(uuidString != null)
        {
            // Dashes are removed before HexCodec.fromHex, and 16 resulting bytes are copied to
            // data[2..17].
            System.arraycopy(HexCodec.fromHex(uuidString.replace("-", "")), 0, data, 2, 16);
            // Masking bytes 0 to 17 matches the prefix and the UUID only, so any major, minor and
            // power pass; with a null string only the two prefix bytes are matched and every
            // iBeacon passes.
            Arrays.fill(mask, 0, 18, (byte) 0xff);
            builder = new ScanFilter.Builder();
        }
        else
            builder = new ScanFilter.Builder();

        return builder.setManufacturerData(76, data, mask).build();
    }

    /**
     * The two bytes are little-endian: AA FE gives id 0xFEAA, which is shifted left 32 and added
     * to the base high bits, giving 0000FEAA-0000-1000-8000-00805F9B34FB, equal to EDDYSTONE_UUID.
     */
    private static ParcelUuid uuidFromShortBytes(byte[] data, int offset, int length)
    {
        long id = (data[offset + 1] & 0xFF) << 8;
        id += data[offset + 0] & 0xFF;
        long prefix = BASE_UUID.getUuid().getMostSignificantBits() + (id << 32);
        long suffix = BASE_UUID.getUuid().getLeastSignificantBits();
        return new ParcelUuid(new UUID(prefix, suffix));
    }

    /**
     * Cuts the identifier at the first ";=;": "urn:securecast:5;3;0;=;abc" becomes
     * "urn:securecast:5;3;0". Identifiers without the marker, and null, come back unchanged.
     */
    public static String uniquePrefix(String identifier)
    {
        if(identifier != null)
        {
            int pos = identifier.indexOf(";=;");
            if(pos != -1)
                identifier = identifier.substring(0, pos);
        }
        return identifier;
    }

    /**
     * The beacon id goes after ";=;", so uniquePrefix, and through it equals and hashCode, group
     * Securecast adverts by service id, txid and protocol only.
     */
    private static BeaconAdvertisement createSecurecast(int serviceId, int txid, int protocol, int dbm1, String beaconId,
    		int rssi, long detected, String address)
    {
        String identifer = String.format("urn:securecast:%d;%d;%d;=;%s", serviceId, txid, protocol, beaconId);
        return new BeaconAdvertisement(identifer, dbm1, rssi, detected, address, null);
    }

    /**
     * Used for records that match no known beacon format. With a first service UUID it needs
     * service data for that UUID or at least one manufacturer entry, otherwise it returns null;
     * with no usable UUID it falls back to a device id.
     */
    private static BeaconAdvertisement fromServiceData(List<ParcelUuid> uuids, SparseArray<byte[]> manufacturers,
    		Map<ParcelUuid, byte[]> serviceData, int rssi, long detected, String address, String deviceName)
    {
        String identifier;
        if((uuids != null) && (uuids.size() != 0))
        {
            ParcelUuid uuid0 = uuids.get(0);
            if(uuid0 != null)
            {
                // look for service data for the first service uuid
                if((serviceData != null) && (serviceData.get(uuid0) != null))
                {
                    byte[] sb64 = serviceData.get(uuid0);
                    // Example: uuid0 0000ffc0-... with data bytes 01 02 gives "urn:ffc0:AQI=".
                    identifier = String.format("urn:%s:%s", shortUuid(uuid0), Base64.encodeToString(sb64, Base64.NO_WRAP));
                    return new BeaconAdvertisement(identifier, 0, rssi, detected, address, null);
                }
                // look for the manufacturer case -  must have one entry in the map.
                else if((manufacturers != null) && (manufacturers.size() > 0) && (manufacturers.valueAt(0) != null))
                {
                    // convert the raw byte[] to a hex string, manufacturer id with its bytes swapped
                    String s16 = HexCodec.toHex(manufacturers.valueAt(0));
                    // Swaps the two id bytes, so 0x004C becomes 0x4C00. The short cast keeps %04X
                    // at four digits even when the swapped value exceeds 0x7FFF.
                    int mid = (((manufacturers.keyAt(0) >> 8) & 0XFF) << 0) | (((manufacturers.keyAt(0)) & 0XFF) << 8);
                    // The identifier is the short UUID, four hex digits of the swapped id, then
                    // the data hex, so key 0x004C yields "4C00" followed by HexCodec.toHex of the
                    // bytes.
                    identifier = String.format("urn:%s:%04X%s", shortUuid(uuid0), (short)mid, s16);
                    return new BeaconAdvertisement(identifier, 0, rssi, detected, address, null);
                }

                return null;
            }
        }

        // special id for enumerating nearby generic devices
        String galId = String.format("urn:device:%s",
                ((deviceName != null) && deviceName.startsWith("serial:")) ? deviceName : address);
        return new BeaconAdvertisement(galId, 0, rssi, detected, address, null);
    }

    /**
     * Reads an Eddystone service data payload whose first byte selects the frame type; at least
     * two bytes are needed because data[1] is the power byte read for every frame. The result can
     * carry a null identifier, for a 0x20 frame or when generic scanning is off for URL and
     * unknown frames.
     */
    static BeaconAdvertisement fromEddystoneFrame(byte[] data, int rssi, long detected, String address)
    {
        if((data != null) && (data.length > 1))
        {
            String identifier = null;
            String extra = null;

            switch(data[0])
            {
                case (byte)0x00:
                    // UID frame: bytes 2 to 17 hold the 16-byte namespace and instance,
                    // Base64-encoded after "urn:feaa:uid:".
                    identifier = "urn:feaa:uid:" + Base64.encodeToString(Arrays.copyOfRange(data, 2, 18), Base64.NO_WRAP);
                    break;
                case (byte)0x20:
                    // This frame gets no identifier; everything after the type byte is kept in
                    // extra.
                    extra = Base64.encodeToString(Arrays.copyOfRange(data, 1, data.length), Base64.NO_WRAP);
                    break;
                case (byte)0x30:
                    // EID frame: the 8 bytes at 2 to 9 form the identifier.
                    identifier = "urn:feaa:eid:" + Base64.encodeToString(Arrays.copyOfRange(data, 2, 10), Base64.NO_WRAP);
                    break;
                case (byte)0x10:
                    // URL frames and unknown frame types are reported only when
                    // beacon_scan_generic is set, and then the whole payload, type byte included,
                    // is encoded.
                    if(Settings.getBoolean("beacon_scan_generic", false))
                    {
                        identifier = "urn:feaa:url:" + Base64.encodeToString(data, Base64.NO_WRAP);
                    }
                    break;
                default:
                    if(Settings.getBoolean("beacon_scan_generic", false))
                    {
                        identifier = "urn:feaa:" + Base64.encodeToString(data, Base64.NO_WRAP);
                    }
                    break;
            }

            // Signed power byte minus 41: a byte of -20 gives dbm1 -61.
            int dbm1 = (int)data[1] - (24 + 17);
            return new BeaconAdvertisement(identifier, dbm1, rssi, detected, address, extra);
        }

        return null;
    }

    private static String shortUuid(ParcelUuid uuid)
    {
        // Characters 4 to 7 of the UUID string, the 16-bit part: "0000feaa-..." gives "feaa".
        return uuid.toString().substring(4, 8);
    }

    /**
     * Returns namespaces only when no google_beacon_api_key is set: the always list (with a
     * built-in default), then region entries not already present. It returns null when the key is
     * set or the combined list is empty.
     */
    static List<String> getBeaconNamespaces()
    {
        // do we support 1st party beacons ?
        if(Settings.getString("google_beacon_api_key", null) == null)
        {
            ArrayList<String> allNamespaces = new ArrayList<String>();

            // list of namespaces always supported
            allNamespaces.addAll(Arrays.asList(Settings.getStringArray("beacon_namespaces_always", "F86410C4C588A9CEC5F1")));

            // list of namespaces known for this region
            List<String> regionNamespaces = Arrays.asList(Settings.getStringArray("beacon_namespaces_region"));
            for(String regionUuid : regionNamespaces)
            {
                if(!allNamespaces.contains(regionUuid))
                    allNamespaces.add(regionUuid);
            }

            String ns = allNamespaces.toString();
            Logger.log(BeaconAdvertisement.class, "NS=" + ns);
            if(allNamespaces.size() > 0)
                return allNamespaces;
        }

        return null;
    }

    /**
     * Filters are chosen in order: device addresses from beacon_filter replace everything else
     * when any exist; otherwise there is one service UUID filter per id from getServiceIds,
     * followed by iBeacon filters. Null is returned when the count reaches maxScanFilters, so
     * callers must handle it.
     */
    static List<ScanFilter> buildScanFilters(int maxScanFilters)
    {
        List<ScanFilter> filters = new ArrayList<>();

        // find any explicit filter devices and just use this if present
        String[] filterDevices = Settings.getStringArray("beacon_filter");
        if(filterDevices != null)
        {
            for(String filterDevice : filterDevices)
                filters.add(new ScanFilter.Builder().setDeviceAddress(filterDevice.toUpperCase()).build());
            if(filters.size() > 0)
                return filters;
        }

        for(String svcId : getServiceIds())
        {
            // A four-digit id such as "feeb" becomes 0000feeb-0000-1000-8000-00805F9B34FB,
            // matching SECURECAST_UUID.
            ParcelUuid uuid = ParcelUuid.fromString("0000"+svcId+"-0000-1000-8000-00805F9B34FB");
            if(uuid != null)
                filters.add(new ScanFilter.Builder().setServiceUuid(uuid).build());
        }

        // generate a list of beacon uuids - if there are too many, use a single iBeacon filter instead
        ArrayList<String> beaconUuids = getBeaconUuids();
        // Example with maxScanFilters 10 and 3 service filters: 2 UUIDs give 5 filters, but 7
        // UUIDs make 10, not below the limit, so one catch-all iBeacon filter is added instead and
        // the list has 4. Empty UUID strings are skipped.
        if((filters.size() + beaconUuids.size()) < maxScanFilters)
        {
            for (String beaconUuid : beaconUuids)
                if (beaconUuid.length() > 0)
                    filters.add(buildScanFilter(beaconUuid));
        }
        else
        {
            filters.add(buildScanFilter(null)); // any iBeacon advertisement
        }

        // When service filters plus the iBeacon filter reach the limit, the whole list is dropped
        // and null returned; the address list above is returned without this check.
        if(filters.size() < maxScanFilters)
            return filters;

        return null;
    }

    /**
     * Checks formats in a fixed order. Securecast and Eddystone service UUIDs claim the record
     * even when their data is missing, returning null then. The generic path applies only when
     * beacon_scan_generic or config_enabled is set. When no UUID branch returns, the first
     * manufacturer entry is tried as iBeacon.
     */
    private static BeaconAdvertisement parseScanData(List<ParcelUuid> uuids, SparseArray<byte[]> manufacturers,
            Map<ParcelUuid, byte[]> serviceData, int rssi, long detected, String address, String deviceName)
    {
        if (uuids != null)
        {
            if (uuids.contains(SECURECAST_UUID))
            {
                // process securecast advertising beacon
                byte[] data = (serviceData != null) ? serviceData.get(SECURECAST_UUID) : null;
                if (data != null)
                {
                    // Service data layout, little-endian: one skipped byte, a 4-byte service id, a
                    // 2-byte txid, a 1-byte power and a 16-byte beacon id, so at least 24 bytes.
                    if (data.length < 1 + 4 + 2 + 1 + 16)
                        return null;
                    ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                    /* skip the first byte */
                    buffer.get();
                    int serviceId = buffer.getInt();
                    // getShort is signed, so a txid of FF FF becomes -1 in the identifier.
                    int txid = buffer.getShort();
                    int dbm1 = (int) buffer.get();
                    // Encodes the 16 bytes starting at the current position, which the reads above
                    // have moved to 8.
                    String beaconId = Base64.encodeToString(buffer.array(), buffer.position(), 16, Base64.NO_WRAP);
                    return createSecurecast(serviceId, txid, 0, dbm1, beaconId, rssi, detected, address);
                }
                else if (manufacturers != null)
                {
                    // The manufacturer form needs 20 bytes: txid, protocol and a 16-byte id. The
                    // manufacturer id key serves as the service id, and no power is carried, so
                    // dbm1 is 0.
                    if ((manufacturers.size() == 0) || (manufacturers.valueAt(0) == null) ||
                            (manufacturers.valueAt(0).length < 2 + 2 + 16))
                        return null;
                    ByteBuffer buffer = ByteBuffer.wrap(manufacturers.valueAt(0)).order(ByteOrder.LITTLE_ENDIAN);
                    int serviceId = manufacturers.keyAt(0);
                    int txid = buffer.getShort();
                    int protocol = buffer.getShort();
                    String beaconId = Base64.encodeToString(buffer.array(), buffer.position(), 16, Base64.NO_WRAP);
                    return createSecurecast(serviceId, txid, protocol, 0, beaconId, rssi, detected, address);
                }

                return null;
            }
            else if (uuids.contains(EDDYSTONE_UUID))
            {
                return fromEddystoneFrame((serviceData != null) ? serviceData.get(EDDYSTONE_UUID) : null, rssi, detected, address);
            }
            else if (Settings.getBoolean("beacon_scan_generic", false) || Settings.getBoolean("config_enabled", false))
            {
                // interpret as generic service data
                return fromServiceData(uuids, manufacturers, serviceData, rssi, detected, address, deviceName);
            }
        }

        if ((manufacturers != null) && (manufacturers.size() > 0))
        {
            // look for iBeacon manufacturer data (company 0x4c, type 0x02)
            byte[] mdata = manufacturers.valueAt(0);
            // Null data is wrapped as an empty array so the length test fails instead of throwing.
            ByteBuffer buffer = ByteBuffer.wrap((mdata != null) ? mdata : new byte[0]);
            // Needs 23 bytes: type, length, UUID, major, minor and power. The buffer.get() sits
            // last so the type byte is consumed only after the id and length checks pass, leaving
            // position 1 for the next read.
            if ((manufacturers.keyAt(0) == 0x4c) && (buffer.remaining() >= 1 + 1 + 16 + 2 + 2 + 1) &&
                    ((buffer.get() & 0xff) == 0x02))
            {
                buffer.order(ByteOrder.BIG_ENDIAN);
                // Skips the length byte at index 1, which is not checked.
                buffer.get();
                UUID uuid = new UUID(buffer.getLong(), buffer.getLong());
                short major = buffer.getShort();
                short minor = buffer.getShort();
                byte dbm1 = buffer.get();
                // An optional trailing byte becomes extra; 0xff and a missing byte both give null.
                byte extra = (buffer.position() < buffer.limit()) ? buffer.get() : (byte) 0xff;
                String extraStr = (extra != (byte) 0xff) ? Byte.toString(extra) : null;
                // major and minor are signed shorts masked to unsigned: bytes 80 01 read as -32767
                // and print as 32769.
                return new BeaconAdvertisement(String.format("urn:ibeacon:%s;%d;%d", uuid.toString(),
                        major & 0xffff, minor & 0xffff), dbm1, rssi, detected, address, extraStr);
            }
            else if (Settings.getBoolean("beacon_scan_generic", false) || Settings.getBoolean("config_enabled", false))
            {
                // interpret any other manufacturer data as a generic device
                return fromServiceData(uuids, manufacturers, serviceData, rssi, detected, address, deviceName);
            }
        }

        return null;
    }

    /**
     * Always UUIDs (with the built-in default string) followed by region UUIDs, with duplicates
     * dropped in first-seen order.
     */
    private static ArrayList<String> getBeaconUuids()
    {
        ArrayList<String> allUuids = new ArrayList<String>();

        // list of uuids always supported
        String alwaysUuidsStr = "0c900860-7e44-9182-186d-5c49ad933f81,53574952-4c2d-4e45-5457-4f524b532d31";
        List<String> alwaysUuids = Arrays.asList(Settings.getStringArray("beacon_uuids_always", alwaysUuidsStr));
        for(String isUuid : alwaysUuids)
        {
            if(!allUuids.contains(isUuid))
                allUuids.add(isUuid);
        }

        // list of uuids known for this region
        List<String> regionUuids = Arrays.asList(Settings.getStringArray("beacon_uuids_region"));
        for(String isUuid : regionUuids)
        {
            if(!allUuids.contains(isUuid))
                allUuids.add(isUuid);
        }

        return allUuids;
    }

    /**
     * Throws for a negative length or a range past the source; in fromBytes such throws are
     * caught.
     */
    private static byte[] copyBytes(byte[] source, int offset, int length)
    {
        byte[] result = new byte[length];
        System.arraycopy(source, offset, result, 0, length);
        return result;
    }

    /**
     * Service ids are gathered as four-digit strings: the always list, "feaa" when a
     * google_beacon_api_key is set, the config list when config_enabled is set, then region
     * entries. Only the api key and region steps skip duplicates.
     */
    private static List<String> getServiceIds()
    {
        ArrayList<String> allServices = new ArrayList<String>();

        // list of service channels always listened to
        allServices.addAll(Arrays.asList(Settings.getStringArray("beacon_services_always", "feeb,feaa")));
        if((Settings.getString("google_beacon_api_key", null) != null) && !allServices.contains("feaa"))
            allServices.add("feaa");

        // optional list of service channels listened to when config is enabled
        if(Settings.getBoolean("config_enabled", false))
            allServices.addAll(Arrays.asList(Settings.getStringArray("beacon_services_config", "ffc0")));

        // list of service channels used in this region
        List<String> regionServices = Arrays.asList(Settings.getStringArray("beacon_servcies_region"));
        for(String isUuid : regionServices)
        {
            if(!allServices.contains(isUuid))
                allServices.add(isUuid);
        }

        return allServices;
    }

    /**
     * Walks the advertising data as length-type-value structures, each with a length byte that
     * counts the type byte plus payload. Types 0x02 and 0x03 are 16-bit service UUID lists, 0x16
     * is 16-bit service data and 0xff is manufacturer data; other types are skipped. Any
     * exception, such as reading past the end, is logged and gives null.
     */
    public static BeaconAdvertisement fromBytes(byte[] bytes, int rssi, long detected, String address)
    {
        ArrayList<ParcelUuid> uuids = new ArrayList<ParcelUuid>();
        Map<ParcelUuid, byte[]> serviceData = new ArrayMap<ParcelUuid, byte[]>();
        SparseArray<byte[]> manufacturers = new SparseArray<byte[]>();

        try
        {
            int offset = 0;
            while(offset < bytes.length)
            {
                // Example: bytes 03 03 AA FE give length 2 and type 3, adding UUID FEAA, and the
                // offset then moves on 2. A length byte of 0 or 1 ends the walk, so zero padding
                // stops it.
                int length = (bytes[offset++] & 0xFF) - 1;
                if(length <= 0)
                    break;
                int type = bytes[offset++] & 0xFF;

                switch(type)
                {
                    case 0x2:
                    case 0x3:
                        addUuidsFromBytes(bytes, offset, length, uuids);
                        break;
                    case 0x16:
                        // The first two payload bytes are the UUID; the remaining length minus 2
                        // bytes are its data.
                        serviceData.put(uuidFromShortBytes(bytes, offset, 2), copyBytes(bytes, offset + 2, length - 2));
                        break;
                    case 0xff:
                        // The company id is little-endian, so 4C 00 gives 0x004C; a repeated
                        // company id replaces the earlier entry.
                        manufacturers.put(((bytes[offset + 1] & 0xFF) << 8) + (bytes[offset + 0] & 0xFF), copyBytes(bytes, offset + 2, length - 2));
                        break;  // manufacturer specific data
                }
                offset += length;
            }

            return parseScanData(uuids, manufacturers, serviceData, rssi, detected, address, null);
        }
        catch(Throwable t)
        {
            Logger.logTag("BeaconAdvertisement", "unable to parse scan record: " + Arrays.toString(bytes));
        }

        return null;
    }

    /**
     * Passes the platform-parsed lists straight to parseScanData, including the device name that
     * fromServiceData may use.
     */
    public static BeaconAdvertisement fromScanRecord(ScanRecord scanRecord, int rssi, long detected, String address)
    {
        if(scanRecord != null)
            return parseScanData(scanRecord.getServiceUuids(),
                    scanRecord.getManufacturerSpecificData(), scanRecord.getServiceData(), rssi, detected, address,
                    scanRecord.getDeviceName());

        return null;
    }

    /**
     * Builds the id form for iBeacon and Eddystone identifiers. It returns "" for all others, and
     * for an iBeacon identifier with fewer than three fields.
     */
    public static String getGoogleBeaconId(String identifer)
    {
        int protocol = getProtocol(identifer);
        switch(protocol)
        {
            case PROTOCOL_IBEACON:
                // The 12 characters skip "urn:ibeacon:", leaving "uuid;major;minor".
                String[] parts = identifer.substring(12).split(";");
                if((parts != null) && (parts.length >= 3))
                {
                    UUID id = UUID.fromString(parts[0]);
                    ByteBuffer buff = ByteBuffer.allocate(20).order(ByteOrder.BIG_ENDIAN);
                    buff.putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits());
                    // Packs 16 UUID bytes and two big-endian shorts into 20 bytes; major 32769
                    // casts to -32767 and is written as 80 01, the bytes it was read from.
                    buff.putShort((short) Integer.parseInt(parts[1])).putShort((short) Integer.parseInt(parts[2]));
                    return Base64.encodeToString(buff.array(), Base64.NO_WRAP);
                }
                break;
            case PROTOCOL_EDDYSTONE_EID:
            case PROTOCOL_EDDYSTONE_UID:
                // The 13 characters skip "urn:feaa:eid:" or "urn:feaa:uid:", returning the Base64
                // part unchanged.
                return identifer.substring(13);
        }

        return "";
    }

    public static String getGoogleBeaconType(String identifer)
    {
        switch(getProtocol(identifer))
        {
            case PROTOCOL_IBEACON:
                return BEACON_TYPE_IBEACON;
            case PROTOCOL_EDDYSTONE_EID:
                return BEACON_TYPE_EID;
            case PROTOCOL_EDDYSTONE_UID:
                return BEACON_TYPE_UID;
        }

        // Same text as BEACON_TYPE_UNSPECIFIED.
        return "TYPE_UNSPECIFIED";
    }

    /**
     * Tests prefixes only, so unknown Eddystone frames ("urn:feaa:" plus Base64) give
     * PROTOCOL_UNKNOWN. A fromServiceData identifier counts as Kontakt only when its short UUID is
     * fe6a, and otherwise it is unknown.
     */
    public static int getProtocol(String identifier)
    {
        if(identifier != null)
        {
            if(identifier.startsWith("urn:securecast:"))
                return PROTOCOL_SECURECAST;
            if (identifier.startsWith("urn:ibeacon:"))
	        return PROTOCOL_IBEACON;
            if (identifier.startsWith("urn:feaa:eid:"))
                return PROTOCOL_EDDYSTONE_EID;
            if (identifier.startsWith("urn:feaa:uid:"))
                return PROTOCOL_EDDYSTONE_UID;
            if (identifier.startsWith("urn:feaa:url:"))
                return PROTOCOL_EDDYSTONE_URL;
            if (identifier.startsWith("urn:swirl:"))
                return PROTOCOL_SWIRL;
            if (identifier.startsWith("urn:fe6a:"))
                return PROTOCOL_KONTAKT;
            if (identifier.startsWith("urn:device:"))
                return PROTOCOL_GENERIC;
        }

        return PROTOCOL_UNKNOWN;
    }

    public static String getProtocolString(int protocol)
    {
        switch(protocol)
        {
            case PROTOCOL_IBEACON:
                return "ibeacon";
            case PROTOCOL_SECURECAST:
                return "securecast";
            case PROTOCOL_EDDYSTONE_EID:
                return "eddystone:eid";
            case PROTOCOL_EDDYSTONE_UID:
                return "eddystone:uid";
            case PROTOCOL_EDDYSTONE_URL:
                return "eddystone:url";
            case PROTOCOL_SWIRL:
                return "swirl";
            case PROTOCOL_KONTAKT:
                return "kontakt";
            case PROTOCOL_GENERIC:
                return "generic";
        }

        return "unknown";
    }

    /**
     * Splits at the last ':' into the prefix, colon kept, and the ';' fields after it:
     * "urn:securecast:5;3;0;=;abc" gives "urn:securecast:", "5", "3", "0", "=", "abc". Returns
     * null when there is no colon.
     */
    public static String[] parseIdentifier(String identifier)
    {
        // prefix up to the last ':' followed by the ';'-separated fields
        int svcIdx = identifier.lastIndexOf(':');
        if(svcIdx != -1)
        {
            ArrayList<String> components = new ArrayList<String>();
            components.add(identifier.substring(0, svcIdx + 1));
            components.addAll(Arrays.asList(identifier.substring(svcIdx + 1).split(";")));
            return components.toArray(new String[components.size()]);
        }

        return null;
    }

    @Override
    public boolean equals(Object o)
    {
        // Equality uses uniquePrefix, so two Securecast adverts differing only in beacon id are
        // equal; hashCode hashes the same prefix, or uses 0 for null, to stay consistent.
        return (o != null) && (this == o || ((o instanceof BeaconAdvertisement) &&
                this.uniquePrefix().equals(((BeaconAdvertisement)o).uniquePrefix())));
    }
    public int getDbm1() { return dbm1; }

    public String getNamespaceString()
    {
        // For a UID identifier parts[1] is the Base64 of 16 bytes; the first 10 are the Eddystone
        // namespace, which is the length passed to HexCodec.toHexPrefix.
        if(getProtocol() == PROTOCOL_EDDYSTONE_UID)
        {
            String parts[] = parseIdentifier(identifier);
            if(parts.length > 1)
                return HexCodec.toHexPrefix(Base64.decode(parts[1], Base64.NO_WRAP), 10);
        }
        return null;
    }

    public int getProtocol() { return getProtocol(identifier); }

    public String getProtocolString() { return getProtocolString(getProtocol()); }

    @Override
    public int hashCode() { String p = uniquePrefix(); return (p != null) ? p.hashCode() : 0; }

    public boolean isConnectable() { return true; }

    @Override
    public String toString()
    {
        // Identifier left-aligned in 55 columns, rssi in 3, then milliseconds elapsed since
        // detection.
        return String.format("%1$-55s %2$3d (%3$dms ago)", identifier, rssi, System.currentTimeMillis() - detected);
    }

    public String uniquePrefix() { return uniquePrefix(identifier); }
}
