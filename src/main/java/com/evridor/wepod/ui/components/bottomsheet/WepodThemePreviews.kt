package com.evridor.wepod.ui.components.bottomsheet

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** The light and dark previews the sheets are drawn in, as the other components name them one by one. */
@Preview("Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class WepodThemePreviews
