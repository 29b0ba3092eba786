/*
 * Serializable holder for one bill payment. It carries the bill and payment identifiers, the
 * amount, a display name and logo, the chosen payment source, the related contract ids, and
 * whether a loan shortfall is filled from credit. It holds no logic, and every field has a plain
 * getter and setter.
 */
package com.evridor.wepod.model;

import java.io.Serializable;
import java.util.List;

public class BillModel implements Serializable {

    private boolean fillInsufficientLoanByCredit;
    /**
     * setContractIds stores the caller's list reference. That list object must itself be
     * Serializable for this model to serialize.
     */
    private List<Integer> contractIds;
    private int logo;
    private String name;
    private String billId;
    private String paymentId;
    /**
     * Stored as a plain int, with no AmountFormatter conversion in either accessor.
     */
    private int amount;
    private String paymentSourceName;
    private String paymentSourceImage;

    public int getAmount() {
        return amount;
    }

    public String getBillId() {
        return billId;
    }

    public List<Integer> getContractIds() {
        return contractIds;
    }

    public int getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentSourceImage() {
        return paymentSourceImage;
    }

    public String getPaymentSourceName() {
        return paymentSourceName;
    }

    public boolean isFillInsufficientLoanByCredit() {
        return fillInsufficientLoanByCredit;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setContractIds(List<Integer> contractIds) {
        this.contractIds = contractIds;
    }

    public void setFillInsufficientLoanByCredit(boolean fillInsufficientLoanByCredit) {
        this.fillInsufficientLoanByCredit = fillInsufficientLoanByCredit;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentSourceImage(String paymentSourceImage) {
        this.paymentSourceImage = paymentSourceImage;
    }

    public void setPaymentSourceName(String paymentSourceName) {
        this.paymentSourceName = paymentSourceName;
    }

}
