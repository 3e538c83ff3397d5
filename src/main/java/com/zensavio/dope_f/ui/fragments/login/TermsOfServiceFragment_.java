package com.zensavio.dope_f.ui.fragments.login;

import app.login.TermsOfServiceFragment;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;

/**
 * Final subclass of app.login.TermsOfServiceFragment. It implements only HasViews, so onCreate skips the
 * registration call that the listener fragments make.
 */
public final class TermsOfServiceFragment_ extends TermsOfServiceFragment implements HasViews {
    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public TermsOfServiceFragment_() {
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
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after every onViewCreated, so a recreated view gets the injector again.
        this.injector.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View contentView = getView();
        return (T) ((contentView == null) ? null : contentView.findViewById(id));
    }
}
