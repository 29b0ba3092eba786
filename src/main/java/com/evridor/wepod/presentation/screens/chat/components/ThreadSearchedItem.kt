/*
 * Renders one compact, tappable search-result row for a chat thread: the title on the left and a
 * 32dp contact avatar at the end. The Gson-loaded preview stacks several of these rows in a themed
 * column. The row keeps no state of its own, and a tap hands the same Thread back to the caller
 * through onItemClicked.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.components.image.ContactImage
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.itemBackground
import com.evridor.wepod.presentation.theme.itemTitleText
import com.evridor.wepod.presentation.theme.listBackground
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

@Preview
@Composable
private fun Preview() {
    // The context is read here because it gives access to the app's assets, which hold the mock
    // JSON.
    val context = LocalContext.current
    // Mock threads are loaded from the bundled assets
    val threads: ArrayList<Thread> = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/chat_threads_mock.json") },
        object : TypeToken<List<Thread>>() {}.type
    )
    WepodTheme(false) {
        Column(modifier = Modifier.background(MaterialTheme.colorScheme.listBackground),horizontalAlignment = Alignment.Start
        ) {
            // The highest index used is 27, so the mock file must hold at least 28 threads or the
            // preview throws IndexOutOfBoundsException; thread 1 is shown twice.
            ThreadSearchedItem(isOnline = false,thread = threads[0],onItemClicked = {})
            ThreadSearchedItem(isOnline = false,thread = threads[1],onItemClicked = {})
            ThreadSearchedItem(isOnline = false,thread = threads[2],onItemClicked = {})
            ThreadSearchedItem(isOnline = false,thread = threads[5],onItemClicked = {})
            ThreadSearchedItem(isOnline = false,thread = threads[15],onItemClicked = {})
            ThreadSearchedItem(isOnline = false,thread = threads[19],onItemClicked = {})
            ThreadSearchedItem(isOnline = false,thread = threads[10],onItemClicked = {})
            ThreadSearchedItem(isOnline = false,thread = threads[27],onItemClicked = {})
            ThreadSearchedItem(isOnline = false,thread = threads[1],onItemClicked = {})
        }
    }
}

/**
 * Draws a single 50dp-high row, with the colour, text style and click target all taken from the
 * current MaterialTheme and the caller's modifier.
 */
@Composable
fun ThreadSearchedItem(
    modifier: Modifier = Modifier,
    isOnline: Boolean = isSystemInDarkTheme(),
    thread: Thread,
    onItemClicked: (Thread) -> Unit,
) {
    Row(
        modifier = modifier
            .height(50.dp)
            .background(MaterialTheme.colorScheme.itemBackground)
            .clickable {
                onItemClicked(thread)
            }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Because of weight(1f), the title column takes all the width left after the fixed 32dp
        // avatar and its 8dp end padding, which keeps the avatar at the end.
        Column(
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = thread.title.orEmpty(),
                color = MaterialTheme.colorScheme.itemTitleText,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The title is also passed as the avatar's name, next to the image url taken directly from
        // the thread.
        ContactImage(
            modifier = Modifier.size(32.dp),
            url = thread.image,
            name = thread.title,
            isOnline = isOnline
        )
    }
}
