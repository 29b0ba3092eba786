/*
 * Stateless singleton usable as a four-string callback; each call returns Unit without side
 * effects.
 */
package com.evridor.wepod.presentation.components.textfield

// Ignores all four values.
internal object OnValuesChanged3 : (String, String, String, String) -> Unit {
	override fun invoke(first: String, second: String, third: String, fourth: String) {
	}
}
