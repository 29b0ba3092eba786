/*
 * Card entry in the account book, built on AccountBookResponse and set to the Card number type by
 * its constructor. Most overrides read or write fields inherited from the parent. The number,
 * expiry, tag, order, tracker and inquired owner name are kept here. Formatted and masked forms of
 * the number come from CardNumberFormatter and CardNumberMasker on each call. The bank name is
 * looked up from the number on first use and then kept in the inherited bankName field.
 */
package com.evridor.wepod.model;

import android.content.Context;

import com.evridor.wepod.system.enums.AccountNumberType;
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler;
import com.evridor.wepod.system.util.CardNumberFormatter;
import com.evridor.wepod.system.util.CardNumberMasker;

public class CardBookResponse extends AccountBookResponse {

    private String tag;
    private String order;
    private String number;
    private String expiryYear;
    private String expiryMonth;
    private String tracker;
    private String ownerNameInquiry;

    public CardBookResponse() {
        super();
        // Sets the inherited type at construction; no setter in this class changes it.
        this.accountNumberType = AccountNumberType.Card;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public long getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getOrder() {
        return order;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getFormattedNumber() {
        // Computed from number on every call, so it follows setNumber.
        return CardNumberFormatter.format(number);
    }

    @Override
    public String getStaredNumber() {
        return CardNumberMasker.mask(number);
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getTracker() {
        return tracker;
    }

    @Override
    public String getOwnerName() {
        // The owner name reported through the parent's API is the inquiry result, which stays null
        // until setOwnerNameInquiry is called.
        return getOwnerNameInquiry();
    }

    public String getOwnerNameInquiry() {
        return ownerNameInquiry;
    }

    @Override
    public boolean isDefault() {
        return isDefault;
    }

    @Override
    public String getBankName(Context context) {
        // The lookup runs only while bankName is null. setNumber does not clear it, so the first
        // name found stays.
        if (bankName == null)
            bankName = BankInfoHandler.instance.findBankName(number);

        return bankName;
    }

    @Override
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setNumber(String cardNumber) {
        this.number = cardNumber;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setTracker(String tracker) {
        this.tracker = tracker;
    }

    public void setOwnerNameInquiry(String ownerNameInquiry) {
        this.ownerNameInquiry = ownerNameInquiry;
    }
}
