/*
 * Wraps one scan reference string as a request body, with a toString that prints it.
 */
package com.pelvitec.eleven.selfcheckout.request;

public class ScanReferenceRequest
{

	private String scanReference;

	public ScanReferenceRequest(String scanReference)
	{
		this.scanReference = scanReference;
	}

	@Override
	public String toString()
	{
		return 
				"ScanReferenceRequest{" +
				"scanReference = '" + scanReference + '\'' + 
				"}";
		}
}
