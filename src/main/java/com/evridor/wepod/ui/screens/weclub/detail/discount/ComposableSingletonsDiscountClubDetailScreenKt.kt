/*
 * Holds one reusable composable lambda for a lazy list item that shows a full-width, centered
 * body2 empty-message text, using the theme's empty-text color and content spacing as vertical
 * padding.
 */
package com.evridor.wepod.ui.screens.weclub.detail.discount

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
import com.evridor.wepod.ui.theme.emptyTextColor
import com.evridor.wepod.ui.theme.spacing

/**
 * As an object, lambda1 is built once on first access, and every reader gets the same lambda
 * instance.
 */
internal object ComposableSingletonsDiscountClubDetailScreenKt {

    // List item shown when there are no discounts
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.empty_discount_empty_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.spacing.contentSpacing),
            color = MaterialTheme.colors.emptyTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }
}
