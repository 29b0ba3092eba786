/*
 * Renders one profile-wizard step that asks for a national code until the national-code level in
 * state.financialStatus is accepted, and asks for a birth date after that. Each field's value and
 * validity flags live in remembered Compose state, seeded once from financialStatus. Every edit or
 * date-picker pick rewrites the value and reruns the RegistrationUtils checks. Those flags set the
 * text colors, the error texts and whether the bottom button is enabled, and the button hands one
 * of the two values to onSubmit. The private helpers at the end build the date separator and
 * method names through reflectively resolved static methods, and unwrap the exceptions those calls
 * throw.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.putZeroBeforeInt
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.textfield.TextFieldBirthDateWithCaption
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.ProfileWizardViewModel
import java.lang.reflect.Method
import java.nio.ByteBuffer
import org.greenrobot.eventbus.EventBus
import app.fetch.LevelKeys
import com.evridor.wepod.presentation.screens.authentication.enums.LevelStatus
import shared.LoopCounter
import com.evridor.wepod.R
import shared.ReflectionHooks
import app.fetch.ReflectionRegistry
import app.fetch.RegistrationUtils

/**
 * Offsets that methodName adds to its running value, read from index 4 onward and one per
 * character after the first.
 */
private val methodNameBytes: ByteArray? = byteArrayOf()

// Encoded character table read by decode().
private val encodedChars: CharArray = CharArray(2221).also {
    ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 2221)
}

/**
 * Passed as the third long argument to the per-character method in decode, with the same value on
 * every call.
 */
private const val DECODE_SEED = 5448519106538848669L

