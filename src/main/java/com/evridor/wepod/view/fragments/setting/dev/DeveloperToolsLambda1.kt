/*
 * Holds an empty composable, used as the developer tools content.
 */
package com.evridor.wepod.view.fragments.setting.dev

import androidx.compose.runtime.Composable

internal object DeveloperToolsLambda1 {
    // Shows nothing
    @Composable
    public fun invoke() {
    }
}
