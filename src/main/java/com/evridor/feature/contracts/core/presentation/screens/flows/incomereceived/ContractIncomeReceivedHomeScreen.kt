/*
 * Drives the income-received contract home screen: it loads the contract's income-received info,
 * shows header, score and amount sections, and lets the user start an inquiry that leads to the
 * offer list. The main composable collects four view-model state flows and keeps a remembered flag
 * for the score details bottom sheet. Every UI callback goes through the one `onEvent` dispatcher,
 * which calls a view model, flips that flag or navigates. Success of the credit-usage validation
 * is picked up by a status-keyed effect that resets the view model and navigates. During
 * composition the content also runs `verifyIntegrity`, which compares values held in reflectively
 * located static fields with freshly computed ones. Its class and member names come from the
 * table-driven decoders at the end of the file, which share file-level counter state.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.contracts.core.presentation.screens.components.ContractIncomeReceivedAmountSection
import com.evridor.feature.contracts.core.presentation.screens.components.ContractIncomeReceivedHeaderComponent
import com.evridor.feature.contracts.core.presentation.screens.components.ContractIncomeReceivedScoreComponent
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractIncomeReceivedHomeScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import app.fetch.MethodCache
import app.fetch.RangeState
import app.fetch.ReflectionCache
import com.evridor.wepod.R.string as StringIds
import app.fetch.ScreenTags

/**
 * Entry composable for the screen. It gets its UI by passing snapshots of the contract,
 * contract-info and screen states into `ContentSection`, and it wires every callback back to
 * `onEvent` with the same contract id, view models and sheet-flag setter. `viewModel` defaults to
 * a Hilt-provided instance, so callers only pass the shared view models that other screens also
 * use.
 */
@Composable
fun ContractIncomeReceivedHomeScreen(
    contractId: Long,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    contractViewModel: ContractViewModel,
    contractIncomeReceivedContractInfoViewModel: IncomeReceivedContractInfoViewModel,
    viewModel: ContractIncomeReceivedHomeScreenViewModel = hiltViewModel(),
    navigateToScoreGuide: () -> Unit,
    navigateToOfferList: () -> Unit,
) {
    // `collectAsState().value` reads the current snapshot, so any new emission from these flows
    // recomposes this function and passes fresh state down.
    val contractScreenState = contractViewModel.state.collectAsState().value
    // Drives the header, score and amount sections and the bottom button's enabled check, through
    // `ContentSection`.
    val contractIncomeReceivedInfoScreenState = contractIncomeReceivedContractInfoViewModel.state
        .collectAsState().value
    // Holds the credit-usage validation status and loading flag that the navigation effect and the
    // button label read.
    val screenState = viewModel.state.collectAsState().value
    // Watched by the effect below. Each distinct value restarts that effect.
    val inquiryState = inquiryCallbackViewModel.state.collectAsState().value

    // Plain `remember`, not `rememberSaveable`: the sheet flag lives only as long as this
    // composition, and it starts closed.
    var showDetailSheet by remember {
        mutableStateOf(false)
    }

    // Keyed on the whole inquiry state, so the block runs again for every new state object.
    // Validation with `true` and the contract id is requested only when `verified` is non-null and
    // its content call returns non-null.
    LaunchedEffect(key1 = inquiryState) {
        inquiryState.verified?.getContentIfNotHandled()?.let {
            viewModel.checkUsageCreditValidation(true, contractId)
        }
        // The return value is discarded. The call is made only for whatever effect it has on the
        // `started` wrapper.
        inquiryState.started?.getContentIfNotHandled()
    }

    // The block given to `OnCreate` first invokes a cached static method with the contract id. If
    // that call throws, the contract-info load below is not reached and the error propagates out
    // of the block.
    OnCreate {
        // Static call resolved through the method cache; a failure rethrows its cause
        try {
            ((MethodCache.lookup(-254401422) ?: MethodCache.load(
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                16777221 + Color.rgb(0, 0, 0),
                View.MeasureSpec.getSize(0).toChar(),
                1706662983,
                false,
                "",
                arrayOf<Class<*>?>(Long::class.javaPrimitiveType)
            )) as Method).invoke(null, contractId)
        } catch (e: Throwable) {
            // `Method.invoke` wraps exceptions thrown by the target in
            // `InvocationTargetException`, so rethrowing the cause surfaces the original error.
            // Failures in lookup, load or the cast have no such wrapper and are rethrown as they
            // are.
            throw e.cause ?: e
        }
        // Initial load with `isLoading = true`. The same request is repeated by the
        // `OnIncomeReceivedContractInfoCall` event.
        contractIncomeReceivedContractInfoViewModel.getIncomeReceivedContractInfo(
            contractId = contractId,
            isLoading = true
        )
    }
    // Re-runs only when `status` changes, not on every recomposition. The success flag is checked
    // inside, so a status change without success does nothing.
    LaunchedEffect(key1 = screenState.status) {
        if (screenState.isSuccessCheckUsageCreditValidation) {
            // `reset` is called before navigating. The order puts the view-model reset ahead of
            // leaving the screen.
            viewModel.reset()
            navigateToOfferList()
        }
    }
    // While the flag is true the sheet is composed. Whatever event the sheet emits, its lambda
    // ignores it and dispatches `OnDismissDetailBottomSheet`, which sets the flag back to false.
    if (showDetailSheet) {
        ContractIncomeReceivedScoreDetailsBottomSheetScreen(
            contractIncomeReceivedContractInfoViewModel = contractIncomeReceivedContractInfoViewModel,
            onEvent = {
                onEvent(
                    contractIncomeReceivedContractInfoViewModel = contractIncomeReceivedContractInfoViewModel,
                    contractId = contractId,
                    viewModel = viewModel,
                    navigateToScoreGuide = navigateToScoreGuide,
                    setShowDetailSheet = { showDetailSheet = it },
                    event = ContractIncomeReceivedHomeScreenEvents.OnDismissDetailBottomSheet
                )
            }
        )
    }
    // `contractName` can be null while `contractInfoResult` is absent. The toolbar then gets a
    // null title.
    ContentSection(
        contractNumber = contractScreenState.contractInfoResult?.contractName,
        incomeReceivedContractInfoScreenState = contractIncomeReceivedInfoScreenState,
        viewModelState = screenState,
        onEvent = { event: ContractIncomeReceivedHomeScreenEvents ->
            onEvent(
                contractIncomeReceivedContractInfoViewModel = contractIncomeReceivedContractInfoViewModel,
                contractId = contractId,
                viewModel = viewModel,
                navigateToScoreGuide = navigateToScoreGuide,
                setShowDetailSheet = { showDetailSheet = it },
                event = event
            )
        }
    )
}

