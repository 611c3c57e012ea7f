/*
 * Holds the result of placing an order as a plain bean with one getter and one setter per field
 * and no logic of its own. Nothing is checked or derived: total, subtotal, tax, transactionAmount
 * and amountRefunded are stored separately, so the class never checks that they agree with each
 * other. Primitive fields default to 0 or false when never set, so an unset amount cannot be told
 * apart from a real zero. String, Object and list fields stay null until set.
 */
package com.pelvitec.eleven.selfcheckout.response;

import java.util.List;

public class PlaceOrderResponse{

	private String transactionStatus;

	/**
	 * Amounts are whole ints; the code does not show the unit, so callers must know from the
	 * source whether these are minor units.
	 */
	private int transactionAmount;

	private boolean storeNotified;

	private String customerLocalTime;

	private boolean trainingMode;

	private String orderEta;

	private boolean emailAlerted;

	private int amountRefunded;

	private String orderStatus;

	private int total;

	private boolean orderModified;

	/**
	 * The minutes values are kept as text, not numbers, so a caller must parse them before doing
	 * any arithmetic.
	 */
	private String storeEtaMins;

	/**
	 * A one-letter int that toString labels as __v; it is carried along with the order but not
	 * read anywhere in this class.
	 */
	private int V;

	private String orderType;

	private String storeId;

	private String transactionId;

	/**
	 * The list of history entries, typed to OrderHistoryItem.
	 */
	private List<OrderHistoryItem> orderHistory;

	private String lastUpdated;

	private String orderEtaMins;

	private String created;

	/**
	 * Typed as Object, so any shape may be stored here; a reader must check the runtime type
	 * before casting.
	 */
	private Object transactionMessage;

	private String sessionId;

	private String storeEta;

	private int tax;

	private String appName;

	/**
	 * Elements are untyped Objects, so each entry's structure is unknown to this class.
	 */
	private List<Object> webhookHistory;

	private int subtotal;

	private String id;

	private String orderId;

	private String orderSequence;

	public void setTransactionStatus(String transactionStatus){
		this.transactionStatus = transactionStatus;
	}

	public String getTransactionStatus(){
		return transactionStatus;
	}

	public void setTransactionAmount(int transactionAmount){
		this.transactionAmount = transactionAmount;
	}

	public int getTransactionAmount(){
		return transactionAmount;
	}

	public void setStoreNotified(boolean storeNotified){
		this.storeNotified = storeNotified;
	}

	public boolean isStoreNotified(){
		return storeNotified;
	}

	public void setCustomerLocalTime(String customerLocalTime){
		this.customerLocalTime = customerLocalTime;
	}

	public String getCustomerLocalTime(){
		return customerLocalTime;
	}

	public void setTrainingMode(boolean trainingMode){
		this.trainingMode = trainingMode;
	}

	public boolean isTrainingMode(){
		return trainingMode;
	}

	public void setOrderEta(String orderEta){
		this.orderEta = orderEta;
	}

	public String getOrderEta(){
		return orderEta;
	}

	public void setEmailAlerted(boolean emailAlerted){
		this.emailAlerted = emailAlerted;
	}

	public boolean isEmailAlerted(){
		return emailAlerted;
	}

	public void setAmountRefunded(int amountRefunded){
		this.amountRefunded = amountRefunded;
	}

	public int getAmountRefunded(){
		return amountRefunded;
	}

	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public String getOrderStatus(){
		return orderStatus;
	}

	public void setTotal(int total){
		this.total = total;
	}

	public int getTotal(){
		return total;
	}

	public void setOrderModified(boolean orderModified){
		this.orderModified = orderModified;
	}

	public boolean isOrderModified(){
		return orderModified;
	}

	public void setStoreEtaMins(String storeEtaMins){
		this.storeEtaMins = storeEtaMins;
	}

	public String getStoreEtaMins(){
		return storeEtaMins;
	}

	public void setV(int v){
		this.V = v;
	}

	public int getV(){
		return V;
	}

	public void setOrderType(String orderType){
		this.orderType = orderType;
	}

	public String getOrderType(){
		return orderType;
	}

	public void setStoreId(String storeId){
		this.storeId = storeId;
	}

	public String getStoreId(){
		return storeId;
	}

