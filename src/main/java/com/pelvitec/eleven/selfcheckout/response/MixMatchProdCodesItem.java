/*
 * Maps a JSON record that ties a ProdCode string to an int MixMatchId and MixMatchGroup. A missing
 * int key stays 0 and a missing ProdCode stays null.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

public class MixMatchProdCodesItem{

	@SerializedName("MixMatchGroup")
	private int mixMatchGroup;

	@SerializedName("MixMatchId")
	private int mixMatchId;

	@SerializedName("ProdCode")
	private String prodCode;

	public void setMixMatchGroup(int mixMatchGroup){
		this.mixMatchGroup = mixMatchGroup;
	}

	public int getMixMatchGroup(){
		return mixMatchGroup;
	}

	public void setMixMatchId(int mixMatchId){
		this.mixMatchId = mixMatchId;
	}

	public int getMixMatchId(){
		return mixMatchId;
	}

	public void setProdCode(String prodCode){
		this.prodCode = prodCode;
	}

	public String getProdCode(){
		return prodCode;
	}

	/**
	 * For group 1, id 7 and code A1, this returns MixMatchProdCodesItem{mixMatchGroup =
	 * '1',mixMatchId = '7',prodCode = 'A1'}.
	 */
	@Override
 	public String toString(){
		return 
			"MixMatchProdCodesItem{" + 
			"mixMatchGroup = '" + mixMatchGroup + '\'' + 
			",mixMatchId = '" + mixMatchId + '\'' + 
			",prodCode = '" + prodCode + '\'' + 
			"}";
		}
}
