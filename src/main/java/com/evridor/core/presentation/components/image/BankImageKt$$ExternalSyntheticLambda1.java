/*
 * Holds the fourteen arguments of one BankImage_6qCrX9Q call so that call can be repeated.
 * BankImage_6qCrX9Q hands a new instance to its restart scope. When invoke runs, the stored values
 * go to BankImage_6qCrX9Q$lambda$3, which calls BankImage_6qCrX9Q again with the Composer it is
 * given.
 */
package com.evridor.core.presentation.components.image;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BankImageKt$$ExternalSyntheticLambda1 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ float f$5;
    public final /* synthetic */ ContentScale f$6;
    public final /* synthetic */ boolean f$7;
    public final /* synthetic */ Painter f$8;
    public final /* synthetic */ boolean f$9;
    public final /* synthetic */ String f$10;
    public final /* synthetic */ int f$11;
    public final /* synthetic */ int f$12;
    public final /* synthetic */ int f$13;

    /**
     * Values are stored in parameter order, the same order BankImage_6qCrX9Q$lambda$3 expects. The
     * last three are the two change masks and the default mask exactly as the original call
     * received them, before any dirty-bit adjustment.
     */
    public /* synthetic */ BankImageKt$$ExternalSyntheticLambda1(Modifier modifier, String cardNumber, String bankCode, String localAccountNumber, boolean circleLogo, float imageSize,
            ContentScale contentScale, boolean clipToCircle, Painter placeholder, boolean imageVisible, String imageSizeType, int changed, int changed1, int defaultMask) {
        this.f$0 = modifier;
        this.f$1 = cardNumber;
        this.f$2 = bankCode;
        this.f$3 = localAccountNumber;
        this.f$4 = circleLogo;
        this.f$5 = imageSize;
        this.f$6 = contentScale;
        this.f$7 = clipToCircle;
        this.f$8 = placeholder;
        this.f$9 = imageVisible;
        this.f$10 = imageSizeType;
        this.f$11 = changed;
        this.f$12 = changed1;
        this.f$13 = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, unboxed as the final
        // int; other types throw ClassCastException.
        return BankImageKt.BankImage_6qCrX9Q$lambda$3(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11,
                this.f$12, this.f$13, (Composer) obj, ((Integer) obj2).intValue());
    }
}
