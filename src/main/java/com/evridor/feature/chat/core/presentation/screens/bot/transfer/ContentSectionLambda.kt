/*
 * Wraps one call to contentSection in a composable lambda with a ColumnScope receiver, so the
 * section can be passed somewhere that expects column content. Every argument is captured when the
 * lambda is built and forwarded unchanged each time it runs.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.transfer

import android.content.res.Resources
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.evridor.core.data.model.UserProfileModel

/**
 * The nullable amount and trackingCode values are passed through as null, with no default put in
 * their place.
 */
private fun ContentSectionLambda(
    resources: Resources,
    logoRes: Int?,
    ownerName: String,
    ownerNumber: String,
    amount: Long?,
    destLogoRes: Int?,
    userProfile: UserProfileModel,
    destName: String,
    destNumber: String,
    bankName: String,
    trackingCode: String?,
    dateText: String,
    timeText: String
): @Composable ColumnScope.() -> Unit = {
    contentSection(
        resources = resources,
        logoRes = logoRes,
        ownerName = ownerName,
        ownerNumber = ownerNumber,
        amount = amount,
        destLogoRes = destLogoRes,
        userProfile = userProfile,
        destName = destName,
        destNumber = destNumber,
        bankName = bankName,
        trackingCode = trackingCode,
        dateText = dateText,
        timeText = timeText
    )
}
