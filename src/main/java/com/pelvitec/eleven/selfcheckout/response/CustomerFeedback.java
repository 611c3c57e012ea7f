/*
 * Stores a rating, a comment and a timestamp as a Realm-persisted object. Each public getter and
 * setter passes through a realmGet$ or realmSet$ accessor on the matching private field.
 */
package com.pelvitec.eleven.selfcheckout.response;

import io.realm.RealmObject;

public class CustomerFeedback extends RealmObject {

    /**
     * The rating is a boxed Float, so it can be null, which is not the same as 0. Unboxing a null
     * rating into a float throws a NullPointerException.
     */
    private Float rating;
    private String comment,timestamp;

    public CustomerFeedback() {

    }

    public Float getRating() {
        return realmGet$rating();
    }

    public void setRating(Float rating) {
        this.realmSet$rating(rating);
    }

    public String getComment() {
        return realmGet$comment();
    }

    public void setComment(String comment) {
        this.realmSet$comment(comment);
    }

    public String getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(String timestamp) {
        this.realmSet$timestamp(timestamp);
    }

    public String realmGet$comment() {
        return comment;
    }

    public Float realmGet$rating() {
        return rating;
    }

    public String realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    public void realmSet$rating(Float rating) {
        this.rating = rating;
    }

    public void realmSet$timestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
