/*
 * Subclass of SettingBaseActivity that links the injector notifier to the activity's views. During
 * super.onCreate, statically registered listeners attach to the injector. After every
 * setContentView overload hands the view to the superclass, the injector notifies those listeners
 * with this activity, so they can resolve views through internalFindViewById.
 */
package com.zensavio.dope_f.ui.activities;

import app.ui2.SettingBaseActivity;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;

public final class SettingActivity_ extends SettingBaseActivity implements HasViews {
    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public SettingActivity_() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        OnViewChangedNotifier prev = OnViewChangedNotifier.replaceNotifier(this.injector);
        // This is installed before super.onCreate so that code run from it finds this instance's
        // injector as the current notifier.
        super.onCreate(bundle);
        // Putting the saved notifier back keeps listeners registered by later code off this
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
        // This overload is not final, unlike the other two, yet it still notifies the injector
        // only after the superclass has set the view.
        super.setContentView(view);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }
}
