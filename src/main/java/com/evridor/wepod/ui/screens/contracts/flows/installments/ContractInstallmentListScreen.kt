/*
 * Shows the loan installments screen: the public entry point takes a ContractInfoViewModel and
 * passes only its uiState to a private section, which lays out a Scaffold with a titled top bar.
 * The preview wraps the screen in ThemeConfig with left-to-right layout.
 */
package com.evridor.wepod.ui.screens.contracts.flows.installments

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.theme.ThemeConfig

@Preview
@Composable
private fun Preview() {
    ThemeConfig(
        isRtl = false,
        content = { ContractInstallmentListScreen() }
    )
}

/**
 * The default viewModel() call returns the instance scoped to the nearest ViewModelStoreOwner, so
 * recompositions reuse one view model instead of creating new ones.
 */
@Composable
fun ContractInstallmentListScreen(
    viewModel: ContractInfoViewModel = viewModel()
) {
    ContentSection(uiState = viewModel.uiState)
}

/**
 * Takes the UiState snapshot rather than the view model.
 */
@Composable
private fun ContentSection(uiState: ContractInfoViewModel.UiState) {
    val context = LocalContext.current
    Scaffold(
        topBar = {
            WepodTopBar(
                title = "اقساط وام",
                onBackBtnClickListener = {
                }
            )
        }
    )
    {
    }
}
