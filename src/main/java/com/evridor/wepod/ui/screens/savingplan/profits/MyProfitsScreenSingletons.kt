/*
 * Holds composable lambdas in a singleton. One shows a centered "nothing found" message inside a
 * lazy list. The other renders MyProfitsScreen with a null view model, two empty callbacks and a
 * SUCCESS UiState. That state holds two identical sample profit items, each with a Persian
 * savingTitle and profit title.
 */
package com.evridor.wepod.ui.screens.savingplan.profits

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.evridor.wepod.R
import com.evridor.wepod.model.MyProfitsHistoryItemModel
import com.evridor.wepod.ui.screens.savingplan.viewmodel.MyProfitsViewModel
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.getTextColor
import com.evridor.wepod.ui.util.CallStatus

/**
 * Because these lambdas are fields of an object, each is built once when the object is first used
 * and then reused on every call.
 */
object MyProfitsScreenSingletons {

    /**
     * The LazyItemScope receiver lets this run only inside a lazy list item. The text comes from
     * the nothing_found string resource and spans the full width. It takes medium vertical padding
     * from the theme's spacing, the theme's text color and the body2 style.
     */
    val emptyStateLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.nothing_found),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.getSpacing().medium),
            color = MaterialTheme.colors.getTextColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }

    // Preview of the profits screen with two sample items
    val myProfitsLambda: @Composable () -> Unit = {
        MyProfitsScreen(
            null,
            MyProfitsViewModel.UiState(
                status = CallStatus.SUCCESS,
                items = listOf(
                    MyProfitsHistoryItemModel(
                        amount = 10000000.0,
                        date = "2021-10-03T15:56:26.375935800:00",
                        savingTitle = "طرح رویش",
                        profitPercentageTitle =  "۱۲٪ سود سالیانه",
                        profitRatio = 10000000.0,
                        message = ""
                    ),
                    MyProfitsHistoryItemModel(
                        amount = 10000000.0,
                        date = "2021-10-03T15:56:26.375935800:00",
                        savingTitle = "طرح رویش",
                        profitPercentageTitle =  "۱۲٪ سود سالیانه",
                        profitRatio = 10000000.0,
                        message = ""
                    )
                )
            ),
            {},
            {},
        )
    }
}