/**
 * Non-composable dispatcher shared by the content and the bottom sheet. It changes UI state only
 * through `setShowDetailSheet`, so it needs no access to the remembered state itself.
 */
private fun onEvent(
    contractIncomeReceivedContractInfoViewModel: IncomeReceivedContractInfoViewModel,
    contractId: Long,
    viewModel: ContractIncomeReceivedHomeScreenViewModel,
    navigateToScoreGuide: () -> Unit,
    setShowDetailSheet: (Boolean) -> Unit,
    event: ContractIncomeReceivedHomeScreenEvents
) {
    // Each branch maps one event to one action. Three of them first invoke a cached static method
    // with `contractId`, and an exception there prevents the branch's own action.
    when (event) {
        is ContractIncomeReceivedHomeScreenEvents.OnIncomeReceivedContractInfoCall ->
            contractIncomeReceivedContractInfoViewModel.getIncomeReceivedContractInfo(
                contractId = contractId,
                isLoading = true
            )

        is ContractIncomeReceivedHomeScreenEvents.OnContinue -> {
            // Runs before the validation request. If it throws, `checkUsageCreditValidation` is
            // never called and the button click has no effect on screen state.
            try {
                ((MethodCache.lookup(-254431213) ?: MethodCache.load(
                    KeyEvent.normalizeMetaState(0) + 5,
                    5 - View.MeasureSpec.getSize(0),
                    KeyEvent.normalizeMetaState(0).toChar(),
                    1706690598,
                    false,
                    "",
                    arrayOf<Class<*>?>(Long::class.javaPrimitiveType)
                )) as Method).invoke(null, contractId)
            } catch (e: Throwable) {
                // Same unwrapping as in the creation block: the target's own exception is
                // rethrown, and lookup or cast errors are rethrown unchanged.
                throw e.cause ?: e
            }
            // The outcome is not handled here. The status-keyed `LaunchedEffect` in the screen
            // reacts once `isSuccessCheckUsageCreditValidation` becomes true.
            viewModel.checkUsageCreditValidation(true, contractId)
        }

        is ContractIncomeReceivedHomeScreenEvents.OnScoreHistoryClick -> {
            // Runs before the sheet opens. An exception here leaves `showDetailSheet` unchanged.
            try {
                ((MethodCache.lookup(-254371631) ?: MethodCache.load(
                    5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    KeyEvent.normalizeMetaState(0) + 5,
                    Color.green(0).toChar(),
                    1706631396,
                    false,
                    "",
                    arrayOf<Class<*>?>(Long::class.javaPrimitiveType)
                )) as Method).invoke(null, contractId)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Sets the remembered flag, which composes
            // `ContractIncomeReceivedScoreDetailsBottomSheetScreen` on the next recomposition.
            setShowDetailSheet(true)
        }

        is ContractIncomeReceivedHomeScreenEvents.OnScoreGuideClick -> {
            // Unlike the other cached calls, this load passes a non-empty string argument. It
            // still takes a single `long` parameter and receives `contractId`.
            try {
                ((MethodCache.lookup(682742024) ?: MethodCache.load(
                    (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                    5 - View.resolveSizeAndState(0, 0, 0),
                    View.resolveSize(0, 0).toChar(),
                    -1109497539,
                    false,
                    "LL",
                    arrayOf<Class<*>?>(Long::class.javaPrimitiveType)
                )) as Method).invoke(null, contractId)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Navigation happens only after the cached call returns normally.
            navigateToScoreGuide.invoke()
        }

        is ContractIncomeReceivedHomeScreenEvents.OnDismissDetailBottomSheet ->
            setShowDetailSheet(false)
    }
}

/**
 * Stateless layout. It receives all data as parameters and reports every interaction as an event.
 * `modifier` is applied both to the outer `Box` and to the scrolling `Column`, so a
 * caller-supplied modifier affects both. The content lambda also calls `verifyIntegrity` with
 * `onEvent` as its owner, so the check runs each time that lambda recomposes, and the lambda's
 * identity hash feeds its mixing step.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractNumber: String?,
    incomeReceivedContractInfoScreenState: IncomeReceivedContractInfoViewModel.ScreenState,
    viewModelState: ContractIncomeReceivedHomeScreenViewModel.ScreenState,
    onEvent: (ContractIncomeReceivedHomeScreenEvents) -> Unit,
) {
    // The toolbar's tag comes from `ScreenTags`. The bottom button is inside the same `Box` as the
    // scrolling column and overlaps its lower edge.
    AppScaffold(
        topBar = {
            Toolbar(
                title = contractNumber,
                tag = ScreenTags.ContractIncomeReceivedHomeScreen.tag
            )
        },
        content = {
            verifyIntegrity(onEvent)
            Box(
                modifier = modifier.fillMaxSize()
            ) {
                // The column scrolls, while the button is aligned to the bottom outside it. The
                // bottom padding of 60 dp keeps the end of the scroll content from starting
                // directly under the button's area.
                Column(
                    modifier = modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .padding(bottom = 60.dp)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                    content = {
                        ContractIncomeReceivedHeaderComponent(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 32.dp),
                            incomeReceivedHeaderStatus = incomeReceivedContractInfoScreenState.status,
                            headerResourceList = incomeReceivedContractInfoScreenState.result
                                ?.incomeReceivedResourceTopList
                        )
                        ContractIncomeReceivedScoreComponent(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 28.dp)
                                .padding(horizontal = 16.dp),
                            viewModelState = incomeReceivedContractInfoScreenState,
                            onChangeLimit = {
                                onEvent(ContractIncomeReceivedHomeScreenEvents.OnIncomeReceivedContractInfoCall)
                            },
                            onScoreDetails = {
                                onEvent(ContractIncomeReceivedHomeScreenEvents.OnScoreHistoryClick)
                            }
                        )
                        ContractIncomeReceivedAmountSection(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 20.dp, bottom = 24.dp)
                                .padding(horizontal = 16.dp),
                            isDarkTheme = isDarkTheme,
                            amount = incomeReceivedContractInfoScreenState.result?.userLoanAmount,
                            interestRate = incomeReceivedContractInfoScreenState.result?.interestRate,
                            messageUserLoanAmount = incomeReceivedContractInfoScreenState.result?.messageUserLoanAmount,
                            status = incomeReceivedContractInfoScreenState.status,
                            onChangeLimit = {
                                onEvent(ContractIncomeReceivedHomeScreenEvents.OnIncomeReceivedContractInfoCall)
                            },
                            onLoanLimitView = {
                                onEvent(ContractIncomeReceivedHomeScreenEvents.OnScoreGuideClick)
                            }
                        )
                    }
                )
                // Enabled only when no validation request is in flight and the info state reports
                // a valid user loan amount. While loading, a second `OnContinue` cannot be
                // triggered from this button.
                val isButtonEnabled =
                    !viewModelState.isLoadingCheckUsageCreditValidation &&
                        incomeReceivedContractInfoScreenState.hasValidUserLoanAmount()
                // The label follows the same loading flag as the enabled check: the inquiry text
                // when idle, the wait text while validating.
                val buttonText = if (!viewModelState
                        .isLoadingCheckUsageCreditValidation
                ) {
                    stringResource(StringIds.user_inquiry)
                } else {
                    stringResource(StringIds.please_wait)
                }

                // The test tag is a literal string, unlike the toolbar tag taken from
                // `ScreenTags`.
                ButtonSimple(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(56.dp),
                    text = buttonText,
                    textStyle = MaterialTheme.typography.headlineSmall,
                    enable = isButtonEnabled,
                    tag = "user_inquiry_button",
                    onClick = {
                        onEvent(ContractIncomeReceivedHomeScreenEvents.OnContinue)
                    }
                )
            }
        }
    )
}

/**
 * Source bytes for `decodeMethodName`. The decoder reads them from a position derived from its
 * offset argument.
 */
private val methodNameData = byteArrayOf()
/**
 * Source bytes for `decodeMemberName`. `verifyIntegrity` also reads single bytes from it to build
 * that decoder's arguments.
 */
private val memberNameData = byteArrayOf()
/**
 * Source bytes for `decodeFieldName`. Its second byte, negated, also serves as the `initial`
 * argument when the mask field's name is decoded.
 */
private val fieldNameData = byteArrayOf()
/**
 * File-level counter shared across all calls. Its updates are all taken modulo 128, so written
 * values stay in 0..127.
 */
private var flowCounter = 0
/**
 * Partner of `flowCounter`. Each writes the other, for example `(flowCounter + 123) % 128` at the
 * start of `verifyIntegrity`.
 */
private var flowCounterMirror = 1
/**
 * Read by `decodePlayfair` to pick the mask branch and to update its mirror.
 */
private var cipherFlowCounter = 0
/**
 * Written only with values modulo 128 inside `decodePlayfair`.
 */
private var cipherFlowCounterMirror = 1
/**
 * When non-null, every character is first passed through the cached method 938060806 before it is
 * indexed as a row-major grid.
 */
private var cipherTable: CharArray? = charArrayOf()
/**
 * Passed through the same cached method as the table. The code of the result is the grid width
 * used in every `row * width + column` index.
 */
private var cipherKey = '\u59e7'

// Compares the cached values with freshly computed ones and refreshes the cache;
// on a count mismatch the lookup into the marker array is out of range.
@Suppress("UNCHECKED_CAST")
private fun verifyIntegrity(owner: Any) {
    // Runs before any field access. For example, with `flowCounter` 10 the mirror becomes 133 %
    // 128 = 5.
    flowCounterMirror = (flowCounter + 123) % 128
    // Static field found through `ReflectionCache`. On a miss, its name is decoded and it is
    // loaded, and `getLong(null)` below relies on it being static.
    var storedField = ReflectionCache.lookup(-992588889)
    if (storedField == null) {
        val name = arrayOfNulls<Any>(1)
        decodeFieldName(0, 0, 0x13, name)
        storedField = ReflectionCache.load(
            Gravity.getAbsoluteGravity(0, 0) + 5,
            (27917 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
            (KeyEvent.getMaxKeyCode() shr 16) + 210,
            -1451873474,
            false,
            name[0] as String,
            null
        )
    }
    val storedValue = (storedField as Field).getLong(null)
    val sourceClassName = arrayOfNulls<Any>(1)
    // Decodes a class name into `sourceClassName[0]`, then loads that class by name and calls its
    // no-argument static method for a fresh `Long`.
    decodePlayfair(
        charArrayOf(),
        (ViewConfiguration.getEdgeSlop() shr 16) + 22,
        (43 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
        sourceClassName
    )
    val sourceClass = Class.forName(sourceClassName[0] as String)
    val sourceMethodName = arrayOfNulls<Any>(1)
    decodePlayfair(
        charArrayOf(),
        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 15,
        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 116).toByte(),
        sourceMethodName
    )
    val sourceValue = sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
    // The mask field is a static `long`, resolved the same way as `storedField`, with the negated
    // second byte of `fieldNameData` as the decoder's `initial`.
    var maskField = ReflectionCache.lookup(-1022141561)
    if (maskField == null) {
        val name = arrayOfNulls<Any>(1)
        decodeFieldName(0, 0, (-fieldNameData[1]).toByte().toInt(), name)
        maskField = ReflectionCache.load(
            5 - View.resolveSize(0, 0),
            (27917 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
            TextUtils.lastIndexOf("", '0') + 211,
            -1363985634,
            false,
            name[0] as String,
            null
        )
    }
    val results: Array<Any?>
    // `shl 52 ushr 52` keeps only the low 12 bits of the mask. That amount is subtracted from the
    // fresh value, and the shift right by 12 drops the low bits. Example: fresh 0x5123 and mask
    // 0x5123 give 0x5123 - 0x123 = 0x5000, which shifts to 5; the check passes when the stored
    // value is 5.
    if (storedValue == ((sourceValue - ((maskField as Field).getLong(null) shl 52 ushr 52)) shr 12)) {
        // Match path. It reads the cached four-slot array instead of calling the provider.
        var cacheField = ReflectionCache.lookup(-1027682687)
        if (cacheField == null) {
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(0, 0, 0, name)
            cacheField = ReflectionCache.load(
                KeyEvent.normalizeMetaState(0) + 5,
                (27917 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                ((Process.getThreadPriority(0) + 20) shr 6) + 210,
                -1356943848,
                false,
                name[0] as String,
                null
            )
        }
        // Slot layout used throughout: 0 holds a one-element `IntArray` seed, 1 a names array, and
        // 2 and 3 one-element `IntArray` counts.
        val cached = (cacheField as Field).get(null) as Array<Any?>
        // New `IntArray`s are made for slots 0, 2 and 3, so later writes to `results` do not touch
        // the arrays held in the cached value.
        results = arrayOfNulls(4)
        results[0] = IntArray(1)
        val secondSlot = IntArray(1)
        results[2] = secondSlot
        val thirdSlot = IntArray(1)
        results[3] = thirdSlot
        val secondValue = (cached[2] as IntArray)[0]
        val thirdValue = (cached[3] as IntArray)[0]
        val names = cached[1] as Array<String?>?
        secondSlot[0] = secondValue
        thirdSlot[0] = thirdValue
        // The owner's identity hash is mixed with fixed constants, then scrambled with xorshift
        // steps 13, 17 and 5 to form the new seed in slot 0.
        val identityHash = System.identityHashCode(owner)
        val masked = (identityHash or 0xbb0ff5ab.toInt()).inv()
        val mixed = -2137806336 +
            ((identityHash.inv() or 0xbb0ff5ab.toInt()).inv() or 0x40800a10) * -245 +
            masked * -245 +
            (masked or 0x24738046) * 245 +
            2088670438
        val shifted = (mixed shl 13) xor mixed
        val folded = shifted xor (shifted ushr 17)
        (results[0] as IntArray)[0] = folded xor (folded shl 5)
        // The names array is shared by reference with the cached value, not copied.
        results[1] = names
    } else {
        // Mismatch path. It decodes a provider class and method name, then obtains a `Context`
        // from a static no-argument call.
        val providerClassName = arrayOfNulls<Any>(1)
        decodePlayfair(
            charArrayOf(),
            Color.rgb(0, 0, 0) + 16777242,
            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 64).toByte(),
            providerClassName
        )
        val providerClass = Class.forName(providerClassName[0] as String)
        val providerMethodName = arrayOfNulls<Any>(1)
        decodePlayfair(
            charArrayOf(),
            18 - View.MeasureSpec.getMode(0),
            (KeyEvent.getModifierMetaStateMask().toByte() + 45).toByte(),
            providerMethodName
        )
        // A null context skips unwrapping. Later, a null context also skips the cache refresh.
        var context = providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context?
        if (context != null) {
            if (context is ContextWrapper) {
                val step = flowCounterMirror + 83
                flowCounter = step % 128
                if (step % 2 != 0) {
                    context.baseContext
                    throw NullPointerException()
                }
                // A wrapper whose base context is null yields null. Otherwise the application
                // context is used.
                context = if (context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            } else {
                // A non-wrapper context is replaced by its application context.
                context = context.applicationContext
            }
        }
        val ownerClassName = arrayOfNulls<Any>(1)
        decodePlayfair(
            charArrayOf(),
            16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (View.resolveSize(0, 0) + 20).toByte(),
            ownerClassName
        )
        val ownerClass = Class.forName(ownerClassName[0] as String)
        val ownerMethodName = arrayOfNulls<Any>(1)
        decodePlayfair(
            charArrayOf(),
            TextUtils.lastIndexOf("", '0', 0, 0) + 17,
            (47 - TextUtils.getOffsetBefore("", 0)).toByte(),
            ownerMethodName
        )
        // Static method on a decoded class that takes the owner as `Any` and returns an `Int`,
        // which is passed on to the loader call.
        val ownerValue = ownerClass.getMethod(ownerMethodName[0] as String, Any::class.java)
            .invoke(null, owner) as Int
        results = try {
            // Arguments for the loader: the context, the owner value and two int constants. The
            // second constant also appears in the seed mixing of the match path.
            val arguments = arrayOf<Any?>(context, ownerValue, 17, 2088670438)
            val data = memberNameData
            val className = arrayOfNulls<Any>(1)
            // Class and method names are decoded from bytes 5, 15 and 18 of `memberNameData`. The
            // method-name offset is byte 18 ORed with 0x51.
            decodeMemberName(data[18].toInt(), data[15].toInt(), data[5].toInt(), className)
            val loaderClass = Class.forName(className[0] as String)
            val lengthByte = data[15]
            val initialByte = data[18]
            val methodName = arrayOfNulls<Any>(1)
            decodeMemberName(
                lengthByte.toInt(),
                initialByte.toInt(),
                (initialByte.toInt() or 0x51).toByte().toInt(),
                methodName
            )
            // Static method taking a `Context` and three ints. Its returned array becomes
            // `results` with the four-slot layout.
            loaderClass.getMethod(
                methodName[0] as String,
                Context::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            ).invoke(null, *arguments) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Refresh happens only with a usable context. It stores `results` as the new cached value,
        // then resets the mask and stored fields from one fresh reading.
        if (context != null) {
            var cacheField = ReflectionCache.lookup(-1027682687)
            if (cacheField == null) {
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(0, 0, 0, name)
                cacheField = ReflectionCache.load(
                    5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    (27917 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                    210 - TextUtils.getCapsMode("", 0, 0),
                    -1356943848,
                    false,
                    name[0] as String,
                    null
                )
            }
            (cacheField as Field).set(null, results)
            // Reads the fresh value again with a separately decoded class and method name.
            val refreshedValue: Long = try {
                val className = arrayOfNulls<Any>(1)
                decodePlayfair(
                    charArrayOf(),
                    22 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (44 - Color.blue(0)).toByte(),
                    className
                )
                val refreshClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodePlayfair(
                    charArrayOf(),
                    14 - Process.getGidForName(""),
                    (116 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
                    methodName
                )
                refreshClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // Any exception is replaced by a bare `RuntimeException`, so the original cause is
                // not kept.
                throw RuntimeException()
            }
            var maskTarget = ReflectionCache.lookup(-1022141561)
            if (maskTarget == null) {
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(0, 0, (-fieldNameData[1]).toByte().toInt(), name)
                maskTarget = ReflectionCache.load(
                    4 - Process.getGidForName(""),
                    (27917 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 210,
                    -1363985634,
                    false,
                    name[0] as String,
                    null
                )
            }
            (maskTarget as Field).set(null, refreshedValue)
            // After the two writes, the mask equals the fresh value and the stored value is its
            // top bits. Example: fresh 0x5123 gives mask 0x5123 and stored 5, which satisfies the
            // comparison on the next call as long as the fresh value is unchanged.
            val shiftedValue = refreshedValue shr 12
            var storedTarget = ReflectionCache.lookup(-992588889)
            if (storedTarget == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(0, 0, 0x13, name)
                storedTarget = ReflectionCache.load(
                    MotionEvent.axisFromString("") + 6,
                    (27917 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                    209 - TextUtils.lastIndexOf("", '0', 0, 0),
                    -1451873474,
                    false,
                    name[0] as String,
                    null
                )
            }
            (storedTarget as Field).set(null, shiftedValue)
        }
    }
    // Counts in slots 3 and 2 decide between reseeding from the owner hash and the branch that
    // also collects names and uses a random value.
    val thirdCount = (results[3] as IntArray)[0]
    val secondCount = (results[2] as IntArray)[0]
    // Equal counts: a new four-slot array is built, with the counts and names carried over and the
    // seed re-mixed with the owner's identity hash.
    if (secondCount == thirdCount) {
        val next = arrayOfNulls<Any>(4)
        next[0] = IntArray(1)
        val nextSecond = IntArray(1)
        next[2] = nextSecond
        val nextThird = IntArray(1)
        next[3] = nextThird
        val seed = (results[0] as IntArray)[0]
        val secondValue = (results[2] as IntArray)[0]
        val thirdValue = (results[3] as IntArray)[0]
        val names = results[1] as Array<String?>?
        nextSecond[0] = secondValue
        nextThird[0] = thirdValue
        val identityHash = System.identityHashCode(owner)
        val inverted = identityHash.inv()
        val masked = (0x3f4a7b73 or inverted).inv()
        // The old seed is added to a combination of the inverted and masked identity hash, then
        // xorshift 13, 17 and 5 is applied.
        val mixed = seed + (-403985804 +
            ((0x2a190f27 or inverted).inv() or 0x15427050) * -1188 +
            ((identityHash or 0xd5e6f0d8.toInt()).inv() or 0x15427050 or masked) * 594 +
            ((0xd5e6f0d8.toInt() or inverted).inv() or 0x110404 or masked) * 594)
        val shifted = (mixed shl 13) xor mixed
        val folded = shifted xor (shifted ushr 17)
        (next[0] as IntArray)[0] = folded xor (folded shl 5)
        next[1] = names
    } else {
        // Different counts: the names are copied into a list when present, and the marker lookup
        // below follows.
        val list = ArrayList<String?>()
        val names = results[1] as Array<String?>?
        if (names != null) {
            // `flowCounterMirror` is updated only when names exist.
            val step = flowCounter + 79
            flowCounterMirror = step % 128
            for (index in names.indices) {
                list.add(names[index])
            }
        }
        val markers = IntArray(secondCount)
        val last = secondCount - 1
        markers[last] = 1
        Toast.makeText(null, markers[secondCount * last % 2 - 1], 1).show()
        val next = arrayOfNulls<Any>(4)
        next[0] = IntArray(1)
        val nextSecond = IntArray(1)
        next[2] = nextSecond
        val nextThird = IntArray(1)
        next[3] = nextThird
        val seed = (results[0] as IntArray)[0]
        val secondValue = (results[2] as IntArray)[0]
        val thirdValue = (results[3] as IntArray)[0]
        val nextNames = results[1] as Array<String?>?
        nextSecond[0] = secondValue
        nextThird[0] = thirdValue
        // `Random().nextInt` returns a value in 0..672881189, which replaces the identity hash in
        // this branch's seed mixing.
        val randomValue = Random().nextInt(672881190)
        val mixed = seed + (((0xfefcbd7b.toInt() or randomValue).inv() or 0x40000800) * 501 +
            770881094 +
            (randomValue.inv() or 0xfefcbd7b.toInt()).inv() * 501)
        val shifted = (mixed shl 13) xor mixed
        val folded = shifted xor (shifted ushr 17)
        (next[0] as IntArray)[0] = folded xor (folded shl 5)
        next[1] = nextNames
    }
}

// Decodes a name pair-wise through a table cipher keyed by cipherKey, then applies a character mask.
private fun decodePlayfair(data: CharArray, length: Int, shift: Byte, out: Array<Any?>) {
    // `RangeState` carries the current pair index and characters across the reflective calls,
    // which receive it as arguments. Its row fields are read below but not assigned in this
    // function.
    val state = RangeState()
    var table: CharArray? = cipherTable
    // Decoding creates a new array, so `cipherTable` itself keeps its raw characters.
    if (table != null) {
        val decodedTable = CharArray(table.size)
        for (index in table.indices) {
            val tableChar = table[index]
            val decodedChar = try {
                val method = ReflectionCache.lookup(938060806) ?: ReflectionCache.load(
                    Color.argb(0, 0, 0, 0) + 5,
                    (27916 - TextUtils.indexOf("", '0', 0)).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 210,
                    1514785951,
                    false,
                    decodeMethodName(0, 1, -1),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                )
                (method as Method).invoke(null, tableChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodedTable[index] = decodedChar
        }
        table = decodedTable
    }
    // The key goes through the same cached method as each table character, and its code is the
    // grid width.
    val key = cipherKey
    val keyValue = try {
        val method = ReflectionCache.lookup(938060806) ?: ReflectionCache.load(
            ExpandableListView.getPackedPositionType(0L) + 5,
            (27917 - View.combineMeasuredStates(0, 0)).toChar(),
            (Process.myPid() shr 22) + 210,
            1514785951,
            false,
            decodeMethodName(0, 1, -1),
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        )
        (method as Method).invoke(null, key.code) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // With an odd `length`, the last character is not part of a pair and only has `shift`
    // subtracted. Example: length 5 decodes pairs 0-1 and 2-3, and index 4 alone.
    val result = CharArray(length)
    val pairsEnd: Int
    if (length % 2 != 0) {
        pairsEnd = length - 1
        result[pairsEnd] = (data[pairsEnd].code - shift).toChar()
    } else {
        pairsEnd = length
    }
    // A length below 2 skips pair decoding, leaving only the single odd character, if any, before
    // masking.
    if (pairsEnd > 1) {
        state.index = 0
        while (state.index < pairsEnd) {
            state.first = data[state.index]
            state.second = data[state.index + 1]
            // Identical characters in a pair bypass the table, and each simply has `shift`
            // subtracted.
            if (state.first == state.second) {
                result[state.index] = (state.first.code - shift).toChar()
                result[state.index + 1] = (state.second.code - shift).toChar()
            } else {
                // The cached method receives the state and the width several times and returns a
                // column, which is compared with `secondColumn`.
                val column = try {
                    val arguments = arrayOf<Any?>(
                        state, state, keyValue.code, state, state, keyValue.code, state,
                        state, keyValue.code, state, state, keyValue.code, state
                    )
                    val method = ReflectionCache.lookup(959196144) ?: run {
                        val nameLength = methodNameData.size.toByte()
                        ReflectionCache.load(
                            View.resolveSizeAndState(0, 0, 0) + 5,
                            (10807 - Color.blue(0)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 580,
                            1418480489,
                            false,
                            decodeMethodName(0, nameLength.toInt(), (nameLength - 5).toByte().toInt()),
                            arrayOf<Class<*>?>(
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *arguments) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Same column: the first index comes from another cached method, and the second is
                // computed from the second row and column.
                if (column == state.secondColumn) {
                    val firstIndex = try {
                        val arguments = arrayOf<Any?>(
                            state, state, keyValue.code, keyValue.code, state, state,
                            keyValue.code, keyValue.code, state, keyValue.code, state
                        )
                        val method = ReflectionCache.lookup(2083500381) ?: ReflectionCache.load(
                            Color.red(0) + 5,
                            (TextUtils.indexOf("", "", 0, 0) + 45980).toChar(),
                            229 - TextUtils.lastIndexOf("", '0', 0, 0),
                            294638020,
                            false,
                            decodeMethodName(0, 0, -1),
                            arrayOf<Class<*>?>(
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                            )
                        )
                        (method as Method).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                    result[state.index] = table!![firstIndex]
                    result[state.index + 1] = table[secondIndex]
                } else if (state.firstRow == state.secondRow) {
                    cipherFlowCounterMirror = (cipherFlowCounter + 111) % 128
                    state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                    state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                    val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                    val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                    result[state.index] = table!![firstIndex]
                    result[state.index + 1] = table[secondIndex]
                } else {
                    val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                    val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                    result[state.index] = table!![firstIndex]
                    result[state.index + 1] = table[secondIndex]
                    cipherFlowCounterMirror = (cipherFlowCounter + 7) % 128
                }
            }
            // Advances by a whole pair. `pairsEnd` is even, so `index + 1` stays within the paired
            // range.
            state.index += 2
        }
    }
    // Each iteration's branch depends on the parity of `cipherFlowCounter + 85`. With the counter
    // at 0, the step is 85, which is odd, so the character is XORed with 0x359a and the position
    // moves by one.
    var position = 0
    while (position < length) {
        val step = cipherFlowCounter + 85
        cipherFlowCounterMirror = step % 128
        if (step % 2 == 0) {
            result[position] = (result[position].code xor 0x4a13).toChar()
            position += 108
            continue
        }
        result[position] = (result[position].code xor 0x359a).toChar()
        position++
    }
    // The result is returned through `out[0]` as a new `String` built from the decoded characters.
    out[0] = String(result)
}

/**
 * Builds `count * 4 + 1` bytes, starting from `121 - initial` and subtracting successive source
 * bytes from position `offset + 5` onward. It returns an ISO-8859-1 string, one character per
 * byte. With `count` 0 the length is 1, so it returns after the first byte without reading the
 * source.
 */
private fun decodeMethodName(count: Int, initial: Int, offset: Int): String {
    val source = methodNameData
    var position = offset + 4
    val length = count * 4 + 1
    var value = 121 - initial
    val bytes = ByteArray(length)
    var index = 0
    if (source == null) {
        value = length + -position
    }
    while (true) {
        position++
        bytes[index] = value.toByte()
        if (++index == length) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        value += -source[position]
    }
}

/**
 * Writes `1 - 2 * count` bytes, starting from `initial * 2 + 73` and adding successive source
 * bytes from position `4 - offset * 3`. It stops when `index` reaches `-2 * count`, so with
 * `count` 0 a single byte is produced and the source is not read. The string goes to `out[0]`.
 */
private fun decodeFieldName(offset: Int, count: Int, initial: Int, out: Array<Any?>) {
    val source = fieldNameData
    var value = initial * 2 + 73
    val doubled = count * 2
    var position = 3 - offset * 3
    val bytes = ByteArray(1 - doubled)
    val last = 0 - doubled
    var index = 0
    if (source == null) {
        value += last
    }
    while (true) {
        position++
        bytes[index] = value.toByte()
        val next = index + 1
        if (index == last) {
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        value += source[position]
        index = next
    }
}

/**
 * Produces `83 - count * 82` bytes: 83 for `count` 0 and 1 for `count` 1. It starts at `108 -
 * initial * 9`, and each following byte subtracts the next source byte, read from `offset + 5`
 * onward, plus 3. The ISO-8859-1 result goes to `out[0]`.
 */
private fun decodeMemberName(count: Int, initial: Int, offset: Int, out: Array<Any?>) {
    var position = offset + 4
    var value = 108 - initial.toShort() * 9
    val length = 83 - count * 82
    val source = memberNameData
    val bytes = ByteArray(length)
    var index = 0
    if (source == null) {
        value = value + -length - 3
    }
    while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        if (next == length) {
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        position++
        value = value + -source[position] - 3
        index = next
    }
}
