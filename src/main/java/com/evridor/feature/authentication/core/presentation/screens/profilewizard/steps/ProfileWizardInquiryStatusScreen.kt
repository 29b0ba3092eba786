/*
 * Shows the profile-wizard step that tracks four financial inquiry checks and, once the status
 * reports finished, lets the user accept the terms and continue. Inquiry levels are read from the
 * view model's ScreenState by code. Each level's status becomes an accepted or waiting row drawn
 * by InquiryItem. A one-second ticking effect calls onCallFinancialStatus each time its countdown
 * reaches zero while no request is loading and the status is not finished. The terms link posts a
 * deep-link event whose target text comes from decodeString, which builds each character through
 * reflective helpers resolved by invokeCached, MethodCache and helperName.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.Green001
import com.evridor.core.presentation.theme.White001
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.profileWizardStatusBackgroundAccepted
import com.evridor.core.presentation.theme.profileWizardStatusBackgroundWaiting
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.ProfileWizardViewModel
import java.lang.reflect.Method
import java.nio.ByteBuffer
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import app.fetch.FinancialInquiryCode
import app.fetch.FinancialInquiryStatus
import app.fetch.IndexHolder
import app.fetch.MethodCache
import com.evridor.wepod.R
import app.fetch.getLevelByCode

/**
 * The only state kept here is the countdown and the checkbox. All inquiry data arrive in state,
 * and user actions leave through the two callbacks.
 */
