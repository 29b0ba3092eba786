/*
 * Nullable user profile fields with a nested financial level; only firstName can be reassigned.
 */
package com.evridor.wepod.model

data class UserTransferInfoModel(
    var firstName: String? = null,
    val lastName: String? = null,
    val profileImage: String? = null,
    val nickName: String? = null,
    val userName: String? = null,
    val financialLevelSrv: FinancialLevelModel? = null
)
