/*
 * Relays analytics events to a message-trigger listener, with behaviour chosen by the type code
 * given at construction. Type 0 forwards only event names found in the subscriber's name set,
 * after translating them through the name tables, as trigger 2 with the name under "events". Every
 * other type forwards the name, timestamp and params as trigger 3, unless the origin is null or
 * "crash" or the name is in the excluded set.
 */
package app.analytics;

import app.connector.MessageTriggerListener;
import app.deeplink.EventNames;
import app.deeplink.HostActivity;
import app.dispatch.MultiTypeDispatcher;

import android.os.Bundle;

import com.google.android.gms.internal.vision.m_2;

import java.util.HashSet;

public final class AnalyticsEventListener implements HostActivity {
    public final int type;
    public final Object target;

    public AnalyticsEventListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                m_2 subscriber = (m_2) target;
                // Names outside the subscriber's set are dropped without notifying anyone.
                if (((HashSet) subscriber.l).contains(name)) {
                    Bundle bundle = new Bundle();
                    HashSet excluded = EventFilter.EXCLUDED_NAMES;
                    String mapped = EventNames.translate(name, EventNames.NAMES_FROM, EventNames.NAMES_TO);
                    // A null translation leaves the original event name in place.
                    if (mapped != null) {
                        name = mapped;
                    }
                    bundle.putString("events", name);
                    ((MessageTriggerListener) subscriber.m).onMessageTriggered(2, bundle);
                    return;
                }
                return;
            default:
                MultiTypeDispatcher multiTypeDispatcher = (MultiTypeDispatcher) target;
                // A null origin is rejected before equals is called, so it never throws here.
                if (origin != null && !origin.equals("crash") && !EventFilter.EXCLUDED_NAMES.contains(name)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putLong("timestampInMillis", timestamp);
                    bundle.putBundle("params", params);
                    ((MessageTriggerListener) multiTypeDispatcher.target).onMessageTriggered(3, bundle);
                    return;
                }
                return;
        }
    }
}
