/*
 * Subclass of ShopBaseActivity that connects an OnViewChangedNotifier to the activity's content.
 * The injector is current only for the span of super.onCreate, so listeners registered then attach
 * to it. Each setContentView overload notifies the injector once the superclass has installed the
 * views.
 */
package com.zensavio.dope_f.ui.activities;

import app.ui2.ShopBaseActivity;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;

public final class ShopActivity_ extends ShopBaseActivity implements HasViews {
    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public ShopActivity_() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        OnViewChangedNotifier prev = OnViewChangedNotifier.replaceNotifier(this.injector);
        super.onCreate(bundle);
        // Restoring the saved notifier keeps listeners registered by later code away from this
        // activity's injector.
        OnViewChangedNotifier.replaceNotifier(prev);
    }

    @Override
    public final void setContentView(int view) {
        super.setContentView(view);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }
}
