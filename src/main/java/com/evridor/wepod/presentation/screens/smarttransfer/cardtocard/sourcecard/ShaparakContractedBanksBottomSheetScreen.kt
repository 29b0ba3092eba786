/*
 * Shows a bottom sheet listing banks as a three-column grid of cards, each with a logo and a
 * one-line name. The public composable reads the bank list from BankInfoHandler once, through
 * rememberSaveable, and hands it to ContentSection. If the list is empty, it draws nothing and
 * instead shows a warning toast and calls onDismiss. ContentSection draws a title, a details text
 * and the grid, and picks the placeholder logo from the dark flag. Preview builds the list from a
 * mock JSON asset with Gson and draws ContentSection in the dark theme.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.showToast
import com.evridor.wepod.data.model.BankInfoResponse
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.bottomSheetBackground
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.subtitleContent
import com.evridor.wepod.presentation.theme.titleContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import shapes.toRoundedCornerShape

/**
 * isDark only chooses which placeholder drawable the logos use, and it defaults to the system
 * setting; onDismiss is called here only when the bank list comes back empty.
 */
@Composable
fun ShaparakContractedBanksBottomSheetScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current

    // rememberSaveable runs getAllBanks only on the first composition and keeps the result across
    // recompositions, so later changes inside BankInfoHandler do not show while this stays
    // composed.
    val banks =
        rememberSaveable { BankInfoHandler.getAllBanks() }

    // Without a bank list there is nothing to show, so warn once from an effect and close the sheet
    if (banks.isEmpty()) {
        // Keying the effect on Unit runs the toast and onDismiss once per entry into composition;
        // calling them straight from the composable body would repeat them on every recomposition.
        LaunchedEffect(Unit) {
            context
                .getString(StringRes.shaparak_contracted_banks_sync_failed)
                .showToast(
                    type = ToastType.WARNING,
                )
            onDismiss()
        }
        // Returning early leaves the sheet undrawn while the effect shows the toast and dismisses.
        return
    }

    ContentSection(
        isDark = isDark,
        banks = banks,
    )
}

/**
 * Takes the list and the flag as parameters and holds no state, so Preview can feed it mock data
 * without BankInfoHandler.
 */
@Composable
private fun ContentSection(
    isDark: Boolean,
    banks: List<BankInfoResponse>,
) {
    // animateContentSize on the inner Column animates height changes of the sheet content, for
    // example when the grid fills in.
    BottomSheetSimple(
        containerColor = MaterialTheme.colorScheme.bottomSheetBackground,
        content = {
            Column(
                modifier = Modifier.padding(bottom = 12.dp).animateContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(StringRes.shaparak_contracted_banks),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.titleContent,
                    modifier = Modifier.padding(16.dp),
                    textAlign = TextAlign.Center,
                )

                Text(
                    text = stringResource(StringRes.shaparak_contracted_banks_details),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.subtitleContent,
                    modifier = Modifier.padding(16.dp),
                    textAlign = TextAlign.Center,
                )

                // With a fixed count of three, seven banks give three rows, and the last row holds
                // a single card at the start.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier =
                        Modifier
                            .padding(horizontal = 12.dp),
                ) {
                    // Cards are addressed by index with no key, so each is identified by its
                    // position in the list. In the card modifier, the outer 4dp padding leaves a
                    // gap between the shadows, and shadow and background use the same 8dp rounded
                    // shape so their outlines match. The 12dp padding after the background sits
                    // inside the card.
                    items(
                        count = banks.size,
                    ) { index ->
                        Column(
                            modifier =
                                Modifier
                                    .padding(4.dp)
                                    .shadow(
                                        elevation = 1.dp,
                                        shape = 8.dp.toRoundedCornerShape(),
                                    ).background(MaterialTheme.colorScheme.cardBackground, 8.dp.toRoundedCornerShape())
                                    .padding(
                                        top = 12.dp,
                                        bottom = 12.dp,
                                    ),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // index stays within bounds because the item count is banks.size.
                            val bank = banks[index]
                            val logoUrl = bank.logoUrl
                            // logoUrl is passed to ImageLoader as is, and the bank inquiry icon in
                            // its light or dark variant is given as the placeholder painter.
                            ImageLoader(
                                model = logoUrl,
                                placeholder =
                                    painterResource(
                                        if (isDark) {
                                            DrawableRes.ic_bank_inquiry_dark
                                        } else {
                                            DrawableRes.ic_bank_inquiry
                                        },
                                    ),
                                modifier =
                                    Modifier
                                        .size(60.dp),
                                contentPadding = PaddingValues(4.dp),
                            )

                            // One line with an ellipsis keeps every card the same height, so long
                            // bank names do not make grid rows uneven.
                            Text(
                                text = bank.name,
                                style = MaterialTheme.typography.labelLarge,
                                color = MaterialTheme.colorScheme.subtitleContent,
                                modifier =
                                    Modifier
                                        .padding(bottom = 4.dp, top = 8.dp)
                                        .padding(horizontal = 8.dp),
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                }
            }
        },
    )
}

@Composable
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic element type, which erasure would
    // otherwise hide from Gson, so the JSON array is parsed into BankInfoResponse objects.
    val banksType = object : TypeToken<ArrayList<BankInfoResponse>>() {}.type
    val bankJson = context.assets?.let { AssetReader.readAssetFile(it, "mock/get_banks_info_mock.json") }
    val banks = Gson().fromJson<ArrayList<BankInfoResponse>>(bankJson, banksType)

    // The dark theme here matches the true passed to ContentSection, so the preview shows the dark
    // placeholder icons.
    WepodTheme(true) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.cardBackground,
                    ),
            horizontalAlignment = Alignment.Start,
        ) {
            ContentSection(true, banks)
        }
    }
}
