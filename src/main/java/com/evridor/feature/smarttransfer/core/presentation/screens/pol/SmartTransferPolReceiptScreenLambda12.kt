/*
 * Bundles a fixed set of receipt inputs into a function of a Composer and an Int flags value, so
 * the content can be passed wherever a two-argument function is expected.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol

import androidx.compose.runtime.Composer
import com.evridor.core.data.model.DynamicShareReceiptModel
import com.evridor.core.data.model.ShareReceiptMainData

class SmartTransferPolReceiptScreenLambda12 constructor(
    val data: ShareReceiptMainData,
    val model: DynamicShareReceiptModel,
    val isReceiptImage: Boolean,
    val isReceiptShare: Boolean,
    val isReceiptDownload: Boolean,
    val tempMediaFilePath: String,
    val onClickBackground: (DynamicSection4?) -> Unit,
    val index: Int,
    val dynamicHeightShareReceipt: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Each call forwards the stored fields unchanged and in declaration order, followed by the
     * composer and flags given at call time, to contentSectionLambda4.
     */
    override fun invoke(composer: Composer, flags: Int) {
        contentSectionLambda4(
            data,
            model,
            isReceiptImage,
            isReceiptShare,
            isReceiptDownload,
            tempMediaFilePath,
            onClickBackground,
            index,
            dynamicHeightShareReceipt,
            composer,
            flags
        )
    }
}
