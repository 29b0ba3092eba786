/*
 * Builds a composable preview that places one search field, 40dp tall and full width, in the
 * center of a full-screen column. It is shown in the SUCCESS call status, and its retry action
 * does nothing.
 */
package com.evridor.wepod.ui.components.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.util.CallStatus

val searchFieldPreview = @Composable {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With retry as an empty lambda, any retry the field triggers in this preview has no
        // effect.
        searchField(
            modifier = Modifier.fillMaxWidth().height(40.dp),
            callStatus = CallStatus.SUCCESS,
            retry = {}
        )
    }
}
