/*
 * Renders a sample column of ContractInstallmentListItem rows, one per installment status, from
 * installments parsed out of a bundled mock JSON asset. The composable reads the asset through
 * AssetReader and has Gson turn it into a list. It then reuses the first three entries and
 * overrides only their status with copy, so each status is drawn with realistic data. Rows are
 * separated by 16dp spacers, and the column ends with a shimmer placeholder row. The asset must
 * yield at least three installments, since indices 0 to 2 are read directly.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.InstallmentModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.enums.InstallmentStatus
import com.evridor.wepod.ui.theme.backgroundColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal
val installmentListItemLambda: @Composable () -> Unit =
    @Composable {
        val context = LocalContext.current
        // The anonymous TypeToken subclass keeps the generic ArrayList<InstallmentModel> type at
        // runtime, which Gson needs to build InstallmentModel elements instead of generic maps.
        val type = object : TypeToken<ArrayList<InstallmentModel>?>() {}.type
        // Sample installments read from the bundled mock asset
        val json: String? =
            context.assets?.let {
                // When the context has no assets, the let is skipped and json stays null.
                AssetReader.read(
                    it,
                    "mock/installments_mock.json",
                )
            }
        // Parsing runs on every composition of this lambda, since nothing caches the result.
        val installmentList: ArrayList<InstallmentModel> =
            Gson().fromJson(json, type)
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        backgroundColor(
                            MaterialTheme.colors,
                        ),
                    ).padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each copy changes only the status and leaves the parsed entry untouched; the empty
            // trailing lambda is the click callback, so taps do nothing here.
            ContractInstallmentListItem(
                isClickable = true,
                installment =
                    installmentList[
                        0,
                    ].copy(status = InstallmentStatus.CREATED.get()),
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
            ContractInstallmentListItem(
                isClickable = true,
                installment =
                    installmentList[
                        1,
                    ].copy(status = InstallmentStatus.DEFERRED.get()),
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
            ContractInstallmentListItem(
                isClickable = true,
                installment =
                    installmentList[
                        2,
                    ].copy(status = InstallmentStatus.DONE.get()),
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
            // Entries 1 and 0 are reused from here on, so the same data appears under a second
            // status.
            ContractInstallmentListItem(
                isClickable = true,
                installment =
                    installmentList[
                        1,
                    ].copy(status = InstallmentStatus.PRE_SETTLED.get()),
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
            ContractInstallmentListItem(
                isClickable = true,
                installment =
                    installmentList[
                        0,
                    ].copy(status = InstallmentStatus.PROCESSING_PAYMENT.get()),
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
            ContractInstallmentListItem(
                isClickable = true,
                installment =
                    installmentList[
                        2,
                    ].copy(status = InstallmentStatus.INCOMPLETE_PAYMENT.get()),
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
            ContractInstallmentListShimmerItem()
        }
    }
