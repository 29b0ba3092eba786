/*
 * Builds a Compose rating dialog inside DialogSimple: an optional header image, a title, five
 * tappable stars, a multi-line comment field and a bottom row with two buttons. RatingDialog
 * resolves its default arguments and remembers two snapshot states, the chosen star count and the
 * comment text. It passes them to ratingDialogContent, which reads them to draw the stars and the
 * field and writes them back through setRating and setComment from child callbacks. Submit hands
 * both current values to onSubmit, while the other button only calls onNoIdea. When
 * isToolingPreview is true, star taps are ignored, the field is disabled and the row shows a
 * please-wait text instead of the buttons.
 */
package com.evridor.core.presentation.components.dialog;

import android.content.res.Resources;

import app.fetch.DividerKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.fetch.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.core.presentation.components.textfield.TextFieldMultiLineWithCaptionKt;
import com.evridor.core.presentation.components.util.StarItemKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds the top-level composables of this dialog, written in the expanded form Compose emits, with
 * explicit Composer, change-flag and default-mask parameters.
 */
public final class RatingDialogKt {
    /**
     * Entry composable: it computes per-parameter dirty flags, applies defaults (rating null,
     * imageUrl null, title from R.string.wePod), remembers the rating and comment states and emits
     * DialogSimple with ratingDialogContent as its body. onSubmit receives the selected star
     * count, or null if no star was tapped, together with the comment, or null if nothing was
     * typed.
     */
    public static final void RatingDialog(boolean isToolingPreview,
                                          Integer rating, String imageUrl,
                                          String title, Function2<? super Integer, ? super String, Unit> onSubmit,
                                          Function0<Unit> onNoIdea,
                                          Composer composer, int changed, int defaultMask) {
        // Both callbacks are required; a null here throws before any composition work starts.
        Intrinsics.checkNotNullParameter(onSubmit, "");
        Intrinsics.checkNotNullParameter(onNoIdea, "");
        Composer startRestartGroup = composer.startRestartGroup(530165685);
        int dirty;
        // Each parameter owns a 3-bit slot in changed, and a zero slot means the caller did not
        // know. In that case the composer is asked, and the slot is set to 4 (different) or 2
        // (same); e.g. isToolingPreview flipping from false to true gives dirty |= 4.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(isToolingPreview) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        Integer currentRating = rating;
        // A defaulted rating sets both slot bits (48), so it is never treated as a changed
        // argument.
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else {
            if ((changed & 48) == 0) {
                dirty |= startRestartGroup.changed(rating) ? 32 : 16;
            }
        }
        String currentImageUrl = imageUrl;
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else {
            if ((changed & 384) == 0) {
                dirty |= startRestartGroup.changed(imageUrl) ? 256 : 128;
            }
        }
        String currentTitle = title;
        // Unlike rating and imageUrl, a defaulted or unchanged title is marked same (1024), and
        // only a real change sets 2048.
        if ((changed & 3072) == 0) {
            if ((defaultMask & 8) != 0 || !startRestartGroup.changed(title)) {
                dirty |= 1024;
            } else {
                dirty |= 2048;
            }
        }
        // Lambdas are compared with changedInstance, by identity, so a caller that creates a new
        // lambda on every composition marks these slots as changed each time.
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(onSubmit) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onNoIdea) ? 131072 : 65536;
        }
        // 74898 is the sum of every parameter's same bit. The body is skipped only when all six
        // slots say same and the force bit (1) is clear; any changed slot or a forced restart runs
        // it.
        if (startRestartGroup.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            startRestartGroup.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped; the restart
            // lambda already passes the earlier resolved values back in as arguments.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                if ((defaultMask & 2) != 0) {
                    currentRating = null;
                }
                if ((defaultMask & 4) != 0) {
                    currentImageUrl = null;
                }
                if ((defaultMask & 8) != 0) {
                    currentTitle = StringResources_androidKt.stringResource(R.string.wePod, startRestartGroup, 0);
                }
            }
            startRestartGroup.endDefaults();
            // Resources is read from the composition local so the title can be formatted with its
            // argument through getString below.
            Resources resources = (Resources) startRestartGroup.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalResources());
            // Remembered slots are handed back by position, so this read must stay before the
            // comment state read; swapping them would swap the two states between recompositions.
            Object rememberedRating = startRestartGroup.rememberedValue();
            if (rememberedRating == Composer.Companion.getEmpty()) {
                // The rating state always starts null, whatever rating argument was passed; that
                // argument only decides whether the header image is shown.
                rememberedRating = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(rememberedRating);
            }
            MutableState<Integer> ratingState = (MutableState<Integer>) rememberedRating;
            Object rememberedComment = startRestartGroup.rememberedValue();
            if (rememberedComment == Composer.Companion.getEmpty()) {
                rememberedComment = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(rememberedComment);
            }
            MutableState<String> commentState = (MutableState<String>) rememberedComment;
            // Fresh final copies are needed because currentRating, currentImageUrl and
            // currentTitle are reassigned above, and a Java lambda may only capture effectively
            // final locals.
            Integer contentRating = currentRating;
            String contentImageUrl = currentImageUrl;
            String contentTitle = currentTitle;
            // The content is wrapped in a remembered composable lambda keyed by a fixed id, so
            // DialogSimple can recompose the body without rebuilding the lambda.
            DialogSimpleKt.DialogSimple_KTwxG1Y(0L, false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1198758420, true,
                    (Function2<Composer, Integer, Unit>) (content, flags) -> ratingDialogContent(contentRating,
                            contentImageUrl, resources, contentTitle, isToolingPreview, ratingState, commentState,
                            onNoIdea, onSubmit, content, flags),
                    startRestartGroup, 54), startRestartGroup, 384, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // The returned scope is non-null only when this group needs a restart path; the lambda
        // registered on it re-invokes RatingDialog through recomposeRatingDialog.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The post-default values are captured, so a restart skips the default computation yet
            // still sees the resolved title.
            Integer restartRating = currentRating;
            String restartImageUrl = currentImageUrl;
            String restartTitle = currentTitle;
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (restart, ignored) -> recomposeRatingDialog(
                    isToolingPreview, restartRating, restartImageUrl, restartTitle, onSubmit, onNoIdea, changed,
                    defaultMask, restart));
        }
    }

    /**
     * Reads the snapshot value, so a composable that calls this is recomposed when the rating
     * changes.
     */
    private static final Integer getRating(MutableState<Integer> ratingState) {
        return ratingState.getValue();
    }

    private static final String getComment(MutableState<String> commentState) {
        return commentState.getValue();
    }

    /**
     * Body of the dialog, called by DialogSimple. It emits the optional header image and remote
     * image, the title, StarsSection, the comment field, a divider and the bottom row, and it
     * builds the callbacks that write the two states or call the outer callbacks. It returns Unit
     * so it fits the composable lambda signature.
     */
    private static final Unit ratingDialogContent(Integer rating, String imageUrl, Resources resources, String title,
            boolean isToolingPreview, MutableState<Integer> ratingState, MutableState<String> commentState,
            Function0<Unit> onNoIdea, Function2<? super Integer, ? super String, Unit> onSubmit, Composer composer,
            int changed) {
        // Bits 0 and 1 of changed: the body is skipped only when the caller reports no change (2)
        // and there is no force bit.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The local wallet drawable is shown whenever a rating was passed in, at 52dp high
            // with 16dp top padding. The empty replace group on the else branch keeps the group
            // structure the same in both cases.
            if (rating != null) {
                composer.startReplaceGroup(441025250);
                Modifier modifier = PaddingKt.padding(SizeKt.height(Modifier.Companion,
                        Dp.constructor_impl(52.0F)), 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_wallet, composer, 0), null,
                        modifier, null, ContentScale.Companion.getFillHeight(), 0.0F, null, composer,
                        0 | 0x61b0, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(441265686);
                composer.endReplaceGroup();
            }
            // A remote image is loaded only for a non-null, non-empty URL; both an empty string
            // and null take the empty group.
            if (imageUrl != null && imageUrl.length() != 0) {
                composer.startReplaceGroup(441310450);
                ImageLoaderKt.ImageLoader_LXRSKEw(PaddingKt.padding(SizeKt.height(Modifier.Companion,
                        Dp.constructor_impl(52.0F)), 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13), false,
                        imageUrl, null, null, null, null, 0.0F, null, 0.0F, ContentScale.Companion.getFillHeight(),
                        null, false, false, 0.0F, false, null, composer, 196614, 6, 130010);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(441529558);
                composer.endReplaceGroup();
            }
            // Full width, 16dp top padding, then 16dp horizontal padding.
            Modifier titleModifier = PaddingKt.padding(PaddingKt.padding(
                    SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13),
                    Dp.constructor_impl(16.0F), 0.0F, 2);
            // The title string is a format resource, and title fills its placeholder.
            String titleText = resources.getString(R.string.in_app_rating_dialog_title, title);
            Intrinsics.checkNotNullExpressionValue(titleText, "");
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
            TextKt.Text_Nvy7gAk(titleText, titleModifier,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                    composer, 0), null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, titleLarge,
                    composer, 48, 0, 130040);
            Modifier starsModifier = PaddingKt.padding(PaddingKt.padding(
                    SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13),
                    Dp.constructor_impl(16.0F), 0.0F, 2);
            // Reading the state here subscribes this body, so a star tap recomposes it and passes
            // the new count down to StarsSection.
            Integer selectedRating = getRating(ratingState);
            // The star callback is rebuilt whenever isToolingPreview changes, because the lambda
            // captures that flag to decide whether a tap writes the state.
            boolean loadingChanged = composer.changed(isToolingPreview);
            Object onRatingChanged = composer.rememberedValue();
            if (loadingChanged || onRatingChanged == Composer.Companion.getEmpty()) {
                // Stars can only be changed while nothing is being submitted
                onRatingChanged = (Function1<Integer, Unit>) selected -> {
                    if (!isToolingPreview) {
                        setRating(ratingState, selected);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onRatingChanged);
            }
            // Flags 6 mark the modifier as static; the last argument 0 means no StarsSection
            // defaults are used.
            StarsSection(starsModifier, selectedRating, (Function1<? super Integer, Unit>) onRatingChanged, composer, 6, 0);
            Modifier commentModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion),
                    Dp.constructor_impl(16.0F));
            String hint = StringResources_androidKt.stringResource(R.string.in_app_rating_comment_hint, composer, 0);
            String comment = getComment(commentState);
            Alignment topEnd = Alignment.Companion.getTopEnd();
            int textAlignStart = TextAlign.Companion.getStart_e0LSkKk();
            // The comment callback has no key and is built once; it only captures commentState,
            // which is itself remembered and so keeps the same instance.
            Object onCommentChanged = composer.rememberedValue();
            if (onCommentChanged == Composer.Companion.getEmpty()) {
                onCommentChanged = (Function1<String, Unit>) text -> {
                    Intrinsics.checkNotNullParameter(text, "");
                    setComment(commentState, text);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onCommentChanged);
            }
            // The field shows the current comment (null until the first edit) and the hint, and it
            // is enabled only when isToolingPreview is false.
            TextFieldMultiLineWithCaptionKt.TextFieldMultiLineWithCaption_K4dTsmM(commentModifier, "", hint, comment,
                    !isToolingPreview, 0, 0, topEnd, textAlignStart, 0, 0, null, 0L, 0L, 0L, 0L, null, 0L, 0.0F, 0.0F,
                    false, null, (Function1) onCommentChanged, composer, 12582966, 0, 384, 4193888);
            DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0F,
                    ThemedColorKt.getDivider5(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                    composer, 0), composer, 0, 3);
            // Bottom row, 50dp high, with its children centered on both axes; the node set-up
            // below is the inline Row layout expanded by hand.
            Modifier rowModifier = SizeKt.height(Modifier.Companion, Dp.constructor_impl(50.0F));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Creating a layout node requires the composer's applier to be an Applier; otherwise
            // invalidApplier throws.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created on the first composition; on later passes the existing node is
            // reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is remembered inside the node and re-applied only when it
            // differs, which avoids redundant updates on each recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // With the flag set, the row holds only a secondary-colored please-wait text, so
            // neither callback can be reached.
            if (isToolingPreview) {
                composer.startReplaceGroup(1168058526);
                String pleaseWait = StringResources_androidKt.stringResource(R.string.please_wait, composer, 0);
                TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
                TextKt.Text_Nvy7gAk(pleaseWait, null,
                        ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, bodyLarge, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1168294622);
                // Both buttons use weight 1 with fill, so they split the row width equally around
                // the 1dp divider.
                Modifier noIdeaModifier = rowScope.weight(SizeKt.fillMaxHeight(Modifier.Companion), 1.0F, true);
                float noIdeaElevation = Dp.constructor_impl(0.0F);
                String noIdeaText = StringResources_androidKt.stringResource(R.string.no_idea, composer, 0);
                TextStyle noIdeaStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                        .getTitleLarge();
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0);
                long secondaryText1 = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0);
                long transparent = Color.Companion.getTransparent_0d7_KjU();
                long transparent1 = Color.Companion.getTransparent_0d7_KjU();
                // The no-idea click lambda is rebuilt when the onNoIdea instance changes, so a
                // stale callback is never invoked.
                boolean onNoIdeaChanged = composer.changed((Object) onNoIdea);
                Object onNoIdeaClick = composer.rememberedValue();
                if (onNoIdeaChanged || onNoIdeaClick == Composer.Companion.getEmpty()) {
                    onNoIdeaClick = (Function0<Unit>) () -> {
                        onNoIdea.invoke();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onNoIdeaClick);
                }
                ButtonSimpleKt.ButtonSimple_0wL6AjE(noIdeaModifier, noIdeaText, null, noIdeaStyle, noIdeaElevation, 0.0F,
                        false, false, transparent, transparent1, secondaryText, secondaryText1, 0L, 0L, 0L, 0L,
                        null, null, 0.0F, null, false, false, "rating_dialog_button", (Function0) onNoIdeaClick,
                        composer, 905994240, 0, 384, 4190436);
                long divider5 = ThemedColorKt.getDivider5(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0);
                // A 48dp-high, 1dp-wide divider between the buttons, colored like the horizontal
                // divider above.
                DividerKt.VerticalDivider_9IZ8Weo(SizeKt.width(SizeKt.height(Modifier.Companion,
                        Dp.constructor_impl(48.0F)), Dp.constructor_impl(1.0F)), 0.0F, divider5, composer, 6, 2);
                // Weight is applied before fillMaxHeight, the reverse of the no-idea button; both
                // give a weighted, full-height cell.
                Modifier submitModifier = SizeKt.fillMaxHeight(rowScope.weight(Modifier.Companion, 1.0F, true));
                float submitElevation = Dp.constructor_impl(0.0F);
                String submitText = StringResources_androidKt.stringResource(R.string.submit_in_app_rating, composer, 0);
                TextStyle submitStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                        .getTitleLarge();
                long green000 = ColorKt.getGreen000();
                long green0001 = ColorKt.getGreen000();
                long transparent2 = Color.Companion.getTransparent_0d7_KjU();
                long transparent3 = Color.Companion.getTransparent_0d7_KjU();
                // Rebuilt when onSubmit changes; the state objects it reads are stable remembered
                // instances.
                boolean onSubmitChanged = composer.changed(onSubmit);
                Object onSubmitClick = composer.rememberedValue();
                if (onSubmitChanged || onSubmitClick == Composer.Companion.getEmpty()) {
                    onSubmitClick = (Function0<Unit>) () -> {
                        // The values are read at click time, not at composition, so the latest
                        // star count and text are sent, either of them possibly null.
                        onSubmit.invoke(getRating(ratingState), getComment(commentState));
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onSubmitClick);
                }
                ButtonSimpleKt.ButtonSimple_0wL6AjE(submitModifier, submitText, null, submitStyle, submitElevation, 0.0F,
                        false, false, transparent2, transparent3, green000, green0001, 0L, 0L, 0L, 0L, null,
                        null, 0.0F, null, false, false, "rating_dialog_1_button", (Function0) onSubmitClick, composer,
                        905994240, 54, 384, 4190436);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a Row of five 46dp stars. A star is drawn selected when rating is at least its value,
     * and a tap reports that value through onRatingChanged. Stars are emitted from value 5 down to
     * 1, so the row places them in that order from its start edge; e.g. rating 3 selects the
     * third, second and first star but not the fourth or fifth.
     */
    private static final void StarsSection(Modifier modifier, Integer rating,
            Function1<? super Integer, Unit> onRatingChanged, Composer $composer, int $changed, int defaultMask) {
        Composer startRestartGroup = $composer.startRestartGroup(-528629790);
        // Bit 0 of defaultMask means the modifier was omitted; its slot is then marked static and
        // Modifier is used.
        int hasDefaultModifier = defaultMask & 1;
        int dirty;
        Modifier currentModifier = modifier;
        if (hasDefaultModifier != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= startRestartGroup.changed(rating) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onRatingChanged) ? 256 : 128;
        }
        // 146 is the three same bits (2, 16, 128); the body is skipped only when all three
        // parameters are the same and there is no force bit.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (hasDefaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), startRestartGroup, 6);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, currentModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Isolates the onRatingChanged slot; 256 means the callback instance changed since the
            // last composition.
            int callbackFlags = dirty & 896;
            Modifier fifthStarModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(46.0F));
            // A null rating selects no star; otherwise this star is selected for rating 5 or more.
            boolean fifthSelected = rating != null && rating.intValue() > 4;
            Object onFifthClick = startRestartGroup.rememberedValue();
            // Each star's click lambda is remembered in its own slot and rebuilt only when
            // onRatingChanged changed, so it never calls an outdated callback.
            if (callbackFlags == 256 || onFifthClick == Composer.Companion.getEmpty()) {
                onFifthClick = (Function0<Unit>) () -> {
                    onRatingChanged.invoke(5);
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(onFifthClick);
            }
            StarItemKt.StarItem(fifthStarModifier, fifthSelected, null, (Function0) onFifthClick, startRestartGroup, 6, 4);
            Modifier fourthStarModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(46.0F));
            // Selected for rating 4 or more.
            boolean fourthSelected = rating != null && rating.intValue() > 3;
            Object onFourthClick = startRestartGroup.rememberedValue();
            if (callbackFlags == 256 || onFourthClick == Composer.Companion.getEmpty()) {
                onFourthClick = (Function0<Unit>) () -> {
                    onRatingChanged.invoke(4);
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(onFourthClick);
            }
            StarItemKt.StarItem(fourthStarModifier, fourthSelected, null, (Function0) onFourthClick, startRestartGroup, 6, 4);
            Modifier thirdStarModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(46.0F));
            // Selected for rating 3 or more.
            boolean thirdSelected = rating != null && rating.intValue() > 2;
            Object onThirdClick = startRestartGroup.rememberedValue();
            if (callbackFlags == 256 || onThirdClick == Composer.Companion.getEmpty()) {
                onThirdClick = (Function0<Unit>) () -> {
                    onRatingChanged.invoke(3);
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(onThirdClick);
            }
            StarItemKt.StarItem(thirdStarModifier, thirdSelected, null, (Function0) onThirdClick, startRestartGroup, 6, 4);
            Modifier secondStarModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(46.0F));
            // Selected for rating 2 or more.
            boolean secondSelected = rating != null && rating.intValue() > 1;
            Object onSecondClick = startRestartGroup.rememberedValue();
            if (callbackFlags == 256 || onSecondClick == Composer.Companion.getEmpty()) {
                onSecondClick = (Function0<Unit>) () -> {
                    onRatingChanged.invoke(2);
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(onSecondClick);
            }
            StarItemKt.StarItem(secondStarModifier, secondSelected, null, (Function0) onSecondClick, startRestartGroup, 6, 4);
            Modifier firstStarModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(46.0F));
            // Selected for any positive rating; zero or a negative value selects nothing.
            boolean firstSelected = rating != null && rating.intValue() > 0;
            Object onFirstClick = startRestartGroup.rememberedValue();
            if (callbackFlags == 256 || onFirstClick == Composer.Companion.getEmpty()) {
                onFirstClick = (Function0<Unit>) () -> {
                    onRatingChanged.invoke(1);
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(onFirstClick);
            }
            StarItemKt.StarItem(firstStarModifier, firstSelected, null, (Function0) onFirstClick, startRestartGroup, 6, 4);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = currentModifier;
            // The restart lambda re-enters StarsSection with the resolved modifier and the
            // original flags and mask.
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (restart, ignored) -> recomposeStarsSection(
                    restartModifier, rating, onRatingChanged, $changed, defaultMask, restart));
        }
    }

    /**
     * Writing the snapshot state schedules a recomposition of every reader, including the content
     * body that passes the rating to StarsSection.
     */
    private static final void setRating(MutableState<Integer> ratingState, Integer rating) {
        ratingState.setValue(rating);
    }

    /**
     * Called from the text field on every edit, so commentState always holds the full current
     * text.
     */
    private static final void setComment(MutableState<String> commentState, String comment) {
        commentState.setValue(comment);
    }

    // Marks the call as forced and shifts the stable/same flags for the recomposition pass
    private static final Unit recomposeRatingDialog(boolean isToolingPreview, Integer rating, String imageUrl,
            String title, Function2<? super Integer, ? super String, Unit> onSubmit, Function0<Unit> onNoIdea,
            int changed, int defaultMask, Composer composer) {
        // Setting bit 0 forces the restarted call to run. lowBits takes each slot's same bit and
        // highBits its different bit.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Each different bit becomes a same bit, the force and stable bits are kept, and a slot
        // with both bits (static) stays static. E.g. changed = 4 gives flags 5, highBits 4,
        // lowBits 0, result 1 | 2 = 3: forced, with the first parameter now same.
        RatingDialog(isToolingPreview, rating, imageUrl, title, onSubmit, onNoIdea, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultMask);
        return Unit.INSTANCE;
    }

    // Marks the call as forced and shifts the stable/same flags for the recomposition pass
    private static final Unit recomposeStarsSection(Modifier modifier, Integer rating,
            Function1<? super Integer, Unit> onRatingChanged, int changed, int defaultMask, Composer composer) {
        // Same conversion as for RatingDialog: force bit set, different slots become same, static
        // slots stay static, so the restarted StarsSection runs without treating its arguments as
        // new.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        StarsSection(modifier, rating, onRatingChanged, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultMask);
        return Unit.INSTANCE;
    }
}
