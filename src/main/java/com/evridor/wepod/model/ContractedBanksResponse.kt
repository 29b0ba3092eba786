/*
 * Describes a bank entry with an optional bin, two names, a sheba value and a logo URL, all
 * defaulting to null.
 */
package com.evridor.wepod.model

data class ContractedBanksResponse(
    var bankBin: Int? = null,
    var bankName: String? = null,
    var enBankName: String? = null,
    var sheba: String? = null,
    var logoUrl: String? = null)
