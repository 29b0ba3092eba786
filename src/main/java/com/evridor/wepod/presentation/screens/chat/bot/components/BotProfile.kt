/*
 * Builds a permission screen for a bot that lists which profile data it asks for and ends with a
 * confirm button. The optional Control decides each row. Its fields flags are read into booleans,
 * then turned into localized labels in a fixed order, and each label is drawn as a row with a
 * small dot. The button title comes from the same Control, which is passed to BotButton along with
 * enabled and onConfirm.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.Control
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.icon
import com.evridor.wepod.presentation.theme.primary
import com.evridor.wepod.presentation.theme.text
import com.evridor.wepod.presentation.theme.AppShapes

/**
 * The caller's modifier gets 16dp of padding added. onConfirm defaults to a no-op, so the preview
 * can leave it out.
 */
@Composable
fun BotProfile(
    modifier: Modifier,
    enabled: Boolean,
    control: Control?,
    onConfirm: () -> Unit = {}
) {
    // define base data fields
    val context = LocalContext.current
    // let is called without a safe call, so it is null when either control or its fields is null,
    // and then this row is shown. Otherwise the base-data row needs at least one of the seven
    // flags to be exactly true, because a null flag fails the == true check.
    val baseDataGroupShow = control?.fields.let {
        if (it == null) {
            true
        } else {
            listOf(
                it.firstName,
                it.lastName,
                it.userId,
                it.username,
                it.ssoId,
                it.level,
                it.levelName,
            ).any { it -> it == true }
        }
    }

    // Each remaining flag follows the same rule: it is shown when fields is missing, and otherwise
    // only when that flag is true. For example, fields with only username = true and every other
    // flag null or false gives a single base data row.
    val nationalCodeShow = control?.fields.let { it == null || it.nationalCode == true }
    val cellPhoneShow = control?.fields.let { it == null || it.cellphoneNumber == true }
    val birthDateShow = control?.fields.let { it == null || it.birthDateShamsi == true }
    val getNationalCardSerialShow = control?.fields.let { it == null || it.nationalCardSerial == true }
    val getGenderShow = control?.fields.let { it == null || it.gender == true }
    val getIdentificationNumberShow = control?.fields.let { it == null || it.identificationNumber == true }
    val getAddressShow = control?.fields.let { it == null || it.address == true }
    val getPostalCodeShow = control?.fields.let { it == null || it.postalCode == true }
    val getShebaNumberShow = control?.fields.let { it == null || it.sheba == true }

    // The labels are rebuilt on every recomposition. Their order here is their order on screen,
    // and the seven base flags share a single label.
    val fieldNames = mutableListOf<String>()
    if (baseDataGroupShow) fieldNames.add(context.getString(R.string.base_data))
    if (nationalCodeShow) fieldNames.add(context.getString(R.string.nationalCode))
    if (cellPhoneShow) fieldNames.add(context.getString(R.string.mobile_phone_title))
    if (birthDateShow) fieldNames.add(context.getString(R.string.birthDate))
    if (getNationalCardSerialShow) fieldNames.add(context.getString(R.string.card_serial))
    if (getGenderShow) fieldNames.add(context.getString(R.string.gender))
    if (getIdentificationNumberShow) fieldNames.add(context.getString(R.string.identification_number))
    if (getAddressShow) fieldNames.add(context.getString(R.string.address))
    if (getPostalCodeShow) fieldNames.add(context.getString(R.string.postal_code))
    if (getShebaNumberShow) fieldNames.add(context.getString(R.string.shebaNumber))


    // layout
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.End
    ) {
        // header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.bot_profile_permission),
                modifier = Modifier.padding(end = 8.dp),
                color = MaterialTheme.colorScheme.text(),
                style = MaterialTheme.typography.titleLarge
            )
            Image(
                painter = painterResource(R.drawable.ic_permission_required),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.icon())
            )
        }
        Text(
            text = stringResource(R.string.bot_profile_permission_description),
            modifier = Modifier.padding(bottom = 16.dp),
            color = MaterialTheme.colorScheme.text(),
            style = MaterialTheme.typography.bodyMedium
        )
        // There is one row per label. The count ranges from zero, when fields is present and no
        // flag is true, up to ten, when fields is null.
        fieldNames.forEach { name ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = name,
                    modifier = Modifier
                        .padding(end = 8.dp),
                    color = MaterialTheme.colorScheme.text(),
                    style = MaterialTheme.typography.bodyMedium
                )
                // The spacer only draws a 10dp filled circle in the primary color, which serves as
                // a bullet beside the label.
                Spacer(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(AppShapes.circle())
                        .background(primary())
                )
            }
        }
        // If buttonText is null, or control itself is null, the title falls back to the localized
        // confirm string.
        val title = control?.buttonText ?: stringResource(R.string.confirm)
        BotButton(
            Modifier.padding(top = 16.dp),
            title,
            null,
            enabled = enabled,
            control = control,
            onConfirm = onConfirm
        )
    }
}


@Composable
private fun Preview() {
    AppTheme {
        // With control null, every flag check sees null fields, so the preview shows all ten rows
        // and the default button title.
        BotProfile(Modifier.padding(), enabled = true, control = null)
    }
}
