package com.evridor.core.presentation.components.servicestore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.data.model.Category
import com.evridor.core.data.model.Service
import com.evridor.core.presentation.theme.secondaryText

/*
 * The Kotlin form of ServiceStoreMessageCategoryKt.java (decompiled Java over Compose's invented
 * names, kept out): the same layout, read from its body.
 */

/**
 * A category's services as message rows under its title. A null or empty title draws no title;
 * the 8dp spacer under it and the bottom spacing are drawn always.
 */
@Composable
fun ServiceStoreMessageCategory(
    modifier: Modifier = Modifier,
    category: Category,
    bottomSpacing: Dp,
    titleColor: Color = MaterialTheme.colorScheme.secondaryText,
    titleStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    onServiceClick: (Service) -> Unit
) {
    val services = category.services
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!category.title.isNullOrEmpty()) {
            ServiceStoreCategoryTitle(category.title.orEmpty(), titleColor, titleStyle)
        }
        Spacer(modifier = Modifier.height(8.dp))
        if (services != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                services.forEach { service ->
                    ServiceStoreMessageItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .height(60.dp),
                        service = service,
                        onServiceClick = onServiceClick
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(bottomSpacing))
    }
}

/**
 * One service whose metadata reads as a message type (checkMetaDataIsServiceMessageType) with a
 * type code; any other service draws nothing. The metadata is read again when it changes. The
 * service's route goes to the item's button text.
 */
@Composable
private fun ServiceStoreMessageItem(
    modifier: Modifier = Modifier,
    service: Service,
    onServiceClick: (Service) -> Unit
) {
    val messageType by remember(service.metadata) { mutableStateOf(ServiceStoreUtilsKt.checkMetaDataIsServiceMessageType(service)) }
    val type = messageType?.type ?: return
    ServiceStoreMessageItem(
        modifier = modifier,
        title = service.title,
        description = service.description,
        messageType = type,
        buttonText = service.route,
        onClick = { onServiceClick(service) }
    )
}
