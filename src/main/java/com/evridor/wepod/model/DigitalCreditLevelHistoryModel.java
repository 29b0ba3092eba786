/*
 * Serializable history row for a digital credit level. It holds a title, a credit amount, an end
 * date kept as text, a contract number and a used flag, each behind a plain getter and setter.
 */
package com.evridor.wepod.model;

import java.io.Serializable;

public class DigitalCreditLevelHistoryModel implements Serializable {

    private String title;
    private double creditAmount;
    private String endDate;
    /**
     * A boxed Boolean, so it stays null when never set. getUsed returns it unchanged, and unboxing
     * a null result throws NullPointerException.
     */
    private Boolean isUsed;
    private int contractNo;


    public int getContractNo() {
        return contractNo;
    }

    public double getCreditAmount() {
        return creditAmount;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getUsed() {
        return isUsed;
    }

    public void setContractNo(int contractNo) {
        this.contractNo = contractNo;
    }

    public void setCreditAmount(double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsed(Boolean used) {
        isUsed = used;
    }
}
