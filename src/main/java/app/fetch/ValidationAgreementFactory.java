/*
 * Dagger Factory for a ValidationApi2; its static method hands a Context, a ValidationApi and an
 * AgreementApi together to ApiServiceModule.INSTANCE.provideValidation.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.validation.common.data.api.ValidationApi;
import com.evridor.wepod.data.api.network.AgreementApi;

public final class ValidationAgreementFactory implements Factory<ValidationApi2> {
    private Provider<Context> contextProvider;

    public static ValidationApi2 provideValidationAgreement(Context context, ValidationApi validationApi, AgreementApi agreementApi) {
        ValidationApi2 validation = ApiServiceModule.INSTANCE.provideValidation(context, validationApi, agreementApi);
        // A null from the module becomes a NullPointerException, so callers never receive a null
        // ValidationApi2.
        if (validation != null) {
            return validation;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ValidationApi2 get() {
        throw null;
    }
}
