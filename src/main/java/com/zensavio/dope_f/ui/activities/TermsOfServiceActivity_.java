/*
 * Wraps TermsOfServiceActivity with an OnViewChangedNotifier that listeners can join while
 * super.onCreate runs, because the injector is the current notifier for just that call. After each
 * setContentView overload sets the views through the superclass, the injector notifies its
 * listeners with this activity. Listeners find views by id through internalFindViewById.
 */
package com.zensavio.dope_f.ui.activities;

import app.ui2.TermsOfServiceActivity;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zensavio.paradoxtribe.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;

public final class TermsOfServiceActivity_ extends TermsOfServiceActivity implements HasViews {
    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public TermsOfServiceActivity_() {
        // The layout id R.layout.activity_terms_of_service goes to the superclass constructor, and
        // the superclass decides how it is used.
        super(R.layout.activity_terms_of_service);
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        OnViewChangedNotifier prev = OnViewChangedNotifier.replaceNotifier(this.injector);
        super.onCreate(bundle);
        // The previous notifier is put back, so the swap does not outlast super.onCreate.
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
        // Returns null when the activity's hierarchy has no view with this id; the cast to T is
        // unchecked.
        return (T) findViewById(id);
    }
}
