/*
 * Maps one JSON record with capitalized keys onto nine fields, each with a plain getter and setter
 * and no checks. Type, Number, Price, DeptFlag, Quantity and Limit are ints. Description,
 * DeptNumber and ProdCode are strings. An absent int key reads as 0 and an absent string key as
 * null.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

public class MixMatchesItem{

	@SerializedName("Type")
	private int type;

	@SerializedName("Description")
	private String description;

	@SerializedName("Number")
	private int number;

	/**
	 * Price is held as an int, and this class does no rounding, scaling or unit conversion on it.
	 */
	@SerializedName("Price")
	private int price;

	@SerializedName("DeptNumber")
	private String deptNumber;

	@SerializedName("DeptFlag")
	private int deptFlag;

	@SerializedName("Quantity")
	private int quantity;

	@SerializedName("ProdCode")
	private String prodCode;

	@SerializedName("Limit")
	private int limit;

	public void setType(int type){
		this.type = type;
	}

	public int getType(){
		return type;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setNumber(int number){
		this.number = number;
	}

	public int getNumber(){
		return number;
	}

	public void setPrice(int price){
		this.price = price;
	}

	public int getPrice(){
		return price;
	}

	public void setDeptNumber(String deptNumber){
		this.deptNumber = deptNumber;
	}

	public String getDeptNumber(){
		return deptNumber;
	}

	public void setDeptFlag(int deptFlag){
		this.deptFlag = deptFlag;
	}

	public int getDeptFlag(){
		return deptFlag;
	}

	public void setQuantity(int quantity){
		this.quantity = quantity;
	}

	public int getQuantity(){
		return quantity;
	}

	public void setProdCode(String prodCode){
		this.prodCode = prodCode;
	}

	public String getProdCode(){
		return prodCode;
	}

	public void setLimit(int limit){
		this.limit = limit;
	}

	public int getLimit(){
		return limit;
	}

	/**
	 * Every field appears in declaration order. With type 1, number 5, price 299 and no strings
	 * set, the text begins MixMatchesItem{type = '1',description = 'null',number = '5',price =
	 * '299'.
	 */
	@Override
 	public String toString(){
		return 
			"MixMatchesItem{" + 
			"type = '" + type + '\'' + 
			",description = '" + description + '\'' + 
			",number = '" + number + '\'' + 
			",price = '" + price + '\'' + 
			",deptNumber = '" + deptNumber + '\'' + 
			",deptFlag = '" + deptFlag + '\'' + 
			",quantity = '" + quantity + '\'' + 
			",prodCode = '" + prodCode + '\'' + 
			",limit = '" + limit + '\'' + 
			"}";
		}
}
