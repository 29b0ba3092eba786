/*
 * Returns itemMapper's result for items[index]; both properties must be assigned before the first
 * call.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor

class ItemAccessor: (Int) -> Any? {
	lateinit var items: List<Any?>
	lateinit var itemMapper: (Any?) -> Any?
	override fun invoke(index: Int): Any? = this.itemMapper.invoke(items[index])
}
