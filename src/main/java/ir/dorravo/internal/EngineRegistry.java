/*
 * Records which engine flavor the SDK runs under: the first registration wins and later ones, by
 * enum or by string, leave it unchanged, while getEngineFlavor falls back to "android" without
 * storing anything when nothing was registered.
 */
package ir.dorravo.internal;

import kotlin.jvm.internal.Intrinsics;

public final class EngineRegistry {
    public EngineFlavor selectedEngine;

    public final String getEngineFlavor$core_release() {
        EngineFlavor engineFlavor = this.selectedEngine;
        // With no engine registered this reports "android" but leaves selectedEngine null, so a
        // later registerEngine can still choose another flavor.
        if (engineFlavor == null) {
            engineFlavor = EngineFlavor.ANDROID;
        }
        return engineFlavor.getFlavor();
    }

    public final void registerEngine(EngineFlavor engine) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        EngineFlavor engineFlavor = this.selectedEngine;
        if (engineFlavor == null) {
            engineFlavor = engine;
        }
        this.selectedEngine = engineFlavor;
    }

    public final void registerEngine(String flavor) {
        EngineFlavor engineFlavor;
        Intrinsics.checkNotNullParameter(flavor, "flavor");
        EngineFlavor engineFlavor2 = this.selectedEngine;
        // The lookup runs only while nothing is selected: an unknown string then throws
        // IllegalArgumentException, but after a selection any string, valid or not, is ignored.
        if (engineFlavor2 == null) {
            EngineFlavor.Companion.getClass();
            Intrinsics.checkNotNullParameter(flavor, "flavor");
            EngineFlavor[] values = EngineFlavor.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    engineFlavor = values[i];
                    // Exact, case-sensitive match against each flavor string in declaration order;
                    // for example "flutter" selects FLUTTER while "Flutter" finds nothing.
                    if (Intrinsics.areEqual((Object) engineFlavor.getFlavor(), (Object) flavor)) {
                        break;
                    }
                    i++;
                } else {
                    engineFlavor = null;
                    break;
                }
            }
            if (engineFlavor == null) {
                throw new IllegalArgumentException();
            }
            engineFlavor2 = engineFlavor;
        }
        this.selectedEngine = engineFlavor2;
    }
}
