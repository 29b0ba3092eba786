package com.evridor.wepod.model

/**
 * @property requestHouseDepositUrl is ساخت حواله وجه
 * @property requestHouseDepositUrlAutoLogin is ساخت حواله وجه with autologin
 */
data class HoseDepositResponseModel(
    var requestHouseDepositUrlAutoLogin: String? = null,
    var requestHouseDepositUrl: String? = null
)
