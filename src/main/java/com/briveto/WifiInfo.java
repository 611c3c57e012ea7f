package com.briveto;

public class WifiInfo extends Signal {
	
	/**
	 * Colons are removed and the BSSID is left-padded with zeros to 12 characters, and quotes are
	 * stripped from the SSID. For example, "1:23:45" with "\"Home\"" gives
	 * "urn:wifi:000000012345;Home". A null SSID leaves the part after ";" empty.
	 */
	private static String buildUrn (String bssid, String ssid) {
		String seq = bssid.replaceAll(":", "");
		for (int len = seq.length(); len < (6 * 2); len++) {
			seq = "0" + seq;
		}
		String net = ssid != null ? ssid.replace("\"", "") : "";
		return String.format("urn:wifi:%s;%s", seq, net);
	}
	
	private android.net.wifi.WifiInfo wifiInfo;
	private long detectedTime;
    long lastLoggedTime;

    WifiInfo (android.net.wifi.WifiInfo info) {
		super(null, WifiInfo.buildUrn(info.getBSSID(), info.getSSID()));
		this.wifiInfo = info;
		// The detection time is fixed at construction, so getLastDetected reports when this object
		// was built.
		this.detectedTime = System.currentTimeMillis(); 
	}		
	
	// fingerprints are 32-bit hashes of the following.
	// note that identifiers, aka tags, are based on wifi URN
	final String loadAttachments () {
		
		// fingerprint is based on identity and api key to validate location against
		String fingerprintSource = this.getName() + API.getInstance().getAPIKey();
		try {
			// Masking keeps the low 32 bits unsigned, so the decimal text is never negative. Any
			// failure yields "".
			long fprint = HexCodec.crc32(fingerprintSource.getBytes(), fingerprintSource.length()) & 0xFFFFFFFFL;
			return String.format("%d", fprint);
		} catch (Throwable t) {
		}
		return "";
	}
	
	@Override
	public long getLastDetected() {
		return detectedTime;
	}

	@Override
	public String getName() {
		if (wifiInfo.getSSID() != null) {
			return wifiInfo.getSSID().replace("\"", "");
		}
		return "";
	}
	
	// return estimated range for signal level
	@Override
	public double getRange () {
		// Stronger RSSI means a shorter range. For example, -75 gives 15, and -40 or above gives
		// 1.
		int rssi = this.getRssi();

		if (rssi < -90) {
			return 30;
		} else if (rssi < -70) {
			return 15;
		} else if (rssi < -60) {
			return 10;
		} else if (rssi < -40) {
			return 5;
		} else {
			return 1;
		}
	}
	
	// get signal strength
	public int getRssi () {
		return wifiInfo.getRssi();
	}
	
	@Override
	public int getType() {
		// VisitManager sorts visits by this value first.
		return 2;
	}
	
	@Override
	public String toString () {
		return String.format("Wifi: %s, %s", this.getName(), this.getIdentifier());
	}
}
