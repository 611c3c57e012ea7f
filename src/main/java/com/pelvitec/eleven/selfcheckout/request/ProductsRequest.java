/*
 * Builds a product listing query with tag and category filters, a single sort entry, and limit and
 * lastKey values for paging.
 */
package com.pelvitec.eleven.selfcheckout.request;

import java.util.ArrayList;

public class ProductsRequest
{

	private  ArrayList<Sort> sort ;

	private  Attributes attributes;
	private int lastKey;
	private int limit;

	public ProductsRequest(String tag,String catgId,int limit,int lastEvaluatedKey,String currentSort){
		sort= new ArrayList<Sort>();
 		attributes= new Attributes();
 		attributes.tags=tag;
 		attributes.category_id=catgId;
        Sort obj= new Sort();
		// price and alphabetical, matched in any letter case, set price or name to 1; any other
		// text sets popularity to 1, and a null sort sets popularity to -1. The sort fields that
		// are not set stay null.
		if(currentSort!=null){

		    if(currentSort.equalsIgnoreCase("price")){
                obj.price=1;
            }
            else    if(currentSort.equalsIgnoreCase("alphabetical")){
                obj.name=1;
            }
            else {
                obj.popularity = 1;
            }

            sort.add(obj);
		}
        else {
            obj.popularity = -1;
            sort.add(obj);
        }
 		this.lastKey = lastEvaluatedKey;
 		this.limit =limit;
	}

	class Sort{
 		private Integer price;
 		private Integer name;
    	private Integer popularity;
	}

	class Attributes{
 		private String tags;
		private String category_id;
	}
}
