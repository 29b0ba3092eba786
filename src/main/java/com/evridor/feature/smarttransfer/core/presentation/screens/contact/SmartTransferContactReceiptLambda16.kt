/*
 * Holds the receipt fields and share callback for a Composer call. Each invocation passes them
 * unchanged, in declaration order, to shareReceiptWithThemeLambda10 together with the composer and
 * changed flags.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact

import android.content.Context
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus

class SmartTransferContactReceiptLambda16(
    val context: Context,
    val title: String,
    val amount: Long,
    val sourceName: String,
    val sourceNumber: String,
    val destinationName: String,
    val destinationNumber: String,
    val description: String,
    val onShared: Function0<Unit>,
    val date: String,
    val trackingCode: String,
    val referenceId: Long?,
    val status: ReceiptStatus,
    val statusText: String,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * A null referenceId is forwarded as is. changed and defaults stay fixed across calls, while
     * changedFlags can differ on each one.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        return shareReceiptWithThemeLambda10(
            context,
            title,
            amount,
            sourceName,
            sourceNumber,
            destinationName,
            destinationNumber,
            description,
            onShared,
            date,
            trackingCode,
            referenceId,
            status,
            statusText,
            changed,
            defaults,
            composer,
            changedFlags,
        )
    }
}
