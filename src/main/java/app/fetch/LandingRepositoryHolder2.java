/*
 * Holds an injected LandingRepository and exposes it only through the static getRepository
 * accessor, which takes the holder as its argument. The constructor rejects a null repository.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import com.evridor.feature.digitalaccount.common.domain.repository.LandingRepository;
import javax.inject.Inject;

public final class LandingRepositoryHolder2 {
    private final LandingRepository repository;

    @Inject
    public LandingRepositoryHolder2(LandingRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }

    public static final LandingRepository getRepository(LandingRepositoryHolder2 holder) {
        return holder.repository;
    }
}
