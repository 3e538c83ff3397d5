package com.zensavio.dope_f.ui.fragments.login;

import app.login.TermsOfServiceFragment;

import Z3.k;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import k4.a;

/**
 * Final subclass of app.login.TermsOfServiceFragment. It implements only a, so onCreate skips the
 * k.b(this) call that the b_2 fragments make.
 */
public final class TermsOfServiceFragment_ extends TermsOfServiceFragment implements a {
    public final k injector = new k(1);

    public TermsOfServiceFragment_() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        k prev = k.b;
        k.b = this.injector;
        super.onCreate(bundle);
        k.b = prev;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after every onViewCreated, so a recreated view gets the injector again.
        this.injector.a(this);
    }
}
