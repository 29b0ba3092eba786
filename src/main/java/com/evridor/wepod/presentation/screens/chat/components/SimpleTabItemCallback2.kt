/*
 * Does nothing when invoked; SimpleTabItemLambda1 passes it as onClick for the unselected tab.
 */
package com.evridor.wepod.presentation.screens.chat.components

import kotlin.jvm.internal.Lambda

internal val ChatSimpleTabItemCallback2: () -> Unit = object : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
	}
}
