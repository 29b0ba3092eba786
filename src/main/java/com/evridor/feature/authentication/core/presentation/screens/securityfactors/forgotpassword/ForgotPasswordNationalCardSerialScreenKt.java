/*
 * Renders the national card serial step of the forgot-password flow: it reads the inquiry response
 * in the screen state and gives NationalCardSerialContent the serial, the loading flag and a
 * message that is set only for a rejected serial. The composable opens a restart group, folds each
 * argument's change state into a dirty mask, skips its body when nothing it reads has changed, and
 * registers ForgotPasswordNationalCardSerialScreenKt$$ExternalSyntheticLambda3 to call it again.
 * Response getters are called by reflection; a failure is rethrown through rethrow$, with its
 * cause thrown first when it has one.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.data.model.InquiryChangePasswordResponse;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.authentication.core.presentation.screens.components.NationalCardSerialContentKt;

import app.fetch.InquiryStatus;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordNationalCardSerialScreenKt {
    private static int flowCounter = 1;
    private static int flowIndex;
    private static int seed = 1843926349;

    /**
     * screenState and onSerialChange must be non-null. In defaults, bit 0 asks for the default
     * modifier and bit 1 for the default isOverSeasLogin; changed holds the force bit, then three
     * change bits per argument.
     */
    public static final void ForgotPasswordNationalCardSerialScreen(Modifier modifier, boolean isOverSeasLogin,
            ForgotPasswordViewModel.ScreenState screenState, Function1<? super String, Unit> onSerialChange, Composer composer,
            int changed, int defaults) {
        // The whole body sits in this try so any Throwable, including a checked cause rethrown
        // below, leaves through rethrow$.
        try {
            int unused = 2 % 2;
            Intrinsics.checkNotNullParameter(screenState, "");
            Intrinsics.checkNotNullParameter(onSerialChange, "");
            Composer startedComposer = composer.startRestartGroup(233113318);
            ViewConfiguration.getJumpTapTimeout();
            ViewConfiguration.getMaximumDrawingCacheSize();
            android.os.Process.myPid();
            int modifierDefault = defaults & 1;
            int dirty;
            Modifier resolvedModifier;
            if (modifierDefault != 0) {
                // A defaulted modifier is marked static: 6 writes 0b11 into bits 1-2, so it is
                // never compared.
                dirty = changed | 6;
                resolvedModifier = modifier;
            } else if ((changed & 6) == 0) {
                int step = flowIndex + 51;
                flowCounter = step % 128;
                int parity = step % 2;
                resolvedModifier = modifier;
                dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
            } else {
                resolvedModifier = modifier;
                dirty = changed;
            }
            // screenState uses bits 7-8: 256 means different and 128 means same, judged by
            // instance rather than equals.
            if ((changed & 0x180) == 0) {
                dirty |= startedComposer.changedInstance(screenState) ? 256 : 128;
            }
            // onSerialChange uses bits 10-11: 2048 means different and 1024 means same.
            if ((changed & 0xc00) == 0) {
                int step = flowIndex + 55;
                flowCounter = step % 128;
                int listenerFlag;
                if (step % 2 == 0) {
                    boolean listenerChanged = startedComposer.changedInstance(onSerialChange);
                    int crash = 0 / 0;
                    if (listenerChanged) {
                        listenerFlag = 2048;
                    } else {
                        listenerFlag = 1024;
                    }
                } else if (startedComposer.changedInstance(onSerialChange)) {
                    listenerFlag = 2048;
                } else {
                    listenerFlag = 1024;
                }
                dirty |= listenerFlag;
            }
            boolean shouldRender;
            // 0x483 picks the force bit and the low change bit of modifier, screenState and
            // onSerialChange; 1154 (0x482) means all three are the same and nothing is forced.
            // Example: 2 + 128 + 1024 = 1154, so shouldRender is false. The bits of
            // isOverSeasLogin are not checked.
            if ((dirty & 0x483) != 1154) {
                int step = flowCounter + 37;
                flowIndex = step % 128;
                if (step % 2 == 0) {
                    shouldRender = true;
                } else {
                    shouldRender = false;
                }
            } else {
                shouldRender = false;
            }
            content: {
                // When shouldExecute returns false the body is skipped and skipToGroupEnd keeps
                // the previous output.
                if (startedComposer.shouldExecute(shouldRender, dirty & 1)) {
                    int step = flowCounter + 7;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    startedComposer.startDefaults();
                    ViewConfiguration.getGlobalActionKeyTimeout();
                    ViewConfiguration.getJumpTapTimeout();
                    TextUtils.indexOf("", "");
                    // A forced pass whose defaults are still valid keeps the values passed in,
                    // which for the restart lambda are the ones resolved last time, instead of
                    // recomputing them; a defaulted second argument has its bits 4-6 cleared.
                    if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                        startedComposer.skipToGroupEnd();
                        if ((defaults & 2) != 0) {
                            dirty &= ~0x70;
                        }
                    } else {
                        if (modifierDefault != 0) {
                            // An omitted modifier becomes Modifier.Companion.
                            resolvedModifier = (Modifier) Modifier.Companion;
                        }
                        // An omitted isOverSeasLogin is filled from isAppDarkTheme.
                        if ((defaults & 2) != 0) {
                            int themeStep = flowCounter + 3;
                            flowIndex = themeStep % 128;
                            if (themeStep % 2 != 0) {
                                isOverSeasLogin = ComposeUtilKt.isAppDarkTheme(startedComposer, 1);
                                dirty &= 0x3d;
                            } else {
                                isOverSeasLogin = ComposeUtilKt.isAppDarkTheme(startedComposer, 0);
                                dirty &= ~0x70;
                            }
                        }
                    }
                    startedComposer.endDefaults();
                    InquiryChangePasswordResponse inquiryChangePassword = screenState.getInquiryChangePassword();
                    boolean notLoading = !screenState.isLoading();
                    String serial = null;
                    Throwable error;
                    // Each reflective call that throws breaks out of this block with error set;
                    // the success path breaks out of content instead, so the code after this block
                    // runs only after a failure.
                    reflection: {
                        String serialMessage;
                        // serialMessage stays null unless loading is over, the response exists,
                        // its national card serial status equals InquiryStatus.REJECTED.get() and
                        // its message is non-empty.
                        messageLookup: {
                            if (notLoading) {
                                int base = flowCounter;
                                int check = base + 53;
                                flowIndex = check % 128;
                                if (check % 2 != 0) {
                                    int crash = 74 / 0;
                                    if (inquiryChangePassword == null) {
                                        serialMessage = null;
                                        break messageLookup;
                                    }
                                } else if (inquiryChangePassword == null) {
                                    serialMessage = null;
                                    break messageLookup;
                                }
                                int nextCheck = base + 19;
                                flowIndex = nextCheck % 128;
                                int nextParity = nextCheck % 2;
                                base += 23;
                                flowIndex = base % 128;
                                if (base % 2 != 0) {
                                    int status;
                                    try {
                                        status = (Integer) Class.forName("com.evridor.core.data.model.InquiryChangePasswordResponse")
                                                .getMethod("getNationalCardSerialStatus", null)
                                                .invoke(inquiryChangePassword, null);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break reflection;
                                    }
                                    int rejected = InquiryStatus.REJECTED.get();
                                    int crash = 49 / 0;
                                    if (status != rejected) {
                                        serialMessage = null;
                                        break messageLookup;
                                    }
                                } else {
                                    int status;
                                    try {
                                        // A null status fails unboxing inside the try, so it too
                                        // ends in the error path.
                                        status = (Integer) Class.forName("com.evridor.core.data.model.InquiryChangePasswordResponse")
                                                .getMethod("getNationalCardSerialStatus", null)
                                                .invoke(inquiryChangePassword, null);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break reflection;
                                    }
                                    if (status != InquiryStatus.REJECTED.get()) {
                                        serialMessage = null;
                                        break messageLookup;
                                    }
                                }
                                Object message;
                                try {
                                    // The message is fetched once to test it and fetched again as
                                    // the value passed on.
                                    message = Class.forName("com.evridor.core.data.model.InquiryChangePasswordResponse")
                                            .getMethod("getNationalCardSerialMessage", null)
                                            .invoke(inquiryChangePassword, null);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break reflection;
                                }
                                CharSequence sequence = (CharSequence) message;
                                // A null or empty message gives null, so REJECTED with message ""
                                // still passes no message.
                                if (sequence != null && sequence.length() != 0) {
                                    int messageStep = flowIndex + 111;
                                    flowCounter = messageStep % 128;
                                    int messageParity = messageStep % 2;
                                    try {
                                        serialMessage = (String) Class.forName("com.evridor.core.data.model.InquiryChangePasswordResponse")
                                                .getMethod("getNationalCardSerialMessage", null)
                                                .invoke(inquiryChangePassword, null);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break reflection;
                                    }
                                } else {
                                    serialMessage = null;
                                }
                            } else {
                                serialMessage = null;
                            }
                        }
                        long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(
                                startedComposer, MaterialTheme.$stable), startedComposer, 0);
                        // The serial is read whenever a response exists, loading or not; otherwise
                        // null is passed.
                        if (inquiryChangePassword != null) {
                            int serialStep = flowIndex + 43;
                            flowCounter = serialStep % 128;
                            if (serialStep % 2 == 0) {
                                int crash = 63 / 0;
                            }
                            try {
                                serial = (String) Class.forName("com.evridor.core.data.model.InquiryChangePasswordResponse")
                                        .getMethod("getNationalCardSerial", null).invoke(inquiryChangePassword, null);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break reflection;
                            }
                        }
                        // dirty & 0xe hands on the modifier's change bits, and dirty << 9 &
                        // 0x380000 moves the bits 10-12 of onSerialChange to bits 19-21, the slot
                        // of the seventh argument, onSerialChange. The final 2 sets defaults bit 1
                        // for the second argument.
                        NationalCardSerialContentKt.NationalCardSerialContent_TgFrcIs(resolvedModifier, false,
                                backgroundLight, serial, screenState.isLoading(), serialMessage, onSerialChange,
                                startedComposer, dirty & 0xe | dirty << 9 & 0x380000, 2);
                        break content;
                    }
                    // Reflection failures surface their underlying cause.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                startedComposer.skipToGroupEnd();
            }
            // endRestartGroup closes the group opened at the start and returns null when no
            // restart is needed; otherwise the scope is given a lambda that runs this function
            // again.
            ScopeUpdateScope scope = startedComposer.endRestartGroup();
            if (scope != null) {
                // Captures the resolved modifier and flag but the original changed and defaults
                // masks, so a restart sees the same defaults mask as the first call.
                scope.updateScope(new ForgotPasswordNationalCardSerialScreenKt$$ExternalSyntheticLambda3(resolvedModifier,
                        isOverSeasLogin, screenState, onSerialChange, changed, defaults));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Restart entry called by ExternalSyntheticLambda3; ignoredChanged is not used.
     */
    static final Unit ForgotPasswordNationalCardSerialScreen$lambda$0(Modifier modifier, boolean isOverSeasLogin,
            ForgotPasswordViewModel.ScreenState screenState, Function1 onSerialChange, int changed, int defaults,
            Composer composer, int ignoredChanged) {
        int unused = 2 % 2;
        int step = flowIndex + 89;
        flowCounter = step % 128;
        int parity = step % 2;
        // Marks the changed flags for a forced recomposition.
        int forced = changed | 1;
        // Per argument, low | high >> 1 and low << 1 & high turn different (0b10) into same (0b01)
        // while keeping uncertain and static; 0xc9249249 keeps bit 0 and the stability bits.
        // Example: changed 0x4 gives forced 0x5, low 0, high 0x4, result 0x1 | 0x2 = 0x3, so the
        // modifier now counts as same.
        int low = 0x12492492 & forced;
        int high = 0x24924924 & forced;
        ForgotPasswordNationalCardSerialScreen(modifier, isOverSeasLogin, screenState, onSerialChange, composer,
                forced & 0xc9249249 | (high >> 1 | low) | low << 1 & high, defaults);
        Unit result = Unit.INSTANCE;
        int next = flowIndex + 23;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 87 / 0;
        }
        return result;
    }

    /**
     * Throws its argument unchanged; T is erased, so checked exceptions need no throws clause, and
     * the RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
