/*
 * Serializable holder for four verification results: a status code, a liveness flag and two
 * confidence scores.
 */
package com.evridor.wepod.model;

import java.io.Serializable;

public class InquiryResultModel implements Serializable {
    private int verifyStatus;
    private boolean isLive;
    private int liveConfidence;
    private int confidence;


    public Integer getConfidence() {
        return confidence;
    }

    public Boolean getLive() {
        return isLive;
    }

    public Integer getLiveConfidence() {
        return liveConfidence;
    }



    public Integer getVerifyStatus() {
        return verifyStatus;
    }


    /**
     * Setters take boxed types and unbox them into primitive fields, so passing null throws
     * NullPointerException; getters box back out and never return null.
     */
    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
    }

    public void setLive(Boolean live) {
        isLive = live;
    }

    public void setLiveConfidence(Integer liveConfidence) {
        this.liveConfidence = liveConfidence;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }


}
