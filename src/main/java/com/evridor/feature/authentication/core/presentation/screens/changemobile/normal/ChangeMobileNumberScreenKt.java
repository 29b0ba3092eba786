/*
 * Shows a screen where the user enters a new mobile number, continues with it, or opens a rules
 * link. ChangeMobileNumberScreen keeps the typed number in saveable state and builds one event
 * handler. ContentSection passes both to an app scaffold, and contentSectionScaffold lays out the
 * column of image, title, number field, continue button and rules text. Field edits, button taps
 * and rules taps go back to that handler as ChangeMobileNumberScreenEvents values, which update
 * the state, call onConfirm or post an app event. A deep-link target and a number prefix are not
 * stored as literals; decodeString rebuilds them at run time from a static char table, using
 * methods looked up through ReflectionCache.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaptionKt;
import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import app.fetch.BackgroundKt;
import app.fetch.ButtonKt;
import androidx.compose.foundation.ImageKt;
import app.fetch.ScrollKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import app.fetch.ReflectionCache;
import com.evridor.wepod.R;
import app.fetch.CountHolder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;

public final class ChangeMobileNumberScreenKt {
    /**
     * Source bytes for decodeName; the array is non-null, so decodeName reads it rather than
     * taking its null branch.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Fixed to 206 in the static block; only its low bits, masked with 0x17, are used, as the
     * first argument to decodeName.
     */
    private static final int NAME_SEED;
    /**
     * Table that decodeString reads from; each call takes length chars starting at its offset, so
     * offset plus length must stay within the 1349 entries.
     */
    private static char[] CIPHER_CHARS;
    /**
     * Passed unchanged into the reflective transform for every decoded char, together with the
     * char's position and the per-call key.
     */
    private static long CIPHER_KEY;

    static {
        NAME_SEED = 206;
        try {
            char[] chars = new char[1349];
            // Each pair of ISO-8859-1 bytes becomes one char, high byte first, because ByteBuffer
            // defaults to big-endian order; exactly 1349 chars are read.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1349);
            CIPHER_CHARS = chars;
            CIPHER_KEY = -3164420129327044937L;
        } catch (Throwable e) {
            // Any failure while filling the table is rethrown unchecked, so loading the class
            // fails instead of leaving CIPHER_CHARS null.
            throw sneakyThrow(e);
        }
    }

    /**
     * Public forwarder that lets code outside this class call the package-private ContentSection
     * with the same arguments and change flags.
     */
    public static final void access$ContentSection(String mobile, Function1 onEvent, Composer composer, int $changed) {
        ContentSection(mobile, onEvent, composer, $changed);
    }

    public static final void ChangeMobileNumberScreen(final long userId, final Function2<? super String, ? super Long, Unit> onConfirm, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-354994808);
        int $dirty = $changed;
        // Each parameter has a 3-bit slot in $changed: bits 1-2 for userId and bits 4-5 for
        // onConfirm. A zero slot means the caller did not know, so the composer is asked, and the
        // result is 4 for changed or 2 for same.
        if (($changed & 6) == 0) {
            $dirty |= !$composer2.changed(userId) ? 2 : 4;
        }
        if (($changed & 48) == 0) {
            $dirty |= !$composer2.changedInstance(onConfirm) ? 16 : 32;
        }
        // Mask 19 covers the force bit and the low bit of both slots. A value of 18 means both
        // arguments are reported unchanged and nothing forces a run, so the body can be skipped.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // The state factory is remembered once per call site, so rememberSaveable always gets
            // the same Function0 instance.
            Object factory$iv = $composer2.rememberedValue();
            if (factory$iv == Composer.Companion.getEmpty()) {
                factory$iv = new Function0() {
                    @Override
                    public final Object invoke() {
                        return ChangeMobileNumberScreenKt.ChangeMobileNumberScreen$lambda$0$0();
                    }
                };
                $composer2.updateRememberedValue(factory$iv);
            }
            // rememberSaveable keeps the number across recompositions and restores it from saved
            // instance state. With no inputs, it only calls the factory when nothing is saved,
            // which starts the field as an empty string.
            final MutableState<String> mutableState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) factory$iv, $composer2, 48);
            String number = readNumber(mutableState);
            // The event handler is rebuilt when the state object, onConfirm (slot value 32) or
            // userId (slot value 4) changes, so the handler never calls an old callback or sends
            // an old id.
            boolean invalid$iv = $composer2.changed(mutableState) | (($dirty & 112) == 32) | (($dirty & 14) == 4);
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Function1 function1 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return ChangeMobileNumberScreenKt.ChangeMobileNumberScreen$lambda$1$lambda$0(onConfirm, userId, mutableState, (ChangeMobileNumberScreenEvents) obj);
                    }
                };
                $composer2.updateRememberedValue(function1);
                it$iv = function1;
            }
            // ContentSection gets the current text and the handler. Writing to the state from the
            // handler triggers recomposition with the new text.
            ContentSection(number, (Function1) it$iv, $composer2, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        // The restart scope reruns this function with the same captured arguments when the state
        // it read is invalidated.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ChangeMobileNumberScreenKt.ChangeMobileNumberScreen$lambda$4(userId, onConfirm, $changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Uses structural equality, so setting the same text again does not invalidate readers.
     */
    private static final MutableState ChangeMobileNumberScreen$lambda$0$0() {
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Reading through State registers the caller as a reader, which is what makes it recompose on
     * edits.
     */
    private static final String readNumber(MutableState<String> mobile$delegate) {
        return (String) ((State) mobile$delegate).getValue();
    }

    private static final void writeNumber(MutableState<String> mobile$delegate, String value) {
        mobile$delegate.setValue(value);
    }

    /**
     * Runs on the UI thread for every event from the content. The three event types map to three
     * different outcomes, and only OnChangeMobileNumber changes state.
     */
    private static final Unit ChangeMobileNumberScreen$lambda$1$lambda$0(Function2 $onConfirm, long $userId, MutableState $mobile$delegate, ChangeMobileNumberScreenEvents event) {
        Intrinsics.checkNotNullParameter(event, "");
        // Replaces the stored text with the field's whole new value. The next recomposition then
        // passes it back to the field and to isMobileValid.
        if (event instanceof ChangeMobileNumberScreenEvents.OnChangeMobileNumber) {
            writeNumber($mobile$delegate, ((ChangeMobileNumberScreenEvents.OnChangeMobileNumber) event).getNumber());
        } else if (event instanceof ChangeMobileNumberScreenEvents.OnConfirmClicked) {
            // Reads the state when the tap happens, not when the lambda was built, so the latest
            // typed number is sent together with the boxed userId.
            $onConfirm.invoke(readNumber($mobile$delegate), Long.valueOf($userId));
        } else if (event instanceof ChangeMobileNumberScreenEvents.OnRulesClicked) {
            // The 24-char target is taken from CIPHER_CHARS[337..360] and interned, then posted on
            // the default EventBus, where whichever subscriber handles OpenDeepLinkEvent opens it.
            EventBus.getDefault().post(new AppEvent.OpenDeepLinkEvent(decodeString(24, (char) 0, 337).intern(), true, false, 4, null));
        } else {
            // Reached only by an event type not checked above, in which case the handler throws
            // instead of ignoring it.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    /** Decrypts an embedded string from the cipher table. */
    private static String decodeString(int length, char key, int offset) {
        // Works in two passes over a shared counter: first each table char is turned into a long,
        // then each long is narrowed to a char. For example, length 2 with offset 1347 reads the
        // last two table entries.
        try {
            CountHolder counter = new CountHolder();
            long[] decoded = new long[length];
            counter.index = 0;
            // Nothing in this loop body changes counter.index except the reflective call at its
            // end, so the loop only moves forward if that method advances the counter.
            while (counter.index < length) {
                int position = counter.index;
                char encrypted = CIPHER_CHARS[offset + position];
                // Each helper method is looked up from ReflectionCache by a fixed id and resolved
                // only if the cache returns null, so a lookup happens at most once per missing
                // entry.
                Object toLong = ReflectionCache.get(1308631055);
                if (toLong == null) {
                    toLong = ReflectionCache.resolve(5, (char) 24834, 245, 597704854, false,
                            decodeName((byte) (NAME_SEED & 0x17), (byte) 0, (byte) -1), new Class[]{int.class});
                }
                // Widens the encrypted char to a long through the first helper, which takes one
                // int argument.
                long value = (Long) ((Method) toLong).invoke(null, (int) encrypted);
                Object transform = ReflectionCache.get(425837353);
                if (transform == null) {
                    transform = ReflectionCache.resolve(5, (char) 0, 503, 1958847408, false,
                            decodeName((byte) 1, (byte) 0, (byte) -1),
                            new Class[]{long.class, long.class, long.class, int.class});
                }
                // The transform mixes the value with its position, the class-wide CIPHER_KEY and
                // the per-call key char, so the same table char can decode differently at
                // different positions.
                decoded[position] = (Long) ((Method) transform).invoke(null, value, (long) position, CIPHER_KEY, (int) key);
                Object increment = ReflectionCache.get(-795084408);
                if (increment == null) {
                    increment = ReflectionCache.resolve(5, (char) 20267, 642, -1120167663, false,
                            decodeName((byte) 0, (byte) 0, (byte) -1), new Class[]{Object.class, Object.class});
                }
                ((Method) increment).invoke(null, counter, counter);
            }
            // The second pass resets the counter and only narrows each long to a char, keeping its
            // low 16 bits.
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                chars[counter.index] = (char) (int) decoded[counter.index];
                Object increment = ReflectionCache.get(-795084408);
                if (increment == null) {
                    increment = ReflectionCache.resolve(5, (char) 20267, 642, -1120167663, false,
                            decodeName((byte) 0, (byte) 0, (byte) -1), new Class[]{Object.class, Object.class});
                }
                ((Method) increment).invoke(null, counter, counter);
            }
            return new String(chars);
        } catch (Throwable e) {
            // Method.invoke wraps exceptions from the helper, so the cause is rethrown when
            // present and the real failure reaches the caller unchecked.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Wraps the content in AppScaffold. The top-bar slot comes from a shared singleton lambda, and
     * the body is a remembered composable lambda that captures mobile and onEvent.
     */
    static final void ContentSection(final String mobile, final Function1<? super ChangeMobileNumberScreenEvents, Unit> onEvent, Composer composer, final int $changed) {
        Composer $composer2 = composer.startRestartGroup(543837753);
        int $dirty = $changed;
        // Uses the same slot layout as ChangeMobileNumberScreen: value 4 or 32 means changed, and
        // 2 or 16 means unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(mobile) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onEvent) ? 32 : 16;
        }
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // rememberComposableLambda keeps one lambda instance under the key -1866390281 and
            // updates the values it captures, so the scaffold body recomposes without a new lambda
            // object.
            AppScaffoldKt.AppScaffold(false, false, ComposableSingletons$ChangeMobileNumberScreenKt.INSTANCE.getLambda$691486255$core(), null, null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1866390281, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return ChangeMobileNumberScreenKt.contentSectionScaffold(mobile, onEvent, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
                }
            }, $composer2), $composer2, 12583296, 123);
        } else {
            $composer2.skipToGroupEnd();
        }
        // On restart, ContentSection$lambda$1 calls this method again with the captured text,
        // handler and original flags.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ChangeMobileNumberScreenKt.ContentSection$lambda$1(mobile, onEvent, $changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Body of the scaffold. It builds a scrollable Column by hand: create or reuse a layout node,
     * set its measure policy, locals, key hash and modifier, emit the children, then close the
     * node.
     */
    static final Unit contentSectionScaffold(final String mobile, final Function1 onEvent, PaddingValues it, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "");
        // Mask 17 is the force bit plus the low bit of the padding slot; 16 means the padding is
        // unchanged and no run is forced.
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // The modifier order is fill size, then theme background, then vertical scroll, so the
            // background covers the full area rather than only the scrolled content.
            Modifier columnModifier = ScrollKt.verticalScroll(BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), ScrollKt.rememberScrollState(composer), false, 14);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arr$iv = Arrangement.INSTANCE;
            Arrangement.Vertical vertical$iv = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical$iv, centerHorizontally, composer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            // A node can only be created under a working applier, so the composer is stopped here
            // if the applier has the wrong type.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is made from the factory. Later passes reuse the
            // existing node, and the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids pushing the same hash on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            ImageKt.o(PainterResources_androidKt.painterResource(R.drawable.ic_mobile_signup, composer, 0), null, SizeKt.width(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(80.0f), 0.0f, 0.0f, 13), Dp.constructor_impl(60.0f)), null, ContentScale.Companion.getFillWidth(), 0.0f, null, composer, Painter.$stable | 25008, 104);
            Modifier titleModifier = PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(16.0f), 0.0f, 0.0f, 13);
            String stringResource = StringResources_androidKt.stringResource(R.string.enter_your_own_mobile_number, composer, 0);
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
            // The title string comes from resources and uses the bodyLarge style with the theme's
            // primary text color.
            TextKt.Text_Nvy7gAk(stringResource, titleModifier, primaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 48, 0, 131064);
            Modifier fieldModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(16.0f), 0.0f, 2);
            float fieldHeight = Dp.constructor_impl(54.0f);
            float cornerRadius = Dp.constructor_impl(12.0f);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.mobilePhoneNumber, composer, 0);
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall();
            long borderColor = ColorKt.getGreen002();
            float borderWidth = Dp.constructor_impl(1.0f);
            long focusedBorderColor = ColorKt.getGreen002();
            long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            // The edit callback is rebuilt only when onEvent changes, so the text field keeps a
            // stable lambda between keystrokes.
            boolean invalid$iv = composer.changed(onEvent);
            Object onValueChange = composer.rememberedValue();
            if (invalid$iv || onValueChange == Composer.Companion.getEmpty()) {
                onValueChange = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return ChangeMobileNumberScreenKt.contentSectionScaffold$lambda$9$0(onEvent, (String) obj);
                    }
                };
                composer.updateRememberedValue(onValueChange);
            }
            // The field shows mobile as its value and sends every edit back as
            // OnChangeMobileNumber. Its text lives in the screen's saveable state, not in the
            // field itself.
            TextFieldNumberWithCaptionKt.TextFieldNumberWithCaption_nL1ez4k(fieldModifier, stringResource2, null, mobile, false, 11, 0, headlineSmall, backgroundLight, 0L, 0L, cornerRadius, borderColor, focusedBorderColor, borderWidth, fieldHeight, 0L, null, false, false, false, false, 0.0f, null, null, null, null, (Function1) onValueChange, null, null, composer, 196614, 221232, 0, 939460180);
            Modifier buttonModifier = SizeKt.fillMaxWidth(SizeKt.height(PaddingKt.padding(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2), 0.0f, Dp.constructor_impl(24.0f), 0.0f, 0.0f, 13), Dp.constructor_impl(52.0f)));
            String stringResource3 = StringResources_androidKt.stringResource(R.string.continueStr, composer, 0);
            TextStyle headlineSmall2 = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall();
            // Checked on every recomposition, so the continue button turns on and off as the user
            // types.
            boolean isMobileValid = isMobileValid(mobile);
            boolean invalid$iv2 = composer.changed(onEvent);
            Object onConfirmClick = composer.rememberedValue();
            if (invalid$iv2 || onConfirmClick == Composer.Companion.getEmpty()) {
                onConfirmClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return ChangeMobileNumberScreenKt.contentSectionScaffold$lambda$9$2$0(onEvent);
                    }
                };
                composer.updateRememberedValue(onConfirmClick);
            }
            // The button's enabled flag is isMobileValid. A tap sends OnConfirmClicked, and the
            // handler then passes the stored number and userId to onConfirm.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(buttonModifier, stringResource3, null, headlineSmall2, 0.0f, 0.0f, isMobileValid, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0f, null, false, false, null, (Function0) onConfirmClick, composer, 6, 0, 0, 8388532);
            Modifier rulesModifier = PaddingKt.padding(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(16.0f), 0.0f, 0.0f, 13), Dp.constructor_impl(16.0f), 0.0f, 2);
            // The interaction source is remembered once and not keyed, so it stays the same for
            // the life of this call site.
            Object interactionSource = composer.rememberedValue();
            if (interactionSource == Composer.Companion.getEmpty()) {
                interactionSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionSource);
            }
            boolean invalid$iv3 = composer.changed(onEvent);
            Object onRulesClick = composer.rememberedValue();
            if (invalid$iv3 || onRulesClick == Composer.Companion.getEmpty()) {
                onRulesClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return ChangeMobileNumberScreenKt.contentSectionScaffold$lambda$13$0(onEvent);
                    }
                };
                composer.updateRememberedValue(onRulesClick);
            }
            // The rules text's modifier is built from rulesModifier, the remembered interaction
            // source and onRulesClick, which sends OnRulesClicked.
            Modifier clickableRulesModifier = ButtonKt.l(rulesModifier, (MutableInteractionSource) interactionSource, null, false, null, (Function0) onRulesClick, 28);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            long primaryText2 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            int justify = TextAlign.Companion.getJustify_e0LSkKk();
            // The replace group covers the resource read inside the string builder, so its slot
            // stays in a stable place across recompositions.
            composer.startReplaceGroup(1088856025);
            AnnotatedString.Builder $this$edit$iv$iv = new AnnotatedString.Builder(0, 1, null);
            String stringResource4 = StringResources_androidKt.stringResource(R.string.auth_terms, composer, 0);
            // Both emphasized ranges use Green000 in bold. pushStyle returns the index that pop
            // needs in order to close that exact style.
            int start$iv$iv = $this$edit$iv$iv.pushStyle(new SpanStyle(ColorKt.getGreen000(), 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null));
            try {
                // Requires auth_terms to have at least 52 chars; a shorter string makes substring
                // throw and stops composition. The try/finally pops the style even if append
                // fails.
                $this$edit$iv$iv.append(stringResource4.substring(0, 23));
            } finally {
                $this$edit$iv$iv.pop(start$iv$iv);
            }
            // Chars 23 and 24 sit between the two bold ranges and keep the default style.
            $this$edit$iv$iv.append(stringResource4.substring(23, 25));
            int start$iv$iv2 = $this$edit$iv$iv.pushStyle(new SpanStyle(ColorKt.getGreen000(), 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null));
            try {
                $this$edit$iv$iv.append(stringResource4.substring(25, 52));
            } finally {
                $this$edit$iv$iv.pop(start$iv$iv2);
            }
            // Everything from index 52 to the end is added unstyled. For example, an 80-char
            // string gives bold 0-22, plain 23-24, bold 25-51 and plain 52-79.
            $this$edit$iv$iv.append(stringResource4.substring(52));
            AnnotatedString annotatedString = $this$edit$iv$iv.toAnnotatedString();
            composer.endReplaceGroup();
            TextKt.Text_Z58ophY(annotatedString, clickableRulesModifier, primaryText2, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(justify), 0L, 0, false, 0, 0, null, null, bodySmall, composer, 0, 0, 261112);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The field's callback receives the whole new string. A null value throws here before any
     * event is sent.
     */
    private static final Unit contentSectionScaffold$lambda$9$0(Function1 $onEvent, String it) {
        Intrinsics.checkNotNullParameter(it, "");
        $onEvent.invoke(new ChangeMobileNumberScreenEvents.OnChangeMobileNumber(it));
        return Unit.INSTANCE;
    }

    private static final Unit contentSectionScaffold$lambda$9$2$0(Function1 $onEvent) {
        $onEvent.invoke(ChangeMobileNumberScreenEvents.OnConfirmClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit contentSectionScaffold$lambda$13$0(Function1 $onEvent) {
        $onEvent.invoke(ChangeMobileNumberScreenEvents.OnRulesClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Returns true only if the text starts with a 2-char prefix taken from
     * CIPHER_CHARS[1347..1348] and, once trimmed, is exactly 11 chars long.
     */
    private static final boolean isMobileValid(String str) {
        // The prefix check is case-sensitive and runs on the raw text. A leading space fails it,
        // while trailing spaces pass it and are then removed before the length check.
        if (StringsKt.startsWith(str, decodeString(2, (char) 0, 1347).intern(), false)) {
            // The length is counted after trimming, so a 13-char value ending in two spaces passes
            // if its first 11 chars include the prefix.
            if (StringsKt.trim((CharSequence) str).toString().length() == 11) {
                return true;
            }
        }
        return false;
    }

    /** Builds the short member name used for the reflective lookups of the string cipher. */
    private static String decodeName(int first, int halfLength, short start) {
        // With start -1, index begins at 3. Every caller passes halfLength 0, which makes out one
        // byte long and sets last to 0.
        int index = start + 4;
        byte[] source = NAME_BYTES;
        int value = 72 - first;
        int doubled = halfLength * 2;
        // The output length is 1 minus twice halfLength; halfLength 0 gives a single-byte array.
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        if (source == null) {
            value = -value + index;
            position = -1;
        }
        // Writes the current value, then returns once position reaches last. With halfLength 0
        // this happens on the first pass, so the result is one char whose code is 72 minus first,
        // for example 71 when first is 1.
        while (true) {
            position++;
            out[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(out, 0);
            }
            // Only reached when more than one byte is requested. Each later byte is the previous
            // value minus the next byte of the source array.
            value = -source[index] + value;
        }
    }

    static final Unit ChangeMobileNumberScreen$lambda$4(long j, Function2 function2, int i, Composer composer, int i2) {
        // Recompute the changed flags for the restarted group.
        int flags = i | 1;
        // These masks split every 3-bit slot into its low bit (2, 16, ...) and high bit (4, 32,
        // ...); 0xc9249249 keeps the force bit and each slot's top bit.
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        // Worked example: if both arguments were passed as changed (i = 36), flags becomes 37, low
        // is 0 and high is 36. The result is 1 | 18 | 0 = 19, so on the restart both arguments
        // count as unchanged and the force bit is set.
        ChangeMobileNumberScreen(j, function2, composer, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return Unit.INSTANCE;
    }

    static final Unit ContentSection$lambda$1(String str, Function1 function1, int i, Composer composer, int i2) {
        // Recompute the changed flags for the restarted group.
        int flags = i | 1;
        int low = flags & 0x12492492;
        int high = 0x24924924 & flags;
        // Same mapping as in ChangeMobileNumberScreen$lambda$4: a slot that was changed (high bit
        // only) becomes unchanged, and a slot with both bits set stays that way.
        ContentSection(str, function1, composer, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return Unit.INSTANCE;
    }

    /**
     * Erasure turns the cast to T into a no-op, so checked exceptions pass through without being
     * declared. The RuntimeException return type only lets callers write throw sneakyThrow(e) and
     * end the control flow there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
