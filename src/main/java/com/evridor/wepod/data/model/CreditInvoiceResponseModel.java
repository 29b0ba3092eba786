/*
 * Holds one credit invoice as a mutable bean with amounts before and after the transaction, bill
 * identity, cancel state, and payment gateway and status details. equals and hashCode are built
 * over the same ten fields: the three amounts, the cancel flag, tref, both dates, bill name and
 * code, and invoice id. Instances therefore stay usable as hash keys as long as those fields are
 * not changed after insertion. isDebtor is fixed at true.
 */
package com.evridor.wepod.data.model;

import java.util.Objects;

public class CreditInvoiceResponseModel {

    /**
     * Unset doubles default to 0.0 and unset strings to null, and equals handles null strings
     * through Objects.equals.
     */
    private double afterTxAmount;
    private double beforeTxAmount;
    private String billCode;
    private String billName;
    private String cancelDate;
    private boolean canceled;
    private String date;
    private String invoiceId;
    /**
     * The three paymentGatewayTool fields have getters but no setters here, so they keep their
     * null default unless they are filled without a setter.
     */
    private String paymentGatewayToolDescription;
    private String paymentGatewayToolTitle;
    private String paymentGatewayToolType;
    private int paymentStatus;
    private String paymentStatusMessage;
    private double totalAmount;
    private String tref;

    /**
     * Leaves out paymentStatus, paymentStatusMessage and the three paymentGatewayTool fields, so
     * two invoices that differ only in payment status compare equal. Doubles go through
     * Double.compare, which treats NaN as equal to NaN and treats 0.0 as different from -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreditInvoiceResponseModel))
            return false;
        CreditInvoiceResponseModel that = (CreditInvoiceResponseModel) o;
        return Double.compare(that.getTotalAmount(), getTotalAmount()) == 0
                && isCanceled() == that.isCanceled()
                && Double.compare(that.getBeforeTxAmount(), getBeforeTxAmount()) == 0
                && Double.compare(that.getAfterTxAmount(), getAfterTxAmount()) == 0
                && Objects.equals(getTref(), that.getTref())
                && Objects.equals(getDate(), that.getDate())
                && Objects.equals(getBillName(), that.getBillName())
                && Objects.equals(getBillCode(), that.getBillCode())
                && Objects.equals(getCancelDate(), that.getCancelDate())
                && Objects.equals(getInvoiceId(), that.getInvoiceId());
    }

    /**
     * Hashes the same fields that equals compares. Objects.hash boxes the doubles, and
     * Double.hashCode agrees with Double.compare on NaN and -0.0, so equal objects get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getTotalAmount(), isCanceled(), getBeforeTxAmount(), getAfterTxAmount(),
                getTref(), getDate(), getBillName(), getBillCode(), getCancelDate(), getInvoiceId());
    }

    public double getAfterTxAmount() {
        return afterTxAmount;
    }

    /**
     * Get invoice amount before transaction
     */
    public double getBeforeTxAmount() {
        return beforeTxAmount;
    }

    public String getBillCode() {
        return billCode;
    }

    public String getBillName() {
        return billName;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public String getDate() {
        return date;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    /**
     * Get Payment gateway details for this invoice
     */
    public String getPaymentGatewayToolDescription() {
        return paymentGatewayToolDescription;
    }

    public String getPaymentGatewayToolTitle() {
        return paymentGatewayToolTitle;
    }

    /**
     * Get how this invoice paid.
     */
    public String getPaymentGatewayToolType() {
        return paymentGatewayToolType;
    }

    /**
     * Get Invoice payment status
     */
    public int getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * Get message about invoice payment status
     */
    public String getPaymentStatusMessage() {
        return paymentStatusMessage;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getTref() {
        return tref;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Always true, regardless of the fields; FilterPayBillResponse returns false from its
     * isDebtor.
     */
    public boolean isDebtor() {
        return true;
    }

    public void setAfterTxAmount(double afterTxAmount) {
        this.afterTxAmount = afterTxAmount;
    }

    public void setBeforeTxAmount(double beforeTxAmount) {
        this.beforeTxAmount = beforeTxAmount;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentStatusMessage(String paymentStatusMessage) {
        this.paymentStatusMessage = paymentStatusMessage;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTref(String tref) {
        this.tref = tref;
    }
}
