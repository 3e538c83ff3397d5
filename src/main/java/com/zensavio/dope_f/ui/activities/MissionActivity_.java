/*
 * Extends BaseToolbarActivity with the activity_mission layout, reporting content-view changes to
 * this screen's own notifier.
 */
package com.zensavio.dope_f.ui.activities;

import app.ui2.BaseToolbarActivity;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zensavio.paradoxtribe.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;

/**
 * Gives this screen its own OnViewChangedNotifier and reports each content-view change to it.
 */
public final class MissionActivity_ extends BaseToolbarActivity implements HasViews {
    /**
     * Held per instance and never reassigned.
     */
    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public final void setContentView(int i) {
        // Super runs first so the notice comes only once the new views exist.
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
     * The platform creates activities through this public no-argument constructor, which fixes the
     * mission layout.
     */
    public MissionActivity_() {
        super(R.layout.activity_mission);
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Injector is current just for super.onCreate, so listeners made there register with it;
        // the prior notifier then returns.
        OnViewChangedNotifier fragmentInjector = OnViewChangedNotifier.replaceNotifier(injector);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(fragmentInjector);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null for an unknown id; the unchecked cast moves any type mismatch to the
        // caller's assignment.
        return (T) findViewById(id);
    }
}
