/*
 * Captures receipt content values and forwards them to contentSectionLambda0 when invoked with a
 * ColumnScope receiver, a Composer and changed flags.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact

import android.content.res.Resources
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import com.evridor.core.data.model.UserProfileModel

class SmartTransferContactReceiptLambda4(
    val title: String,
    val iconRes: Int?,
    val resources: Resources,
    val userProfile: UserProfileModel,
    val amountText: String,
    val date: String,
    val description: String,
) : Function3<ColumnScope, Composer, Int, Any?> {
    /**
     * The scope argument is passed after the captured values, so contentSectionLambda0 receives
     * the column receiver alongside the title, icon and text fields; a null iconRes is forwarded
     * as is.
     */
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changedFlags: Int
    ): Any? {
        return contentSectionLambda0(
            title,
            iconRes,
            resources,
            userProfile,
            amountText,
            date,
            description,
            columnScope,
            composer,
            changedFlags,
        )
    }
}
