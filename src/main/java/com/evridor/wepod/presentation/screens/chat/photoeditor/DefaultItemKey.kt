package com.evridor.wepod.presentation.screens.chat.photoeditor

// Default per-item value: every item maps to null.
object DefaultItemKey: (Any?) -> Any? {
	/**
	 * Ignores its argument, so distinct items are never told apart.
	 */
	override fun invoke(item: Any?): Any? = null
}
