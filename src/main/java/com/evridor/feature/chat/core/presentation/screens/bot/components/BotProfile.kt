/*
 * Shows which profile fields a bot control asks for, followed by a confirm button. The control's
 * field set and each field's request flag are read by reflection: BotProfile calls controlFields,
 * passes the result to profileValue with a getter name, and flagOrMissing treats an absent field
 * set as "request everything". The resulting flags pick localized labels, which are drawn as a
 * list with a green dot each before BotButton. Every reflective call goes through
 * unwrapReflection, so an error thrown inside a getter comes out as that error rather than a
 * wrapper.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.Control
import com.evridor.core.presentation.theme.getGreen000
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.chat.common.presentation.bot.components.BotButton

import com.evridor.wepod.R
import androidx.compose.foundation.shape.CircleShape

@Composable
fun BotProfile(
    modifier: Modifier,
    isActive: Boolean,
    control: Control?,
    onClick: () -> Unit = {},
) {
    // This holds the composition's Resources, not a Context; it supplies the label strings built
    // outside composable calls below.
    val context = LocalResources.current
    val fields = controlFields(control)

    // Base data is listed when no fields are given or any of the basic identity fields is requested
    val showBaseData =
        fields == null || listOf(
            "getFirstName",
            "getLastName",
            "getUserId",
            "getUsername",
            "getSsoId",
            "getLevel",
            "getLevelName",
        ).any { name -> profileValue(controlFields(control), name) == true }
    // Each flag is true when the control or its field set is null, or when the named getter
    // returns exactly Boolean true. A false, null or non-Boolean result hides the row. For
    // example, a null control turns on all ten of these flags plus base data, so eleven rows are
    // listed.
    val showNationalCode = flagOrMissing(control, "getNationalCode")
    val showMobile = flagOrMissing(control, "getCellphoneNumber")
    val showBirthDate = flagOrMissing(control, "getBirthDateShamsi")
    val showCardSerial = flagOrMissing(control, "getNationalCardSerial")
    val showGender = flagOrMissing(control, "getGender")
    val showIdentification = flagOrMissing(control, "getIdentificationNumber")
    val showAddress = flagOrMissing(control, "getAddress")
    val showPostalCode = flagOrMissing(control, "getPostalCode")
    val showSheba = flagOrMissing(control, "getSheba")
    val showPasargad = flagOrMissing(control, "getPasargadCustomerNumber")

    // The label order here is the on-screen order. If the fields return true for getNationalCode
    // and false for everything else, only the national code label appears, because base data needs
    // one of the seven identity getters to be true.
    val permissionItems = buildList {
        if (showBaseData) add(context.getString(R.string.base_data))
        if (showNationalCode) add(context.getString(R.string.nationalCode))
        if (showMobile) add(context.getString(R.string.mobile_phone_title))
        if (showBirthDate) add(context.getString(R.string.birthDate))
        if (showCardSerial) add(context.getString(R.string.card_serial))
        if (showGender) add(context.getString(R.string.gender))
        if (showIdentification) add(context.getString(R.string.identification_number))
        if (showAddress) add(context.getString(R.string.address))
        if (showPostalCode) add(context.getString(R.string.postal_code))
        if (showSheba) add(context.getString(R.string.shebaNumber))
        if (showPasargad) add(context.getString(R.string.pasargadCustomerNumber))
    }

    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.End,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.bot_profile_permission),
                modifier = Modifier.padding(end = 8.dp),
                color = MaterialTheme.colorScheme.getPrimaryText(),
                style = MaterialTheme.typography.titleLarge,
            )

            Image(
                painter = painterResource(id = R.drawable.ic_permission_required),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.getSecondaryText()),
            )
        }

        Text(
            text = stringResource(R.string.bot_profile_permission_description),
            modifier = Modifier.padding(bottom = 16.dp),
            color = MaterialTheme.colorScheme.getPrimaryText(),
            style = MaterialTheme.typography.bodyMedium,
        )

        // Each requested item becomes one row: its label, then a small green circle drawn by the
        // clipped Spacer.
        permissionItems.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = item,
                    modifier = Modifier.padding(end = 8.dp),
                    color = MaterialTheme.colorScheme.getPrimaryText(),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(color = getGreen000()),
                )
            }
        }

        // This uses the control's getButtonText result when it is a non-null String and otherwise
        // falls back to the confirm string. A null control skips reflection entirely. A non-String
        // result throws ClassCastException, and unwrapReflection rethrows it unchanged because it
        // has no cause.
        val buttonText = (
            if (control != null) {
                unwrapReflection {
                    val method = Control::class.java.getMethod("getButtonText")
                    method.invoke(control) as String?
                }
            } else {
                null
            }
        ) ?: stringResource(R.string.confirm)

        // BotButton receives the same control and isActive values, so enabling and handling the
        // click are left to it.
        BotButton(
            modifier = Modifier.padding(top = 16.dp),
            title = buttonText,
            actions = null,
            isActive = isActive,
            control = control,
            onClick = onClick,
        )
    }
}

/**
 * This returns null for a null control, and also when getFields itself returns null. Callers treat
 * both cases the same way.
 */
private fun controlFields(control: Control?): Any? {
    if (control == null) return null
    return unwrapReflection {
        val method = Control::class.java.getMethod("getFields")
        method.invoke(control)
    }
}

/**
 * The getter is looked up by name on a class found at runtime. A missing class or method throws,
 * and that exception escapes composition. A null field set short-circuits to null before any
 * lookup.
 */
private fun profileValue(fields: Any?, getterName: String): Any? {
    if (fields == null) return null
    return unwrapReflection {
        val method = Class.forName("com.evridor.core.data.model.ProfileFields").getMethod(getterName)
        method.invoke(fields)
    }
}

/**
 * A missing field set means every field counts as requested; otherwise only an exact true from the
 * named getter does.
 */
private fun flagOrMissing(control: Control?, getterName: String): Boolean {
    controlFields(control) ?: return true
    return profileValue(controlFields(control), getterName) == true
}

// Rethrows the underlying cause of a failed reflective call, or the failure itself when it has none
private inline fun <T> unwrapReflection(block: () -> T): T =
    try {
        // Reflective invoke wraps a getter's own exception in InvocationTargetException, whose
        // cause is the real error, so that cause is the one rethrown.
        block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
