/*
 * Pairs a device type with a device token in one request body; toString prints both values, the
 * token included.
 */
package com.pelvitec.eleven.selfcheckout.request;

public class SaveDeviceRequest
{

	private String deviceType;

	private String deviceToken;


	public SaveDeviceRequest(String deviceType, String deviceToken)
	{
		this.deviceType = deviceType;
		this.deviceToken = deviceToken;
	}


	@Override
	public String toString()
	{
		return 
				"SaveDeviceRequest{" +
				"deviceType = '" + deviceType + '\'' + 
				",deviceToken = '" + deviceToken + '\'' + 
				"}";
		}
}
