/*
 * Restart lambda that calls AttachmentGalleryKt.GalleryPage again with the modifier, label, file
 * details, count, both statuses, the two flags and onEvent it captured. Only the changed mask is
 * rewritten before the call, and defaults goes through untouched.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.data.model.FileDetailsResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UploadFileContent implements Function2 {
    private Modifier modifier;
    private String label;
    private FileDetailsResponseModel model;
    private Integer count;
    private CallStatus status;
    private CallStatus downloadStatus;
    private boolean visible;
    private boolean enabled;
    private Function1 onEvent;
    /**
     * Saved change flags: bit 0, then a 3-bit group per parameter from bit 1 upward.
     */
    private int changed;
    /**
     * Forwarded to GalleryPage as given.
     */
    private int defaults;

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        Modifier modifier = this.modifier;
        String label = this.label;
        FileDetailsResponseModel model = this.model;
        Integer count = this.count;
        CallStatus status = this.status;
        CallStatus downloadStatus = this.downloadStatus;
        boolean visible = this.visible;
        boolean enabled = this.enabled;
        Function1 onEvent = this.onEvent;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer1 = (Composer) composer;
        Integer integer = (Integer) changedValue;
        // OR with 1 sets bit 0 in every mask passed on.
        int changedBits = changed | 1;
        int evenMask = 0x12492492 & changedBits;
        int oddMask = 0x24924924 & changedBits;
        // Each group's low bit becomes low OR mid and its middle bit low AND mid, while the top
        // bits and bit 0 survive through 0xc9249249. A 10 group becomes 01 and a 11 group stays:
        // changed 6 gives changedBits 7, evenMask 2, oddMask 4, result 1 | 2 | 4 = 7.
        AttachmentGalleryKt.GalleryPage(modifier, label, model, count, status, downloadStatus, visible, enabled, onEvent, composer1, changedBits & 0xc9249249 | (oddMask >> 1 | evenMask) | evenMask << 1 & oddMask, defaults);
        return Unit.INSTANCE;
    }

    public UploadFileContent(Modifier modifier, String label, FileDetailsResponseModel model, Integer count, CallStatus status, CallStatus downloadStatus, boolean visible, boolean enabled, Function1 onEvent, int changed, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.model = model;
        this.count = count;
        this.status = status;
        this.downloadStatus = downloadStatus;
        this.visible = visible;
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.changed = changed;
        this.defaults = defaults;
    }
}
