package com.evridor.wepod.ui.screens.transferdestination.sheba

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferInputMode
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import kotlin.math.abs

internal suspend fun validateShebaInput(
    text: String,
    shebaLength: MutableIntState,
    context: Context,
    shebaNumber: MutableState<String>
) {
    // More than one character changed at once (e.g. stored 0, new text of 26) goes through
    // processInput and then stores the field's resulting length; single-character edits only
    // update the stored length.
    if (abs(text.length - getShebaLength(shebaLength)) > 1) {
        SmartTransferUtils.processInput(text,
            { showCopyFormatErrorOnMain(context, shebaNumber) },
            { setShebaNumberOnMain(shebaNumber, it) },
            SmartTransferInputMode.SHEBA);
        setShebaLength(shebaLength, shebaNumber.value.length)
    } else
        setShebaLength(shebaLength, text.length)
}
