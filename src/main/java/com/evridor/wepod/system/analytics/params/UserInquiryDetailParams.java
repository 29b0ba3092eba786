/*
 * Maps three constants to snake-case keys through get(); for example, CREDIT_SCORE_DATE returns
 * "credit_score_date" and ID returns "id".
 */
package com.evridor.wepod.system.analytics.params;

public enum UserInquiryDetailParams {

    ID("id"),
    CREDIT_SCORE_DATE("credit_score_date"),
    CREDIT_SCORE("credit_score");

    private final String stringValue;

    UserInquiryDetailParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