@Composable
fun ProfileWizardNationalCodeAndBirthDateScreen(
    modifier: Modifier = Modifier,
    state: ProfileWizardViewModel.ScreenState,
    onSubmit: (nationalCode: String?, birthDate: String?) -> Unit,
    onEditClick: () -> Unit
) {

    // Both lookups search state.financialStatus by key and may give null, so every later status
    // check uses a safe call and treats null as not accepted and not rejected.
    val nationalCodeLevel =
        RegistrationUtils.findLevelByKey(state.financialStatus, LevelKeys.NATIONAL_CODE.get())
    val birthDateLevel =
        RegistrationUtils.findLevelByKey(state.financialStatus, LevelKeys.BIRTH_DATE.get())
    // remember has no keys here, so a later change to state.financialStatus does not reseed these
    // values. They keep whatever the user or the date picker last set.
    var nationalCode by remember { mutableStateOf(state.financialStatus?.nationalCode) }
    var isNationalCodeValid by remember {
        mutableStateOf(RegistrationUtils.isValidNationalCode(nationalCode))
    }
    var dateOfBirth by remember { mutableStateOf(state.financialStatus?.birthDate) }
    // Only a stored date of exactly 10 characters is split: year from characters 0 to 3, month
    // from 5 to 6 and day from 8 to 9. Characters 4 and 7 are skipped as separators. Any other
    // length, or null, leaves all three parts empty.
    var year by remember { mutableStateOf(dateOfBirth?.takeIf { it.length == 10 }?.substring(0, 4).orEmpty()) }
    var isYearValid by remember { mutableStateOf(RegistrationUtils.isValidYear(year)) }
    var month by remember { mutableStateOf(dateOfBirth?.takeIf { it.length == 10 }?.substring(5, 7).orEmpty()) }
    var isMonthValid by remember { mutableStateOf(RegistrationUtils.isValidMonth(month)) }
    var day by remember { mutableStateOf(dateOfBirth?.takeIf { it.length == 10 }?.substring(8, 10).orEmpty()) }
    // Day validity is checked against the month as well, so every handler that changes the month
    // must recompute this flag too.
    var isDayValid by remember { mutableStateOf(RegistrationUtils.isValidMonthAndDay(month, day)) }
    var isDateValid by remember {
        mutableStateOf(RegistrationUtils.isNotFuturePersianDate(year, month, day))
    }

    // This flag picks the whole layout: the national-code field while false, the birth-date field
    // once the level status matches ACCEPTED.
    val isNationalCodeAccepted = nationalCodeLevel?.status == LevelStatus.ACCEPTED.get()

    Box(
        modifier = modifier
            .padding(16.dp)
            .background(MaterialTheme.colorScheme.backgroundDefault)
    ) {
        // The 76 dp bottom padding keeps the scrolled content clear of the 50 dp button, which the
        // Box places over the bottom edge.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = 76.dp),
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = stringResource(R.string.fill_your_basic_information),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.primaryText
            )

            if (!isNationalCodeAccepted) {
                TextFieldNumberWithCaption(
                    modifier = Modifier.padding(top = 16.dp),
                    caption = stringResource(R.string.nationalCode),
                    value = nationalCode,
                    enabled = !state.isLoading && nationalCodeLevel?.status != LevelStatus.ACCEPTED.get(),
                    maxLength = 10,
                    imeAction = ImeAction.Next,
                    textStyle = MaterialTheme.typography.headlineSmall,
                    backgroundColor = MaterialTheme.colorScheme.backgroundLight,
                    textColor = if (!isNationalCodeValid && nationalCode?.length == 10) {
                        // Red is shown only for a full 10-digit code that fails the check. A
                        // shorter code keeps the normal color even though isNationalCodeValid is
                        // false for it.
                        MaterialTheme.colorScheme.generalRed
                    } else {
                        MaterialTheme.colorScheme.primaryText
                    },
                    singleLine = true,
                    onValueChange = {
                        if (TextUtils.isDigitsOnly(it)) {
                            // Input with any non-digit is dropped whole, so the field keeps its
                            // old value. An empty string counts as digits-only, so clearing the
                            // field still works.
                            nationalCode = it
                            isNationalCodeValid = if (it.length == 10) RegistrationUtils.isValidNationalCode(it) else false
                        }
                    }
                )

                // The server message and the edit link appear only for a REJECTED level with a
                // non-empty message, and both are hidden while loading.
                if (!state.isLoading && nationalCodeLevel != null &&
                    nationalCodeLevel.status == LevelStatus.REJECTED.get() &&
                    !nationalCodeLevel.message.isNullOrEmpty()
                ) {
                    Text(
                        text = nationalCodeLevel.message ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        color = MaterialTheme.colorScheme.generalRed,
                        style = MaterialTheme.typography.bodySmall
                    )

                    // The whole row is the tap target. It only calls onEditClick and changes no
                    // local state.
                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clickable { onEditClick() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.edit_mobile_number),
                            modifier = Modifier.padding(end = 8.dp),
                            color = Green000,
                            style = MaterialTheme.typography.titleSmall
                        )
                        Image(
                            painter = painterResource(R.drawable.ic_edit_full),
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(Green000)
                        )
                    }
                }
            } else {
                // The fields turn red together when each part is valid but the date lies in the future.
                val isFutureDate = isYearValid && isMonthValid && isDayValid && !isDateValid
                // A part turns red when its own check fails on non-empty text, or when all three
                // parts pass but the full date fails the not-future check. Empty parts stay in the
                // normal color.
                val yearTextColor = if (isFutureDate || (!isYearValid && year.isNotEmpty())) {
                    MaterialTheme.colorScheme.generalRed
                } else {
                    MaterialTheme.colorScheme.primaryText
                }
                val monthTextColor = if (isFutureDate || (!isMonthValid && month.isNotEmpty())) {
                    MaterialTheme.colorScheme.generalRed
                } else {
                    MaterialTheme.colorScheme.primaryText
                }
                val dayTextColor = if (isFutureDate || (!isDayValid && day.isNotEmpty())) {
                    MaterialTheme.colorScheme.generalRed
                } else {
                    MaterialTheme.colorScheme.primaryText
                }

                TextFieldBirthDateWithCaption(
                    modifier = Modifier.padding(top = 16.dp),
                    caption = stringResource(R.string.birthDate),
                    year = year,
                    month = month,
                    day = day,
                    enabled = !state.isLoading && birthDateLevel?.status != LevelStatus.ACCEPTED.get(),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    backgroundColor = MaterialTheme.colorScheme.backgroundLight,
                    yearTextColor = yearTextColor,
                    monthTextColor = monthTextColor,
                    dayTextColor = dayTextColor,
                    trailingIcon = {
                        Image(
                            painter = painterResource(R.drawable.ic_calendar_modern),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .clickable {
                                    // Runs a static method with no arguments, found through
                                    // ReflectionHooks. Its result is discarded, and any exception
                                    // it throws is rethrown unwrapped, so the date-picker event
                                    // below is then never posted.
                                    unwrapInvocation {
                                        val method = ReflectionHooks.lookup(-254413388)
                                            ?: ReflectionHooks.resolve(
                                                5, 5, '\u0000', 1706708353, false, "", arrayOf<Class<*>>()
                                            )
                                        (method as Method).invoke(null)
                                    }
                                    // The picker is opened by posting an event on the bus, not by
                                    // a direct call. The callback ignores its last three values
                                    // and writes the picked date straight into this screen's
                                    // remembered state, which triggers recomposition.
                                    EventBus.getInstance().post(
                                        AppEvent.ShowDatePickerEvent(
                                            false,
                                            { selectedYear, selectedMonth, selectedDay, _, _, _ ->
                                                year = selectedYear.toString()
                                                // The picked numbers are stored with plain toString
                                                // and no padding. Only dateOfBirth passes month and
                                                // day through putZeroBeforeInt.
                                                month = selectedMonth.toString()
                                                day = selectedDay.toString()
                                                isYearValid = RegistrationUtils.isValidYear(year)
                                                isMonthValid = RegistrationUtils.isValidMonth(month)
                                                isDayValid = RegistrationUtils.isValidMonthAndDay(month, day)
                                                isDateValid = RegistrationUtils.isNotFuturePersianDate(year, month, day)
                                                // dateOfBirth is rebuilt from all three parts on
                                                // every change, whether or not they are valid, using
                                                // a one-character separator from decode. The
                                                // button's enabled flag keeps an invalid value from
                                                // being submitted.
                                                dateOfBirth = year + decode(1, '\u0000', 2220) +
                                                    putZeroBeforeInt(month) + decode(1, '\u0000', 2220) +
                                                    putZeroBeforeInt(day)
                                            }
                                        )
                                    )
                                }
                                .padding(8.dp)
                        )
                    },
                    onYearChange = {
                        year = it
                        isYearValid = RegistrationUtils.isValidYear(year)
                        isDateValid = RegistrationUtils.isNotFuturePersianDate(year, month, day)
                        dateOfBirth = year + decode(1, '\u0000', 2220) +
                            putZeroBeforeInt(month) + decode(1, '\u0000', 2220) +
                            putZeroBeforeInt(day)
                    },
                    onMonthChange = {
                        month = it
                        isMonthValid = RegistrationUtils.isValidMonth(month)
                        isDayValid = RegistrationUtils.isValidMonthAndDay(month, day)
                        isDateValid = RegistrationUtils.isNotFuturePersianDate(year, month, day)
                        dateOfBirth = year + decode(1, '\u0000', 2220) +
                            putZeroBeforeInt(month) + decode(1, '\u0000', 2220) +
                            putZeroBeforeInt(day)
                    },
                    onDayChange = {
                        day = it
                        isDayValid = RegistrationUtils.isValidMonthAndDay(month, day)
                        isDateValid = RegistrationUtils.isNotFuturePersianDate(year, month, day)
                        dateOfBirth = year + decode(1, '\u0000', 2220) +
                            putZeroBeforeInt(month) + decode(1, '\u0000', 2220) +
                            putZeroBeforeInt(day)
                    }
                )

                // This error follows only the last not-future check, not the per-part flags. So it
                // shows whenever isNotFuturePersianDate returned false for the current parts.
                if (!state.isLoading && !isDateValid) {
                    Text(
                        text = stringResource(R.string.date_is_bigger_than_today_error),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        color = MaterialTheme.colorScheme.generalRed,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                // Same rule as the national-code message: shown only for a REJECTED birth-date
                // level with a non-empty message, and hidden while loading.
                if (!state.isLoading && birthDateLevel != null &&
                    birthDateLevel.status == LevelStatus.REJECTED.get() &&
                    !birthDateLevel.message.isNullOrEmpty()
                ) {
                    Text(
                        text = birthDateLevel.message ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        color = MaterialTheme.colorScheme.generalRed,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))
        }

        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(top = 16.dp)
                .height(50.dp),
            text = stringResource(if (state.isLoading) R.string.please_wait else R.string.continueStr),
            textStyle = MaterialTheme.typography.headlineSmall,
            enabled = !state.isLoading && (
                if (!isNationalCodeAccepted) {
                    // The two steps are gated separately. The national-code step needs only a
                    // valid code, and the birth-date step needs all four date flags true.
                    isNationalCodeValid
                } else {
                    isYearValid && isMonthValid && isDayValid && isDateValid
                }
                ),
            onClick = {
                if (!isNationalCodeAccepted) {
                    // Exactly one argument is non-null, which tells the caller which step was
                    // submitted. If no date part was edited, dateOfBirth is still the value seeded
                    // from financialStatus.
                    onSubmit(nationalCode, null)
                } else {
                    onSubmit(null, dateOfBirth)
                }
            }
        )
    }
}

