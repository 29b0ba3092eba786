/*
 * Exposes one shared composable lambda, created once with the object, that renders a Toolbar
 * titled from the self-declaration form string resource.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar

object ComposableSingletons {
    val toolbarLambda: @Composable () -> Unit = {
        Toolbar(title = stringResource(id = R.string.self_declaration_form))
    }
}
