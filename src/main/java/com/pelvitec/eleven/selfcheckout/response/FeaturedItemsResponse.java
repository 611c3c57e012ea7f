/*
 * Maps a featured-items JSON reply. Items is a list of store entries, and each entry has a content
 * group whose specials list holds titled product lists. The path to the products runs through
 * getItems, getFeaturedGroup, getFeatureItems and then getProducts.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;
import com.pelvitec.eleven.selfcheckout.model.ProductDetails;

import java.util.List;

public class FeaturedItemsResponse {

    @SerializedName("Items")
    private List<FeaturedResponse> Items;

    public FeaturedItemsResponse() {

    }

    public class FeaturedResponse {
        @SerializedName("store_id")
        private String storeId;

        public FeaturedGroup getFeaturedGroup() {
            return featuredGroup;
        }

        @SerializedName("content")
        private FeaturedGroup featuredGroup;

        public FeaturedResponse() {

        }

    }

    public class FeaturedGroup {

        @SerializedName("specials")
        private List<FeatureItem> featureItems;
        private boolean isActive;
        private String subheadline, headline;

        public FeaturedGroup() {

        }

        /**
         * Returns only the first special, so the specials list must be non-null and non-empty or
         * this throws. Any later entries are ignored.
         */
        public FeatureItem getFeatureItems() {
            return featureItems.get(0);
        }

        public String getFeaturedGroupTitle() {
            return featureItems.get(0).getSpecialsTitle();
        }
    }

    public class FeatureItem {
        /**
         * These fields have no SerializedName, so they map from JSON keys that match the field
         * names exactly.
         */
        private String specialsTitle;
        private List<ProductDetails> products;

        public FeatureItem() {

        }

        public String getImage() {
            return null;
        }

        public List<ProductDetails> getProducts() {
            return products;
        }

        public String getSpecialsTitle() {
            return  specialsTitle;
        }
    }

    public List<FeaturedResponse> getItems() {
        return Items;
    }

}
