/*
 * Holds one paid-bill record from a filtered bill list as a mutable Serializable bean.
 * Cancellation is derived from status, not paymentStatus, and getIssuerName is a second name for
 * utilityCompanyName. equals and hashCode use the same nine fields and skip the identifiers id,
 * invoiceId and billId, along with paymentStatus and its message.
 */
package com.evridor.wepod.data.model;

import java.io.Serializable;
import java.util.Objects;

public class FilterPayBillResponse implements Serializable {

    private String billId;
    private String failedDate;
    /**
     * Primitive long and int fields start at 0, so a record that was never filled in has price 0
     * and status 0, while the String fields start null.
     */
    private long id;
    private long invoiceId;
    private String paymentId;
    private int paymentStatus;
    private String paymentStatusMessage;
    private long price;
    private long referenceNumber;
    private String requestDate;
    private long settlementRequestId;
    private int status;
    private String subUtilityCompanyName;
    private String utilityCompanyName;

    /**
     * Always false, regardless of the fields; CreditInvoiceResponseModel returns true from its
     * isDebtor.
     */
    public boolean isDebtor() {
        return false;
    }

    /**
     * Matches on price, reference number, status, settlement request id, payment id, both company
     * names, request date and failed date. Two records with a different id or invoiceId but these
     * fields equal compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterPayBillResponse))
            return false;
        FilterPayBillResponse that = (FilterPayBillResponse) o;
        return getPrice() == that.getPrice() && getReferenceNumber() == that.getReferenceNumber() && getStatus() == that.getStatus() && getSettlementRequestId() == that.getSettlementRequestId() && Objects.equals(getPaymentId(), that.getPaymentId()) && Objects.equals(getUtilityCompanyName(), that.getUtilityCompanyName()) && Objects.equals(getSubUtilityCompanyName(), that.getSubUtilityCompanyName()) && Objects.equals(getRequestDate(), that.getRequestDate()) && Objects.equals(getFailedDate(), that.getFailedDate());
    }

    /**
     * Hashes exactly the fields that equals compares, so equal records always share a hash;
     * Objects.hash boxes the primitives.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getPrice(), getReferenceNumber(), getStatus(), getSettlementRequestId(), getPaymentId(), getUtilityCompanyName(), getSubUtilityCompanyName(), getRequestDate(), getFailedDate());
    }

    public String getBillId() {
        return billId;
    }

    public String getFailedDate() {
        return failedDate;
    }

    public long getId() {
        return id;
    }


    public long getInvoiceId() {
        return invoiceId;
    }

    /**
     * Returns the utilityCompanyName field itself, so its value changes whenever
     * setUtilityCompanyName is called.
     */
    public String getIssuerName() {
        return utilityCompanyName;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentStatusMessage() {
        return paymentStatusMessage;
    }

    public long getPrice() {
        return price;
    }

    public long getReferenceNumber() {
        return referenceNumber;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public long getSettlementRequestId() {
        return settlementRequestId;
    }


    public int getStatus() {
        return status;
    }

    public String getSubUtilityCompanyName() {
        return subUtilityCompanyName;
    }

    public String getUtilityCompanyName() {
        return utilityCompanyName;
    }

    /**
     * Status 1 or 3 counts as canceled: status 3 gives true and status 2 gives false. The default
     * status 0 reads as not canceled.
     */
    public boolean isCanceled() {
        return status == 1 || status == 3;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setFailedDate(String failedDate) {
        this.failedDate = failedDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentStatusMessage(String paymentStatusMessage) {
        this.paymentStatusMessage = paymentStatusMessage;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setReferenceNumber(long referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setSettlementRequestId(long settlementRequestId) {
        this.settlementRequestId = settlementRequestId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubUtilityCompanyName(String subUtilityCompanyName) {
        this.subUtilityCompanyName = subUtilityCompanyName;
    }

    public void setUtilityCompanyName(String utilityCompanyName) {
        this.utilityCompanyName = utilityCompanyName;
    }
}
