/*
 * Services a component reads from its environment: configuration, Android context, logger, task
 * runner and backend executor.
 */
package app.fetch;

import android.content.Context;

interface ComponentEnvironment {
    ComponentConfig getConfig();

    Context getContext();

    ComponentLogger getLogger();

    TaskRunner getTaskRunner();

    TaskExecutor getBackend();
}
