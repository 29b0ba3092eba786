/*
 * Stateless singleton usable wherever a four-string callback is expected; calling it has no
 * effect.
 */
package com.evridor.wepod.presentation.components.textfield

// Ignores all four values.
internal object OnValuesChanged1 : (String, String, String, String) -> Unit {
	override fun invoke(first: String, second: String, third: String, fourth: String) {
	}
}
