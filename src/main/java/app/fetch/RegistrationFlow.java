/*
 * Holds the injected UserDataDao so RegistrationCollector can reach it through the static getFlow
 * accessor.
 */
package app.fetch;

import javax.inject.Inject;

public final class RegistrationFlow {

    private final UserDataDao flow;


    @Inject
    public RegistrationFlow(UserDataDao userDataDao) {
        this.flow = userDataDao;

    }

    public static final UserDataDao getFlow(RegistrationFlow registrationFlow) {
        return registrationFlow.flow;
    }

}
