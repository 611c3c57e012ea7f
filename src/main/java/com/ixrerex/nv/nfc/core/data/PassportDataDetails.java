/*
 * Collects what was read from one travel document: document details, personal details and MRZ
 * info. The fields can be filled from JSON or through the add methods, and each add call replaces
 * the previous value. encodeAsIntegers turns the two detail objects into the integer keys of their
 * non-null encoded fields. toString prints the two detail objects.
 */
package com.ixrerex.nv.nfc.core.data;

import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jmrtd.lds.icao.MRZInfo;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class PassportDataDetails implements Serializable
{
	public MrtdDocumentDetails mDocumentDetails;
	public MrtdPersonalDetails mPersDetails;
	public MRZInfo mMRZInfo;

	public PassportDataDetails() {
		//initially empty
	}

	/**
	 * Only the documentDetails and personalDetails objects are read. A missing or non-object entry
	 * leaves that field null, and MRZ info is never set here, so call addMrzInfo afterwards if it
	 * is needed.
	 */
	public PassportDataDetails(JSONObject json) {
		JSONObject documentJson = json.optJSONObject("documentDetails");
		if(documentJson != null) {
			mDocumentDetails = new MrtdDocumentDetails(documentJson);
		}
		JSONObject personalJson = json.optJSONObject("personalDetails");
		if(personalJson != null) {
			mPersDetails = new MrtdPersonalDetails(personalJson);
		}
	}

	public void addDocumentDetails(MrtdDocumentDetails oDocDetails) {
		mDocumentDetails = oDocDetails;
	}

	public void addMrzInfo(MRZInfo oMrzInfo) {
		mMRZInfo = oMrzInfo;
	}

	public void addPersonalDetails(MrtdPersonalDetails oPersDetails) {
		mPersDetails = oPersDetails;
	}

	/**
	 * Encodes the read data fields as the integer keys of their encoded details.
	 *
	 * @return array of the keys of all read (non-null) fields
     */
	public int[] encodeAsIntegers() {
		// MRZ info does not count here, so an object holding only MRZ info yields an empty array.
		if (getPersonalDetails() == null && getDocumentDetails() == null) {
			return new int[0];
		}

		// Personal keys come first, then document keys, and duplicates are kept. For example,
		// personal encode {1:"A", 2:null} plus document {5:"X"} gives [1, 5].
		List<Integer> readFields = new ArrayList<>();
		if(mPersDetails != null) {
			SparseArray<Object> dataFields = mPersDetails.encode();
			for(int i = 0; i < dataFields.size(); i++) {
				if(dataFields.valueAt(i) != null) {
					readFields.add(dataFields.keyAt(i));
				}
			}
		}
		if(mDocumentDetails != null) {
			SparseArray<Object> dataFields = mDocumentDetails.encode();
			for(int i = 0; i < dataFields.size(); i++) {
				if(dataFields.valueAt(i) != null) {
					readFields.add(dataFields.keyAt(i));
				}
			}
		}
		// The boxed list is copied into a primitive array of the same length.
		int[] fields = new int[readFields.size()];
		for (int index = 0; index < readFields.size(); index++) {
			fields[index] = readFields.get(index);
		}
		return fields;
	}

	public MrtdDocumentDetails getDocumentDetails() {
		return mDocumentDetails;
	}

	public MRZInfo getMRZInfo() {
		return mMRZInfo;
	}

	public MrtdPersonalDetails getPersonalDetails() {
		return mPersDetails;
	}

	@Override
	public String toString ()
	{
		StringBuilder oSB = new StringBuilder();

		oSB.append("Additional document details: \n");
		// A null part adds nothing, and MRZ info is never printed.
		oSB.append(mPersDetails != null ? mPersDetails.toString() : "");
		oSB.append(mDocumentDetails != null ? mDocumentDetails.toString() : "");

		return oSB.toString();
	}
}
