/*
 * Supplies the analytics connector component to a dependency container by forwarding each create
 * call to the connector registrar's component lambda, through one shared stateless instance.
 */
package app.analytics;

import app.task.DependencyContainer;
import app.task.DependencyFactory;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

public final class AnalyticsComponentFactory implements DependencyFactory {
    public static final AnalyticsComponentFactory INSTANCE = new AnalyticsComponentFactory();

    @Override
    public final Object create(DependencyContainer container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }
}
