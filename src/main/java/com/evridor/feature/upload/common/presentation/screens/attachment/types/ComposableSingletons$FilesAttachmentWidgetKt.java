package com.evridor.feature.upload.common.presentation.screens.attachment.types;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;

import com.evridor.feature.upload.common.data.model.MediaStoreFile;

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
 * Shared preview and item-slot lambdas for the files attachment widget, each created once at class
 * initialization.
 */
public final class ComposableSingletons$FilesAttachmentWidgetKt {
    public static final ComposableSingletons$FilesAttachmentWidgetKt INSTANCE = new ComposableSingletons$FilesAttachmentWidgetKt();

    private static uwb<eck, Integer, uql> lambda$235564472 = (uwb) eng.l(235564472, false,
            new ComposableSingletons$FilesAttachmentWidgetKt$$ExternalSyntheticLambda5());

    private static uwe<clu, Integer, eck, Integer, uql> _lambda$_382086073 = (uwe) eng.l(-382086073, false,
            new ComposableSingletons$FilesAttachmentWidgetKt$$ExternalSyntheticLambda6());

    /**
     * Preview with files from url.o(), true as the third argument, and five no-op callbacks: four
     * uvi and one uvm that takes a MediaStoreFile.
     */
    static final uql lambda_235564472$lambda$0(eck composer, int i) {
        if (composer.O((i & 3) != 2, i & 1)) {
            Modifier.Companion companion = Modifier.Companion_2;
            List<MediaStoreFile> files = url.o();
            NestedScrollConnection connection = NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1);
            Modifier modifier = (Modifier) companion;
            // Each callback is created only when composer.h() returns the eck.O.I() marker and is
            // then stored with composer.o.
            Object cachedAction = composer.h();
            if (cachedAction == eck.O.I()) {
                cachedAction = (uvi<uql>) () -> uql.INSTANCE;
                composer.o(cachedAction);
            }
            uvi action = (uvi) cachedAction;
            Object cachedSecondAction = composer.h();
            if (cachedSecondAction == eck.O.I()) {
                cachedSecondAction = (uvi<uql>) () -> uql.INSTANCE;
                composer.o(cachedSecondAction);
            }
            uvi secondAction = (uvi) cachedSecondAction;
            Object cachedFileHandler = composer.h();
            if (cachedFileHandler == eck.O.I()) {
                cachedFileHandler = (uvm<MediaStoreFile, uql>) file -> uql.INSTANCE;
                composer.o(cachedFileHandler);
            }
            uvm fileHandler = (uvm) cachedFileHandler;
            Object cachedThirdAction = composer.h();
            if (cachedThirdAction == eck.O.I()) {
                cachedThirdAction = (uvi<uql>) () -> uql.INSTANCE;
                composer.o(cachedThirdAction);
            }
            uvi thirdAction = (uvi) cachedThirdAction;
            Object cachedFourthAction = composer.h();
            if (cachedFourthAction == eck.O.I()) {
                cachedFourthAction = (uvi<uql>) () -> uql.INSTANCE;
                composer.o(cachedFourthAction);
            }
            FilesAttachmentWidgetKt.FilesAttachmentWidget(modifier, files, true, connection, action, secondAction, fileHandler, thirdAction, (uvi) cachedFourthAction, composer, 115040694, 0);
        } else {
            composer.g();
        }
        return uql.INSTANCE;
    }

    /**
     * index is not read, so every item slot makes the same FilesAttachmentWidget(composer, 0)
     * call.
     */
    static final uql lambda__382086073$lambda$0(clu scope, int index, eck composer, int changed) {
        uwz.o(scope, "");
        // Runs the body unless changed has bit 0x80 set and bit 0x01 clear. For example, 128 skips
        // and 129 runs.
        if (composer.O((changed & 0x81) != 128, changed & 1)) {
            FilesAttachmentWidgetKt.FilesAttachmentWidget(composer, 0);
        } else {
            composer.g();
        }
        return uql.INSTANCE;
    }

    public final uwe<clu, Integer, eck, Integer, uql> getLambda$_382086073$common() {
        return _lambda$_382086073;
    }
}
