/*
 * Draws one chat image attachment with Compose. MessageImageComponent tracks which arguments
 * changed, puts no-op handlers in place of defaulted clicks, draws nothing for a null file and
 * otherwise calls ScaledImageLoader_TN_CM5M with a 250 dp size. That function reads the file's
 * actual width, height and hash through reflection, chooses fill-height for images more than 1.3
 * times taller than wide and fill-width otherwise, clips to 12 dp rounded corners, adds tap and
 * long-press detection and passes the result to ImageLoader_LXRSKEw. Each function registers a
 * restart lambda so Compose can rerun it alone, and the $lambda helpers re-enter with rewritten
 * change flags.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import app.fetch.Dp;

import com.evridor.core.common.util.PodSpaceUtil;
import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.feature.chat.common.data.model.ChatFileModel;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageImageComponentKt {

    /**
     * $changed holds 3 bits per parameter above a force bit 0: modifier bits 1-3, fileModel 4-6,
     * onClick 7-9, onLongClick 10-12. $default bit 0 marks modifier as omitted, bit 2 onClick and
     * bit 3 onLongClick. A slot left at zero is filled from the composer: the upper value (4, 32,
     * 256, 2048) means changed, the lower one (2, 16, 128, 1024) means unchanged.
     */
    public static final void MessageImageComponent(Modifier modifier, ChatFileModel fileModel,
            Function0<Unit> onClick, Function0<Unit> onLongClick, Composer $composer, int $changed, int $default) {
        try {
            Composer composer = $composer.startRestartGroup(-1158378145);
            int modifierDefault = $default & 1;
            int dirty;
            Modifier currentModifier;
            if (modifierDefault != 0) {
                // An omitted modifier is marked static (6) so it never counts as changed.
                dirty = $changed | 6;
                currentModifier = modifier;
            } else if (($changed & 6) == 0) {
                currentModifier = modifier;
                dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
            } else {
                currentModifier = modifier;
                dirty = $changed;
            }
            if (($changed & 0x30) == 0) {
                // Bit 0x40 of the fileModel slot picks the instance comparison over changed().
                dirty |= (($changed & 0x40) == 0 ? composer.changed(fileModel) : composer.changedInstance(fileModel))
                        ? 32 : 16;
            }
            int onClickDefault = $default & 4;
            Function0 clickHandler;
            if (onClickDefault != 0) {
                dirty |= 0x180;
                clickHandler = onClick;
            } else if (($changed & 0x180) == 0) {
                clickHandler = onClick;
                dirty |= composer.changedInstance(onClick) ? 256 : 128;
            } else {
                clickHandler = onClick;
            }
            int onLongClickDefault = $default & 8;
            Function0 longClickHandler;
            if (onLongClickDefault != 0) {
                dirty |= 0xc00;
                longClickHandler = onLongClick;
            } else if (($changed & 0xc00) == 0) {
                longClickHandler = onLongClick;
                dirty |= composer.changedInstance(onLongClick) ? 2048 : 1024;
            } else {
                longClickHandler = onLongClick;
            }
            // The body is skipped only when every slot has its low bit set and bit 0 is clear.
            // Example: dirty 2|16|128|1024 = 1170 equals the target, so the old output is kept. A
            // changed fileModel gives 1170-16+32, which differs, so the body runs.
            if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
                if (modifierDefault != 0) {
                    // Modifier.Companion is the empty modifier that stands in for an omitted one.
                    currentModifier = (Modifier) Modifier.Companion;
                }
                if (onClickDefault != 0) {
                    // Storing the no-op in the slot table keeps the same handler instance across
                    // recompositions, so it does not look changed further down.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    clickHandler = (Function0) remembered;
                }
                if (onLongClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    longClickHandler = (Function0) remembered;
                }
                // A null file draws nothing but still opens a replace group with its own key, so
                // the two branches never share slot-table contents.
                if (fileModel == null) {
                    composer.startReplaceGroup(819075484);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(819075485);
                    float width = Dp.constructor_impl(250.0F);
                    // The click wrapper is rebuilt only when the onClick slot reads 256 (changed).
                    // A defaulted onClick reads 384 and reuses what is stored.
                    int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                    Object remembered = composer.rememberedValue();
                    if (clickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                        final Function0 clickTarget = clickHandler;
                        remembered = (Function0<Unit>) () -> {
                            clickTarget.invoke();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 rememberedClick = (Function0) remembered;
                    // The model's static $stable value is read reflectively and ORed into the
                    // lowest slot of the callee's flags, where bit 8 is tested at the top of
                    // ScaledImageLoader_TN_CM5M.
                    int stability = Class.forName("com.evridor.feature.chat.common.data.model.ChatFileModel")
                            .getField("$stable").getInt(null);
                    // Caller slots are moved to callee positions: fileModel bits 4-6 shift down
                    // into 1-3, modifier 1-3 up into 4-6, onLongClick 10-12 up into 13-15. 0x180
                    // marks the fixed width static, and the onClick slot stays zero because the
                    // wrapper is a new object the callee checks itself.
                    int shifted = dirty << 3;
                    ScaledImageLoader_TN_CM5M(fileModel, currentModifier, width, rememberedClick, longClickHandler,
                            composer, stability | 0x180 | dirty >> 3 & 0xe | shifted & 0x70 | shifted & 0xe000, 0);
                    composer.endReplaceGroup();
                }
            } else {
                // Nothing changed, so the composer reuses the group's existing output.
                composer.skipToGroupEnd();
            }
            // A non-null scope means this group can be recomposed alone; the lambda stores the
            // current arguments together with the original flags for that restart.
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new MessageImageComponentKt$$ExternalSyntheticLambda6(currentModifier, fileModel,
                        clickHandler, longClickHandler, $changed, $default));
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, pass out unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Slots: fileModel bits 1-3, modifier 4-6, width 7-9, onClick 10-12, onLongClick 13-15.
     * $default bit 1 marks modifier as omitted, bit 2 width and bit 4 onLongClick; onClick has no
     * default bit, so its slot is compared whenever the caller leaves it at zero.
     */
    private static final void ScaledImageLoader_TN_CM5M(ChatFileModel fileModel, Modifier modifier, float width,
            Function0<Unit> onClick, Function0<Unit> onLongClick, Composer $composer, int $changed, int $default) {
        try {
            Composer composer = $composer.startRestartGroup(794683578);
            int dirty;
            if (($changed & 6) == 0) {
                // Bit 8 of the fileModel slot chooses changedInstance over changed().
                dirty = ((($changed & 8) == 0 ? composer.changed(fileModel) : composer.changedInstance(fileModel))
                        ? 4 : 2) | $changed;
            } else {
                dirty = $changed;
            }
            int modifierDefault = $default & 2;
            Modifier currentModifier;
            if (modifierDefault != 0) {
                dirty |= 0x30;
                currentModifier = modifier;
            } else if (($changed & 0x30) == 0) {
                currentModifier = modifier;
                dirty |= composer.changed(modifier) ? 32 : 16;
            } else {
                currentModifier = modifier;
            }
            int widthDefault = $default & 4;
            if (widthDefault != 0) {
                dirty |= 0x180;
            } else if (($changed & 0x180) == 0) {
                dirty |= composer.changed(width) ? 256 : 128;
            }
            if (($changed & 0xc00) == 0) {
                dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
            }
            int onLongClickDefault = $default & 0x10;
            Function0 longClickHandler;
            if (onLongClickDefault != 0) {
                dirty |= 0x6000;
                longClickHandler = onLongClick;
            } else if (($changed & 0x6000) == 0) {
                longClickHandler = onLongClick;
                dirty |= composer.changedInstance(onLongClick) ? 16384 : 8192;
            } else {
                longClickHandler = onLongClick;
            }
            content: {
                // Same skip test as the caller, over five slots: 9362 is 2|16|128|1024|8192.
                if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
                    if (modifierDefault != 0) {
                        currentModifier = (Modifier) Modifier.Companion;
                    }
                    if (widthDefault != 0) {
                        // 120 dp applies only when width is omitted; MessageImageComponent always
                        // passes 250 dp.
                        width = Dp.constructor_impl(120.0F);
                    }
                    if (onLongClickDefault != 0) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                            composer.updateRememberedValue(remembered);
                        }
                        longClickHandler = (Function0) remembered;
                    }
                    Throwable failure;
                    failed: {
                        int imageWidth;
                        widthRead: {
                            Number widthValue;
                            try {
                                // Each reflective call is made on fileModel. A null width becomes
                                // 0, and an exception jumps to the failed block with the error
                                // saved.
                                widthValue = (Number) Class.forName("com.evridor.feature.chat.common.data.model.ChatFileModel")
                                        .getMethod("getActualWidth", null).invoke(fileModel, null);
                                if (widthValue == null) {
                                    imageWidth = 0;
                                    break widthRead;
                                }
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            imageWidth = widthValue.intValue();
                        }
                        Number heightValue;
                        try {
                            // A null height becomes 0 below, as the width does.
                            heightValue = (Number) Class.forName("com.evridor.feature.chat.common.data.model.ChatFileModel")
                                    .getMethod("getActualHeight", null).invoke(fileModel, null);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        int imageHeight;
                        if (heightValue != null) {
                            imageHeight = heightValue.intValue();
                        } else {
                            imageHeight = 0;
                        }
                        // Example: 600 x 1000 gives 0.6. A missing or zero width or height falls
                        // back to 1.0 instead of giving 0 or dividing by zero.
                        float aspectRatio = imageHeight > 0 && imageWidth > 0 ? (float) imageWidth / imageHeight : 1.0F;
                        // Tall images fill the given height and keep their aspect ratio; others fill the width.
                        Pair scaleAndModifier;
                        // Example: 600 x 1000 gives 1000 > 780, so the fill-height branch applies
                        // with ratio 0.6. A square 1000 x 1000 (1000 > 1300 is false) and an
                        // unknown 0 x 0 both fill width with the modifier left as it is. A missing
                        // width with height 5 still takes this branch, with ratio 1.0.
                        if (imageHeight > imageWidth * 1.3) {
                            ContentScale fillHeight = ContentScale.Companion.getFillHeight();
                            Modifier sizedModifier = AspectRatioKt.aspectRatio(
                                    SizeKt.height(currentModifier, width), aspectRatio, false);
                            scaleAndModifier = new Pair<>(fillHeight, sizedModifier);
                        } else {
                            ContentScale fillWidth = ContentScale.Companion.getFillWidth();
                            scaleAndModifier = new Pair<>(fillWidth, currentModifier);
                        }
                        ContentScale scale = (ContentScale) scaleAndModifier.getFirst();
                        // The clip goes on after sizing, so the rounded corners follow the final
                        // bounds.
                        Modifier clippedModifier = ClipKt.clip((Modifier) scaleAndModifier.getSecond(),
                                (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F)));
                        // Unit is a constant key, so the key never changes; only a new handler
                        // object can differ from the stored one.
                        Unit key = Unit.INSTANCE;
                        // The handler is rebuilt when onLongClick reads 16384 or onClick reads
                        // 2048 (changed), or when nothing is stored yet.
                        int longClickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
                        int clickChanged = (dirty & 0x1c00) != 2048 ? 0 : 1;
                        Object remembered = composer.rememberedValue();
                        if ((longClickChanged | clickChanged) != 0 || remembered == Composer.Companion.getEmpty()) {
                            final Function0 onLongClicked = longClickHandler;
                            remembered = (PointerInputEventHandler) new PointerInputEventHandler() {
                                @Override
                                public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
                                    // Arguments in order: onDoubleTap null, onLongPress calls
                                    // onLongClicked, onPress null, onTap calls onClick; the mask 5
                                    // marks the first and third as defaulted.
                                    Object result = TapGestureDetectorKt.detectTapGestures(scope, null,
                                            (Function1<Offset, Unit>) offset -> {
                                                onLongClicked.invoke();
                                                return Unit.INSTANCE;
                                            }, null,
                                            (Function1<Offset, Unit>) offset -> {
                                                onClick.invoke();
                                                return Unit.INSTANCE;
                                            }, continuation, 5);
                                    // The detector suspends while it waits for gestures, and the
                                    // marker must be passed up so the coroutine suspends rather
                                    // than ends.
                                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                        return result;
                                    }
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(clippedModifier, key,
                                (PointerInputEventHandler) remembered);
                        String imageHash;
                        try {
                            // The file's hash string selects the image the loader fetches.
                            imageHash = (String) Class.forName("com.evridor.feature.chat.common.data.model.ChatFileModel")
                                    .getMethod("getHashCode", null).invoke(fileModel, null);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        // Only the gesture modifier, hash, LARGE size preset and chosen content
                        // scale are set; the other arguments are null, zero or false.
                        ImageLoaderKt.ImageLoader_LXRSKEw(gestureModifier, false, imageHash,
                                PodSpaceUtil.PodSpaceImageSize.LARGE.get(), null, null, null, 0.0F, null, 0.0F, scale,
                                null, false, false, 0.0F, false, null, composer, 196608, 0, 130002);
                        // Success leaves the labelled block, skipping both the failure handling
                        // and skipToGroupEnd.
                        break content;
                    }
                    // Reflective calls wrap the real failure; rethrow the underlying cause when present.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Reached only when the skip test allowed reuse of the previous output.
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                // Stores width after any default is applied and the handler in use, with the
                // original flags, for a rerun of this function alone.
                scope.updateScope(new MessageImageComponentKt$$ExternalSyntheticLambda2(fileModel, currentModifier,
                        width, onClick, longClickHandler, $changed, $default));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final Unit MessageImageComponent$lambda$3(Modifier modifier, ChatFileModel fileModel, Function0 onClick,
            Function0 onLongClick, int changed, int defaults, Composer composer, int force) {
        // OR-ing 1 sets the force bit. Each slot's two low bits then become: unchanged (01) stays,
        // static (11) stays, changed (10) turns into unchanged (01), so stored arguments do not
        // count as new. Example: changed 4 gives updated 5, lowBits 0, highBits 4, result 1|2 = 3.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        MessageImageComponent(modifier, fileModel, onClick, onLongClick, composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    static final Unit ScaledImageLoader_TN_CM5M$lambda$2(ChatFileModel fileModel, Modifier modifier, float width,
            Function0 onClick, Function0 onLongClick, int changed, int defaults, Composer composer, int force) {
        // Same rewrite as MessageImageComponent$lambda$3, applied to the stored width and
        // handlers.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        ScaledImageLoader_TN_CM5M(fileModel, modifier, width, onClick, onLongClick, composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared or
     * wrapped. The RuntimeException return type lets callers write throw rethrow(...), though the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
