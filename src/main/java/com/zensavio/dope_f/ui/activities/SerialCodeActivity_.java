/*
 * Subclass of SerialCodeCameraActivity that ties an OnViewChangedNotifier to its content view.
 * While super.onCreate runs, the injector is the current notifier, so listeners registered
 * statically in that call attach to it. Every setContentView overload notifies the injector after
 * the superclass has set the views. Unlike the report and terms wrappers, the constructor passes
 * no layout id.
 */
package com.zensavio.dope_f.ui.activities;

import app.ui2.SerialCodeCameraActivity;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;

public final class SerialCodeActivity_ extends SerialCodeCameraActivity implements HasViews {
    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public SerialCodeActivity_() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        OnViewChangedNotifier prev = OnViewChangedNotifier.replaceNotifier(this.injector);
        super.onCreate(bundle);
        // Puts back whichever notifier was current before, so later creations see their own injector.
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
        // Activity.findViewById returns null when no view has this id, and the cast to T is
        // unchecked, so a wrong type only fails where the caller uses the result.
        return (T) findViewById(id);
    }
}
