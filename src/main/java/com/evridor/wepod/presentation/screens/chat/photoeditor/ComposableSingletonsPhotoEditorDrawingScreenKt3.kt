/*
 * Draws the ic_green_done drawable as an Icon tinted by ThemeColors.doneIconColor(). It is the
 * only block in this package not tinted fixed white, and it skips the draw when the composer
 * allows.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.theme.ThemeColors
import kotlin.jvm.internal.Lambda

@Suppress("MagicNumber")
internal object ComposableSingletonsPhotoEditorDrawingScreenKt3 : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		
		if ((changed and 0xb) != 2 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(-1997708262, changed, -1, "com.evridor.wepod.presentation.screens.chat.photoeditor.ComposableSingletons${'$'}PhotoEditorDrawingScreenKt.lambda-3.<anonymous> (PhotoEditorDrawingScreen.kt:347)")
			}
			// The tint is read from ThemeColors inside the block, so it is computed each time this
			// block runs rather than being a constant like Color.White.
			Icon(
				painter = painterResource(id = DrawableRes.ic_green_done),
				contentDescription = "",
				tint = ThemeColors.doneIconColor(),
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
		
	}
}
