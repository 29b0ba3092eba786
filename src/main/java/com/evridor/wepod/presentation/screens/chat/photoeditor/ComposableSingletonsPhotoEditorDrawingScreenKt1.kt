/*
 * Draws the ic_eraser_edit drawable as a white Icon with a null content description. It runs as a
 * composable block that is skipped when the changed bits and the composer allow it.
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
internal object ComposableSingletonsPhotoEditorDrawingScreenKt1 : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		
		// With changed = 2 and a skipping composer, 2 and 0xb is 2, so skipToGroupEnd runs; any
		// other masked value, or a composer that is not skipping, draws the icon.
		if ((changed and 0xb) != 2 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(-194847142, changed, -1, "com.evridor.wepod.presentation.screens.chat.photoeditor.ComposableSingletons${'$'}PhotoEditorDrawingScreenKt.lambda-1.<anonymous> (PhotoEditorDrawingScreen.kt:304)")
			}
			Icon(
				painter = painterResource(id = DrawableRes.ic_eraser_edit),
				contentDescription = null,
				tint = Color.White,
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
		
	}
}
