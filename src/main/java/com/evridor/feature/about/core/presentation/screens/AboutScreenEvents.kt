/*
 * Sealed set of screen events whose only case is an update click.
 */
package com.evridor.feature.about.core.presentation.screens

sealed class AboutScreenEvents {

	data object OnUpdateClicked : AboutScreenEvents()
}
