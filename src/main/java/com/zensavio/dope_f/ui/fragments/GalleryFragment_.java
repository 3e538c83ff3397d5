package com.zensavio.dope_f.ui.fragments;

import app.ui.support.GalleryPictureFragment;

import Z3.k;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import k4.a;
import k4.b_2;

/**
 * Final subclass of GalleryPictureFragment that also implements b_2. The injector runs each time
 * the view has been created.
 */
public final class GalleryFragment_ extends GalleryPictureFragment implements a, b_2 {
    public final k injector = new k(1);

    public GalleryFragment_() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        k prev = k.b;
        k.b = this.injector;
        // Unlike the activities, the fragment also passes itself to k.b, with its injector already
        // in place and before super.onCreate.
        k.b(this);
        super.onCreate(bundle);
        k.b = prev;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.injector.a(this);
    }
}
