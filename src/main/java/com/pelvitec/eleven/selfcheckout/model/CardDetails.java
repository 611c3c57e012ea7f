/*
 * Card record that Gson can map from snake_case JSON keys and that Java serialization can carry;
 * expiry month and year are stored as separate strings and converted on demand to a combined text
 * form or to Integers.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardDetails implements Serializable {

	@SerializedName("customer_name")
	private String customerName;

	@SerializedName("address_zip")
	private String zip;

	/**
	 * Filled from the JSON key last4, and read and written through getCardNumber and
	 * setCardNumber.
	 */
	@SerializedName("last4")
	private String card;

	@SerializedName("customer")
	private String stripe_cust_id;

	@SerializedName("exp_month")
	private String exp_month;

	@SerializedName("exp_year")
	private String exp_year;
	
	/**
	 * Has no SerializedName, so Gson matches the field name customer_id as the JSON key; it is
	 * separate from stripe_cust_id, which comes from the key customer.
	 */
	private String customer_id;

	private String brand;

	private String source;

	private String cvv;

    private String id;

    private boolean isGuest;

	private boolean saveCard;

	private boolean training_mode;

	public boolean isTraining_mode() {
		return training_mode;
	}

	public void setTraining_mode(boolean training_mode) {
		this.training_mode = training_mode;
	}

	public boolean isGuest() {
		return isGuest;
	}

	public void setGuest(boolean guest) {
		isGuest = guest;
	}

	public boolean isSaveCard() {
		return saveCard;
	}

	public void setSaveCard(boolean saveCard) {
		this.saveCard = saveCard;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStripe_cust_id() {
		return stripe_cust_id;
	}

	public void setStripe_cust_id(String stripe_cust_id) {
		this.stripe_cust_id = stripe_cust_id;
	}

    public String getZipCode() {
		return zip;
	}

	public void setZipCode(String zipCode) {
		this.zip = zipCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCardNumber() {
		return card;
	}

	public void setCardNumber(String cardNumber) {
		this.card = cardNumber;
	}
	
	/**
	 * Joins the month with the last two characters of the year, so month "MM" with year "YYYY"
	 * gives "MM/YY"; returns null unless both parts are set.
	 */
	public String getExpDate() {
		if (exp_month != null && exp_year != null) {
		return exp_month + "/" + exp_year.substring(exp_year.length() - 2, exp_year.length());
		}
		else
			return null;
	}

	/**
	 * Accepts only seven-character input laid out as "MM/YYYY": characters 0-1 become the month,
	 * 3-6 become the year, and character 2 is skipped as the separator; null or any other length
	 * leaves both fields unchanged.
	 */
	public void setExpDate(String expDate) {
		if (expDate != null && expDate.length() == 7) {
			String[] dateParts = {expDate.substring(0,2), expDate.substring(3,7)};
			this.exp_month = dateParts[0];
			this.exp_year = dateParts[1];
		}
	}

	public String getExpMonth() {
		return exp_month;
	}

	public void setExpMonth(String expMonth) {
		this.exp_month = expMonth;
	}

	public String getExpYear() {
		return exp_year;
	}

	public void setExpYear(String expyear) {
		this.exp_year = expyear;
	}

	public String getCustomerId() {
		return customer_id;
	}

	public void setCustomer_id(String stripe_id) {
		this.customer_id = stripe_id;
	}
	
	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getCvv() {
		return cvv;
	}

	public void setCvv(String cvv) {
		this.cvv = cvv;
	}

	/**
	 * Returns null both when no month is set and when the month text is not a valid integer.
	 */
	public Integer getExpirationMonth() {
		if (exp_month != null) {
			try {
				return Integer.parseInt(exp_month);
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}
	
    /**
     * Uses only the last two characters of the stored year and prefixes "20", so a stored year of
     * "31" or "2031" both become 2031; values shorter than two characters or not numeric give
     * null.
     */
    public Integer getExpirationYear() {
		if (exp_year != null && exp_year.length() >= 2) {
			String year = "20" + exp_year.substring(exp_year.length() - 2, exp_year.length());			
			try {
				return Integer.parseInt(year);
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}

}
