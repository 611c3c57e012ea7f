/*
 * Holds the two contact entries of a help reply, mapped from the JSON keys callUs and
 * sendACommentOrQuestion, with plain getters and setters.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

public class ContactUs {

    @SerializedName("callUs")
    private String callUs;

    @SerializedName("sendACommentOrQuestion")
    private String sendACommentOrQuestion;

    public void setCallUs(String callUs) {
        this.callUs = callUs;
    }

    public String getCallUs() {
        return callUs;
    }

    public void setSendACommentOrQuestion(String sendACommentOrQuestion) {
        this.sendACommentOrQuestion = sendACommentOrQuestion;
    }

    public String getSendACommentOrQuestion() {
        return sendACommentOrQuestion;
    }

    /**
     * With callUs P and sendACommentOrQuestion Q, this gives ContactUs{callUs =
     * 'P',sendACommentOrQuestion = 'Q'}. HelpResponse.toString embeds this text.
     */
    @Override
    public String toString() {
        return
                "ContactUs{" +
                        "callUs = '" + callUs + '\'' +
                        ",sendACommentOrQuestion = '" + sendACommentOrQuestion + '\'' +
                        "}";
    }
}
