/*
 * Holds one customer account amount record as a Serializable bean of boxed and string fields, with
 * a getter and setter per field. It defines no equals or hashCode, so two instances are equal only
 * when they are the same object.
 */
package com.evridor.wepod.data.model;

import java.io.Serializable;

public class CustomerAmountSrvModel implements Serializable {

    /**
     * Every field is a wrapper type, so each starts as null. Unboxing getActive, getBlock,
     * getIsAutoSettle, getAmount or getId into a primitive throws NullPointerException while that
     * field is unset.
     */
    private Boolean active;
    /**
     * amount is a Long, and no unit or scale is applied to it here.
     */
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

    public Long getAmount() {
        return amount;
    }

    public Boolean getBlock() {
        return block;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsAutoSettle() {
        return isAutoSettle;
    }

    public String getNumber() {
        return number;
    }

    public String getSheba() {
        return sheba;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getWallet() {
        return wallet;
    }

    public String getWalletName() {
        return walletName;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setBlock(Boolean block) {
        this.block = block;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsAutoSettle(Boolean isAutoSettle) {
        this.isAutoSettle = isAutoSettle;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSheba(String sheba) {
        this.sheba = sheba;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }
}