@Composable
fun ProfileWizardInquiryStatusScreen(
    modifier: Modifier = Modifier,
    isDarkMode: Boolean,
    state: ProfileWizardViewModel.ScreenState,
    onCallFinancialStatus: () -> Unit,
    onContinue: () -> Unit,
) {
    // Countdown length in ticks of one second each, so after a reset to 12 the effect counts 11,
    // 10 and so on, and reaches 0 about twelve seconds later.
    val timerIntervalSeconds = 12
    // rememberSaveable keeps the countdown and the checkbox across activity recreation, so a
    // rotation does not restart the poll interval or clear the user's acceptance.
    var timer by rememberSaveable { mutableIntStateOf(timerIntervalSeconds) }
    var checkboxChecked by rememberSaveable { mutableStateOf<Boolean>(false) }

    // The level is nullable. Each row below reads its status through a safe call, so a missing
    // level gives that row neither the accepted nor the waiting treatment.
    val nationalCodeLevel =
        state.financialStatus.getLevelByCode(
            FinancialInquiryCode.NATIONAL_CODE.get(),
        )
    val birthDateLevel = state.financialStatus.getLevelByCode(FinancialInquiryCode.BIRTH_DATE.get())
    val cardSerialNumber = state.financialStatus.getLevelByCode(FinancialInquiryCode.NATIONAL_CARD_SERIAL.get())
    val faceDetectionLevel = state.financialStatus.getLevelByCode(FinancialInquiryCode.VIDEO.get())

    // Ticks once per second: while a request is loading the timer is held at the full interval,
    // otherwise it counts down and the financial status is requested again when it reaches zero.
    LaunchedEffect(timer) {
        // A null financialStatus counts as not finished, so polling goes on until a non-null
        // status says finished. Once it does, neither branch changes timer, the key stops
        // changing, and the loop ends.
        val isFinished = state.financialStatus?.isFinished == true
        if (state.financialStatusStatus == CallStatus.LOADING) {
            // While loading, a value of 12 drops to 11 and the next run resets it to 12. The timer
            // therefore alternates between 12 and 11 and never reaches zero, so no second request
            // is fired during a pending one.
            if (timer < timerIntervalSeconds) {
                delay(1000.milliseconds)
                timer = timerIntervalSeconds
            } else {
                delay(1000.milliseconds)
                timer -= 1
            }
        } else if (!isFinished) {
            // The effect is keyed on timer, so every assignment below restarts it. That restart is
            // what keeps the loop going.
            if (timer == 0) {
                // The request is fired first and the reset comes a second later. Moving from 0 to
                // 12 changes the key, which starts the next countdown.
                onCallFinancialStatus()
                delay(1000.milliseconds)
                timer = timerIntervalSeconds
            } else {
                delay(1000.milliseconds)
                timer -= 1
            }
        }
    }

    Column(
        modifier =
            modifier
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier.size(170.dp),
            painter = painterResource(id = R.drawable.ic_profile_wizard_status_vector),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )

        // A null status counts as not finished, so the reviewing text is shown until the status
        // explicitly reports finished.
        Text(
            text =
                stringResource(
                    id =
                        if (state.financialStatus?.isFinished == true) {
                            R.string.your_profile_is_checked
                        } else {
                            R.string.your_profile_is_reviewing
                        },
                ),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.primaryText,
            modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
            textAlign = TextAlign.Justify,
        )

        InquiryItem(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            title = stringResource(id = R.string.nationalCode),
            painter =
                painterResource(
                    id =
                        when (isDarkMode) {
                            // Picks the dark-theme drawable when isDarkMode is set. The national
                            // code and birth date rows share the same step-one artwork.
                            true -> R.drawable.profile_wizard_step_one_dark
                            else -> R.drawable.profile_wizard_step_one
                        },
                ),
            isChecked = nationalCodeLevel?.status == FinancialInquiryStatus.ACCEPTED.get(),
            isLoading = nationalCodeLevel?.status == FinancialInquiryStatus.WAITING.get(),
        )

        InquiryItem(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            title = stringResource(id = R.string.birthDate),
            painter =
                painterResource(
                    id =
                        when (isDarkMode) {
                            true -> R.drawable.profile_wizard_step_one_dark
                            else -> R.drawable.profile_wizard_step_one
                        },
                ),
            isChecked = birthDateLevel?.status == FinancialInquiryStatus.ACCEPTED.get(),
            isLoading = birthDateLevel?.status == FinancialInquiryStatus.WAITING.get(),
        )

        InquiryItem(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            title = stringResource(id = R.string.card_serial),
            painter =
                painterResource(
                    id =
                        when (isDarkMode) {
                            true -> R.drawable.profile_wizard_step_two_dark
                            else -> R.drawable.profile_wizard_step_two
                        },
                ),
            isChecked = cardSerialNumber?.status == FinancialInquiryStatus.ACCEPTED.get(),
            isLoading = cardSerialNumber?.status == FinancialInquiryStatus.WAITING.get(),
        )

        InquiryItem(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            title = stringResource(id = R.string.face_detection),
            painter =
                painterResource(
                    id =
                        when (isDarkMode) {
                            true -> R.drawable.profile_wizard_step_three_dark
                            else -> R.drawable.profile_wizard_step_three
                        },
                ),
            isChecked = faceDetectionLevel?.status == FinancialInquiryStatus.ACCEPTED.get(),
            isLoading = faceDetectionLevel?.status == FinancialInquiryStatus.WAITING.get(),
        )

        Spacer(modifier = Modifier.weight(1f))

        // The terms row and the continue button exist only after the status reports finished.
        // Before that, this screen offers no way to continue.
        if (state.financialStatus?.isFinished == true) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .offset(x = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.account_terms),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.primaryText,
                    modifier =
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // The link target is kept in the encoded character table.
                            EventBus.getInstance().post(
                                AppEvent.OpenDeepLinkEvent(decodeString(33, 50296.toChar(), 1995).intern(), true),
                            )
                        },
                )

                Checkbox(
                    checked = checkboxChecked,
                    onCheckedChange = {
                        checkboxChecked = !checkboxChecked
                    },
                    colors =
                        CheckboxDefaults.colors(
                            checkedColor = Green001,
                            uncheckedColor = MaterialTheme.colorScheme.secondaryText,
                            checkmarkColor = White001,
                        ),
                )
            }

            ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).height(50.dp),
                text =
                    stringResource(
                        id =
                            when (state.isLoading) {
                                true -> R.string.please_wait
                                else -> R.string.continueStr
                            },
                    ),
                textStyle = MaterialTheme.typography.headlineSmall,
                enabled = !state.isLoading && checkboxChecked,
                onClick = onContinue,
            )
        }
    }
}

/**
 * Draws one inquiry row. The rounded background turns to the accepted colour when isChecked is
 * set. A spinner is shown when loading and a tinted tick when checked, followed by the title
 * column and the step icon at the end. The two flags are independent, so both indicators would
 * appear if both were true.
 */
@Composable
private fun InquiryItem(
    modifier: Modifier = Modifier,
    title: String,
    painter: Painter,
    isChecked: Boolean,
    isLoading: Boolean,
) {
    Row(
        modifier =
            modifier
                .height(70.dp)
                .clip(shape = RoundedCornerShape(12.dp))
                .background(
                    color =
                        when (isChecked) {
                            true -> MaterialTheme.colorScheme.profileWizardStatusBackgroundAccepted
                            else -> MaterialTheme.colorScheme.profileWizardStatusBackgroundWaiting
                        },
                ).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isLoading) {
            ThreeDotsLoading(
                dotColor = MaterialTheme.colorScheme.secondaryText,
            )
        }

        if (isChecked) {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_white_tick_filled),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(Green000),
            )
        }

        // weight(1f) gives the title column all width left over by the indicators and the icon.
        // Alignment.End pushes its texts against the trailing icon.
        Column(
            modifier =
                Modifier.weight(1f).padding(
                    end = 16.dp,
                ),
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primaryText,
            )

            if (isLoading) {
                Text(
                    text = stringResource(id = R.string.reviewing),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.secondaryText,
                    modifier = Modifier.padding(top = 4.dp),
                )
            }

            if (isChecked) {
                Text(
                    text = stringResource(id = R.string.inquiry_checked),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.primaryText,
                    modifier = Modifier.padding(top = 4.dp),
                )
            }
        }

        Image(
            modifier = Modifier.size(24.dp),
            painter = painter,
            contentDescription = title,
            contentScale = ContentScale.FillWidth,
        )
    }
}

