/*
 * Wraps an ETA reply that holds a duration and a nested quote, and its accessors hide the nesting.
 * getQuote and getQuoteStatus read through the quote wrapper, and getDurationMin reads through the
 * eta details.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.pelvitec.eleven.selfcheckout.model.QuoteDetails;

public class OrderETAResponse {

    private ETADetails eta;
    private QuoteDetailsParent quote;


    public ETADetails getEta() {
        return eta;
    }

    public void setEta(ETADetails eta) {
        this.eta = eta;
    }

    /**
     * Returns 0.0 only when eta is missing. If eta exists without duration_min, this returns null,
     * and unboxing that null to a double throws.
     */
    public Double getDurationMin() {
        if (eta != null) {
            return eta.getDuration_min();
        }
        return 0.0;
    }

    public QuoteDetails getQuote() {
        if (quote != null) {
            return quote.getQuote();
        }
        return null;
    }

    public String getQuoteStatus() {
        if (quote != null) {
            return quote.getStatus();
        }
        return null;
    }

    /**
     * The reply nests a quote inside a quote object, next to its status, so both values are read
     * out of this wrapper. Both outer accessors return null when the wrapper is absent.
     */
    public class QuoteDetailsParent {

        private QuoteDetails quote;
        private String status;

        public QuoteDetailsParent() {

        }

        public String getStatus() {
            return status;
        }

        public QuoteDetails getQuote() {
            return quote;
        }
    }

    public static class ETADetails {
        private Double duration_min;
        private String created_at;

        public ETADetails() {

        }

        public Double getDuration_min() {
            return duration_min;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setDuration_min(Double duration_min) {
            this.duration_min = duration_min;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }


}
