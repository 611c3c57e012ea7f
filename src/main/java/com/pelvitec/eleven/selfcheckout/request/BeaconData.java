/*
 * Carries a store beacon's identifiers, floor, display name and coordinates as strings, and passes
 * them between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * write and read the eight strings in the same order, and CREATOR rebuilds instances through that
 * constructor. getLocation turns the stored latitude and longitude text into an
 * android.location.Location when it is called.
 */
package com.pelvitec.eleven.selfcheckout.request;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class BeaconData implements Parcelable
{

	private String storeNumber;

	private String microMarketNumber;

	private String beaconNumber;

	private String beaconId;

	private String floor;

	private String storeDisplayName;

	/**
	 * Latitude and longitude are kept as text and are parsed only when getLocation is called.
	 */
	private String latitude;

	private String longitude;

	public String getStoreNumber()
	{
		return storeNumber;
	}

	public void setStoreNumber(String storeNumber)
	{
		this.storeNumber = storeNumber;
	}

	public String getMicroMarketNumber()
	{
		return microMarketNumber;
	}

	public void setMicroMarketNumber(String microMarketNumber)
	{
		this.microMarketNumber = microMarketNumber;
	}

	public String getBeaconNumber()
	{
		return beaconNumber;
	}

	public void setBeaconNumber(String beaconNumber)
	{
		this.beaconNumber = beaconNumber;
	}

	public String getBeaconId()
	{
		return beaconId;
	}

	public void setBeaconId(String beaconId)
	{
		this.beaconId = beaconId;
	}

	public String getFloor()
	{
		return floor;
	}

	public void setFloor(String floor)
	{
		this.floor = floor;
	}

	public String getStoreDisplayName()
	{
		return storeDisplayName;
	}

	public void setStoreDisplayName(String storeDisplayName)
	{
		this.storeDisplayName = storeDisplayName;
	}

	public String getLatitude() { return latitude; }

	public void setLatitude(String latitude) { this.latitude = latitude; }

	public void setLongitude(String longitude) { this.longitude = longitude; }

	public String getLongitude() { return longitude; }

	/**
	 * Returns null when either coordinate is null or fails Double.parseDouble. For example,
	 * latitude "40.71" and longitude "-74.0" give a Location at 40.71, -74.0, while "abc" in
	 * either one gives null.
	 */
	public Location getLocation()
	{
		try
		{
			if (latitude != null && longitude != null)
			{
				Location location = new Location("");
				location.setLatitude(Double.parseDouble(latitude));
				location.setLongitude(Double.parseDouble(longitude));
				return location;
			}
		}
		catch (NumberFormatException e)
		{
			return null;
		}
		return null;
	}

	/**
	 * No file descriptors or other special objects are written, so no content flags are reported.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.storeNumber);
		dest.writeString(this.microMarketNumber);
		dest.writeString(this.beaconNumber);
		dest.writeString(this.beaconId);
		dest.writeString(this.floor);
		dest.writeString(this.storeDisplayName);
		dest.writeString(this.latitude);
		dest.writeString(this.longitude);
	}

	public BeaconData()
	{
	}

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them, so a new field must be added
	 * at the same position in both.
	 */
	protected BeaconData(Parcel in)
	{
		this.storeNumber = in.readString();
		this.microMarketNumber = in.readString();
		this.beaconNumber = in.readString();
		this.beaconId = in.readString();
		this.floor = in.readString();
		this.storeDisplayName = in.readString();
		this.latitude = in.readString();
		this.longitude = in.readString();
	}

	public static final Parcelable.Creator<BeaconData> CREATOR = new Parcelable.Creator<BeaconData>()
	{
		@Override
		public BeaconData createFromParcel(Parcel source)
		{
			return new BeaconData(source);
		}

		@Override
		public BeaconData[] newArray(int size)
		{
			return new BeaconData[size];
		}
	};
}
