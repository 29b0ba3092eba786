/*
 * Holds a chosen source account type and a temporary one, both defaulting to the digital account.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel

import com.evridor.wepod.presentation.screens.home.utils.AccountType

data class AccountTypeState(
    val accountType: Int = AccountType.DIGITAL_ACCOUNT.get(),
    val tempAccountType: Int = AccountType.DIGITAL_ACCOUNT.get()
)
