/*
 * Keeps two composable lambdas for the contract starter screen, each stored once as a top-level
 * field.
 */
package com.evridor.wepod.ui.screens.contracts

import androidx.compose.runtime.Composable
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.util.CallStatus

/**
 * Shows the content section in LOADING state, with an empty callback.
 */
@Suppress("ktlint:standard:property-naming")
@JvmField
internal val contractStarterLoadingContent: @Composable () -> Unit = { showContentSection(CallStatus.LOADING, {}) }

@Suppress("ktlint:standard:property-naming")
@JvmField
internal val contractStarterToolbar: @Composable () -> Unit = { Toolbar() }
