package com.evridor.wepod.data.model;

import android.content.Context;

import com.evridor.wepod.common.enums.AccountNumberType;

import java.io.Serializable;

/**
 * An entry of the destination account book (a Sheba here; cards in the older model). Written from
 * its subclass ShebaBookResponse: the shared fields are set and read by the subclass directly, and
 * each subclass says how its number is shown and which bank it belongs to.
 */
public abstract class AccountBookResponse implements Serializable {
    protected long id;
    protected String name;
    protected boolean active;
    protected boolean isDefault;
    protected String bankName;
    protected AccountNumberType accountNumberType;

    public AccountNumberType getAccountNumberType() {
        return accountNumberType;
    }

    public abstract long getId();

    public abstract String getName();

    public abstract String getNumber();

    public abstract String getFormattedNumber();

    public abstract String getStaredNumber();

    public abstract String getOwnerName();

    public abstract String getBankName(Context context);

    public abstract boolean isActive();

    public abstract boolean isDefault();

    public abstract void setId(long id);

    public abstract void setName(String name);

    public abstract void setNumber(String number);

    public abstract void setActive(boolean active);

    public abstract void setDefault(boolean isDefault);
}
