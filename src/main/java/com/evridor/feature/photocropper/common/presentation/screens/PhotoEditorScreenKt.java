/*
 * Switches one screen between a cropping step and a drawing step through a single remembered,
 * nullable path string. The cropper's callback stores the cropped path, so the next composition
 * shows the drawing screen. The drawing screen's back action sets the path to null, which brings
 * the cropper back. The two small helpers read and write that MutableState. When the composition
 * asks for a re-run, the restart object calls PhotoEditorScreen$lambda$6, which reworks the
 * caller's flags and calls PhotoEditorScreen again with the same arguments.
 */
package com.evridor.feature.photocropper.common.presentation.screens;

import android.net.Uri;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoEditorScreenKt {

    /**
     * Shows the photo cropper first; once a cropped photo path has been stored, shows the
     * drawing editor for it. Going back from the drawing editor clears the path again.
     */
    public static final void PhotoEditorScreen(AppViewModel viewModel, Uri photoPath, Function0<Unit> onFinished,
            Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(photoPath, "");
        Intrinsics.checkNotNullParameter(onFinished, "");
        Composer composer = $composer.startRestartGroup(-1835325261);
        int dirty;
        // Each argument has its own slot in the flags: 2/4 under mask 6 for viewModel, 16/32 under
        // 0x30 for photoPath and 128/256 under 0x180 for onFinished. When the caller left a slot
        // at 0, the composer is asked and stores the higher value if the argument changed, the
        // lower one if it did not. Bit 8 of $changed chooses between changed and changedInstance
        // for viewModel.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2)
                    | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(photoPath) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onFinished) ? 256 : 128;
        }
        int unchanged = 0;
        // The first argument is false only when all three slots read unchanged (2 + 16 + 128 =
        // 146) and bit 0 is clear, for example flags of exactly 146; then the composer may skip
        // the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object state = composer.rememberedValue();
            if (state == Composer.Companion.getEmpty()) {
                // Created only on the first composition at this slot and reused after that, so the
                // cropper is shown first. Structural equality means that storing an equal string
                // does not trigger a recomposition.
                state = SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(state);
            }
            MutableState croppedPhotoPath = (MutableState) state;
            CharSequence sequence = (CharSequence) PhotoEditorScreen$lambda$1(croppedPhotoPath);
            // A null path and an empty path both select the cropper; only a non-empty path leads
            // to the drawing step.
            if (sequence != null && sequence.length() != 0) {
                // The two branches use different replace group keys, so their remembered values
                // stay apart when the screen switches between them.
                composer.startReplaceGroup(-1240771601);
                String path = PhotoEditorScreen$lambda$1(croppedPhotoPath);
                Intrinsics.checkNotNull(path);
                Object onBack = composer.rememberedValue();
                // Remembered without keys because it captures only the state object, which stays
                // the same across compositions.
                if (onBack == Composer.Companion.getEmpty()) {
                    onBack = (Function0<Unit>) () -> {
                        PhotoEditorScreen$lambda$2(croppedPhotoPath, null);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onBack);
                }
                Function0 onBackAction = (Function0) onBack;
                // This is 1 only when the onFinished slot holds 256, meaning changedInstance
                // reported a new callback. The wrapper is then rebuilt so the drawing screen calls
                // the current onFinished and not an old one.
                int finishedChanged = (dirty & 0x380) == 256 ? 1 : unchanged;
                Object onFinish = composer.rememberedValue();
                if (finishedChanged != 0 || onFinish == Composer.Companion.getEmpty()) {
                    onFinish = (Function0<Unit>) () -> {
                        onFinished.invoke();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onFinish);
                }
                // viewModel's slot (dirty & 0xe) is passed on in the same position, because
                // viewModel is also the first argument here.
                PhotoEditorDrawingScreenKt.PhotoEditorDrawingScreen(viewModel, path, onBackAction, (Function0) onFinish,
                        "edited_photo", composer, AppViewModel.$stable | 0x6180 | dirty & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1483990876);
                Object onCropped = composer.rememberedValue();
                if (onCropped == Composer.Companion.getEmpty()) {
                    // Remembered once. Storing the path makes the next composition take the
                    // drawing branch.
                    onCropped = (Function1<String, Unit>) croppedPath -> {
                        Intrinsics.checkNotNullParameter(croppedPath, "");
                        PhotoEditorScreen$lambda$2(croppedPhotoPath, croppedPath);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onCropped);
                }
                // dirty >> 3 & 0xe moves photoPath's slot into the first position, because
                // photoPath is the cropper's first argument. For example, a changed photoPath
                // gives 32, and 32 >> 3 is 4.
                PhotoCropperScreenKt.PhotoCropperScreen(photoPath, "edited_photo", (Function1) onCropped, composer,
                        dirty >> 3 & 0xe | 0x1b0);
                composer.endReplaceGroup();
            }
        } else {
            // Keeps the output of the previous composition as it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PhotoEditorScreenKt$$ExternalSyntheticLambda3(viewModel, photoPath, onFinished, $changed));
        }
    }

    private static final String PhotoEditorScreen$lambda$1(MutableState<String> croppedPhotoPath) {
        // Reading through State lets the snapshot system track this read, so a write through
        // lambda$2 makes this composition run again.
        return (String) ((State) croppedPhotoPath).getValue();
    }

    private static final void PhotoEditorScreen$lambda$2(MutableState<String> croppedPhotoPath, String value) {
        croppedPhotoPath.setValue(value);
    }

    static final Unit PhotoEditorScreen$lambda$6(AppViewModel viewModel, Uri photoPath, Function0 onFinished, int changed,
            Composer composer, int force) {
        // Sets bit 0, then in each three-bit slot turns the value 4 into 2, while 2 and 6 keep
        // their value. For example, 292 (every slot 4) becomes 1 | 146 = 147.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        PhotoEditorScreen(viewModel, photoPath, onFinished, composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
