/*
 * Holds a composable lambda that draws an InquiryItem in the FAILED status, with the debt-to-pod
 * title, description and icon resources.
 */
package com.evridor.wepod.ui.screens.validation.inquiry.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.screens.validation.enums.UserInquiryStatus

val inquiryItemContent: @Composable () -> Unit = @Composable {
    // Arguments are positional, so their order must match InquiryItem's parameter list.
    InquiryItem(
        Modifier,
        UserInquiryStatus.FAILED.get(),
        stringResource(R.string.inquiry_debt_to_pod_title),
        stringResource(R.string.inquiry_debt_to_pod_description),
        R.drawable.ic_inquiry_pod_debt
    )
}
