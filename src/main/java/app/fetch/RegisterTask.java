/*
 * Runs one registration or token-refresh pass for an installation and publishes the outcome. It
 * reads the persisted entry and picks a path. An unregistered or previously failed entry is
 * registered with the server. Any other entry gets its auth token refreshed. Each server reply
 * becomes a new entry built from the old one, while a LoaderException from either path goes to
 * notifyError and the run ends without saving. Otherwise the entry is saved, the cached fid is set
 * once the entry is registered, and the final status decides between an error callback and
 * notifyState.
 */
package app.fetch;

import android.text.TextUtils;

import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;

public final class RegisterTask implements Runnable {
    /** the installation */
    private final InstallationCore installation;
    /**
     * When true, the refresh path skips the needsRefresh check; the registration path ignores it.
     */
    private final boolean forceRefresh;

    public RegisterTask(InstallationCore core, boolean forceRefresh) {
        this.installation = core;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        // Both fields are copied to locals once; every later step works from this core and this
        // flag.
        InstallationCore installation = this.installation;
        boolean forceRefresh = this.forceRefresh;

        // read the persisted installation
        PersistedInstallationEntry inDm = installation.readPersistedInstallation();

        // build the updated installation entry
        PersistedInstallationEntry copyWithBuilder;

        try {
            PersistedInstallation.RegistrationStatus registrationStatus = inDm.getRegistrationStatus();
            PersistedInstallation.RegistrationStatus status
                    = PersistedInstallation.RegistrationStatus.REGISTER_ERROR;
            PersistedInstallation.RegistrationStatus status1
                    = PersistedInstallation.RegistrationStatus.UNREGISTERED;

            // REGISTER_ERROR or UNREGISTERED goes to registration below; every other status,
            // including NOT_GENERATED, takes this token refresh path.
            if (registrationStatus != status && inDm.getRegistrationStatus() != status1) {
                // Without a forced refresh, an entry the config judges still fresh ends the run
                // with no save and no callback.
                if (!forceRefresh && !installation.config.needsRefresh(inDm)) return;

                // Asks the server for a new auth token using the stored fid and refresh token.
                TokenResult readToken = installation.api.generateAuthToken(
                        // project id
                        installation.getProjectId(),
                        // fid
                        inDm.getFirebaseInstallationId(),
                        // api key
                        installation.getApiKey(),
                        // refresh token
                        inDm.getRefreshToken()
                );

                TokenResult.ResponseCode status2 = readToken.getStatus();
                // The token status is mapped through a lookup table indexed by ordinal; the
                // resulting case number, not the enum itself, picks the branch.
                switch (InstallationCore$1.tokenStatusMap[status2.ordinal()]) {
                    case 1 -> {
                        String token = readToken.getToken();
                        // Creation time is stored in whole seconds and truncated, so a clock
                        // reading of 5,999 ms is saved as 5.
                        long ex  = readToken.getExpiresIn();
                        long ex1 = installation.config.clock.millis();
                        copyWithBuilder = inDm
                                .toBuilder()
                                .setAuthToken(token)
                                .setExpiresInSecs(ex)
                                .setTokenCreationEpochInSecs(
                                        // millis to sec
                                        TimeUnit.MILLISECONDS.toSeconds(ex1)
                                ).build();
                    }
                    // This reply marks the entry REGISTER_ERROR, which later makes the run report
                    // BAD_CONFIG instead of a new state.
                    case 2 -> {
                        copyWithBuilder = inDm.toBuilder()
                                .setFisError("BAD CONFIG")
                                .setRegistrationStatus(status).build();
                    }
                    // The cached fid is cleared and the entry becomes NOT_GENERATED, so the final
                    // check reports an IOException asking the caller to retry.
                    case 3 -> {
                        installation.updateFid(null);
                        copyWithBuilder = inDm
                                .toBuilder()
                                .setRegistrationStatus(PersistedInstallation.RegistrationStatus.NOT_GENERATED)
                                .build();
                    }
                    // Any other token status ends the run via the catch below, with nothing saved.
                    default -> throw new LoaderException("Firebase Installations Service is unavailable. Please try again later.",
                            LoaderException.ErrorCode.UNAVAILABLE);
                }
            } else {
                String readToken;

                // A token is sent with the registration only when the stored fid is exactly 11
                // characters long; otherwise null is passed.
                if (inDm.getFirebaseInstallationId() != null
                        && inDm.getFirebaseInstallationId().length() == 11)
                    readToken = installation.authTokenSource.getValue().getToken();
                else readToken = null;

                FirebaseApp firebaseApp = installation.firebaseApp;
                // This IllegalStateException is not a LoaderException, so the catch below does not
                // handle it and it propagates out of run.
                if (firebaseApp.Il.get()) {
                    throw new IllegalStateException("FirebaseApp was deleted");
                }

                // Registration sends the project id, the current fid, the API key, an app value
                // and the optional token from above.
                InstallationResponse response
                        = installation.api.registerInstallation(
                                installation.getProjectId(),
                                inDm.getFirebaseInstallationId(),
                                installation.getApiKey(),
                                firebaseApp.lI.o,
                                readToken
                );

                InstallationResponse.ResponseCode status2 = response.getResponseCode();
                switch (InstallationCore$1.responseStatusMap[status2.ordinal()]) {
                    // The server may return a different fid, and it replaces the stored one here
                    // together with a fresh refresh token and auth token.
                    case 1 -> {
                        String fid = response.getFid();
                        String refreshToken = response.getRefreshToken();
                        long ex  = installation.config.clock.millis();
                        String token = response.getAuthToken().getToken();
                        long expires = response.getAuthToken().getTokenExpirationTimestamp();
                        copyWithBuilder = inDm
                                .toBuilder()
                                .setFirebaseInstallationId(fid)
                                .setRegistrationStatus(PersistedInstallation.RegistrationStatus.REGISTERED)
                                .setAuthToken(token)
                                .setRefreshToken(refreshToken)
                                .setExpiresInSecs(expires)
                                .setTokenCreationEpochInSecs(
                                        // millis to sec
                                        TimeUnit.MILLISECONDS.toSeconds(ex)
                                ).build();
                    }
                    // A rejected registration is saved as REGISTER_ERROR with the BAD CONFIG
                    // message, so the next run takes the registration path again.
                    case 2 -> {
                        status1 = PersistedInstallation.RegistrationStatus.REGISTER_ERROR;
                        copyWithBuilder = inDm
                                .toBuilder()
                                .setFisError("BAD CONFIG")
                                .setRegistrationStatus(status1)
                                .build();
                    }
                    // Unmapped registration responses also end the run through notifyError without
                    // saving.
                    default -> throw new LoaderException("Firebase Installations Service is unavailable. Please try again later.",
                            LoaderException.ErrorCode.UNAVAILABLE);
                }
            }
        } catch (LoaderException e) {
            // Service failures are reported and the stored entry is left unchanged.
            installation.notifyError(e);
            return;
        }

        // The entry is saved before the cached fid and the callbacks change, so if saving throws,
        // no listener or observer sees the new state.
        installation.saveInstallation(copyWithBuilder);

        // Listeners are read under the core's monitor, and only when the fid differs between the
        // old and new entries.
        synchronized (installation) {
            if (installation.listeners.size() != 0
                    && !TextUtils.equals(inDm.getFirebaseInstallationId(), copyWithBuilder.getFirebaseInstallationId())) {
                for (InstallationListener listener : installation.listeners) {
                    copyWithBuilder.getFirebaseInstallationId();
                }
            }
        }

        PersistedInstallation.RegistrationStatus status2 = copyWithBuilder.getRegistrationStatus();
        PersistedInstallation.RegistrationStatus status1 = PersistedInstallation.RegistrationStatus.REGISTERED;

        // set Fid
        if (status2 == status1) {
            String fid = copyWithBuilder.getFirebaseInstallationId();
            // The fid is written under the same monitor that guards the listeners.
            synchronized (installation) {
                installation.fid = fid;
            }
        }

        // check error
        if (copyWithBuilder.getRegistrationStatus()
                == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
                // A REGISTER_ERROR result is reported as BAD_CONFIG and notifyState is skipped.
                installation.notifyError(new LoaderException(
                        LoaderException.ErrorCode.BAD_CONFIG));

             return;

        } else if (copyWithBuilder.getRegistrationStatus()
                == PersistedInstallation.RegistrationStatus.NOT_GENERATED
                || copyWithBuilder.getRegistrationStatus()
                        == PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION) {
                // NOT_GENERATED or ATTEMPT_MIGRATION means the id must be recreated, so callers
                // get this IOException instead of a state update.
                installation.notifyError(new IOException(
                        "Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));

            return;

        } installation.notifyState(copyWithBuilder);
    }
}
