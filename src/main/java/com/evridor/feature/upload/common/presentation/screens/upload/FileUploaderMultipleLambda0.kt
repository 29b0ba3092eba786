/*
 * Holds sixteen values fixed at construction. When called as a two-argument function, it hands all
 * of them to fileUploaderMultipleLambda0 together with a Composer and an Int taken from the call,
 * and returns that function's result. Nothing is stored or changed between calls, so every
 * invocation repeats the same call.
 */
package com.evridor.feature.upload.common.presentation.screens.upload

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel

class FileUploaderMultipleLambda0(
    val modifier_0: Modifier,
    val selectedIndex_1: Int,
    val contactViewModel_2: ContactViewModel,
    val maxCount_3: Int?,
    val mode_4: Int,
    val onSelect_5: Function1<*, *>,
    val onRemove_6: Function1<*, *>,
    val enabled_7: Boolean,
    val onClick_8: Function0<*>,
    val readOnly_9: Boolean,
    val onAdd_10: Function0<*>,
    val appViewModel_11: AppViewModel,
    val onResult_12: Function1<*, *>,
    val isUpload_13: Int,
    val allowMultiple_14: Int,
    val isSend_15: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Arguments are matched by position only. Swapping two fields of the same type, such as
        // the three trailing Ints, would still compile but feed the wrong parameter.
        return fileUploaderMultipleLambda0(
            modifier_0,
            selectedIndex_1,
            contactViewModel_2,
            maxCount_3,
            mode_4,
            onSelect_5,
            onRemove_6,
            enabled_7,
            onClick_8,
            readOnly_9,
            onAdd_10,
            appViewModel_11,
            onResult_12,
            isUpload_13,
            allowMultiple_14,
            isSend_15,
            composer as Composer,
            changed as Int
        )
    }
}
