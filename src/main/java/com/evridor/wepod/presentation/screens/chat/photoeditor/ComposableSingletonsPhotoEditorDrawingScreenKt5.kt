/*
 * Draws the ic_brightness drawable as a white Icon inside a composable block that is skipped when
 * the composer allows it and traced only while tracing is on.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.R.drawable as DrawableRes
import kotlin.jvm.internal.Lambda

@Suppress("MagicNumber")
internal object ComposableSingletonsPhotoEditorDrawingScreenKt5 : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		
		if ((changed and 0xb) != 2 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(1029692405, changed, -1, "com.evridor.wepod.presentation.screens.chat.photoeditor.ComposableSingletons${'$'}PhotoEditorDrawingScreenKt.lambda-5.<anonymous> (PhotoEditorDrawingScreen.kt:365)")
			}
			Icon(
				painter = painterResource(id = DrawableRes.ic_brightness),
				contentDescription = "",
				tint = Color.White,
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			// skipToGroupEnd lets the composer keep what this group emitted on its previous run
			// without calling Icon again.
			composer.skipToGroupEnd()
		}
		
	}
}
