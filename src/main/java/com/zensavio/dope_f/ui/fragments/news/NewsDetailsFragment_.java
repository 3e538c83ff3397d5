package com.zensavio.dope_f.ui.fragments.news;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;

/**
 * Final subclass of NewsDetailsFragment from the same package. It implements only HasViews and makes no
 * OnViewChangedNotifier.registerOnViewChangedListener(this) call in onCreate.
 */
public final class NewsDetailsFragment_ extends NewsDetailsFragment implements HasViews {
    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public NewsDetailsFragment_() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        OnViewChangedNotifier prev = OnViewChangedNotifier.replaceNotifier(this.injector);
        // The current notifier is this injector only while super.onCreate runs.
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(prev);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View contentView = getView();
        return (T) ((contentView == null) ? null : contentView.findViewById(id));
    }
}
