/*
 * Holds an account-book entry whose number is a shebaNumber, along with its owners, and maps it
 * onto the accessors of AccountBookResponse. Most getters and setters read or write the shared
 * parent fields. The number, bank name and owner name are derived from shebaNumber and owners.
 */
package com.evridor.wepod.model

import android.content.Context
import com.evridor.wepod.system.enums.AccountNumberType
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import java.io.Serializable

class ShebaBookResponse : AccountBookResponse(), Serializable {
    //--------------------------------------------------------------------------------
    //region # Fields

    var shebaNumber: String? = null
    /**
     * When owners is null or empty, ownerNames falls back to the entry's name.
     */
    var owners: ArrayList<Owner>? = null

    init {
        // Fixed to Sheba at construction, and no setter in this class changes it.
        accountNumberType = AccountNumberType.Sheba
    }

    //endregion
    //--------------------------------------------------------------------------------
    //region # Getter Methods

    override fun getId(): Long {
        return id
    }

    override fun getName(): String {
        // Returns an empty string if name was never set. ownerNames reaches this when there are no owners.
        return name ?: ""
    }

    override fun getNumber(): String {
        // Requires setNumber to have run first, because an unset shebaNumber throws here.
        return shebaNumber!!
    }

    override fun isActive(): Boolean {
        return active
    }

    override fun isDefault(): Boolean {
        return isDefault
    }

    //endregion
    //--------------------------------------------------------------------------------
    //region # Methods

    override fun getBankName(context: Context): String {

        if (bankName == null) {
            // Looks up the bank from shebaNumber once and caches the result in bankName, so later
            // calls reuse it. shebaNumber must already be set.
            bankName = BankInfoHandler.getBankNameByCode(shebaNumber!!)
        }
        return bankName!!
    }

    override fun getFormattedNumber(): String {
        // Prefixes IR to the stored number. getStaredNumber returns the same string.
        return "IR$shebaNumber"
    }

    override fun getStaredNumber(): String {
        return "IR$shebaNumber"
    }

    override fun getOwnerName(): String {
        return ownerNames
    }

    // Owners' full names joined with an Arabic comma, or the account name when there are no owners
    val ownerNames: String
        get() {
            var res = ""
            // With no owners, returns the name, or an empty string when the name is empty.
            if (owners.isNullOrEmpty() || owners!!.size == 0)
                return if (getName().isEmpty())
                    res
                else
                    getName()
            else {
                for (i in 0 until owners!!.size) {
                    // The separator goes only between names, so owners A B and C D give A B, then
                    // the Arabic comma and a space, then C D, with nothing trailing.
                    if (res != "") {
                        res += "\u060c "
                    }
                    res += owners!![i].firstName + " " + owners!![i].lastName
                }
                return res
            }
        }

    //endregion
    //--------------------------------------------------------------------------------
    //region # Setter Methods

    override fun setId(id: Long) {
        this.id = id
    }

    override fun setNumber(shebaNumber: String) {
        this.shebaNumber = shebaNumber
    }

    override fun setName(name: String) {
        this.name = name
    }

    override fun setActive(active: Boolean) {
        this.active = active
    }

    override fun setDefault(isDefault: Boolean) {
        this.isDefault = isDefault
    }

    //endregion
}
