/*
 * Holds one credit invoice record as a mutable bean. Setters fill the fields and getters read them
 * back. Two methods turn the raw date string into Persian date or date-time text through
 * CalendarDateUtilKt. equals and hashCode use the same ten fields, so instances can be
 * deduplicated or used as keys in hash-based collections, and paymentStatus and
 * paymentStatusMessage play no part in that identity. Unlike the bill, transfer and settlement
 * models in this package, isDebtor is fixed to true here.
 */
package com.evridor.wepod.model;

import com.evridor.core.common.util.CalendarDateUtilKt;

import java.util.Objects;

public class CreditInvoiceResponseModel {

    private String tref;
    private double afterTxAmount;
    private String invoiceId;
    private String date;
    private String cancelDate;
    private double beforeTxAmount;
    private boolean canceled;
    private double totalAmount;
    private String billName;
    private String billCode;
    private int paymentStatus;
    private String paymentStatusMessage;

    public String getTref() {
        return tref;
    }

    public double getAfterTxAmount() {
        return afterTxAmount;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getDate() {
        return date;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public double getBeforeTxAmount() {
        return beforeTxAmount;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getBillName() {
        return billName;
    }

    public String getBillCode() {
        return billCode;
    }

    /**
     * Both formatted getters read the date field, not cancelDate; what a null or malformed date
     * yields is decided inside CalendarDateUtilKt.
     */
    public String getFormattedIssuanceDate() {
        return CalendarDateUtilKt.getPersianDate(date);
    }

    public String getFormattedIssuanceFullDate() {
        return CalendarDateUtilKt.getPersianDateTime(date, " ");
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setTref(String tref) {
        this.tref = tref;
    }

    public void setAfterTxAmount(double afterTxAmount) {
        this.afterTxAmount = afterTxAmount;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setBeforeTxAmount(double beforeTxAmount) {
        this.beforeTxAmount = beforeTxAmount;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    /**
     * Constant true whatever the field values are; no setter can change it.
     */
    public boolean isDebtor() {
        return true;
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

    /**
     * Doubles are compared with Double.compare, so two NaN amounts count as equal while 0.0 and
     * -0.0 do not. String fields go through Objects.equals, so two nulls match. Any change to the
     * compared fields needs the same change in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreditInvoiceResponseModel)) {
            return false;
        }
        CreditInvoiceResponseModel that = (CreditInvoiceResponseModel) o;
        return Double.compare(that.getTotalAmount(), getTotalAmount()) == 0 && isCanceled() == that.isCanceled() &&
                Double.compare(that.getBeforeTxAmount(), getBeforeTxAmount()) == 0 && Double.compare(that.getAfterTxAmount(), getAfterTxAmount()) == 0 &&
                Objects.equals(getTref(), that.getTref()) && Objects.equals(getDate(), that.getDate()) && Objects.equals(getBillName(), that.getBillName())
                && Objects.equals(getBillCode(), that.getBillCode()) && Objects.equals(getCancelDate(), that.getCancelDate()) && Objects.equals(getInvoiceId(), that.getInvoiceId());
    }

    /**
     * Hashes exactly the fields that equals compares; an instance whose fields change after it is
     * stored in a HashSet or used as a HashMap key will no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getTotalAmount(), isCanceled(), getBeforeTxAmount(), getAfterTxAmount(), getTref(), getDate(),
                getBillName(), getBillCode(), getCancelDate(), getInvoiceId());
    }

}
