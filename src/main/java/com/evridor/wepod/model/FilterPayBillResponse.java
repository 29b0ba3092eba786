/*
 * Represents one paid-bill record for display. Raw values from the setters are turned into Persian
 * date text through CalendarDateUtilKt and into digit-grouped amounts through MoneyUtil. It offers
 * the same display methods as the settlement and transfer models in this package (issuer name,
 * formatted dates and amounts, isCanceled, isDebtor), so all three can be shown the same way.
 * equals and hashCode share one field set that leaves out id, invoiceId, billId and the payment
 * status fields.
 */
package com.evridor.wepod.model;

import com.evridor.core.common.util.MoneyUtil;
import com.evridor.core.common.util.CalendarDateUtilKt;

import java.io.Serializable;
import java.util.Objects;

public class FilterPayBillResponse implements Serializable {

    private String paymentId;
    private long id;
    private String failedDate;
    private String requestDate;
    private String utilityCompanyName;
    private String subUtilityCompanyName;
    private long price;
    private long referenceNumber;
    private long settlementRequestId;
    private int status;
    private long invoiceId;
    private int paymentStatus;
    private String paymentStatusMessage;
    private String billId;

    public long getId() {
        return id;
    }

    public long getInvoiceId() {
        return invoiceId;
    }

    /**
     * Returns utilityCompanyName, the same value as getUtilityCompanyName; the sub-company name is
     * not included.
     */
    public String getIssuerName() {
        return utilityCompanyName;
    }

    /**
     * Derived from status alone: only 1 and 3 count as canceled, so for example status 2 gives
     * false.
     */
    public boolean isCanceled() {
        return status == 1 || status == 3;
    }

    public String getFailedDate() {
        return failedDate;
    }

    public long getSettlementRequestId() {
        return settlementRequestId;
    }

    public String getUtilityCompanyName() {
        return utilityCompanyName;
    }

    public String getSubUtilityCompanyName() {
        return subUtilityCompanyName;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public long getPrice() {
        return price;
    }

    public long getReferenceNumber() {
        return referenceNumber;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Both formatted dates are built from requestDate; failedDate is never formatted here.
     */
    public String getFormattedIssuanceDate() {
        return CalendarDateUtilKt.getPersianDate(requestDate);
    }

    public String getFormattedIssuanceFullDate() {
        return CalendarDateUtilKt.getPersianDateTime(requestDate, " ");
    }

    public String getFormattedAmount() {
        return MoneyUtil.getSeparatedValue(price, true);
    }

    /**
     * Integer division drops the last digit before grouping, so price 125009 becomes 12500. That
     * value is passed to MoneyUtil with false as the second argument instead of the true used by
     * getFormattedAmount, and a fixed Persian suffix is appended.
     */
    public String getFormattedAmountWithMark() {
        return MoneyUtil.getSeparatedValue((price / 10), false) + "- تومان";
    }

    /**
     * Compares price, referenceNumber, status, settlementRequestId and five strings through
     * null-tolerant Objects.equals, so two records that differ only in id or invoiceId are equal.
     * Keep this field list in step with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterPayBillResponse)) {
            return false;
        }
        FilterPayBillResponse that = (FilterPayBillResponse) o;
        return getPrice() == that.getPrice() && getReferenceNumber() == that.getReferenceNumber() && getStatus() == that.getStatus() &&
                getSettlementRequestId() == that.getSettlementRequestId() && Objects.equals(getPaymentId(), that.getPaymentId()) && Objects.equals(getUtilityCompanyName(), that.getUtilityCompanyName()) &&
                Objects.equals(getSubUtilityCompanyName(), that.getSubUtilityCompanyName()) && Objects.equals(getRequestDate(), that.getRequestDate()) && Objects.equals(getFailedDate(), that.getFailedDate());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getPrice(), getReferenceNumber(), getStatus(), getSettlementRequestId(), getPaymentId(),
                getUtilityCompanyName(), getSubUtilityCompanyName(), getRequestDate(), getFailedDate());
    }


    /**
     * Always false here, while CreditInvoiceResponseModel returns true from the same method.
     */
    public boolean isDebtor() {
        return false;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setFailedDate(String failedDate) {
        this.failedDate = failedDate;
    }

    public void setSettlementRequestId(long settlementRequestId) {
        this.settlementRequestId = settlementRequestId;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setUtilityCompanyName(String utilityCompanyName) {
        this.utilityCompanyName = utilityCompanyName;
    }

    public void setSubUtilityCompanyName(String subUtilityCompanyName) {
        this.subUtilityCompanyName = subUtilityCompanyName;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setReferenceNumber(long referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * paymentStatus and its message are stored as given; isCanceled ignores them and looks only at
     * status.
     */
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

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
}
