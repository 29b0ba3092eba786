/*
 * Shows a bottom sheet of banks in a three-column grid, each tile holding a logo and a name under
 * a title and a details text. The public composable reads the list once from BankInfoHandler and,
 * if it has entries, hands it to ContentSection, which draws the whole sheet. If the list is
 * empty, it shows a notification and calls onDismiss instead. The preview parses a mock JSON asset
 * with Gson and renders ContentSection with dark styling. The isDark flag only chooses which
 * default bank drawable the logo tiles get.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.model.BankInfoResponse
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.bg60
import com.evridor.wepod.ui.theme.bodyText
import com.evridor.wepod.ui.theme.bottomSheetBackground
import com.evridor.wepod.ui.theme.titleText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Composable
fun ShaparakContractedBanksBottomSheetScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Keeping the result in rememberSaveable means BankInfoHandler.getBanks() is not called again
    // on every recomposition.
    val banks = rememberSaveable { BankInfoHandler.getBanks() }
    // Without a bank list there is nothing to show, so the sheet is closed once from an effect.
    if (banks.isEmpty()) {
        // Keyed on Unit, the effect runs once while this branch stays composed, so recompositions
        // do not repeat the message. Showing the message and dismissing both happen after
        // composition rather than during it.
        LaunchedEffect(Unit) {
            NotificationUtil.showMessage(
                context.getString(R.string.shaparak_contracted_banks_sync_failed),
                R.drawable.circle_orange,
            )
            onDismiss()
        }
        // Returning here leaves the sheet empty until onDismiss takes effect, so ContentSection
        // never gets an empty list.
        return
    }
    ContentSection(isDark, banks)
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The TypeToken keeps the generic element type, which Gson needs to build BankInfoResponse
    // objects and not plain maps.
    val banks: ArrayList<BankInfoResponse> = Gson().fromJson(
        context.assets
            ?.let { AssetReader.readAsset(it, "mock/get_banks_info_mock.json") },
        object : TypeToken<ArrayList<BankInfoResponse?>?>() {}.type,
    )
    WepodTheme(true) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.bg60),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Passing true here matches the true given to WepodTheme, so the tiles use the dark
            // default drawable.
            ContentSection(true, banks)
        }
    }
}

/**
 * Draws the sheet content: a title, a details text, then the bank grid, all centred in one column.
 */
@Composable
private fun ContentSection(
    isDark: Boolean,
    banks: List<BankInfoResponse>,
) {
    BottomSheetSimple(MaterialTheme.colors.bottomSheetBackground) {
        // animateContentSize smooths changes in the column's measured size instead of letting it
        // jump.
        Column(
            Modifier
                .padding(bottom = 12.dp)
                .animateContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.padding(16.dp),
                text = stringResource(id = (R.string.shaparak_contracted_banks)),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.titleText,
                textAlign = TextAlign.Center,
            )
            Text(
                modifier = Modifier.padding(16.dp),
                text = stringResource(id = (R.string.shaparak_contracted_banks_details)),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.bodyText,
                textAlign = TextAlign.Center,
            )
            // With three fixed columns the banks fill rows left to right; for example, 7 banks
            // give rows of 3, 3 and 1.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.padding(horizontal = 12.dp),
            ) {
                // Items are created by index from banks.size, so the order on screen follows the
                // list order.
                items(banks.size) { i ->
                    val bank = banks[i]
                    // Modifier order matters here. The first 4.dp padding leaves a gap between
                    // tiles. The shadow and background then share the same 8.dp rounded shape. The
                    // last padding adds 12.dp of space inside the tile, above and below the
                    // content.
                    Column(
                        modifier = Modifier
                            .padding(4.dp)
                            .shadow(
                                1.dp,
                                shape = RoundedCornerShape(8.dp),
                            )
                            .background(
                                color = MaterialTheme.colors.bg60,
                                shape = RoundedCornerShape(8.dp),
                            )
                            .padding(top = 12.dp, bottom = 12.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The default painter depends on isDark: ic_bank_inquiry_dark when true,
                        // ic_bank_inquiry otherwise.
                        ImageLoader(
                            modifier = Modifier.size(60.dp),
                            url = bank.logoUrl,
                            contentPadding = PaddingValues(4.dp),
                            contentDescription = null,
                            defPainter = painterResource(
                                if (isDark) R.drawable.ic_bank_inquiry_dark else R.drawable.ic_bank_inquiry,
                            ),
                        )
                        // Names are cut to one line with an ellipsis, so a long name cannot wrap
                        // and make its tile taller than the others.
                        Text(
                            modifier = Modifier
                                .padding(top = 8.dp, bottom = 4.dp)
                                .padding(horizontal = 8.dp),
                            text = bank.name,
                            style = MaterialTheme.typography.subtitle2,
                            color = MaterialTheme.colors.bodyText,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }
}
