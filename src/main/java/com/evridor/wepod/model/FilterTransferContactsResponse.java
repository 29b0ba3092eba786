/*
 * Represents one transfer to a contact for display. It exposes the same formatting and status
 * methods as the bill and settlement models: Persian date text through CalendarDateUtilKt, grouped
 * amounts through MoneyUtil, and fixed false answers for isCanceled and isDebtor. The destination
 * is held as a nested DestContactModel.
 */
package com.evridor.wepod.model;

import com.evridor.core.common.util.MoneyUtil;
import com.evridor.core.data.model.CurrencyModel;
import com.evridor.core.common.util.CalendarDateUtilKt;

import java.io.Serializable;

public class FilterTransferContactsResponse implements Serializable {

    private long id;
    private String date;
    private long amount;
    private CurrencyModel currency;
    private String uniqueId;
    private String wallet;
    private DestContactModel destContact;
    /**
     * Boxed Boolean, so it can be null when the response leaves it out; it does not feed into
     * isCanceled.
     */
    private Boolean isSuccess;

    public long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public long getAmount() {
        return amount;
    }

    public CurrencyModel getCurrency() {
        return currency;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getWallet() {
        return wallet;
    }

    public DestContactModel getDestContact() {
        return destContact;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public String getFormattedIssuanceDate() {
        return CalendarDateUtilKt.getPersianDate(date);
    }

    public  String getFormattedIssuanceFullDate() {
        return CalendarDateUtilKt.getPersianDateTime(date, " ");
    }

    public String getFormattedAmount() {
        return MoneyUtil.getSeparatedValue(amount, true);
    }

    /**
     * Integer division by 10 truncates, so an amount of 99 becomes 9 before grouping and before
     * the fixed Persian suffix is appended.
     */
    public String getFormattedAmountWithMark() {
        return MoneyUtil.getSeparatedValue((amount / 10), false) + "- تومان";
    }

    /**
     * Constant false; a failed transfer reported through isSuccess is not treated as canceled.
     */
    public boolean isCanceled() {
        return false;
    }

    public boolean isDebtor() {
        return false;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCurrency(CurrencyModel currency) {
        this.currency = currency;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public void setDestContact(DestContactModel destContact) {
        this.destContact = destContact;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

}
