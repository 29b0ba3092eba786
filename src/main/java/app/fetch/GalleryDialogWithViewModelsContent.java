/*
 * Restart lambda that calls AttachmentGalleryKt.GalleryDialogWithViewModels again with the fileId,
 * both view models, content and onBack it captured. The saved changed mask is rewritten before the
 * call, and defaults is forwarded untouched.
 */
package app.fetch;

import androidx.compose.runtime.Composer;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AttachmentHashesViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.FileDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GalleryDialogWithViewModelsContent implements Function2 {
    private long fileId;
    private AttachmentHashesViewModel hashesViewModel;
    private FileDetailsViewModel fileDetailsViewModel;
    private Function3 content;
    private Function0 onBack;
    /**
     * Saved change flags, laid out as bit 0 followed by one 3-bit group per parameter, starting at
     * bit 1.
     */
    private int changed;
    /**
     * Forwarded to GalleryDialogWithViewModels exactly as given.
     */
    private int defaults;

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        long fileId = this.fileId;
        AttachmentHashesViewModel hashesViewModel = this.hashesViewModel;
        FileDetailsViewModel fileDetailsViewModel = this.fileDetailsViewModel;
        Function3 content = this.content;
        Function0 onBack = this.onBack;
        Composer composer1 = (Composer) composer;
        Integer integer = (Integer) changedValue;
        int changed = this.changed;
        int defaults = this.defaults;
        // OR with 1 sets bit 0 in every result.
        int changedBits = changed | 1;
        int evenMask = 0x12492492 & changedBits;
        int oddMask = 0x24924924 & changedBits;
        // Each group keeps its top bit through 0xc9249249. Its low bit becomes low OR mid and its
        // middle bit low AND mid, so a 10 group becomes 01 while 00, 01 and 11 stay. Example:
        // changed 36, where groups 0 and 1 are both 10, gives changedBits 37, evenMask 0, oddMask
        // 36, and 1 | 18 | 0 = 19.
        AttachmentGalleryKt.GalleryDialogWithViewModels(fileId, hashesViewModel, fileDetailsViewModel, content, onBack, composer1, changedBits & 0xc9249249 | (oddMask >> 1 | evenMask) | evenMask << 1 & oddMask, defaults);
        return Unit.INSTANCE;
    }

    public GalleryDialogWithViewModelsContent(long fileId, AttachmentHashesViewModel hashesViewModel, FileDetailsViewModel fileDetailsViewModel, Function3 content, Function0 onBack, int changed, int defaults) {
        this.fileId = fileId;
        this.hashesViewModel = hashesViewModel;
        this.fileDetailsViewModel = fileDetailsViewModel;
        this.content = content;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }
}
