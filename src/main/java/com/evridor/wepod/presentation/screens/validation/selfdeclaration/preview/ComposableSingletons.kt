package com.evridor.wepod.presentation.screens.validation.selfdeclaration.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar

/**
 * Singleton holder, so previewLambda is created once and every access returns that same instance.
 */
internal object ComposableSingletons {
    object ValidationSelfDeclarationPreviewScreenKt {
        // Toolbar titled with the applicant info text; every other argument keeps its default
        val previewLambda: @Composable () -> Unit = {
            Toolbar(
                title = stringResource(R.string.applicant_info)
            )
        }
    }
}
