/*
 * Extends OtherProfileActivity with the activity_other_profile layout, reporting each content-view
 * change to a notifier owned by this screen.
 */
package com.zensavio.dope_f.ui.activities;

import app.ui2.OtherProfileActivity;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zensavio.paradoxtribe.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;

/**
 * Gives this screen its own OnViewChangedNotifier and reports each content-view change to it, whichever
 * setContentView overload is used.
 */
public final class OtherProfileActivity_ extends OtherProfileActivity implements HasViews {
    /**
     * One final notifier per instance; its listeners belong to this screen only.
     */
    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public final void setContentView(int i) {
        // Super first, then the notice, so listeners look up views in the new content.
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
     * The platform needs a public no-argument constructor; this one fixes the other-profile
     * layout.
     */
    public OtherProfileActivity_() {
        super(R.layout.activity_other_profile);
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Swaps injector in as current for super.onCreate so listeners made there register with
        // it, then swaps the previous notifier back.
        OnViewChangedNotifier fragmentInjector = OnViewChangedNotifier.replaceNotifier(injector);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(fragmentInjector);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null for an unknown id; since T is not checked, a wrong type throws only where the
        // caller uses the result.
        return (T) findViewById(id);
    }
}
