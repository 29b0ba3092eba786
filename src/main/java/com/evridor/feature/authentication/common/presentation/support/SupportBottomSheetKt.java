/*
 * Shows a modal bottom sheet with two side-by-side support actions, call and FAQ, and turns each
 * tap into an app action. SupportBottomSheet gets its view model, through Hilt when none is
 * passed, collects the screen state and hosts the sheet. The sheet's content lambda builds a
 * remembered event handler and hands it to ContentSection, which lays out two SupportItem cells
 * with a thin divider between them. A tap goes from SupportItem to a remembered lambda in
 * ContentSection and then to the handler, which either starts an activity with a URI built from
 * the configured support number or posts a deep-link event on the default EventBus, then calls
 * onDismiss. The strings the handler needs come from decryptString, which reads the character
 * table filled by the static initializer and calls methods found through MethodResolver.
 */
package com.evridor.feature.authentication.common.presentation.support;

import com.evridor.wepod.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.data.model.Configuration;
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.CountHolder;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.fetch.MethodResolver;
import kotlin.NoWhenBranchMatchedException;
import app.fetch.PaddingKt;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlinx.coroutines.flow.StateFlow;
import app.fetch.SupportDialogResources;
import kotlin.Unit;
import app.fetch.Updater;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SupportBottomSheetKt {
    /**
     * Source bytes for buildMethodName; after the first output byte, each byte is formed by
     * subtracting the next entry of this array from the running value.
     */
    private static final byte[] nameBytes = {};
    /**
     * Set once in the static block; decryptString derives the start and skip arguments for
     * buildMethodName from it, for example nameSeed + 2 and nameSeed - 4.
     */
    private static final int nameSeed;
    /**
     * Character table shared by every decryptString call; each call reads length consecutive
     * entries starting at its offset, so offset + length must stay within the 1710 entries filled
     * below.
     */
    private static char[] encryptedChars;
    /**
     * Passed unchanged as the third argument of the per-character mixing method in decryptString.
     */
    private static long decryptionKey;

    static {
        // Fills the table by viewing the ISO-8859-1 bytes as a CharBuffer, so each pair of bytes
        // becomes one big-endian char; any failure is rethrown as-is through sneakyThrow and makes
        // class initialization fail.
        try {
            nameSeed = 4;
            char[] chars = new char[1710];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1710);
            encryptedChars = chars;
            decryptionKey = 3025252525193057891L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Composable entry point. Setting bit 0 of $default means viewModel was omitted, and a Hilt
     * view model from the current ViewModelStoreOwner is used instead. $changed holds the force
     * flag in bit 0 and then three bits per parameter: viewModel in bits 1 to 3 and onDismiss in
     * bits 4 to 6.
     */
    public static final void SupportBottomSheet(ClientConfigurationViewModel viewModel,
                                                Function0<Unit> onDismiss,
                                                Composer composer, int $changed, int $default) {
        ClientConfigurationViewModel viewModel2 = viewModel;
        // onDismiss must be non-null; the check throws before any composition work starts.
        Intrinsics.checkNotNullParameter(onDismiss, "");
        // The group key identifies this call site in the slot table, and every path must reach the
        // matching endRestartGroup at the end.
        Composer $composer = composer.startRestartGroup(-1615744506);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getTapTimeout();
        View.combineMeasuredStates(0, 0);
        int $dirty;
        // viewModel is compared here only when the caller left its state bits unknown (bits 1 and
        // 2 both zero); a defaulted viewModel is recorded as same (2) because the real instance is
        // resolved further down.
        if (($changed & 6) == 0) {
            int viewModelBits;
            if (($default & 1) == 0) {
                boolean viewModelChanged;
                // Bit 3 of $changed chooses between changed and changedInstance for the
                // comparison; either way the result is 4 for different and 2 for same.
                if (($changed & 8) == 0) {
                    viewModelChanged = $composer.changed(viewModel);
                } else {
                    viewModelChanged = $composer.changedInstance(viewModel);
                }
                viewModelBits = viewModelChanged ? 4 : 2;
            } else {
                viewModelBits = 2;
            }
            $dirty = viewModelBits | $changed;
        } else {
            $dirty = $changed;
        }
        // onDismiss is compared by instance: 32 marks its slot different, 16 marks it the same.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and the same bit of both slots, and the value 18 (both same,
        // not forced) skips the body. Example: $dirty 0b10010 gives 18 and skips; 0b10100
        // (viewModel different) gives 16 and runs.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // startDefaults and endDefaults bracket the resolution of default arguments so the
            // runtime can skip it when recomposition reuses earlier defaults.
            $composer.startDefaults();
            ViewConfiguration.getScrollBarSize();
            View.combineMeasuredStates(0, 0);
            TextUtils.indexOf("", "");
            // On a restart that keeps its defaults (force bit set, defaults still valid), the
            // stored defaults stand; the viewModel bits are cleared so they claim no comparison
            // result.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 1) != 0) {
                    $dirty &= ~0xe;
                }
            } else if (($default & 1) != 0) {
                ViewConfiguration.getMinimumFlingVelocity();
                ViewConfiguration.getMaximumDrawingCacheSize();
                KeyEvent.getMaxKeyCode();
                LocalViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
                int ownerStable = LocalViewModelStoreOwner.$stable;
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
                // With no owner there is nowhere to store the view model, so composition stops
                // with an IllegalStateException whose message is decoded from the shared table.
                if (viewModelStoreOwner == null) {
                    int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 64;
                    char key = (char) (Color.rgb(0, 0, 0) + 16777216);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 865;
                    Object[] result = new Object[1];
                    decryptString(length, key, offset, result);
                    String message = ((String) result[0]).intern().toString();
                    throw new IllegalStateException(message);
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, $composer, 0);
                SystemClock.elapsedRealtime();
                TextUtils.getCapsMode("", 0, 0);
                Color.green(0);
                CreationExtras creationExtras;
                // Owners that supply default creation extras pass them to the factory; any other
                // owner falls back to the empty extras.
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    creationExtras = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras();
                } else {
                    creationExtras = (CreationExtras) CreationExtras.Empty.INSTANCE;
                }
                viewModel2 = (ClientConfigurationViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ClientConfigurationViewModel.class),
                        viewModelStoreOwner, null, factory, creationExtras, $composer, 0, 0);
                // The resolved view model was not supplied by the caller, so its change bits are
                // cleared.
                $dirty &= ~0xe;
            }
            $composer.endDefaults();
            CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            KeyEvent.keyCodeFromString("");
            ExpandableListView.getPackedPositionForGroup(0);
            android.os.Process.myTid();
            // The Context is captured for the startActivity call in the tap handler.
            Context context = $composer.consume(localContext);
            // Reading through collectAsState makes this composable recompose whenever the view
            // model emits a new ScreenState; the value read here is what the tap handler later
            // sees.
            ClientConfigurationViewModel.ScreenState state = (ClientConfigurationViewModel.ScreenState) SnapshotStateKt.collectAsState(
                    (StateFlow) viewModel2.getState(), null, $composer, 0, 1).getValue();
            long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer,
                    MaterialTheme.$stable), $composer, 0);
            // The first argument true skips the partially expanded position, so the sheet is
            // either fully open or hidden.
            SheetState rememberDSSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, $composer, 6, 2);
            View.resolveSizeAndState(0, 0, 0);
            TextUtils.indexOf("", '0', 0, 0);
            TextUtils.lastIndexOf("", '0', 0, 0);
            // Mask 112 isolates onDismiss's slot, and 32 means it changed, so the dismiss wrapper
            // is rebuilt; otherwise the wrapper stored in the slot table is reused across
            // recompositions.
            boolean invalid = ($dirty & 112) == 32;
            Object dismissCallback = $composer.rememberedValue();
            if (invalid || dismissCallback == Composer.Companion.getEmpty()) {
                dismissCallback = (Function0<Unit>) () -> SupportBottomSheet$lambda$0$0(onDismiss);
                $composer.updateRememberedValue(dismissCallback);
            }
            // Hosts the content in the app's modal sheet with the light background colour; the
            // content lambda closes over the state, context and onDismiss of this composition.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE((Function0) dismissCallback, null, rememberDSSheetState, null,
                    backgroundLight, 0L, 0.0F, 0L, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1993246978, true,
                            (Function3) (onHide, contentComposer, contentChanged) -> SupportBottomSheet$lambda$1(state,
                                    context, onDismiss, (Function0) onHide, (Composer) contentComposer,
                                    ((Integer) contentChanged).intValue()),
                            $composer, 54), $composer, 0, 6, 1002);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside the group can trigger recomposition;
        // otherwise the scope gets a lambda that calls this function again with the same
        // arguments.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures viewModel2, which holds the resolved instance once the defaults have been
            // applied, so a restart passes that instance explicitly.
            ClientConfigurationViewModel restartViewModel = viewModel2;
            endRestartGroup.updateScope((Function2) (restartComposer, force) -> SupportBottomSheet$lambda$2(restartViewModel,
                    onDismiss, $changed, $default, (Composer) restartComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Adapts onDismiss to the Unit-returning callback form the sheet expects.
     */
    private static final Unit SupportBottomSheet$lambda$0$0(Function0 $onDismiss) {
        $onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Content of the sheet. The event handler is remembered across recompositions and rebuilt
     * whenever state, context or onDismiss changes, so a tap always acts on the current
     * configuration and context.
     */
    static final Unit SupportBottomSheet$lambda$1(ClientConfigurationViewModel.ScreenState $state, Context $context,
                                                  Function0 $onDismiss, Function0 onHide, Composer composer, int it) {
        Intrinsics.checkNotNullParameter(onHide, "");
        TextUtils.getTrimmedLength("");
        KeyEvent.getModifierMetaStateMask();
        KeyEvent.getMaxKeyCode();
        // Skips the body when the masked flags equal 16, which means the input is unchanged and
        // recomposition was not forced.
        if (composer.shouldExecute((it & 17) != 16, it & 1)) {
            View.resolveSizeAndState(0, 0, 0);
            ImageFormat.getBitsPerPixel(0);
            MotionEvent.axisFromString("");
            boolean invalid$iv = composer.changedInstance($state);
            boolean invalidContext = composer.changedInstance($context);
            boolean invalidDismiss = composer.changed((Object) $onDismiss);
            Object it$iv = composer.rememberedValue();
            // The non-short-circuit | evaluates all three change checks, so each one records its
            // current value in the slot table before the decision is made.
            if (invalid$iv | invalidContext | invalidDismiss || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function1) event -> SupportBottomSheet$lambda$1$0$0($state, $context, $onDismiss,
                        (SupportBottomSheetEvents) event);
                composer.updateRememberedValue(it$iv);
            }
            ContentSection((Function1) it$iv, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles a tap. OnCallClicked builds a URI from a decoded prefix plus the configured support
     * number, starts an activity whose action is another decoded string, then dismisses.
     * OnFaqClicked posts a deep-link event for a decoded link and dismisses. Every throwable,
     * checked or not, leaves through sneakyThrow unchanged.
     */
    private static final Unit SupportBottomSheet$lambda$1$0$0(ClientConfigurationViewModel.ScreenState $state,
                                                              Context $context, Function0 $onDismiss,
                                                              SupportBottomSheetEvents event) {
        try {
            Intrinsics.checkNotNullParameter(event, "");
            if (event instanceof SupportBottomSheetEvents.OnCallClicked) {
                // The configuration may be absent from the state, in which case the number stays
                // null.
                Configuration supportConfiguration = $state.getConfiguration();
                String supportNumber = null;
                if (supportConfiguration != null) {
                    try {
                        // Both getters are called by reflection; if the support config or its
                        // number is null, supportNumber remains null.
                        Object supportConfig = Class.forName("com.evridor.core.data.model.Configuration")
                                .getMethod("getSupportConfig", (Class<?>[]) null)
                                .invoke(supportConfiguration, (Object[]) null);
                        if (supportConfig != null) {
                            supportNumber = (String) Class.forName("com.evridor.core.data.model.SupportConfig")
                                    .getMethod("getSupportNumber", (Class<?>[]) null)
                                    .invoke(supportConfig, (Object[]) null);
                        }
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the getter throws in
                        // InvocationTargetException; rethrowing the cause passes on the getter's
                        // own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The three decryptString arguments are computed from platform calls and select
                // the length, key and start offset of the URI prefix in the shared table.
                float maxVolume = AudioTrack.getMaxVolume();
                int i = 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char c = (char) (62976 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int longPressTimeout = 1256 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] objArr = new Object[1];
                decryptString(i, c, longPressTimeout, objArr);
                String str = ((String) objArr[0]).intern();
                // StringBuilder.append writes a null supportNumber as the text null, so a URI is
                // built in every case.
                Uri uri = Uri.parse(new StringBuilder(str).append(supportNumber).toString());
                Intrinsics.checkNotNullExpressionValue(uri, "");
                // The Intent action is decoded the same way, from a second region of the table.
                float maxVolume2 = AudioTrack.getMaxVolume();
                int i3 = (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 25;
                char c1 = (char) (10870 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int pressedStateDuration = (ViewConfiguration.getPressedStateDuration() >> 16) + 1260;
                Object[] objArr2 = new Object[1];
                decryptString(i3, c1, pressedStateDuration, objArr2);
                String str2 = ((String) objArr2[0]).intern();
                // startActivity runs before onDismiss, so if no activity matches the Intent the
                // exception leaves through sneakyThrow and the sheet is not dismissed.
                $context.startActivity(new Intent(str2, uri));
                $onDismiss.invoke();
            } else {
                // Any event other than the two handled types ends here with
                // NoWhenBranchMatchedException.
                if (!(event instanceof SupportBottomSheetEvents.OnFaqClicked)) {
                    throw new NoWhenBranchMatchedException();
                }
                EventBus bus = EventBus.getDefault();
                int i5 = 40 - (byte) KeyEvent.getModifierMetaStateMask();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char c = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                int indexOf = 1286 - TextUtils.indexOf("", "", 0);
                Object[] objArr3 = new Object[1];
                decryptString(i5, c, indexOf, objArr3);
                String deepLink = ((String) objArr3[0]).intern();
                // For a Kotlin default-argument constructor, the mask 4 marks the third parameter
                // as defaulted, so its declared default is used instead of the false passed here.
                bus.post(new AppEvent.OpenDeepLinkEvent(deepLink, false, false, 4, null));
                $onDismiss.invoke();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string of the given length from the character table into out[0].
    private static void decryptString(int length, char key, int offset, Object[] out) {
        // Works in two passes over a CountHolder index. The first pass turns each table char into
        // a long through two reflectively called methods; the second narrows each long to a char
        // and builds the String. The result is returned in out[0].
        try {
            // Only the step method, invoked at the end of each iteration, moves counter.index
            // forward; the loops depend on that call to finish.
            CountHolder counter = new CountHolder();
            long[] decoded = new long[length];
            counter.index = 0;
            try {
                while (counter.index < length) {
                    int position = counter.index;
                    // Reads entry offset + position, so one call covers table indices offset
                    // through offset + length - 1; an offset out of range throws
                    // ArrayIndexOutOfBoundsException.
                    char encrypted = encryptedChars[offset + position];
                    Object[] charArgs = {(int) encrypted};
                    // While MethodResolver.cached returns null for this id, the method is resolved
                    // from a name built by buildMethodName and a fixed parameter list.
                    Object charMethod = MethodResolver.cached(1308631055);
                    if (charMethod == null) {
                        int nameLength = 4 - ExpandableListView.getPackedPositionChild(0L);
                        char nameKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 24834);
                        int nameOffset = TextUtils.indexOf("", "", 0, 0) + 245;
                        int seed = nameSeed;
                        byte zero = (byte) (seed - 4);
                        charMethod = MethodResolver.resolve(nameLength, nameKey, nameOffset, 597704854, false,
                                buildMethodName((byte) (seed + 2), zero, (byte) zero), new Class[]{int.class});
                    }
                    // The resolved method is static (invoked with null) and maps the char's int
                    // value to a boxed Long.
                    long charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
                    long index = position;
                    long secret = decryptionKey;
                    // The array is filled in reverse order but holds charValue, index,
                    // decryptionKey, key, matching the long, long, long, int signature resolved
                    // below.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = secret;
                    mixArgs[1] = index;
                    mixArgs[0] = charValue;
                    Object mixMethod = MethodResolver.cached(425837353);
                    if (mixMethod == null) {
                        int nameLength = 5 - ExpandableListView.getPackedPositionType(0L);
                        char nameKey = (char) Color.red(0);
                        int nameOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 503;
                        byte first = (byte) (nameSeed - 3);
                        byte second = (byte) (first - 1);
                        mixMethod = MethodResolver.resolve(nameLength, nameKey, nameOffset, 1958847408, false,
                                buildMethodName(first, second, (byte) second),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    // The mixed value is stored by position; no char is produced until the second
                    // pass.
                    decoded[position] = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    // The step method receives the counter as both arguments and is what moves
                    // counter.index forward.
                    Object[] stepArgs = {counter, counter};
                    Object stepMethod = MethodResolver.cached(-795084408);
                    if (stepMethod == null) {
                        int nameLength = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                        char nameKey = (char) (20267 - View.combineMeasuredStates(0, 0));
                        int nameOffset = AndroidCharacter.getMirror('0') + 594;
                        byte first = (byte) (nameSeed - 4);
                        byte second = (byte) first;
                        stepMethod = MethodResolver.resolve(nameLength, nameKey, nameOffset, -1120167663, false,
                                buildMethodName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                }
                // Second pass: the counter is reset to 0 and each long is cast to char, which
                // keeps only its low 16 bits; for example 65601 becomes 65.
                char[] chars = new char[length];
                counter.index = 0;
                while (counter.index < length) {
                    chars[counter.index] = (char) (int) decoded[counter.index];
                    Object[] stepArgs = {counter, counter};
                    Object stepMethod = MethodResolver.cached(-795084408);
                    if (stepMethod == null) {
                        int nameLength = TextUtils.getCapsMode("", 0, 0) + 5;
                        char nameKey = (char) (ImageFormat.getBitsPerPixel(0) + 20268);
                        int nameOffset = 642 - Color.argb(0, 0, 0, 0);
                        byte first = (byte) (nameSeed - 4);
                        byte second = (byte) first;
                        stepMethod = MethodResolver.resolve(nameLength, nameKey, nameOffset, -1120167663, false,
                                buildMethodName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                }
                // With length 0 both loops are skipped and out[0] receives an empty String.
                out[0] = new String(chars);
            } catch (Throwable e) {
                // Reflection failures are unwrapped as in the tap handler before sneakyThrow
                // rethrows them.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final void ContentSection(Function1<? super SupportBottomSheetEvents, Unit> onEvent,
                                             Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(661253493);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getMinimumFlingVelocity();
        ImageFormat.getBitsPerPixel(0);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onEvent) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Mask 3 covers the force bit and onEvent's same bit; the value 2 (same, not forced) skips
        // the whole row.
        if (!$composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // The trailing 7 is the Kotlin default mask: start, top and end take their defaults,
            // and only the 12 dp bottom padding is applied.
            Modifier o = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.constructor_impl(12.0F), 7);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            android.os.Process.getThreadPriority(0);
            ExpandableListView.getPackedPositionForGroup(0);
            KeyEvent.getDeadChar(0, 0);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                    $composer, 48);
            ViewConfiguration.getPressedStateDuration();
            SystemClock.elapsedRealtimeNanos();
            TextUtils.indexOf("", "");
            // The composite key hash, composition locals and materialized modifier are gathered
            // before the node starts and written into it below.
            int cachedConfig$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ComposedModifierKt.materializeModifier($composer, o);
            Function0<ComposeUiNode> factory$iv = ComposeUiNode.Companion.getConstructor();
            android.os.Process.getThreadPriority(0);
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getZoomControlsTimeout();
            // Checks that the Row node is emitted into a UI applier; any other applier makes the
            // runtime report an invalid applier.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and only the setters below update it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl($composer);
            Updater.set_impl(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, localMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids redundant node updates.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(cachedConfig$iv))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(cachedConfig$iv));
                rowUpdater.apply(Integer.valueOf(cachedConfig$iv), setCompositeKeyHash$iv);
            }
            Updater.set_impl(rowUpdater, materialized$iv, ComposeUiNode.Companion.getSetModifier());
            KeyEvent.keyCodeFromString("");
            ExpandableListView.getPackedPositionType(0L);
            SystemClock.currentThreadTimeMillis();
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            ViewConfiguration.getFadingEdgeLength();
            ViewConfiguration.getScrollBarFadeDuration();
            TextUtils.indexOf("", '0', 0, 0);
            String stringResource = StringResources_androidKt.stringResource(R.string.call_support,
                    $composer, 0);
            int ic_support_dialog_call = R.drawable.ic_support_dialog_call;
            PointF.length(0.0F, 0.0F);
            SystemClock.elapsedRealtime();
            View.resolveSizeAndState(0, 0, 0);
            // $dirty & 14 extracts onEvent's slot, and 4 means onEvent changed; that forces both
            // click lambdas to be rebuilt so they call the new onEvent.
            int $dirty2 = $dirty & 14;
            boolean invalid$iv = $dirty2 == 4;
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0<Unit>) () -> ContentSection$lambda$0$0$0(onEvent);
                $composer.updateRememberedValue(it$iv);
            }
            // The 6 in $changed marks the RowScope receiver as static, and $default bit 0 lets
            // SupportItem supply the plain Modifier.
            SupportItem(rowScope, null, stringResource, ic_support_dialog_call, (Function0<Unit>) it$iv, $composer, 6, 1);
            SpacerKt.Spacer(BackgroundKt.background(SizeKt.height(SizeKt.width((Modifier) Modifier.Companion,
                    Dp.constructor_impl(1.0F)), Dp.constructor_impl(50.0F)),
                    ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable),
                            $composer, 0)), $composer, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.faq,
                    $composer, 0);
            int ic_support_dialog_faq = R.drawable.ic_support_dialog_faq;
            ExpandableListView.getPackedPositionForGroup(0);
            ExpandableListView.getPackedPositionGroup(0L);
            ViewConfiguration.getTapTimeout();
            boolean invalid$iv2 = $dirty2 == 4;
            // This second remember reads the next slot, so the call and FAQ lambdas are stored
            // separately; their order must stay the same across compositions.
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = (Function0<Unit>) () -> ContentSection$lambda$0$1$0(onEvent);
                $composer.updateRememberedValue(it$iv2);
            }
            SupportItem(rowScope, null, stringResource2, ic_support_dialog_faq, (Function0<Unit>) it$iv2, $composer, 6, 1);
            // Closes the Row node opened by startReusableNode.
            $composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers ContentSection again with the same onEvent and the original flags for a
            // scoped restart.
            endRestartGroup.updateScope((Function2) (restartComposer, force) -> ContentSection$lambda$1(onEvent, $changed,
                    (Composer) restartComposer, ((Integer) force).intValue()));
        }
    }

    private static final Unit ContentSection$lambda$0$0$0(Function1 $onEvent) {
        $onEvent.invoke(SupportBottomSheetEvents.OnCallClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit ContentSection$lambda$0$1$0(Function1 $onEvent) {
        $onEvent.invoke(SupportBottomSheetEvents.OnFaqClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Draws one clickable cell: weight 1 with fill inside the parent Row, holding a horizontally
     * centred Column with a 42 dp wide icon (fill-width scaling, empty content description) above
     * the text. The text has 5 dp top padding, bodyLarge style and the primary text colour.
     * $changed slots: receiver bits 1-3, modifier 4-6, text 7-9, icon 10-12, onClick 13-15.
     */
    private static final void SupportItem(RowScope $this$SupportItem, Modifier modifier, String text, int icon,
                                          Function0<Unit> onClick, Composer composer, int $changed, int $default) {
        Composer $composer = composer.startRestartGroup(302718103);
        TextUtils.getOffsetBefore("", 0);
        android.os.Process.getThreadPriority(0);
        KeyEvent.keyCodeFromString("");
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed($this$SupportItem) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int defaultModifier = $default & 1;
        Modifier modifier1 = modifier;
        // A defaulted modifier is marked static (48) so it is never compared; the plain Modifier
        // is substituted inside the body.
        if (defaultModifier != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(text) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(icon) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Mask 9363 keeps the force bit plus the same bit of all five slots; only 9362 (every
        // parameter same, not forced) skips the cell.
        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier1 = (Modifier) Modifier.Companion;
            }
            // modifier1 is used here, under weight and clickable, and again as the base of the
            // icon's width modifier below.
            Modifier weighted = $this$SupportItem.weight(modifier1, 1.0F, true);
            ViewConfiguration.getLongPressTimeout();
            AudioTrack.getMaxVolume();
            ViewConfiguration.getMinimumFlingVelocity();
            // 16384 in onClick's slot means onClick changed, so the click wrapper is rebuilt.
            boolean invalid$iv = ($dirty & 57344) == 16384;
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0<Unit>) () -> SupportItem$lambda$0$0(onClick);
                $composer.updateRememberedValue(it$iv);
            }
            Modifier clickable = ClickableKt.clickable(weighted, false, (Function0) it$iv, 7);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ViewConfiguration.getScrollBarFadeDuration();
            Color.rgb(0, 0, 0);
            SystemClock.currentThreadTimeMillis();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    centerHorizontally, $composer, 48);
            TextUtils.indexOf("", '0', 0, 0);
            Color.alpha(0);
            ViewConfiguration.getTouchSlop();
            int cachedConfig$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ComposedModifierKt.materializeModifier($composer, clickable);
            Function0<ComposeUiNode> factory$iv = ComposeUiNode.Companion.getConstructor();
            ViewConfiguration.getEdgeSlop();
            TextUtils.getOffsetBefore("", 0);
            View.getDefaultSize(0, 0);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl($composer);
            Updater.set_impl(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, localMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(cachedConfig$iv))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(cachedConfig$iv));
                columnUpdater.apply(Integer.valueOf(cachedConfig$iv), setCompositeKeyHash$iv);
            }
            Updater.set_impl(columnUpdater, materialized$iv, ComposeUiNode.Companion.getSetModifier());
            KeyEvent.getMaxKeyCode();
            View.MeasureSpec.makeMeasureSpec(0, 0);
            TextUtils.indexOf("", '0');
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            ExpandableListView.getPackedPositionForGroup(0);
            ExpandableListView.getPackedPositionType(0L);
            ViewConfiguration.getMinimumFlingVelocity();
            Modifier modifier2 = SizeKt.width(modifier1, Dp.constructor_impl(42.0F));
            ContentScale fillWidth = ContentScale.Companion.getFillWidth();
            // $dirty >> 9 & 14 moves icon's bits 10-12 down to bits 1-3, passing its change state
            // to painterResource's first parameter; for example a changed icon (2048) becomes 4.
            ImageKt.Image(PainterResources_androidKt.painterResource(icon, $composer, $dirty >> 9 & 14), "", modifier2,
                    null, fillWidth, 0.0F, null, $composer, 0x6030, 104);
            // $dirty >> 6 & 14 forwards text's change state into Text's first slot (256 becomes
            // 4), and 48 marks the modifier slot as static; the padding mask 13 defaults start,
            // end and bottom, so only the 5 dp top padding applies.
            TextKt.Text_Nvy7gAk(text,
                    PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(5.0F), 0.0F, 0.0F, 13),
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable),
                            $composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBodyLarge(), $composer,
                    $dirty >> 6 & 14 | 48, 0, 131064);
            // Closes the Column node.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier1;
            // Captures modifier1, so after a restart the resolved modifier is passed explicitly
            // while $default still marks it as defaulted.
            endRestartGroup.updateScope((Function2) (restartComposer, force) -> SupportItem$lambda$2($this$SupportItem,
                    restartModifier, text, icon, onClick, $changed, $default, (Composer) restartComposer,
                    ((Integer) force).intValue()));
        }
    }

    private static final Unit SupportItem$lambda$0$0(Function0 $onClick) {
        $onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Builds a String from bytes. The first byte is 72 - start; each following byte subtracts
     * nameBytes[index] from the running value, with index starting at 4 - skip * 2. The result has
     * size * 4 + 1 bytes. Every call in decryptString passes size 0, so the loop stores a single
     * byte and returns.
     */
    private static String buildMethodName(byte start, byte skip, byte size) {
        int index = 4 - skip * 2;
        int current = 72 - start;
        byte[] source = nameBytes;
        int length = size * 4 + 1;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            current = index + -current;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) current;
            if (next == length) {
                // String(byte[], int hibyte) places hibyte 0 above each byte's unsigned value, so
                // every byte becomes one char from 0 to 255.
                return new String(result, 0);
            }
            current += -source[index];
            index++;
            position = next;
        }
    }

    static final Unit ContentSection$lambda$1(Function1 $onEvent, int $$changed, Composer composer, int force) {
        // Re-encodes the caller's changed flags for the restarted call
        int flags = $$changed | 1;
        // lowBits picks each slot's same bit and highBits its different bit; the result keeps a
        // static slot static and turns both same and different into same, while the | 1 forces the
        // restarted call to run. Example: $$changed 4 (onEvent different) gives flags 5, lowBits
        // 0, highBits 4, result 1 | 2 = 3.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContentSection($onEvent, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    static final Unit SupportBottomSheet$lambda$2(ClientConfigurationViewModel $viewModel, Function0 $onDismiss,
                                                  int $$changed, int $$default, Composer composer, int force) {
        // Same flag conversion as for ContentSection; $$default passes through untouched, so a
        // defaulted viewModel stays defaulted on restart.
        int flags = $$changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        SupportBottomSheet($viewModel, $onDismiss, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $$default);
        return Unit.INSTANCE;
    }

    static final Unit SupportItem$lambda$2(RowScope $this_SupportItem, Modifier $modifier, String $text, int $icon,
                                           Function0 $onClick, int $$changed, int $$default, Composer composer,
                                           int force) {
        // Same conversion; a static slot keeps both bits. For the receiver's 6, flags is 7,
        // lowBits 2 and highBits 4, and (2 << 1) & 4 restores the upper bit, giving 7 again.
        int flags = $$changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        SupportItem($this_SupportItem, $modifier, $text, $icon, $onClick, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $$default);
        return Unit.INSTANCE;
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is erased, so checked exceptions
     * pass through callers that declare none; the RuntimeException return type only lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
