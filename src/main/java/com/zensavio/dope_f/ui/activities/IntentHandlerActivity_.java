/*
 * Extends NotificationRouterActivity with the activity_intent_handler layout, reporting every
 * content-view change to a notifier owned by this screen.
 */
package com.zensavio.dope_f.ui.activities;

import app.ui2.NotificationRouterActivity;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zensavio.paradoxtribe.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;

/**
 * Gives this screen its own OnViewChangedNotifier and reports each content-view change to it, across
 * all three setContentView overloads.
 */
public final class IntentHandlerActivity_ extends NotificationRouterActivity implements HasViews {
    /**
     * Created with the instance and final, so it is the only notifier this screen reports to.
     */
    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public final void setContentView(int i) {
        // Calling super before notifying ensures the new content is in place when listeners look
        // up views.
        super.setContentView(i);
        injector.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    /**
     * Public and argument-free so the platform can create the activity; the layout id is fixed
     * here.
     */
    public IntentHandlerActivity_() {
        super(R.layout.activity_intent_handler);
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Swaps injector in as the current notifier around super.onCreate and swaps the old one
        // back; an exception from super.onCreate skips the swap back.
        OnViewChangedNotifier fragmentInjector = OnViewChangedNotifier.replaceNotifier(injector);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(fragmentInjector);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked: null for a missing id, and a mismatched T throws only where the caller uses
        // it.
        return (T) findViewById(id);
    }
}
