package com.zensavio.dope_f.ui.activities;

import app.ui2.BaseToolbarActivity;

import injection.FragmentInjector;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zensavio.paradoxtribe.R;

import java.util.HashMap;

import contract.Injectable;

/**
 * Gives this screen its own FragmentInjector and reports each content-view change to it.
 */
public final class MissionActivity_ extends BaseToolbarActivity implements Injectable {
    public final FragmentInjector injector = new FragmentInjector(1);

    @Override
    public final void setContentView(int i) {
        // The base call runs first, so the injector is told only once the view is set.
        super.setContentView(i);
        injector.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    public MissionActivity_() {
        super(R.layout.activity_mission);
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Swap in this injector for the base onCreate only, then restore the one that was current
        // before.
        FragmentInjector fragmentInjector = FragmentInjector.current;
        FragmentInjector.current = injector;
        super.onCreate(bundle);
        FragmentInjector.current = fragmentInjector;
    }
}
