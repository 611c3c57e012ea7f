/*
 * Maps one JSON record with the capitalized keys Number, MixMatchId, Quantity and Flags onto int
 * fields. Each field has a plain getter and setter, and any absent key leaves its int at 0.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

public class MixMatchGroupsItem{

	@SerializedName("Number")
	private int number;

	@SerializedName("MixMatchId")
	private int mixMatchId;

	@SerializedName("Quantity")
	private int quantity;

	@SerializedName("Flags")
	private int flags;

	public void setNumber(int number){
		this.number = number;
	}

	public int getNumber(){
		return number;
	}

	public void setMixMatchId(int mixMatchId){
		this.mixMatchId = mixMatchId;
	}

	public int getMixMatchId(){
		return mixMatchId;
	}

	public void setQuantity(int quantity){
		this.quantity = quantity;
	}

	public int getQuantity(){
		return quantity;
	}

	public void setFlags(int flags){
		this.flags = flags;
	}

	public int getFlags(){
		return flags;
	}

	/**
	 * With number 3, mixMatchId 7, quantity 2 and flags 0, this gives MixMatchGroupsItem{number =
	 * '3',mixMatchId = '7',quantity = '2',flags = '0'}.
	 */
	@Override
 	public String toString(){
		return 
			"MixMatchGroupsItem{" + 
			"number = '" + number + '\'' + 
			",mixMatchId = '" + mixMatchId + '\'' + 
			",quantity = '" + quantity + '\'' + 
			",flags = '" + flags + '\'' + 
			"}";
		}
}
