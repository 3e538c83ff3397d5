/*
 * Connects NotificationSettingFragment to its own notifier. onCreate registers the fragment as a
 * listener while the injector is current. onViewCreated then notifies the injector, which calls
 * back into onViewChanged and so runs onBindingReady once the fragment's view exists.
 */
package com.zensavio.dope_f.ui.fragments.settings;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

/**
 * Final subclass of NotificationSettingFragment implementing HasViews and OnViewChangedListener, so onCreate also
 * registers itself before the superclass.
 */
public final class NotificationSettingFragment_ extends NotificationSettingFragment implements HasViews, OnViewChangedListener {
    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public NotificationSettingFragment_() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        OnViewChangedNotifier prev = OnViewChangedNotifier.replaceNotifier(this.injector);
        // Registration depends on the injector being the current notifier here; registering after
        // the restore below would attach the fragment to the previous notifier instead.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(prev);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Called from the notifyViewChanged in onViewCreated, so the fragment's view already
        // exists when onBindingReady runs.
        onBindingReady();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups return null whenever the fragment has no view, for example before onCreateView
        // or after the view is destroyed.
        View contentView = getView();
        return (T) ((contentView == null) ? null : contentView.findViewById(id));
    }
}
