/*
 * Wraps ReportActivity so that an AndroidAnnotations OnViewChangedNotifier, the injector field, is
 * told each time the content view is set. onCreate makes the injector the current notifier while
 * super.onCreate runs, so listeners registered statically during that call attach to it. Each
 * setContentView overload first lets the superclass set the views, then notifies the injector with
 * this activity, whose views listeners can then look up through internalFindViewById.
 */
package com.zensavio.dope_f.ui.activities;

import app.ui2.ReportActivity;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zensavio.paradoxtribe.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;

public final class ReportActivity_ extends ReportActivity implements HasViews {
    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public ReportActivity_() {
        super(R.layout.activity_report);
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        OnViewChangedNotifier prev = OnViewChangedNotifier.replaceNotifier(this.injector);
        // The current notifier is this injector only while super.onCreate runs, and is then set back to the
        // saved value.
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(prev);
    }

    @Override
    public final void setContentView(int view) {
        super.setContentView(view);
        // Notifying after super.setContentView means listeners can already find the views that
        // were just set.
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
