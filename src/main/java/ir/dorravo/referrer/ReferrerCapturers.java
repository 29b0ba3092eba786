/*
 * Groups the four store-specific capturers so they can be passed around as one dependency. Each
 * constructor argument is checked and a null one throws at once, so every field is non-null after
 * construction.
 */
package ir.dorravo.referrer;

import kotlin.jvm.internal.Intrinsics;

public final class ReferrerCapturers {
    public final GooglePlayReferrerCapturer googlePlayCapturer;
    public final HuaweiReferrerProvider huaweiCapturer;
    public final CafeBazaarReferrerCapturer cafeBazaarCapturer;
    public final MyketReferrerProvider myketCapturer;

    public ReferrerCapturers(GooglePlayReferrerCapturer googlePlayReferrerCapturer, HuaweiReferrerProvider huaweiReferrerCapturer, CafeBazaarReferrerCapturer cafeBazaarReferrerCapturer, MyketReferrerProvider myketReferrerCapturer) {
        Intrinsics.checkNotNullParameter(googlePlayReferrerCapturer, "googlePlayReferrerCapturer");
        Intrinsics.checkNotNullParameter(huaweiReferrerCapturer, "huaweiReferrerCapturer");
        Intrinsics.checkNotNullParameter(cafeBazaarReferrerCapturer, "cafeBazaarReferrerCapturer");
        Intrinsics.checkNotNullParameter(myketReferrerCapturer, "myketReferrerCapturer");
        this.googlePlayCapturer = googlePlayReferrerCapturer;
        this.huaweiCapturer = huaweiReferrerCapturer;
        this.cafeBazaarCapturer = cafeBazaarReferrerCapturer;
        this.myketCapturer = myketReferrerCapturer;
    }
}
