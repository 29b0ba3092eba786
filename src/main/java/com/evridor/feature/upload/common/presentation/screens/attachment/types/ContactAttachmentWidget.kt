package com.evridor.feature.upload.common.presentation.screens.attachment.types

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText

/**
 * The attachment sheet's contact section: a search field over the user's contacts (or, while a
 * query is typed, the search results); a tap picks the contact.
 */
@Composable
fun ContactAttachmentWidget(
    modifier: Modifier = Modifier,
    loading: Boolean,
    query: String,
    podContacts: List<ContactCache>,
    searchResult: List<ContactCache>,
    onContactSelected: (ContactCache) -> Unit,
    onSearch: (String) -> Unit
) {
    Column(modifier = modifier) {
        SearchField(
            modifier = Modifier
                .padding(16.dp)
                .height(35.dp),
            status = CallStatus.SUCCESS,
            initialValue = query,
            onClear = { onSearch("") },
            onSearch = onSearch
        )
        if (loading) {
            CircularProgressBar(modifier = Modifier.padding(16.dp), isLoading = true)
        }
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            items(if (query.isNotEmpty()) searchResult else podContacts) { contact ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .contentDesc("contact_attachment_item_${contact.id}", true)
                        .clickable { onContactSelected(contact) }
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                ) {
                    Text(
                        text = contact.fullName ?: contact.name.orEmpty(),
                        color = MaterialTheme.colorScheme.primaryText,
                        style = MaterialTheme.typography.titleSmall
                    )
                    contact.cellphoneNumber?.let {
                        Text(text = it, color = MaterialTheme.colorScheme.secondaryText, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
