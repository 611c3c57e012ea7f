/*
 * Maps a help reply with a status string, a contactUs object and a faqs list. The faqs list is
 * stored in faqList.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HelpResponse {

    @SerializedName("contactUs")
    private ContactUs contactUs;

    @SerializedName("status")
    private String status;

    @SerializedName("faqs")
    private List<Faqs> faqList;
    public HelpResponse() {

    }

    public void setContactUs(ContactUs contactUs) {
        this.contactUs = contactUs;
    }

    public ContactUs getContactUs() {
        return contactUs;
    }

    public List<Faqs> getFaqList() {
        return faqList;
    }

    public void setFaqList(List<Faqs> faqList) {
        this.faqList = faqList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Prints contactUs through its own toString, then the status. With status ok the text ends
     * ,status = 'ok'}. The faq list is not included.
     */
    @Override
    public String toString() {
        return
                "HelpResponse{" +
                        "contactUs = '" + contactUs + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
