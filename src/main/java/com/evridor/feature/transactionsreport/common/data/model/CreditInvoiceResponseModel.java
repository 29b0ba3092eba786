/*
 * Carries one credit invoice as mutable fields with getters and setters, and is the element type
 * of the list that BillApi.getCreditInvoiceList returns. Ten invoice fields take part in equality
 * and hashing, while payment status, its message and the three gateway tool fields are ignored by
 * both. isDebtor reads no field at all.
 */
package com.evridor.feature.transactionsreport.common.data.model;

import java.util.Objects;

/**
 * equals and hashCode are overridden over the same fields.
 */
public class CreditInvoiceResponseModel {
    /**
     * These two fields are left out of equals and hashCode, so two invoices that differ only in
     * payment status or message compare equal.
     */
    private int paymentStatus;
    private String paymentStatusMessage;

    public String getPaymentGatewayToolTitle() {
        return paymentGatewayToolTitle;
    }

    /**
     * The three gateway tool fields have getters but no setters, and nothing in this class assigns
     * them.
     */
    private String paymentGatewayToolTitle;
    private String paymentGatewayToolType;

    public String getPaymentGatewayToolType() {
        return paymentGatewayToolType;
    }

    public String getPaymentGatewayToolDescription() {
        return paymentGatewayToolDescription;
    }

    private String paymentGatewayToolDescription;
    private String tref;
    /**
     * Amounts are doubles, so a decimal value such as 0.1 is held as a binary approximation, and
     * equality compares these values exactly through Double.compare.
     */
    private double totalAmount;
    private String date;
    private String billName;
    private String billCode;
    private boolean canceled;
    private String cancelDate;
    private String invoiceId;
    private double beforeTxAmount;
    private double afterTxAmount;

    public String getTref() {
        return tref;
    }

    public void setTref(String tref) {
        this.tref = tref;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }


    /**
     * Returns true for every instance, whatever the amounts or cancel state.
     */
    public boolean isDebtor() {
        return true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public double getBeforeTxAmount() {
        return beforeTxAmount;
    }

    public void setBeforeTxAmount(double beforeTxAmount) {
        this.beforeTxAmount = beforeTxAmount;
    }

    public double getAfterTxAmount() {
        return afterTxAmount;
    }

    public void setAfterTxAmount(double afterTxAmount) {
        this.afterTxAmount = afterTxAmount;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentStatusMessage() {
        return paymentStatusMessage;
    }

    public void setPaymentStatusMessage(String paymentStatusMessage) {
        this.paymentStatusMessage = paymentStatusMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, and it lets a subclass instance match when the compared
        // fields are equal.
        if (!(o instanceof CreditInvoiceResponseModel)) return false;

        CreditInvoiceResponseModel model = (CreditInvoiceResponseModel) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching how the
        // boxed doubles hash; Objects.equals makes two null strings equal.
        return Double.compare(model.getTotalAmount(), getTotalAmount()) == 0 &&
                isCanceled() == model.isCanceled() &&
                Double.compare(model.getBeforeTxAmount(), getBeforeTxAmount()) == 0 &&
                Double.compare(model.getAfterTxAmount(), getAfterTxAmount()) == 0 &&
                Objects.equals(getTref(), model.getTref()) &&
                Objects.equals(getDate(), model.getDate()) &&
                Objects.equals(getBillName(), model.getBillName()) &&
                Objects.equals(getBillCode(), model.getBillCode()) &&
                Objects.equals(getCancelDate(), model.getCancelDate()) &&
                Objects.equals(getInvoiceId(), model.getInvoiceId());
    }

    @Override
    public int hashCode() {
        // All fields are mutable, so changing any of these ten after the object is used as a hash
        // key or set member makes that entry impossible to find.
        return Objects.hash(getTotalAmount(), isCanceled(), getBeforeTxAmount(), getAfterTxAmount(),
                getTref(), getDate(), getBillName(), getBillCode(), getCancelDate(), getInvoiceId());
    }

}
