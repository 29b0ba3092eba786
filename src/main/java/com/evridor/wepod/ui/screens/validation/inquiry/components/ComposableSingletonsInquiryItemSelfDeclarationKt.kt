/*
 * Holds a composable lambda that draws an InquiryItemSelfDeclaration in the WAITING status with
 * the REJECT_SELF_DECLARATION state and the review-user-info texts and icon.
 */
package com.evridor.wepod.ui.screens.validation.inquiry.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.screens.validation.enums.SelfDeclarationValidationState
import com.evridor.wepod.ui.screens.validation.enums.UserInquiryStatus
import com.evridor.wepod.presentation.screens.validation.inquiry.components.InquiryItemSelfDeclaration

val inquiryItemSelfDeclarationContent: @Composable () -> Unit = @Composable {
    // Arguments are positional and must keep InquiryItemSelfDeclaration's parameter order; the
    // trailing empty lambda does nothing when invoked.
    InquiryItemSelfDeclaration(
        Modifier,
        UserInquiryStatus.WAITING.get(),
        SelfDeclarationValidationState.REJECT_SELF_DECLARATION.get(),
        stringResource(R.string.review_user_info),
        stringResource(R.string.review_user_info_desc),
        R.drawable.ic_review_user_info,
        {}
    )
}
