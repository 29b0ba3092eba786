/*
 * Stateless singleton matching a four-string callback type; invoking it changes no state anywhere.
 */
package com.evridor.wepod.presentation.components.textfield

// Ignores all four values.
internal object OnValuesChanged2 : (String, String, String, String) -> Unit {
	override fun invoke(first: String, second: String, third: String, fourth: String) {
	}
}
