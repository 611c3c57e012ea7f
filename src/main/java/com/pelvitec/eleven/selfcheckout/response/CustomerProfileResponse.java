/*
 * Carries a customer profile read from a response, with fields named in snake_case, plus orders,
 * field errors, training mode and status. Its one piece of logic, createCustomerProfile, copies
 * the identity and contact fields onto a CustomerProfile model. Orders, field errors, training
 * mode and status stay here and are only read through getters.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.pelvitec.eleven.sevenwallet.response.FieldErrors;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;

import com.pelvitec.eleven.sevenwallet.data.DataCache;

public class CustomerProfileResponse {
	private String enroll_date;
	private String country;
	private String phone_number;
	private String email;
	private Orders orders;
	private FieldErrors field_errors;
	private String loyalty_id;
	private String last_name;
	private String first_name;
	private String digital_id;
	private boolean training_mode;
	/**
	 * The outcome of a password call, e.g. "success"; absent on a profile.
	 */
	private String status;

	/**
	 * Merges rather than replaces: each field is copied only when it is non-null, so values
	 * already on a passed-in profile survive when the response omits them. A null argument gets a
	 * fresh CustomerProfile. Any exception prints its stack trace and yields null, so callers must
	 * handle null even after passing in a profile, which may by then hold some of the copied
	 * values.
	 */
	public CustomerProfile createCustomerProfile(CustomerProfile customerProfile, DataCache dataCache) {
		if (customerProfile == null) {
			customerProfile = new CustomerProfile();
		}
		try {
			if (digital_id != null) {
				// The digital id is stored as the model's customer id.
				customerProfile.setCustomerId(getDigitalId());
			}
			if (getFirstName() != null) {
				customerProfile.setFirstName(getFirstName());
			}

			if (getLastName() != null) {
				customerProfile.setLastName(getLastName());
			}

			if (getCountry() != null) {
				customerProfile.setCountry(getCountry());
			}

			if (getEmail() != null) {
				customerProfile.setEmailAddress(getEmail());
			}

			if (getPhoneNumber() != null) {
				customerProfile.setMobilePhone(getPhoneNumber());
			}

			if (getLoyaltyId() != null) {
				customerProfile.setLoyaltyId(getLoyaltyId());
			}
			if (getEnrollDate() != null) {
				customerProfile.setEnrollDate(getEnrollDate());
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return customerProfile;
	}

	public String getCountry() {
		return country;
	}

	public String getDigitalId() {
		return digital_id;
	}

	public String getEmail() {
		return email;
	}

	public String getEnrollDate() {
		return enroll_date;
	}

	public String getStatus() {
		return status;
	}

	public FieldErrors getFieldErrors() {
		return field_errors;
	}

	public String getFirstName() {
		return first_name;
	}

	public String getLastName() {
		return last_name;
	}

	public String getLoyaltyId() {
		return loyalty_id;
	}

	public Orders getOrders() {
		return orders;
	}

	public String getPhoneNumber() {
		return phone_number;
	}

	public boolean isTraining_mode() {
		return this.training_mode;
	}

	public void setEnrollDate(String enrollDate) {
		this.enroll_date = enrollDate;
	}

	public void setLoyaltyId(String loyaltyId) {
		this.loyalty_id = loyaltyId;
	}

	public void setTraining_mode(boolean trainingMode) {
		this.training_mode = trainingMode;
	}

	/**
	 * Non-static inner class, so each instance is tied to an outer response; it exposes only the
	 * selfcheckout number.
	 */
	public class Orders {
		private int selfcheckout;

		public int getSelfcheckout() {
			return this.selfcheckout;
		}
	}
}