	public void setTransactionId(String transactionId){
		this.transactionId = transactionId;
	}

	public String getTransactionId(){
		return transactionId;
	}

	/**
	 * The given list reference is stored, not copied, so later changes made through the caller's
	 * list show up in this response.
	 */
	public void setOrderHistory(List<OrderHistoryItem> orderHistory){
		this.orderHistory = orderHistory;
	}

	/**
	 * Returns the stored reference itself, so modifying the returned list alters this response,
	 * and null comes back when nothing was set.
	 */
	public List<OrderHistoryItem> getOrderHistory(){
		return orderHistory;
	}

	public void setLastUpdated(String lastUpdated){
		this.lastUpdated = lastUpdated;
	}

	public String getLastUpdated(){
		return lastUpdated;
	}

	public void setOrderEtaMins(String orderEtaMins){
		this.orderEtaMins = orderEtaMins;
	}

	public String getOrderEtaMins(){
		return orderEtaMins;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public String getCreated(){
		return created;
	}

	public void setTransactionMessage(Object transactionMessage){
		this.transactionMessage = transactionMessage;
	}

	public Object getTransactionMessage(){
		return transactionMessage;
	}

	public void setSessionId(String sessionId){
		this.sessionId = sessionId;
	}

	public String getSessionId(){
		return sessionId;
	}

	public void setStoreEta(String storeEta){
		this.storeEta = storeEta;
	}

	public String getStoreEta(){
		return storeEta;
	}

	public void setTax(int tax){
		this.tax = tax;
	}

	public int getTax(){
		return tax;
	}

	public void setAppName(String appName){
		this.appName = appName;
	}

	public String getAppName(){
		return appName;
	}

	public void setWebhookHistory(List<Object> webhookHistory){
		this.webhookHistory = webhookHistory;
	}

	public List<Object> getWebhookHistory(){
		return webhookHistory;
	}

	public void setSubtotal(int subtotal){
		this.subtotal = subtotal;
	}

	public int getSubtotal(){
		return subtotal;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setOrderId(String orderId){
		this.orderId = orderId;
	}

	public String getOrderId(){
		return orderId;
	}

	public void setOrderSequence(String orderSequence){
		this.orderSequence = orderSequence;
	}

	public String getOrderSequence(){
		return orderSequence;
	}

	/**
	 * Labels are snake_case names rather than the Java field names, for example __v for V and _id
	 * for id. Every value is wrapped in single quotes, numbers included, and unset references
	 * print as null; the lists print through their own toString.
	 */
	@Override
 	public String toString(){
		return 
			"PlaceOrderResponse{" + 
			"transaction_status = '" + transactionStatus + '\'' + 
			",transaction_amount = '" + transactionAmount + '\'' + 
			",store_notified = '" + storeNotified + '\'' + 
			",customer_local_time = '" + customerLocalTime + '\'' + 
			",training_mode = '" + trainingMode + '\'' + 
			",order_eta = '" + orderEta + '\'' + 
			",email_alerted = '" + emailAlerted + '\'' + 
			",amount_refunded = '" + amountRefunded + '\'' + 
			",order_status = '" + orderStatus + '\'' + 
			",total = '" + total + '\'' + 
			",order_modified = '" + orderModified + '\'' + 
			",store_eta_mins = '" + storeEtaMins + '\'' + 
			",__v = '" + V + '\'' + 
			",order_type = '" + orderType + '\'' + 
			",store_id = '" + storeId + '\'' + 
			",transaction_id = '" + transactionId + '\'' + 
			",order_history = '" + orderHistory + '\'' + 
			",last_updated = '" + lastUpdated + '\'' + 
			",order_eta_mins = '" + orderEtaMins + '\'' + 
			",created = '" + created + '\'' + 
			",transaction_message = '" + transactionMessage + '\'' + 
			",session_id = '" + sessionId + '\'' + 
			",store_eta = '" + storeEta + '\'' + 
			",tax = '" + tax + '\'' + 
			",app_name = '" + appName + '\'' + 
			",webhook_history = '" + webhookHistory + '\'' + 
			",subtotal = '" + subtotal + '\'' + 
			",_id = '" + id + '\'' + 
			",order_id = '" + orderId + '\'' + 
			",order_sequence = '" + orderSequence + '\'' + 
			"}";
		}
}
