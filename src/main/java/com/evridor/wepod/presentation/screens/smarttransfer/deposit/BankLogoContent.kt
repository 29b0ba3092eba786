/*
 * Draws a 32dp bank logo loaded from bankInfo.logoUrl with caching, and shows a bank icon while it
 * loads; a null bankInfo renders nothing.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.deposit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.BankInfoResponse
import com.evridor.wepod.presentation.components.image.ContractImage

@Composable
fun BankLogoContent(bankInfo: BankInfoResponse?, isDarkTheme: Boolean) {
    // With no bank chosen, the caller's start slot stays empty, so the logo only appears once a
    // BankInfoResponse is passed in.
    if (bankInfo != null) {
        ContractImage(
            modifier = Modifier
                .padding(start = 8.dp)
                .padding(vertical = 8.dp)
                .size(32.dp),
            contentUrl = bankInfo.logoUrl,
            loading = if (isDarkTheme) {
                painterResource(id = R.drawable.ic_bank_inquiry)
            } else {
                painterResource(id = R.drawable.ic_bank_inquiry_dark)
            },
            contentDescription = null,
            cacheIt = true,
        )
    }
}
