package com.zensavio.dope_f.ui.activities;

import app.ui2.SearchHostActivity;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zensavio.paradoxtribe.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;

/**
 * Final subclass of SearchHostActivity that passes R.layout.activity_search to its superclass.
 * Like the other activity wrappers, it swaps the current notifier around onCreate.
 */
public final class SearchActivity_ extends SearchHostActivity implements HasViews {
    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public SearchActivity_() {
        super(R.layout.activity_search);
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        OnViewChangedNotifier prev = OnViewChangedNotifier.replaceNotifier(this.injector);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(prev);
    }

    @Override
    public final void setContentView(int view) {
        super.setContentView(view);
        // All three overloads call the injector after the superclass call, so the content is
        // already set when the injector receives this activity.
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
