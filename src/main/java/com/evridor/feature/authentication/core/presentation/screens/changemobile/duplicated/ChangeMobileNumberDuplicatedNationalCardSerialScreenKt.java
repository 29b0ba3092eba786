/*
 * Draws the national card serial step of the duplicated change-mobile flow as a restartable
 * composable. The screen function works out which arguments changed and skips its body when none
 * did. Otherwise it reads the serial status, message and serial from the state's response data
 * through reflection and hands them to NationalCardSerialContent. The message is shown as an error
 * only when loading is over, the status equals LevelStatus.REJECTED and the message is not empty.
 * On recomposition the restart function calls back through lambda$0, and many branches also step
 * the shared static counters branchCounter and branchToggle.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;

import com.evridor.core.data.model.InquiryChangeMobileDuplicatedResponse;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.authentication.core.presentation.screens.components.NationalCardSerialContentKt;

import com.evridor.wepod.presentation.screens.authentication.enums.LevelStatus;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeMobileNumberDuplicatedNationalCardSerialScreenKt {
    // Counters driving the parity checks scattered through the composable.
    private static int branchCounter = 1;
    private static int tokenSeed = 1932621398;
    private static int tokenOffset = 886205755;
    private static int branchToggle;
    private static int tokenMask = 1659476876;
    private static byte[] encodedTable = {25, 92, -31, 97, 79, -11, 15, -95, -99, 30, -95, 94, 75, -81, -82, 71, -93, 86, 87, -83,
            -88, 79, 72, -87, -68, 119, -93, 75, 95, -92, 85, -85, -85, 64, 95, 73, -85, 92, 80, 93, 82, 83, -119, 104,
            -83, 91, 85, 86, -121, 65, 81, 91, -89, 75, -72, 70, 92, 81, -83, 81, -123, -95, 88, 90, 88, 68, -79, 83,
            95, -90, 73, -90, 91, -95, 85, -92, 69, -75, 95, -90, 92, 72, -82, 80, -96, 83, 94, 69, -73, 92, -89, 92,
            72, -82, 80, -83, 18, 83, -95, 91, 86, 95, -126, 117, 95, -101, 103, 73, -85, 77, 89, -25, 16, -83, 82, 91,
            93, -91, 85, 88, -27, 112, -123, 19, -95, 94, 75, -81, -82, 71, -93, 86, 87, -83, -88, 79, 72, -87, -68,
            119, -93, 75, 95, -92, 85, -85, -85, 64, 95, 73, -85, 92, 80, 93, 82, 83, -119, 104, -83, 91, 85, 86, -121,
            65, 81, 91, -89, 75, -72, 70, 92, 81, -83, 81, -123, -77, 69, -36, 39, -40, -20, 41, 101, -26, 41, 38, -45,
            55, 54, -49, 43, -34, -33, 53, 48, -41, -48, 49, 4, -1, 43, -45, 39, 44, -35, 51, 51, -56, 39, -47, 51, 36,
            -40, 37, -38, -37, 17, -16, 53, 35, -35, -34, 15, -55, -39, 35, 47, -45, 0, -50, 36, -39, 53, -39, 13, 59,
            46, -112, 41, 38, -45, 55, 54, -49, 43, -34, -33, 53, 48, -41, -48, 49, 4, -1, 43, -45, 39, 44, -35, 51, 51,
            -56, 39, -47, 51, 36, -40, 37, -38, -37, 17, -16, 53, 35, -35, -34, 15, -55, -39, 35, 47, -45, 0, -50, 36,
            -39, 53, -39, 13, 61, -24, 39, -47, 51, 36, -40, 37, -38, -37, 49, 28, -23, -39, 35, 47, -45, 32, 46, 36,
            -39, 53, -39, 45, 29, -101, 45, 41, 38, -45, 55, -42, 109, -26, 39, 44, -35, 51, -43, 44, 41, -48, 52, -45,
            32, 96, -23, -45, 35, 42, 29, -26, 39, 44, -35, 51, 36, -40, -35, 44, 41, 37, -46, 39, 50, 19, -23, -45, 37,
            33, 51, -38, 39, 30, -26, 45, -35, 45, 43, 28, -31, 36, 42};

    /**
     * state and onSerialChange must not be null. A caller may leave modifier out by setting bit 0
     * of defaultMask. Any throwable from the body, including checked ones from reflective getters,
     * leaves through rethrowUnchecked.
     */
    public static final void ChangeMobileNumberDuplicatedNationalCardSerialScreen(Modifier modifier,
            ChangeMobileNumberDuplicatedViewModel.ScreenState state, Function1<? super String, Unit> onSerialChange,
            Composer composer, int changed, int defaultMask) {
        try {
            int zero = 2 % 2;
            Intrinsics.checkNotNullParameter(state, "");
            Intrinsics.checkNotNullParameter(onSerialChange, "");
            // Opens the restart group that endRestartGroup closes further down; every path that
            // does not throw must reach both calls so the group stays balanced.
            Composer restartComposer = composer.startRestartGroup(-197747997);
            android.os.Process.getElapsedCpuTime();
            TextUtils.getCapsMode("", 0, 0);
            SystemClock.currentThreadTimeMillis();
            ExpandableListView.getPackedPositionChild(0L);
            TextUtils.lastIndexOf("", '0');
            int modifierDefaulted = defaultMask & 1;
            int dirty;
            Modifier actualModifier;
            // A defaulted modifier is reported as static (bits 6), so it never counts as changed.
            // If the caller already set bits in 6, that report is kept. Otherwise the composer
            // compares the modifier with its last value, giving 4 for changed or 2 for same.
            if (modifierDefaulted != 0) {
                int counter = branchCounter + 107;
                branchToggle = counter % 128;
                dirty = counter % 2 != 0 ? changed | 0x1f : changed | 6;
                actualModifier = modifier;
            } else if ((changed & 6) == 0) {
                actualModifier = modifier;
                dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
            } else {
                actualModifier = modifier;
                dirty = changed;
            }
            String errorMessage = null;
            // Bits 0x30 carry the report for state. When the caller left them clear, bit 0x40
            // chooses changedInstance, an identity comparison, over changed, an equality
            // comparison. The result sets 32 for changed or 16 for same.
            if ((changed & 0x30) == 0) {
                int counter = branchCounter + 115;
                int toggle = counter % 128;
                branchToggle = toggle;
                int parity = counter % 2;
                boolean stateChanged;
                if ((changed & 0x40) == 0) {
                    toggle += 115;
                    branchCounter = toggle % 128;
                    if (toggle % 2 == 0) {
                        restartComposer.createNode(state);
                        throw null;
                    }
                    stateChanged = restartComposer.changed(state);
                } else {
                    stateChanged = restartComposer.changedInstance(state);
                }
                dirty |= stateChanged ? 32 : 16;
            }
            // onSerialChange uses the same scheme in bits 0x180 (256 for changed, 128 for same)
            // and is always compared by instance.
            if ((changed & 0x180) == 0) {
                dirty |= restartComposer.changedInstance(onSerialChange) ? 256 : 128;
            }
            int one = 1;
            boolean needsCompose;
            // Mask 0x93 picks the force bit and the low same bit of each of the three arguments.
            // 146 is 2 + 16 + 128, so when every argument is reported same and nothing forces a
            // run, needsCompose is false.
            if ((dirty & 0x93) != 146) {
                int counter = branchToggle + 63;
                branchCounter = counter % 128;
                if (counter % 2 != 0) {
                    needsCompose = true;
                } else {
                    needsCompose = false;
                }
            } else {
                needsCompose = false;
            }
            body: {
                // shouldExecute takes the force bit as its second argument. When it returns false,
                // the body is skipped and skipToGroupEnd keeps the content emitted last time.
                if (restartComposer.shouldExecute(needsCompose, dirty & 1)) {
                    // Bit 0 of defaultMask was set, so the empty Modifier.Companion takes the
                    // place of the modifier argument.
                    if (modifierDefaulted != 0) {
                        actualModifier = (Modifier) Modifier.Companion;
                    }
                    // Each of the three reads calls state.getData() again and gives null for its
                    // field when the data is null, so a missing response shows no serial and no
                    // error.
                    InquiryChangeMobileDuplicatedResponse data = state.getData();
                    Throwable failure;
                    readFields: {
                        Number serialStatus;
                        if (data != null) {
                            int counter = branchCounter + 93;
                            branchToggle = counter % 128;
                            int parity = counter % 2;
                            int intValue;
                            try {
                                // The getter is looked up by class and method name at run time, so
                                // renaming the class or method breaks this only when this line
                                // runs, not at build time. The result is unboxed as an Integer.
                                intValue = (Integer) Class.forName("com.evridor.core.data.model.InquiryChangeMobileDuplicatedResponse")
                                        .getMethod("getNationalCardSerialStatus", null).invoke(data, null);
                            } catch (Throwable caught) {
                                // Any reflection failure stops all three reads and jumps to the
                                // unwrapping code after the readFields block.
                                failure = caught;
                                break readFields;
                            }
                            serialStatus = intValue;
                        } else {
                            serialStatus = null;
                        }
                        InquiryChangeMobileDuplicatedResponse messageData = state.getData();
                        String serialMessage;
                        if (messageData != null) {
                            int counter = branchToggle + 19;
                            branchCounter = counter % 128;
                            int parity = counter % 2;
                            try {
                                serialMessage = (String) Class.forName("com.evridor.core.data.model.InquiryChangeMobileDuplicatedResponse")
                                        .getMethod("getNationalCardSerialMessage", null).invoke(messageData, null);
                            } catch (Throwable caught) {
                                failure = caught;
                                break readFields;
                            }
                        } else {
                            serialMessage = null;
                        }
                        InquiryChangeMobileDuplicatedResponse serialData = state.getData();
                        String serial;
                        if (serialData != null) {
                            int counter = branchToggle + 83;
                            branchCounter = counter % 128;
                            int parity = counter % 2;
                            try {
                                serial = (String) Class.forName("com.evridor.core.data.model.InquiryChangeMobileDuplicatedResponse")
                                        .getMethod("getNationalCardSerial", null).invoke(serialData, null);
                            } catch (Throwable caught) {
                                failure = caught;
                                break readFields;
                            }
                        } else {
                            int counter = branchCounter + 39;
                            branchToggle = counter % 128;
                            int parity = counter % 2;
                            serial = null;
                        }
                        // While loading, no error message is shown, whatever the status.
                        if (!state.isLoading()) {
                            int rejectedValue = LevelStatus.REJECTED.get();
                            if (serialStatus != null && serialStatus.intValue() == rejectedValue) {
                                CharSequence messageChars = (CharSequence) serialMessage;
                                // The expression is 0 only for a non-null, non-empty message. With
                                // status REJECTED and an empty message it is 1, and errorMessage
                                // stays null.
                                if ((messageChars != null && messageChars.length() != 0 ? 0 : one) == 0) {
                                    int counter = branchCounter + 15;
                                    branchToggle = counter % 128;
                                    if (counter % 2 != 0) {
                                        throw null;
                                    }
                                    errorMessage = serialMessage;
                                }
                            }
                        }
                        // The flags pass the modifier's bits (dirty & 0xe) in the first parameter
                        // slot, and shift onSerialChange's bits from 7–9 to 19–21, the slot for
                        // the seventh parameter. The trailing 2 marks the second parameter, given
                        // here as false, as defaulted.
                        NationalCardSerialContentKt.NationalCardSerialContent_TgFrcIs(actualModifier, false,
                                ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                                MaterialTheme.$stable), restartComposer, 0), serial, state.isLoading(), errorMessage,
                                onSerialChange, restartComposer, dirty & 0xe | dirty << 12 & 0x380000, 2);
                        // Leaving body here skips skipToGroupEnd, which runs only when the body
                        // was not executed.
                        break body;
                    }
                    // Method.invoke wraps a getter's own exception in InvocationTargetException,
                    // so the cause is rethrown to surface the real error. A failure with no cause
                    // is thrown as it is.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                restartComposer.skipToGroupEnd();
                int counter = branchToggle + 25;
                branchCounter = counter % 128;
                int parity = counter % 2;
            }
            // A non-null scope lets the runtime recompose this group alone. The registered
            // function reruns the screen with the same arguments and the caller's original changed
            // flags.
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ChangeMobileNumberDuplicatedNationalCardSerialScreenKt$$ExternalSyntheticLambda0(actualModifier,
                        state, onSerialChange, changed, defaultMask));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Called by the restart function. On the even-counter path it sets force bit 1 and, in each
     * three-bit argument slot, turns a different report into same while keeping same and static.
     * For example, a changed modifier's 4 becomes flags 5, lowBits 0, highBits 4 and result 1 | 2
     * = 3. The other path drops the high report bit of each slot and adds no force bit.
     */
    static final Unit ChangeMobileNumberDuplicatedNationalCardSerialScreen$lambda$0(Modifier modifier,
            ChangeMobileNumberDuplicatedViewModel.ScreenState state, Function1 onSerialChange, int changed, int defaultMask,
            Composer composer, int force) {
        int zero = 2 % 2;
        int counter = branchCounter + 55;
        branchToggle = counter % 128;
        if (counter % 2 != 0) {
            ChangeMobileNumberDuplicatedNationalCardSerialScreen(modifier, state, onSerialChange, composer,
                    changed & 0xc9249249 | changed & 0x12492492, defaultMask);
        } else {
            int flags = changed | 1;
            int lowBits = flags & 0x12492492;
            int highBits = 0x24924924 & flags;
            ChangeMobileNumberDuplicatedNationalCardSerialScreen(modifier, state, onSerialChange, composer,
                    flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultMask);
        }
        return Unit.INSTANCE;
    }

    /**
     * This method never returns. The cast to T is erased, so any Throwable, checked or not, is
     * thrown without being declared. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(...) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
