package com.evridor.feature.upload.common.presentation.screens.attachment.types;

import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;

import com.evridor.feature.upload.common.data.model.MediaStoreFile;

import java.io.File;
import java.lang.reflect.Array;
import java.util.List;

import app.fetch.clu;
import app.fetch.eck;
import app.fetch.eng;
import app.fetch.uql;
import app.fetch.url;
import app.fetch.uvi;
import app.fetch.uvm;
import app.fetch.uwb;
import app.fetch.uwe;
import app.fetch.uwz;

/**
 * Shared preview and item-slot lambdas for the audio attachment widget, each created once at class
 * initialization.
 */
public final class ComposableSingletons$AudioAttachmentWidgetKt {
    public static final ComposableSingletons$AudioAttachmentWidgetKt INSTANCE = new ComposableSingletons$AudioAttachmentWidgetKt();

    private static uwb<eck, Integer, uql> _lambda$_66815495 = (uwb) eng.l(-66815495, false,
            new ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4());

    private static uwe<clu, Integer, eck, Integer, uql> _lambda$_468227156 = (uwe) eng.l(-468227156, false,
            new ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda5());

    /**
     * Preview with three sample audio files and no-op callbacks. Ids 1 to 3 sit at indices 0 to 2.
     */
    static final uql lambda__66815495$lambda$0(eck composer, int i) {
        // Class.forName can throw the checked ClassNotFoundException. The catch passes it, and any
        // other throwable, on unchanged through rethrow.
        try {
            if (composer.O((i & 3) != 2, i & 1)) {
                Modifier.Companion companion = Modifier.Companion_2;
                List<MediaStoreFile> emptyFiles = url.o();
                // The length 3 must match the three assignments below. A fourth assignment would
                // throw ArrayIndexOutOfBoundsException.
                Object[] files = (Object[]) Array.newInstance(Class.forName("com.evridor.feature.upload.common.data.model.MediaStoreFile"), 3);
                Uri firstUri = Uri.fromFile(new File(""));
                uwz.O(firstUri, "");
                files[0] = new MediaStoreFile(Long.valueOf(1L), "\u0622\u0647\u0646\u06af \u0634\u0645\u0627\u0631\u0647 1", null, null, null, firstUri, false, 92, null);
                Uri secondUri = Uri.fromFile(new File(""));
                uwz.O(secondUri, "");
                files[1] = new MediaStoreFile(Long.valueOf(2L), "\u0622\u0647\u0646\u06af \u0634\u0645\u0627\u0631\u0647 2", null, null, null, secondUri, false, 92, null);
                Uri thirdUri = Uri.fromFile(new File(""));
                uwz.O(thirdUri, "");
                files[2] = new MediaStoreFile(Long.valueOf(3L), "\u0622\u0647\u0646\u06af \u0634\u0645\u0627\u0631\u0647 3", null, null, null, thirdUri, false, 92, null);
                List audioFiles = url.O(files);
                NestedScrollConnection connection = NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1);
                Modifier modifier = (Modifier) companion;
                // Each callback is created only when composer.h() returns the eck.O.I() marker and
                // is then stored with composer.o. Later passes reuse it.
                Object cachedAction = composer.h();
                if (cachedAction == eck.O.I()) {
                    cachedAction = (uvi<uql>) () -> uql.INSTANCE;
                    composer.o(cachedAction);
                }
                uvi action = (uvi) cachedAction;
                Object cachedOtherAction = composer.h();
                if (cachedOtherAction == eck.O.I()) {
                    cachedOtherAction = (uvi<uql>) () -> uql.INSTANCE;
                    composer.o(cachedOtherAction);
                }
                uvi otherAction = (uvi) cachedOtherAction;
                Object cachedFileHandler = composer.h();
                if (cachedFileHandler == eck.O.I()) {
                    cachedFileHandler = (uvm<MediaStoreFile, uql>) file -> uql.INSTANCE;
                    composer.o(cachedFileHandler);
                }
                uvm fileHandler = (uvm) cachedFileHandler;
                Object cachedTextHandler = composer.h();
                if (cachedTextHandler == eck.O.I()) {
                    cachedTextHandler = (uvm<String, uql>) text -> {
                        uwz.o(text, "");
                        return uql.INSTANCE;
                    };
                    composer.o(cachedTextHandler);
                }
                AudioAttachmentWidgetKt.AudioAttachmentWidget(modifier, audioFiles, emptyFiles, "", false, connection, action, otherAction, fileHandler, (uvm) cachedTextHandler, composer, 920153478, 0);
            } else {
                composer.g();
            }
            return uql.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns. Its RuntimeException return type only lets this line be
            // written as a throw.
            throw rethrow(thrown);
        }
    }

    /**
     * index is not read, so every slot shows the same shimmer.
     */
    static final uql lambda__468227156$lambda$0(clu scope, int index, eck composer, int changed) {
        uwz.o(scope, "");
        // The bits 0x81 decide the skip. 128 gives false and goes to composer.g(), while 0, 1 and
        // 129 all draw the shimmer.
        if (composer.O((changed & 0x81) != 128, changed & 1)) {
            AudioAttachmentWidgetKt.AudioItemShimmer(composer, 0);
        } else {
            composer.g();
        }
        return uql.INSTANCE;
    }

    public final uwe<clu, Integer, eck, Integer, uql> getLambda$_468227156$common() {
        return _lambda$_468227156;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
