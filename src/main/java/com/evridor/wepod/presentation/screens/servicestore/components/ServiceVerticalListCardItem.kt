/*
 * Renders one service category as an optional title followed by a rounded card of tappable service
 * rows, with a preview that feeds it sample data. ServiceStoreVerticalListCardCategory draws the
 * title and then, when the category has a services list, builds the card. Each Service in that
 * card becomes a 50dp row, with 1dp divider spacers between rows and a trailing spacer of
 * spaceBottom after the card. Each row works out from the service's loading flag and status
 * whether it can be clicked and whether it is dimmed. It also paints a progress brush behind
 * loading rows and hands the tapped Service to the caller's onClick unchanged. The isEnabled flag
 * is passed down only to the row image.
 */
package com.evridor.wepod.presentation.screens.servicestore.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.response.Category
import com.evridor.wepod.data.model.response.Service
import com.evridor.wepod.presentation.components.image.resolveThemeImageLink
import com.evridor.wepod.presentation.components.progressbar.progressBarBrush
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.itemTextColor
import com.evridor.wepod.presentation.theme.titleTextColor

//region Vertical list preview
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(color = MaterialTheme.colorScheme.background)
                .verticalScroll(rememberScrollState())
                .padding(top = 24.dp)
        ) {
            // The sample category holds two services that differ only in title and productId, so
            // the preview shows one divider between two rows.
            ServiceStoreVerticalListCardCategory(
                isEnabled = true,
                spaceBottom = 24.dp,
                category = Category(
                    id = -1,
                    title = "خدمات بانکی",
                    services = arrayListOf(
                        Service(
                            id = 2,
                            title = "service-title 01",
                            category = "service_category",
                            contractId = 1,
                            description = "description",
                            downloadLink = "downloadLink",
                            fromApp = 0,
                            status = "status",
                            hashIcon = "",
                            styleCode = "styleCode",
                            openState = "openState",
                            descriptionOfContractText = "descriptionOfContractText",
                            categoryTitle = "service_category",
                            nationalCode = "nationalCode",
                            productId = 123,
                            backendServiceName = "backendServiceName",
                            backendServicePercentCode = "backendServicePercentCode",
                            paymentId = 0
                        ),
                         Service(
                             id = 2,
                             title = "service-title 02",
                             category = "service_category",
                             contractId = 1,
                             description = "description",
                             downloadLink = "downloadLink",
                             fromApp = 0,
                             status = "status",
                             hashIcon = "",
                             styleCode = "styleCode",
                             openState = "openState",
                             descriptionOfContractText = "descriptionOfContractText",
                             categoryTitle = "service_category",
                             nationalCode = "nationalCode",
                             productId = 155,
                             backendServiceName = "backendServiceName",
                             backendServicePercentCode = "backendServicePercentCode",
                             paymentId = 0
                         )
                     )
                ),
                onClick = {}
            )
        }
    }
}
//endregion


//region vertical list category
@Composable
fun ServiceStoreVerticalListCardCategory(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    spaceBottom: Dp,
    category: Category,
    categoryTitleTextColor: Color = MaterialTheme.colorScheme.titleTextColor,
    categoryTitleTextStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    itemTitleTextColor: Color = MaterialTheme.colorScheme.itemTextColor,
    itemTitleTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    onClick: (Service) -> Unit
) {

    // A null services list skips the whole card while the title and both spacers still render. An
    // empty list still builds the card column, but it has no rows and no dividers.
    val items: List<Service>? = category.services

    Column(
        modifier = modifier,
    ) {

        // Category Title
        if (!category.title.isNullOrEmpty()) {
            // The title appears only when it is non-null and non-empty. The 8dp spacer below it is
            // drawn either way.
            serviceStoreCategoryTitle(
                category.title,
                textColor = categoryTitleTextColor,
                textStyle = categoryTitleTextStyle
            )
        }

        // Space Between Category TItle and Items
        Spacer(modifier = Modifier.height(8.dp))

        //region Category Items - Vertical List
        if (items != null) {
            // Padding comes before shadow and clip, so the shadow and the 12dp corners follow the
            // inset area. The background comes after the clip, so its colour is cut to the rounded
            // shape.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp)
                    .shadow(
                        elevation = 1.dp,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clip(RoundedCornerShape(12.dp))
                    .background(color = MaterialTheme.colorScheme.cardBackgroundColor)
            ) {
                // Every row receives the same isEnabled flag, text colour, text style and onClick
                // callback, so only the Service itself varies per row.
                items.forEachIndexed { index, service ->
                    ServiceVerticalListWithDescriptionItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        isEnabled,
                        service,
                        descriptionColor = itemTitleTextColor,
                        descriptionStyle = itemTitleTextStyle,
                        onClick = onClick
                    )

                    // A divider follows every row except the last: with two services, index 0 gets
                    // one and index 1 (size - 1) does not, so n rows give n - 1 dividers.
                    if (index != items.size - 1)
                        // The end padding sits after height and before background, so the divider
                        // colour spans the full width minus 62dp on the end side.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .padding(end = 62.dp)
                                .background(color = MaterialTheme.colorScheme.dividerColor)
                        )
                }
            }
        }
       // endregion

        // Space Between Some SubCategory in a category
        Spacer(modifier = Modifier.height(spaceBottom))
    }
}
//endregion

//region category item with description

@Composable
private fun ServiceVerticalListWithDescriptionItem(
    modifier:Modifier = Modifier,
    isEnabled: Boolean,
    service: Service,
    descriptionColor:Color,
    descriptionStyle:TextStyle,
    onClick: (Service) -> Unit
) = with(service) {
    // A row is active only when loading is not true and status differs from the DISABLE status
    // value; a null loading counts as not loading. For example, loading = null with status
    // "status" is active, while loading = true is inactive whatever the status is.
    val isServiceActivation = !(loading == true || status == ServiceStatus.DISABLE.get())


    // The caller's modifier is applied first, then the optional loading background, the 50dp
    // height, clickable and finally the horizontal padding. Because clickable comes before the
    // padding, the click area covers the whole row while the content is inset by 16dp.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = (
            // Loading services show the progress brush as background
            if (loading == true) {
                // The progress brush is added before the padding, so it fills the entire row width
                // behind the content rather than only the inset area.
                modifier
                    .fillMaxWidth()
                    .background(
                        progressBarBrush(),
                    )
            } else {
                modifier
                    .fillMaxWidth()
            })
            .height(50.dp)
            .clickable(
                enabled = isServiceActivation,
                onClick = { onClick(service) }
            )
            .padding(horizontal = 16.dp)

    ) {
        // The arrow is drawn at 30% opacity for inactive rows, which matches the disabled click
        // state computed above.
        ArrowLeft(
            Modifier.alpha(if (isServiceActivation) 1f else 0.3f)
        )

        // weight(1f) lets the title take whatever width is left between the arrow and the 30dp
        // image. The activation flag is passed in as isSubservice.
        serviceTitle(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            title,
            isSubservice = isServiceActivation,
            textAlign = TextAlign.Start,
            textColor = descriptionColor,
            textStyle = descriptionStyle
        )
        // The icon link is resolved from hashIcon together with downloadLink. Both the caller's
        // isEnabled and the row's own activation flag reach the image, so each can affect how it
        // is drawn.
        serviceImage(
            isEnabled,
            modifier = Modifier
                .size(30.dp),
            iconLink = resolveThemeImageLink(
                hashIcon,
                downloadLink
            ),
            serviceTitle = title,
            isServiceActivation
        )
    }
}
 //endregion
