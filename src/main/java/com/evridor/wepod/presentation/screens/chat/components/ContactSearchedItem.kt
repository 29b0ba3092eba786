/*
 * Draws one contact row for search results: the contact's name, end-aligned, in a column that
 * takes the leftover width, then a 32dp contact image on the right. Tapping anywhere on the row
 * hands the same contact back through the callback. The preview helpers parse a mock contact list
 * from app assets with Gson and stack the first three rows.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.components.image.ContactImage
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.surfaceColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun ContactSearchedItem(
  modifier: Modifier = Modifier,
  showOnlineStatus: Boolean = isSystemInDarkTheme(),
  contact: ContactCache,
  onItemClicked: (ContactCache) -> Unit
  ) {
  // The row is fixed at 50dp high. Background and clickable come before padding, so both cover the
  // full row, including the 16dp side insets.
  Row(
    modifier = modifier
      .height(50.dp)
      .background(MaterialTheme.colorScheme.surfaceColor())
      .combinedClickable(onClick = { onItemClicked.invoke(contact) })
      .padding(16.dp, 0.dp),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // weight(1f) lets the column fill whatever width the 32dp image leaves; the 8dp end padding
    // keeps the text off the image.
    Column(
      modifier = Modifier.padding(end = 8.dp).weight(1f),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.End
    ) {
      // A null name renders as empty text.
      val name: String = contact.name ?: ""
      Text(
        text = name,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.primaryTextColor(),
        style = MaterialTheme.typography.bodySmall
      )
    }
    ContactImage(
      Modifier.size(32.dp),
      showOnlineStatus,
      profileImage = contact.profileImage,
      name = contact.name
    )
  }
}

@Composable
private fun previewContactList(): Unit {
  val context = LocalContext.current
  // The anonymous TypeToken subclass keeps the ArrayList<ContactCache> generic type, which Gson
  // needs to build typed elements.
  val type = object : TypeToken<ArrayList<ContactCache>>() {}.type
  val contacts: ArrayList<ContactCache> = Gson().fromJson(
    context.assets?.let { AssetReader.read(it, "mock/contacts_list_mock.json") },
    type
  )
  WepodTheme(false) {
    Column(modifier = Modifier.background(MaterialTheme.colorScheme.backgroundColor())) {
      // Indexes 0 to 2 require the mock file to hold at least three contacts.
      ContactSearchedItem(showOnlineStatus = false, contact = contacts[0], onItemClicked = { })
      ContactSearchedItem(showOnlineStatus = false, contact = contacts[1], onItemClicked = { })
      ContactSearchedItem(showOnlineStatus = false, contact = contacts[2], onItemClicked = { })
    }
  }
}

@Composable
public fun ContactSearchedItemPreview(): Unit {
  previewContactList()
}
