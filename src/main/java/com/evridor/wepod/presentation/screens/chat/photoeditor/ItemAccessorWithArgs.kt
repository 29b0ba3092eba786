/*
 * Returns itemMapper applied to items[index], with both fixed at construction; an out-of-range
 * index throws.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor

class ItemAccessorWithArgs(
	private val itemMapper: (Any?) -> Any?,
	private val items: List<Any?>
): (Int) -> Any? {
	override fun invoke(index: Int): Any? = this.itemMapper.invoke(items[index])
}
