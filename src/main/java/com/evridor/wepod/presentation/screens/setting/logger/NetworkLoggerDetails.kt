/*
 * Shows a dialog with the details of one logged network call: time, address, status code, type,
 * request id, and the request and response bodies. NetworkLoggerDetails draws a fixed dark header
 * with a close button above a scrolling column. Each labelled field is drawn by LogDetailRow, and
 * each body by JsonWidget, which parses the text once and shows it as a tree, or as plain text if
 * parsing throws. Copy and close actions go back to the caller through onCopy and onClose.
 */
package com.evridor.wepod.presentation.screens.setting.logger

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.evridor.wepod.R
import com.evridor.wepod.data.network.system.NetworkCallLog
import com.evridor.wepod.presentation.screens.setting.logger.jsonViewer.ImplScreenAndroid
import com.evridor.wepod.presentation.util.DateFormatter
import jsonparser.JsonTreeParser

@Composable
fun JsonWidget(font: FontFamily, onCopy: (String) -> Unit, loadData: String) {
    // Starts as an empty list rather than null, so the tree viewer is drawn with no entries until
    // the effect below has parsed the text.
    var parsedJson by remember {
        mutableStateOf<List<Any>?>(emptyList())
    }
    var hasError by remember {
        mutableStateOf(false)
    }

    // Keyed on Unit, so the parse runs only when the widget first enters composition and not again
    // if loadData later changes at the same place.
    LaunchedEffect(Unit) {
        // Any exception from the parser sets hasError, and parsedJson then keeps its empty list.
        try {
            parsedJson = JsonTreeParser().parse(loadData)
        } catch(e: Exception) {
            // Not valid JSON: show the raw text instead
            hasError = true
        }
    }

    // With the raw-text fallback nothing is copyable, while a long press on the tree copies the
    // original loadData string rather than the parsed form.
    if (hasError)
        Text(
            text = loadData,
            color = Color.White,
            fontFamily = font,
            textAlign = TextAlign.End
        )
    else
        ImplScreenAndroid(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = 16.dp,
                ),
            jsonObject = parsedJson,
            onLongLick = { onCopy(loadData) }
        )

}

/**
 * Stacks a grey label over its value, both right-aligned across the full width, and only the value
 * takes the caller's colour.
 */
@Composable
fun LogDetailRow(font: FontFamily, label: String, value: String, valueColor: Color) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
    ) {
        Text(
            text = label,
            modifier = Modifier.fillMaxWidth(),
            color = Color.Gray,
            style = MaterialTheme.typography.labelSmall,
            fontFamily = font,
            textAlign = TextAlign.End,
        )
        Text(
            text = value,
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            color = valueColor,
            style = MaterialTheme.typography.bodySmall,
            fontFamily = font,
            textAlign = TextAlign.End,
        )
    }
}

@Composable
fun NetworkLoggerDetails(
    item: NetworkCallLog,
    onClose: () -> Unit,
    onCopy : (String) -> Unit) {

    // The bold font is passed to the field rows and the bodies, but not to the header title, which
    // sets its own weight.
    val font = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Bold)))
    // Dismissing the dialog by tapping outside or pressing back calls onClose, the same callback
    // as the close button.
    Dialog(onDismissRequest = { onClose() }) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(Color.Black)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(Color.DarkGray),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onClose) {
                    Icon(Icons.Filled.Close, null, tint = Color.White)
                }
                Text(
                    text = "Details",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp
                )
            }
            // Only this column scrolls, so the header with the close button stays in view for long
            // bodies.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // The raw timestamp is turned into a date and then into display text, both through
                // DateFormatter.
                LogDetailRow(
                    font,
                    "Time",
                    DateFormatter.formatDate(DateFormatter.toDate(item.timestamp)),
                    Color.Yellow
                )
                LogDetailRow(font, "Address", item.url, Color.White)
                // The colour comes from the isError flag, not from the status code text, so the
                // two could disagree.
                LogDetailRow(
                    font,
                    "Status code",
                    item.statusCode,
                    if (item.isError) Color.Red else Color.Green
                )
                LogDetailRow(font, "Type", item.type, Color.Magenta)

                // The label is always shown and clickable, but a click does nothing when requestId
                // is null, and the value text below appears only when it is non-null.
                Text(
                    text = "Request-Id (click here to copy)",
                    color = Color.Gray,
                    style = MaterialTheme.typography.labelSmall,
                    modifier = Modifier.clickable { item.requestId?.let { onCopy(it) } }
                )
                item.requestId?.let { Text(
                    text = it,
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.labelSmall,
                    textAlign = TextAlign.End,
                ) }

                // A null or empty request body hides both the heading and the widget; for example,
                // an empty string "" shows no request section at all.
                val requestBody = item.requestBody
                if (!requestBody.isNullOrEmpty()) {
                    Text(
                        text = "Request body",
                        modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                        color = Color.Gray,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    item.requestBody?.let {
                        Column {
                            JsonWidget(font, onCopy, it)
                        }
                    }
                }

                // Unlike the request section, this heading is always shown, and any non-null
                // response body, even an empty one, is passed to JsonWidget.
                Text(
                    text = "Response body",
                    modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                    color = Color.Gray,
                    style = MaterialTheme.typography.labelSmall,
                )
                item.responseBody?.let {
                    Column {
                        JsonWidget(font, onCopy, it)
                    }
                }
            }
        }
    }
}
