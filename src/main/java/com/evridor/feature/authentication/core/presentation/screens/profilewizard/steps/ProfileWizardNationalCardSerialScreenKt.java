/*
 * Renders the national card serial step of the profile wizard as a restartable composable: it
 * works out per-parameter change flags, fills in omitted defaults, and hands values read from the
 * screen state to NationalCardSerialContent. A rejection message is passed only when the state is
 * not loading, a level exists for the national card serial key, its status equals
 * LevelStatus.REJECTED and its message is non-empty; otherwise null is passed. Level and
 * financial-status getters are called reflectively, and a failure is unwrapped to its cause and
 * rethrown. A ProfileWizardNationalCardSerialScreenAction with the same arguments is registered so
 * Compose can rerun this function.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.authentication.core.presentation.screens.components.NationalCardSerialContentKt;
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.ProfileWizardViewModel;
import com.evridor.wepod.data.model.Level;
import com.evridor.wepod.data.model.UserFinancialStatusModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.LevelKeys;
import com.evridor.wepod.presentation.screens.authentication.enums.LevelStatus;
import app.fetch.RegistrationUtils;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class ProfileWizardNationalCardSerialScreenKt {
    /**
     * Static counters updated modulo 128 on several branches and read to choose between branches;
     * they are shared by every call, so their values depend on call history.
     */
    private static int flowCounter;
    private static int flowSeed = 1843926392;
    private static int flowMirror = 1;

    public static final void ProfileWizardNationalCardSerialScreen(Modifier modifier, boolean darkTheme,
            ProfileWizardViewModel.ScreenState state, Function1<? super String, Unit> onValueChange,
            Composer composer, int changed, int defaults) {
        try {
            int zero = 2 % 2;
            // Fails with a null-pointer error before any composition work if state or
            // onValueChange is null; modifier is not checked because the caller may omit it.
            Intrinsics.checkNotNullParameter(state, "");
            Intrinsics.checkNotNullParameter(onValueChange, "");
            // Opens the restart group that endRestartGroup closes further down; the skip path
            // calls skipToGroupEnd so the group stays balanced.
            Composer restartComposer = composer.startRestartGroup(1474105359);
            ViewConfiguration.getScrollBarSize();
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getScrollBarFadeDuration();
            // Bit 0 of defaults means the caller omitted modifier, and bit 1 means it omitted
            // darkTheme.
            int modifierDefault = defaults & 1;
            int dirty;
            Modifier currentModifier;
            // Each parameter owns three bits of changed, starting at bit 1: modifier 0x6,
            // darkTheme 0x70, state 0x380, onValueChange 0x1c00. An omitted modifier is marked
            // static (6) so it is never compared; if the caller left its bits at 0, the composer
            // decides, giving 4 for changed and 2 for unchanged.
            if (modifierDefault != 0) {
                dirty = changed | 6;
                currentModifier = modifier;
            } else if ((changed & 6) == 0) {
                currentModifier = modifier;
                int modifierFlag;
                if (restartComposer.changed(modifier)) {
                    int step = flowCounter + 119;
                    flowMirror = step % 128;
                    int stepParity = step % 2;
                    modifierFlag = 4;
                } else {
                    modifierFlag = 2;
                }
                dirty = modifierFlag | changed;
            } else {
                currentModifier = modifier;
                dirty = changed;
            }
            // State is compared only when its two low flag bits are 0; bit 0x200 selects an
            // identity check with changedInstance over an equality check, giving 256 for changed
            // or 128 for unchanged.
            if ((changed & 0x180) == 0) {
                boolean stateChanged;
                if ((changed & 0x200) == 0) {
                    int step = flowCounter + 21;
                    flowMirror = step % 128;
                    if (step % 2 == 0) {
                        restartComposer.changed(state);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    stateChanged = restartComposer.changed(state);
                } else {
                    stateChanged = restartComposer.changedInstance(state);
                }
                int stateFlag;
                if (!stateChanged) {
                    stateFlag = 128;
                } else {
                    int step = flowCounter + 11;
                    flowMirror = step % 128;
                    int stepParity = step % 2;
                    stateFlag = 256;
                }
                dirty |= stateFlag;
            }
            if ((changed & 0xc00) == 0) {
                // onValueChange is compared by identity: 2048 for a different instance, 1024 for
                // the same one.
                dirty |= restartComposer.changedInstance(onValueChange) ? 2048 : 1024;
            }
            composed: {
                // Masking with 0x483 keeps bit 0 and the low bits of modifier, state and
                // onValueChange; the body is skipped only when the result is 1154 (2 + 128 +
                // 1024), meaning all three are unchanged and no run is forced. darkTheme's bits
                // take no part.
                if (restartComposer.shouldExecute((dirty & 0x483) != 1154, dirty & 1)) {
                    restartComposer.startDefaults();
                    Drawable.resolveOpacity(0, 0);
                    ViewConfiguration.getFadingEdgeLength();
                    KeyEvent.getMaxKeyCode();
                    defaultsDone: {
                        // Bit 0 of changed is set on a forced rerun; if the composer reports
                        // defaults still valid, the default block is skipped and the resolved
                        // values stored in the restart action are reused, with only darkTheme's
                        // flags cleared when it was omitted.
                        if ((changed & 1) != 0) {
                            int step = flowMirror + 47;
                            flowCounter = step % 128;
                            if (step % 2 != 0) {
                                restartComposer.getDefaultsInvalid();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (!restartComposer.getDefaultsInvalid()) {
                                restartComposer.skipToGroupEnd();
                                if ((defaults & 2) != 0) {
                                    dirty &= ~0x70;
                                }
                                break defaultsDone;
                            }
                        }
                        if (modifierDefault != 0) {
                            currentModifier = Modifier.Companion;
                        }
                        // An omitted darkTheme is read from isAppDarkTheme, and its 0x70 flag bits
                        // are cleared because the value did not come from the caller.
                        if ((defaults & 2) != 0) {
                            int step = flowMirror + 109;
                            flowCounter = step % 128;
                            if (step % 2 != 0) {
                                darkTheme = ComposeUtilKt.isAppDarkTheme(restartComposer, 1);
                                dirty &= 0x2d;
                            } else {
                                darkTheme = ComposeUtilKt.isAppDarkTheme(restartComposer, 0);
                                dirty &= ~0x70;
                            }
                        }
                    }
                    restartComposer.endDefaults();
                    // Finds the level entry for the national card serial key in the state's
                    // financial status; a null result suppresses any rejection message.
                    Level level = RegistrationUtils.findLevelByKey(state.getFinancialStatus(),
                            LevelKeys.NATIONAL_CARD_SERIAL.get());
                    Throwable failure;
                    reflectionFailed: {
                        String rejectionMessage;
                        if (!state.isLoading() && level != null) {
                            Number status;
                            try {
                                // Status is read reflectively by method name; any throwable leaves
                                // through the reflectionFailed block, where it is unwrapped and
                                // rethrown.
                                status = (Number) Class.forName("com.evridor.wepod.data.model.Level")
                                        .getMethod("getStatus", null).invoke(level, null);
                            } catch (Throwable e) {
                                failure = e;
                                break reflectionFailed;
                            }
                            int rejected = LevelStatus.REJECTED.get();
                            // A null status counts as not rejected, so the message stays null.
                            if (status != null && status.intValue() == rejected) {
                                int step = flowCounter + 89;
                                int next = step % 128;
                                flowMirror = next;
                                if (step % 2 != 0) {
                                    next += 111;
                                    flowCounter = next % 128;
                                    int nextParity = next % 2;
                                    Object message;
                                    try {
                                        message = Class.forName("com.evridor.wepod.data.model.Level")
                                                .getMethod("getMessage", null).invoke(level, null);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break reflectionFailed;
                                    }
                                    // The message is read once to test it for null and zero
                                    // length, then read again as a String; an empty message is
                                    // passed on as null.
                                    CharSequence messageText = (CharSequence) message;
                                    if (messageText != null) {
                                        int check = flowCounter + 61;
                                        flowMirror = check % 128;
                                        int checkParity = check % 2;
                                        if (messageText.length() != 0) {
                                            try {
                                                rejectionMessage = (String) Class
                                                        .forName("com.evridor.wepod.data.model.Level")
                                                        .getMethod("getMessage", null).invoke(level, null);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break reflectionFailed;
                                            }
                                        } else {
                                            rejectionMessage = null;
                                        }
                                    } else {
                                        rejectionMessage = null;
                                    }
                                } else {
                                    rejectionMessage = null;
                                }
                            } else {
                                rejectionMessage = null;
                            }
                        } else {
                            rejectionMessage = null;
                        }
                        long backgroundDefault = ThemedColorKt.getBackgroundDefault(
                                MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable),
                                restartComposer, 0);
                        UserFinancialStatusModel financialStatus = state.getFinancialStatus();
                        String nationalCardSerial;
                        // Without a financial status, the serial passed on is null.
                        if (financialStatus != null) {
                            try {
                                nationalCardSerial = (String) Class
                                        .forName("com.evridor.wepod.data.model.UserFinancialStatusModel")
                                        .getMethod("getNationalCardSerial", null).invoke(financialStatus, null);
                            } catch (Throwable e) {
                                failure = e;
                                break reflectionFailed;
                            }
                        } else {
                            nationalCardSerial = null;
                        }
                        // The flags forward modifier's bits unchanged (dirty & 0xe) and shift
                        // onValueChange's bits 10 to 12 left by 9 into bits 19 to 21, the slot of
                        // the content's seventh parameter; for example, dirty 2048 becomes
                        // 0x100000. The trailing 2 marks the content's second parameter as
                        // omitted.
                        NationalCardSerialContentKt.NationalCardSerialContent_TgFrcIs(currentModifier, false,
                                backgroundDefault, nationalCardSerial, state.isLoading(), rejectionMessage,
                                onValueChange, restartComposer, dirty & 0xe | dirty << 9 & 0x380000, 2);
                        int step = flowMirror + 63;
                        flowCounter = step % 128;
                        if (step % 2 != 0) {
                            int remainder = 5 % 2;
                        }
                        // Leaves the composed block directly, so skipToGroupEnd runs only when
                        // shouldExecute returned false.
                        break composed;
                    }
                    // Unwraps reflection failures so the original exception propagates
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Nothing relevant changed, so this group's previous output is kept.
                restartComposer.skipToGroupEnd();
            }
            // endRestartGroup returns null when no restart scope is needed; otherwise the action
            // stores the resolved modifier and darkTheme together with the original changed and
            // defaults.
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ProfileWizardNationalCardSerialScreenAction(currentModifier, darkTheme, state,
                        onValueChange, changed, defaults));
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught throwable unchanged through an unchecked generic cast, so
            // checked exceptions escape without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Called by ProfileWizardNationalCardSerialScreenAction on restart; it reruns the screen with
     * rebuilt flags and returns Unit.
     */
    static final Unit ProfileWizardNationalCardSerialScreen$lambda$0(Modifier modifier, boolean darkTheme,
            ProfileWizardViewModel.ScreenState state, Function1 onValueChange, int changed, int defaults,
            Composer composer, int changedFlags) {
        int zero = 2 % 2;
        int step = flowCounter + 113;
        flowMirror = step % 128;
        int stepParity = step % 2;
        // Rebuilds the changed flags for the restarted composition
        int forced = changed | 1;
        // lowBits takes the low bit of each three-bit group and highBits the middle bit; the mask
        // keeps bit 0 and each group's top bit. Changed (2) becomes unchanged (1), while static
        // (3) and unknown (0) stay as they are. For example, forced 0x5 (modifier changed, bit 0
        // set) becomes 0x3.
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        ProfileWizardNationalCardSerialScreen(modifier, darkTheme, state, onValueChange, composer,
                forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        Unit result = Unit.INSTANCE;
        int next = flowMirror + 63;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
