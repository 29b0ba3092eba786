/*
 * Bundles ten values. On each two-argument call, it passes them with the cast Composer and Int to
 * contentSectionLambda9 and returns its result unchanged.
 */
package com.evridor.feature.upload.common.presentation.screens.upload

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadMultiFileViewModel

class FileUploaderMultipleLambda13(
    val modifier_0: Modifier,
    val columnsCount_1: Int,
    val screenState_2: UploadMultiFileViewModel.ScreenState,
    val onAddFileClick_3: Function0<*>,
    val onRemoveFile_4: Function0<*>,
    val onCameraClick_5: Function1<*, *>,
    val onViewAllClick_6: Function0<*>,
    val onReselect_7: Function0<*>,
    val maxCount_8: Int,
    val showViewAll_9: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Several neighbouring values share a type, namely the Int fields and the Function0
        // callbacks. Reordering them here or in the constructor would compile but route values
        // into the wrong parameters.
        return contentSectionLambda9(
            modifier_0, columnsCount_1, screenState_2, onAddFileClick_3, onRemoveFile_4, onCameraClick_5,
            onViewAllClick_6, onReselect_7, maxCount_8, showViewAll_9, composer as Composer, changed as Int
        )
    }
}
