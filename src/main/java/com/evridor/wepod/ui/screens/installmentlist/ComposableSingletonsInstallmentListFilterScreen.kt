/*
 * Holds two fixed composable lambdas as static fields. The first draws ContentSection with a null
 * first argument, default Filters and an empty trailing callback. The second draws a Toolbar
 * titled with the installment filter title string.
 */
package com.evridor.wepod.ui.screens.installmentlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.util.Toolbar

internal object ComposableSingletonsInstallmentListFilterScreen {
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        ContentSection(null, filters = InstallmentListFilterViewModel.Filters()) {}
    }

    @JvmField
    val `lambda-2`: @Composable () -> Unit = {
        Toolbar(title = stringResource(id = StringRes.installment_filter_title))
    }
}
