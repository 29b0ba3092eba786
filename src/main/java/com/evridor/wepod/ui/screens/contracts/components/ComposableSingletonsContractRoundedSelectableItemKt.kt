/*
 * Holds two shared composable lambdas; the second renders a selected ContractRoundedSelectableItem
 * and passes the first, a plain Text label, as its onText content. Kt1 must be initialized before
 * Kt2 reads it, and top-level properties initialize in declaration order, so Kt1 must stay above
 * Kt2.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal val `ComposableSingletonsContractRoundedSelectableItemKt1` = composableLambdaInstance(1834984121, false) { composer: Composer, changed: Int ->
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            Text("تست")
        } else {
            composer.skipToGroupEnd()
        }
    }

internal val `ComposableSingletonsContractRoundedSelectableItemKt2` = composableLambdaInstance(882613188, false) { composer: Composer, changed: Int ->
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            ContractRoundedSelectableItem(
                isSelected = true,
                onItemClick = {},
                onText = `ComposableSingletonsContractRoundedSelectableItemKt1`,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
