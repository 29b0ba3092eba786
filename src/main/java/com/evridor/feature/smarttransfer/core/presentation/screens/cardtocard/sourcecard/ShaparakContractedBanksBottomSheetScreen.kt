/*
 * Shows a modal bottom sheet that lists banks in a three-column grid of logo and name tiles. The
 * list is read once through reflective lookups of a static field and a getter, and
 * rememberSaveable keeps it. If the list is empty, no sheet is composed: a one-time effect shows a
 * warning toast and calls onDismiss. Otherwise the sheet opens fully expanded, and ContentSection
 * draws a title, a details text and the grid.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.BankInfoResponse
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getHint
import com.evridor.core.presentation.theme.getSecondaryText
import java.lang.reflect.Field
import java.lang.reflect.Method
import app.fetch.MainResourceIds
import app.fetch.ReflectionCache

/**
 * isDarkTheme defaults to the app-wide theme and is used only to pick the light or dark fallback
 * bank icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShaparakContractedBanksBottomSheetScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    onDismiss: () -> Unit
) {
    // Resources are read here during composition because the LaunchedEffect body below is a
    // coroutine and cannot read composition locals.
    val resources = LocalResources.current
    // The block runs only on first composition; later recompositions, and recreation from saved
    // state, reuse the stored list instead of reading it again.
    val bankList: List<BankInfoResponse> = rememberSaveable {
        // The bank list is read reflectively: a static holder field first, then its no-arg getter
        val holder = ((ReflectionCache.cached(-951445843)
            ?: ReflectionCache.resolve(
                5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                Drawable.resolveOpacity(0, 0).toChar(),
                ViewConfiguration.getPressedStateDuration() shr 16,
                -1427474892,
                false,
                "I",
                null
            )) as Field).get(null)
        // The try expression is the block's last value, so the getter's result, cast to a list,
        // becomes bankList.
        try {
            ((ReflectionCache.cached(-1064366768)
                ?: ReflectionCache.resolve(
                    KeyEvent.normalizeMetaState(0) + 7,
                    (40176 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                    4 - TextUtils.indexOf("", '0', 0, 0),
                    -1389400631,
                    false,
                    "I",
                    arrayOf<Class<*>>()
                )) as Method).invoke(holder) as List<BankInfoResponse>
        } catch (e: Throwable) {
            // Method.invoke wraps any exception from the getter in InvocationTargetException, so
            // its cause is rethrown to surface the original error; a failed cast has no cause and
            // is rethrown as is.
            throw e.cause ?: e
        }
    }
    // For an empty list the toast and onDismiss run once from an effect, and the sheet below is
    // not composed.
    if (bankList.isEmpty()) {
        // The Unit key starts the effect once, when this branch enters composition, and
        // recomposition does not restart it, so the toast is not repeated.
        LaunchedEffect(Unit) {
            NotificationUtil.customMessageToast(
                resources.getString(
                    MainResourceIds.StringIds.shaparak_contracted_banks_sync_failed,
                ),
                ToastType.WARNING,
            )
            // The call comes after the toast so the caller can remove this screen; for an empty
            // list, nothing else dismisses it.
            onDismiss()
        }
        // Returning early skips the sheet state and the sheet, so an empty list never shows an
        // empty grid.
        return
    }
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Dismiss requests from the sheet go to the same onDismiss callback as the empty-list case, so
    // callers handle both closings in one place.
    AppModalBottomSheet(
        onDismissRequest = {
            onDismiss()
        },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.getBackgroundDefault(),
        content = {
            ContentSection(
                isDarkTheme = isDarkTheme,
                bankList = bankList,
            )
        }
    )
}

/**
 * Lays out a centred column with a title, an explanatory text and the bank grid;
 * animateContentSize animates any change in the column's measured size.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    bankList: List<BankInfoResponse>,
) {
    Column(
        modifier = Modifier
            .padding(
                bottom = 12.dp,
            )
            .animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier
                .padding(16.dp),
            text = stringResource(MainResourceIds.StringIds.shaparak_contracted_banks),
            color = MaterialTheme.colorScheme.getHint(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium
        )
        Text(
            modifier = Modifier
                .padding(16.dp),
            text = stringResource(MainResourceIds.StringIds.shaparak_contracted_banks_details),
            color = MaterialTheme.colorScheme.getSecondaryText(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
        // Fixed(3) splits the width into three equal columns; for example, seven banks fill three
        // rows, and the last row holds one tile.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.padding(
                horizontal = 12.dp
            )
        ) {
            // Items are addressed by index with no key, so tiles are identified by their position
            // in bankList.
            items(bankList.size) { index ->
                Column(
                    modifier = Modifier
                        .padding(4.dp)
                        .shadow(
                            elevation = 1.dp,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = MaterialTheme.colorScheme.getBackgroundLight(),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(
                            top = 12.dp,
                            bottom = 12.dp
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val contractedBankItem = bankList[index]
                    // The logo URL comes from the bank entry, and a theme-dependent drawable is
                    // given as the fallback painter.
                    ImageLoader(
                        modifier = Modifier.size(60.dp),
                        imageUrl = contractedBankItem.logo,
                        contentPadding = PaddingValues(4.dp),
                        borderShape = null,
                        fallbackPainterResource = painterResource(
                            if (isDarkTheme) {
                                MainResourceIds.DrawableIds.ic_bank_inquiry_dark
                            } else {
                                MainResourceIds.DrawableIds.ic_bank_inquiry
                            }
                        ),
                    )
                    // The name is held to one line with an ellipsis, so a long name does not add
                    // lines to a tile.
                    Text(
                        modifier = Modifier
                            .padding(
                                top = 8.dp,
                                bottom = 4.dp
                            )
                            .padding(
                                horizontal = 8.dp
                            ),
                        text = contractedBankItem.name,
                        color = MaterialTheme.colorScheme.getSecondaryText(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }
    }
}
