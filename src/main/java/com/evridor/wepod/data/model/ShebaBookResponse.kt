/*
 * Represents an account-book entry identified by a sheba number, with the number type fixed to
 * Sheba during construction. Most overrides forward straight to fields inherited from
 * AccountBookResponse. The bank name is computed from the number on first request and then cached.
 * Display forms add an "IR" prefix, and owner names are built from the owners list.
 */
package com.evridor.wepod.data.model

import android.content.Context
import kotlinx.serialization.Serializable
import com.evridor.wepod.common.enums.AccountNumberType
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler

@Serializable
class ShebaBookResponse : AccountBookResponse(), java.io.Serializable {
    var shebaNumber: String? = null
    var owners: ArrayList<ShebaOwner>? = null

    /**
     * Runs after the superclass constructor, so this value replaces any type the parent assigned.
     */
    init {
        accountNumberType = AccountNumberType.Sheba
    }

    /**
     * Looks up the bank only while bankName is null, then reuses it; shebaNumber must be set first
     * or the !! throws.
     */
    override fun getBankName(context: Context): String {
        if (bankName == null)
            bankName = BankInfoHandler.getBankNameFromIban(shebaNumber!!)
        return bankName
    }

    override fun getFormattedNumber(): String {
        return "IR$shebaNumber"
    }

    override fun getId(): Long {
        return id
    }

    override fun getName(): String {
        return name ?: ""
    }

    override fun getNumber(): String {
        return shebaNumber!!
    }

    override fun getOwnerName(): String {
        return ownerNames
    }

    // Owners joined with an Arabic comma; falls back to the account name when there are none
    val ownerNames: String
        get() {
            var ret = ""
            if (owners == null || owners!!.size == 0) {
                val name = getName()
                return if (name.length == 0) "" else name
            }
            var i = 0
            val n = owners!!.size
            while (i < n) {
                // The separator goes before every owner except the first, so two owners give "A B،
                // C D".
                if (ret != "") ret += "\u060c "
                ret += owners!![i].firstName + " " + owners!![i].lastName
                i++
            }
            return ret
        }

    override fun getStaredNumber(): String {
        return "IR$shebaNumber"
    }

    override fun isActive(): Boolean {
        return active
    }

    override fun isDefault(): Boolean {
        return isDefault
    }

    override fun setActive(active: Boolean) {
        this.active = active
    }

    override fun setDefault(isDefault: Boolean) {
        this.isDefault = isDefault
    }

    override fun setId(id: Long) {
        this.id = id
    }

    override fun setName(name: String) {
        this.name = name
    }

    override fun setNumber(shebaNumber: String) {
        this.shebaNumber = shebaNumber
    }
}