/**
 * Difference table read by helperName: after the first byte, each following name byte is the
 * previous value minus the entry at the current position.
 */
private val nameBytes = byteArrayOf()

/**
 * Passed unchanged as the third argument to the second per-character helper, for every character
 * of every decoded string.
 */
private const val ENCODED_CHARS_KEY = 1903858688091768112L

/**
 * The bytes are wrapped in a ByteBuffer and viewed as a big-endian CharBuffer, so each two bytes
 * form one char. ISO-8859-1 maps each source character to exactly one byte, and get fills exactly
 * 2028 slots.
 */
private val encodedChars: CharArray =
    CharArray(2028).also {
        ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(it, 0, 2028)
    }

// Decodes a string of the given length from the encoded character table starting at offset.
private fun decodeString(length: Int, key: Char, offset: Int): String {
    // The loop stops only once holder.index reaches length. Inside the loop, advanceIndex is the
    // only step that changes it, so position is captured before that call.
    val holder = IndexHolder()
    val values = LongArray(length)
    holder.index = 0
    while (holder.index < length) {
        val position = holder.index
        // Requires offset + length to be at most 2028. Otherwise indexing the table throws, as
        // bounds-checked array access does in Kotlin.
        val encoded = encodedChars[offset + position]
        // Each character goes through two helpers. The first takes the char code as an Int and
        // returns a Long. The second combines that Long with the position, ENCODED_CHARS_KEY and
        // the key's code. The numeric ids select the cached methods.
        val mixed =
            invokeCached(
                1308631055,
                {
                    MethodCache.load(
                        5, 24834.toChar(), 245, 597704854, false, helperName(0, 6, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    )
                },
                encoded.code,
            ) as Long
        values[position] =
            invokeCached(
                425837353,
                {
                    MethodCache.load(
                        5, 0.toChar(), 503, 1958847408, false, helperName(0, 1, 0),
                        arrayOf<Class<*>>(
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                        ),
                    )
                },
                mixed,
                position.toLong(),
                ENCODED_CHARS_KEY,
                key.code,
            ) as Long
        advanceIndex(holder)
    }
    // Second pass: each Long is narrowed to Int and then to Char, which keeps only its low 16 bits
    // as the UTF-16 code unit.
    val chars = CharArray(length)
    holder.index = 0
    while (holder.index < length) {
        chars[holder.index] = values[holder.index].toInt().toChar()
        advanceIndex(holder)
    }
    return String(chars)
}

private fun advanceIndex(holder: IndexHolder) {
    // Hands the same holder as both Object arguments of the helper resolved under this id. The
    // holder is the only state it receives.
    invokeCached(
        -795084408,
        {
            MethodCache.load(
                5, 20267.toChar(), 642, -1120167663, false, helperName(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
            )
        },
        holder,
        holder,
    )
}

// Runs a helper method looked up by id, loading it on first use, and rethrows the underlying cause.
private fun invokeCached(id: Int, load: () -> Any?, vararg args: Any?): Any? {
    try {
        // The cache is consulted first, and the loader lambda runs only on a miss. Whatever either
        // returns must be a Method, or the cast fails and that exception is rethrown by the catch
        // below.
        val method = MethodCache.find(id) ?: load()
        // A null receiver means the helper must be a static method.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Method.invoke wraps a helper's exception in InvocationTargetException, so rethrowing the
        // cause lets callers see the helper's own exception. A throwable without a cause is
        // rethrown as is.
        throw e.cause ?: e
    }
}

// Builds the lookup name of a helper method.
private fun helperName(start: Short, base: Byte, count: Int): String {
    // The result has count * 2 + 1 bytes, and its first byte is 72 - base. position is incremented
    // before each step, so the first table entry read is at 4 - 2 * start. With count 0, as at
    // every call here, the loop returns after one byte and nameBytes is never read.
    var position = 3 - start * 2
    var value = 72 - base
    val last = count * 2
    val bytes = ByteArray(last + 1)
    var index = 0
    while (true) {
        position++
        bytes[index] = value.toByte()
        if (index == last) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        index++
        value = -nameBytes[position] + value
    }
}
