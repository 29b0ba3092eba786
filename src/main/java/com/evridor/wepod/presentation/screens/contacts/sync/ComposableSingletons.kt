/*
 * Holds two fixed composable lambdas for the sync phone contacts dialog. One just renders
 * showContentSection, and the other shows a centred loading animation above a syncing caption.
 * Keeping them as object fields lets the same lambda instances be reused.
 */
package com.evridor.wepod.presentation.screens.contacts.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.theme.dialogTextColor
import com.evridor.wepod.presentation.theme.loadingIndicatorColor

/**
 * Composable lambdas shared by the sync phone contacts dialog screen.
 */
internal object ComposableSingletons {
  public object SyncPhoneContactsDialogScreenKt {
    public val `lambda-1`: @Composable () -> Unit = {
      showContentSection()
    }

    /**
     * Loading indicator with the "syncing contacts" caption.
     */
    public val `lambda-2`: @Composable () -> Unit = {
      Column(modifier = Modifier.padding(top = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The colour comes from a theme extension, so it follows the active MaterialTheme colours.
        ThreeDotsLoading(color = MaterialTheme.colors.loadingIndicatorColor)
        // fillMaxWidth comes first, so the 24dp vertical and 16dp horizontal paddings sit inside
        // the full width. In a 300dp-wide column the text gets 268dp, and TextAlign.Center centres
        // it there.
        Text(text = stringResource(R.string.syncing_contacts), modifier =
            Modifier.fillMaxWidth().padding(vertical = 24.dp).padding(horizontal = 16.dp), color = MaterialTheme.colors.dialogTextColor, textAlign = TextAlign.Center, style = MaterialTheme.typography.body2)
      }
    }
  }
}
