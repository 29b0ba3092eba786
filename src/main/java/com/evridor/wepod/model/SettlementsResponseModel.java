/*
 * Represents one settlement request for display, with the same formatting and status methods as
 * the bill and transfer models. Dates are formatted in Persian from requestDate, amounts are
 * grouped through MoneyUtil, and cancellation comes from the numeric status. It also carries
 * nested lists of CustomerAmountSrvModel entries and settlement log entries. Most fields are boxed
 * types, so unset values stay null, and several derived getters unbox them.
 */
package com.evridor.wepod.model;

import com.evridor.core.common.util.MoneyUtil;
import com.evridor.wepod.data.model.SettlementLogSrvModel;
import com.evridor.core.common.util.CalendarDateUtilKt;

import java.io.Serializable;
import java.util.List;

public class SettlementsResponseModel implements Serializable {

    private Long amount;
    /**
     * Both lists start as null, and the getters return the stored reference itself, so callers
     * must handle null and will see any change made to the list.
     */
    private List<CustomerAmountSrvModel> customerAmountSrv = null;
    private String description;
    private String firstName;
    private Long id;
    private Boolean instant;
    private String lastName;
    private String paymentId;
    private String referenceId;
    /**
     * requestDate feeds both formatted dates; settleDate and sendToBankDate are only stored.
     */
    private String requestDate;
    private String sendToBankDate;
    private List<SettlementLogSrvModel> settlementLogSrvs = null;
    private String settleDate;
    /**
     * This numeric status drives isCanceled; statusName is stored separately and is not consulted
     * there.
     */
    private Long status;
    private String statusName;
    private String toolCode;
    private String toolId;
    private String uniqueId;
    private String wallet;

    public Long getAmount() {
        return amount;
    }

    public List<CustomerAmountSrvModel> getCustomerAmountSrv() {
        return customerAmountSrv;
    }

    public String getDescription() {
        return description;
    }

    public String getFirstName() {
        return firstName;
    }

    public Long getId() {
        return id;
    }

    public Boolean getInstant() {
        return instant;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getSendToBankDate() {
        return sendToBankDate;
    }

    public List<SettlementLogSrvModel> getSettlementLogSrvs() {
        return settlementLogSrvs;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public Long getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getToolCode() {
        return toolCode;
    }

    public String getToolId() {
        return toolId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getWallet() {
        return wallet;
    }

    /**
     * Built by string concatenation, so a missing name appears as the text null: firstName X with
     * a null lastName gives X null.
     */
    public String getIssuerName() {
        return firstName + " " + lastName;
    }

    public String getFormattedIssuanceDate() {
        return CalendarDateUtilKt.getPersianDate(requestDate);
    }

    public String getFormattedIssuanceFullDate() {
        return CalendarDateUtilKt.getPersianDateTime(requestDate, " ");
    }

    public String getFormattedAmount() {
        return MoneyUtil.getSeparatedValue(amount, true);
    }

    /**
     * amount / 10 unboxes the Long, so a null amount throws NullPointerException. Otherwise the
     * division truncates, so 45678 becomes 4567, before grouping and the fixed Persian suffix.
     */
    public String getFormattedAmountWithMark() {
        return MoneyUtil.getSeparatedValue((amount / 10), false) + "- تومان";
    }

    /**
     * status is compared as a number after unboxing. Only 4 and 7 mean canceled, so 5 gives false,
     * and a null status throws NullPointerException.
     */
    public boolean isCanceled() {
        return status == 4 || status == 7;
    }

    /**
     * Constant false, as in the bill and transfer models.
     */
    public boolean isDebtor() {
        return false;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setCustomerAmountSrv(List<CustomerAmountSrvModel> customerAmountSrv) {
        this.customerAmountSrv = customerAmountSrv;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInstant(Boolean instant) {
        this.instant = instant;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setSendToBankDate(String sendToBankDate) {
        this.sendToBankDate = sendToBankDate;
    }

    public void setSettlementLogSrvs(List<SettlementLogSrvModel> settlementLogSrvs) {
        this.settlementLogSrvs = settlementLogSrvs;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setToolCode(String toolCode) {
        this.toolCode = toolCode;
    }

    public void setToolId(String toolId) {
        this.toolId = toolId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

}