/**
 * Method.invoke wraps anything the target throws in another exception. This rethrows the
 * underlying cause, or the caught exception itself when it has no cause. Being inline, the block
 * runs in place with no extra lambda object.
 */
private inline fun <T> unwrapInvocation(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

// Decodes a string from the encoded character table through reflectively resolved helpers.
private fun decode(length: Int, key: Char, offset: Int): String {
    // Both loops rely on advance moving counter.index forward. If it did not, neither loop would
    // end.
    val counter = LoopCounter()
    val values = LongArray(length)
    counter.index = 0
    while (counter.index < length) {
        val position = counter.index
        val encoded = encodedChars[offset + position]
        val charValue = unwrapInvocation {
            val method = ReflectionRegistry.lookup(1308631055)
                ?: ReflectionRegistry.resolve(
                    5, '\u6102', 245, 597704854, false, methodName(0, 6, 0),
                    arrayOf<Class<*>>(Int::class.java)
                )
            (method as Method).invoke(null, encoded.code) as Long
        }
        // Each output value comes from the converted table entry, its position, DECODE_SEED and
        // the key's char code. So equal table entries at different positions can decode to
        // different characters.
        values[position] = unwrapInvocation {
            val method = ReflectionRegistry.lookup(425837353)
                ?: ReflectionRegistry.resolve(
                    5, '\u0000', 503, 1958847408, false, methodName(0, 1, 0),
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                )
            (method as Method).invoke(null, charValue, position.toLong(), DECODE_SEED, key.code) as Long
        }
        advance(counter)
    }
    val chars = CharArray(length)
    counter.index = 0
    while (counter.index < length) {
        // The long is narrowed to Int and then to Char, so only its low 16 bits reach the result.
        chars[counter.index] = values[counter.index].toInt().toChar()
        advance(counter)
    }
    return String(chars)
}

/**
 * Passes the same counter as both arguments to a resolved static method. decode's loops depend on
 * that call changing counter.index.
 */
private fun advance(counter: LoopCounter) {
    unwrapInvocation {
        val method = ReflectionRegistry.lookup(-795084408)
            ?: ReflectionRegistry.resolve(
                5, '\u4f2b', 642, -1120167663, false, methodName(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
        (method as Method).invoke(null, counter, counter)
    }
}

// Builds the name of a reflectively resolved method.
private fun methodName(count: Short, start: Int, index: Byte): String {
    // count 0 gives length 1, and the method returns right after writing the first value, 72 -
    // start, without reading methodNameBytes. Larger counts add three characters each.
    val length = count * 3 + 1
    val source = methodNameBytes
    var current = 72 - start
    var position = index * 3 + 4
    val result = ByteArray(length)
    var written = 0
    if (source == null) {
        current = position + length
        position++
    }
    while (true) {
        result[written++] = current.toByte()
        if (written == length) {
            return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
        }
        // Each later character is the previous value plus the next source byte, so the characters
        // form a running sum starting at source index index * 3 + 4. The byte conversion keeps
        // only the low 8 bits of that sum.
        current += source!![position++]
    }
}
