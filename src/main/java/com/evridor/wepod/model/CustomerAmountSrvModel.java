/*
 * Mutable Serializable bean for one customer amount entry, carrying ids, wallet, sheba and flag
 * values through plain getters and setters with no logic of its own; SettlementsResponseModel
 * holds a list of these.
 */
package com.evridor.wepod.model;

import java.io.Serializable;

public class CustomerAmountSrvModel implements Serializable {

    /**
     * Every field is a boxed type, so any of them may be null when unset, and a caller that
     * unboxes a Boolean or Long without checking throws NullPointerException.
     */
    private Boolean active;
    private Long amount;
    private Boolean block;
    private Long id;
    private Boolean isAutoSettle;
    private String number;
    private String sheba;
    private String uniqueId;
    private String wallet;
    private String walletName;

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Boolean getBlock() {
        return block;
    }

    public void setBlock(Boolean block) {
        this.block = block;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The accessor pair keeps the is prefix inside the name, giving getIsAutoSettle and
     * setIsAutoSettle rather than isAutoSettle.
     */
    public Boolean getIsAutoSettle() {
        return isAutoSettle;
    }

    public void setIsAutoSettle(Boolean isAutoSettle) {
        this.isAutoSettle = isAutoSettle;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSheba() {
        return sheba;
    }

    public void setSheba(String sheba) {
        this.sheba = sheba;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getWalletName() {
        return walletName;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }

}
