/*
 * Startup task that reads AdminUsers' logger and requests AdminUsers from the shared
 * HttpClientConfig, discarding both results.
 */
package startup;

import core.HttpClientConfig;
import initializer.Initializer;
import tracing.TraceLogger;

public final class AppStartupInitializer implements Initializer.Task {
    @Override
    public final void run() {
        TraceLogger logger = AdminUsers.logger;
        HttpClientConfig.getInstance().get(AdminUsers.class);
    }
}
