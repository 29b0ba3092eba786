/*
 * Wraps a GetPodContactsResponseModel result together with a uniqueId string, both held in plain
 * mutable fields with unvalidated getters and setters.
 */
package com.evridor.wepod.model;

public class GetPodContactsNewResponseModel {

    protected GetPodContactsResponseModel result;
    protected String uniqueId;

    public GetPodContactsResponseModel getResult() {
        return result;
    }

    public void setResult(GetPodContactsResponseModel result) {
        this.result = result;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

}
