/*
 * Shows a dialog of recorded network calls taken from NetworkLoggerViewModel and lets the user
 * open a single call. NetworkStatusLoggerDialog collects the view model's log flow and keeps the
 * chosen log in remembered state. While nothing is chosen it draws ContentSection, a fixed-size
 * dark dialog with a header and a lazy list of NetworkLogItem rows. Tapping a row's "Show more"
 * stores that log, which swaps in NetworkLoggerDetails. Its back callback resets the choice to
 * null and brings the list back.
 */
package com.evridor.feature.settings.common.presentation.logger

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.ClipBoardUtils
import com.evridor.core.common.util.convertLongToStringTimeStampUtc
import com.evridor.core.common.util.getPersianDateTime
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.blue002
import com.evridor.core.presentation.theme.blue005
import com.evridor.core.presentation.theme.white000
import com.evridor.core.presentation.theme.white004
import com.evridor.wepod.presentation.screens.setting.logger.viewmodel.NetworkLoggerViewModel
import app.fetch.NetworkLog
import com.evridor.wepod.R

@Composable
fun NetworkStatusLoggerDialog(
    model: NetworkLoggerViewModel = hiltViewModel(),
    onDismiss: () -> Unit
) {
    // Null means the list is shown and any non-null log means the details are shown. Because it is
    // held with remember, the choice lasts only while this composable stays in composition.
    var selectedLog: NetworkLog? by remember { mutableStateOf(null) }
    // The initial empty list means the first frame shows an empty list until the flow emits.
    val logs = model.logs.collectAsState(initial = listOf()).value
    val context = LocalContext.current

    if (selectedLog == null) {
        // The trailing lambda fills the onClear parameter, so the header's clear button empties
        // the log through the view model.
        ContentSection(logs, onItemClick = { item: NetworkLog -> selectedLog = item }, onDismiss) {
            model.clearLogs()
        }
    } else {
        // A delegated var cannot be smart-cast, so the null check above is restated with the
        // assertion. The copy callback puts whatever string the details pass into the clipboard
        // under the label "Request Number".
        NetworkLoggerDetails(
            selectedLog!!,
            onBack = { selectedLog = null },
            onCopy = {
                ClipBoardUtils.copyStringToClipBoard(it, "Request Number", context, null)
            }
        )
    }
}

@Composable
private fun ContentSection(
    list: List<NetworkLog>?,
    onItemClick: (item: NetworkLog) -> Unit,
    onDismiss: () -> Unit,
    onClear: () -> Unit
) {
    // Back presses and outside taps call onDismiss, so the caller decides whether the dialog goes
    // away.
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        Card(
            modifier = Modifier
                .padding(10.dp)
                .background(Color.Transparent),
            shape = RoundedCornerShape(10.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            // The panel is fixed at 320 by 500 dp, and the list below the header scrolls within
            // what is left.
            Column(
                modifier = Modifier
                    .width(320.dp)
                    .height(500.dp)
                    .background(Color.Black)
                    .padding(0.dp)
            ) {
                // The header holds the close button on the left, the title in the middle and the
                // clear button on the right.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .background(Color.DarkGray),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Close button
                    IconButton(
                        modifier = Modifier.contentDesc("close_button"),
                        onClick = onDismiss,
                    ) {

                    }

                    // The weight makes the title take all width between the two buttons, which
                    // pushes the clear button to the far end.
                    Text(
                        text = "Network calls",
                        modifier = Modifier
                            .weight(1f)
                            .padding(4.dp),
                        color = Color.White,
                        fontSize = 16.sp,
                        textAlign = TextAlign.End,
                        fontWeight = FontWeight.Bold,
                    )
                    IconButton(
                        modifier = Modifier.contentDesc("clear_button"),
                        onClick = onClear
                    ) {

                    }
                }

                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .background(white004)
                )

                // A null list draws nothing under the header. An empty list draws an empty
                // LazyColumn.
                if (list != null) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(vertical = 10.dp)
                    ) {
                        // Rows are built by index, and each click hands back the same indexed
                        // element that was drawn.
                        items(list.size) {
                            NetworkLogItem(list[it]) {
                                onItemClick(list[it])
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one log entry as a column: the time, the URL, the status line and a "Show more" button
 * that calls onClick.
 */
@Composable
fun NetworkLogItem(networkLog: NetworkLog, onClick: () -> Unit) {

    // All four texts share this single bold font family.
    val fontFamily = FontFamily(
        Font(
            R.font.sf_pro_bold,
            FontWeight.Bold
        )
    )


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(bottom = 32.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // The raw time value is formatted as a UTC timestamp string, and that string is then
        // passed to getPersianDateTime for display.
        Text(
            text = getPersianDateTime(convertLongToStringTimeStampUtc((networkLog.time))),
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = fontFamily
        )
        Text(
            text = networkLog.url,
            color = white000,
            textAlign = TextAlign.End,
            fontFamily = fontFamily,
            style = MaterialTheme.typography.bodySmall
        )


        // The colour follows only isError: red when it is true and green otherwise, whatever the
        // code number is.
        Text(
            text = "Status code = " + networkLog.responseCode.toString(),
            color = if (networkLog.isError) Color.Red else Color.Green,
            fontFamily = fontFamily,
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodySmall
        )

        // The clip comes before the background so the fill has rounded corners. The padding after
        // the background spaces the label inside it.
        Text(
            text = "Show more",
            color = blue002,
            modifier = Modifier
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(blue005)
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .contentDesc("show_network_log_details_button", true)
                .clickable { onClick() },
            style = MaterialTheme.typography.bodySmall,
            fontFamily = fontFamily
        )
    }

}
