/*
 * Holds a composable lambda that draws the shared Toolbar titled with the self_declaration_form
 * string, for a screen to use as its toolbar.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar

object ValidationSelfDeclarationFormScreenKt {
    val toolbarLambda: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(id = R.string.self_declaration_form)
        )
    }
}
