/*
 * Overrides WindowPolicy so that a window's layout extends into the display cutout on short edges,
 * by setting its layout attribute.
 */
package app.fetch;

import android.view.Window;
import android.view.WindowManager;
import kotlin.jvm.internal.Intrinsics;

class WindowCutoutPolicy extends WindowPolicy {
    public WindowCutoutPolicy() {
    }

    @Override
    public void applyCutoutMode(Window window) {
        Intrinsics.checkNotNullParameter(window, "");
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 1 = lay out into the cutout area on short edges
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
