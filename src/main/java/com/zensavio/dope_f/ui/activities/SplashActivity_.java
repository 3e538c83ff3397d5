/*
 * Wraps the splash screen so that, once its content view is set, a coroutine on the main
 * dispatcher runs splashLoginRedirect with this activity and any notification details it was
 * launched with. onCreate makes this activity's notifier current and registers the activity as its
 * listener before the superclass is created. Any setContentView made during creation therefore
 * ends in onViewChanged. The earlier notifier is restored afterwards.
 */
package com.zensavio.dope_f.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.ui2.SplashLoginRedirectKt;

import com.zensavio.dope_f.model.entity.NotificationArgsItem;

import com.zensavio.dope_f.constant.Constants;

import org.androidannotations.api.view.OnViewChangedNotifier;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SplashActivity_ extends SplashActivity implements HasViews, OnViewChangedListener {
    /**
     * Each setContentView overload calls notifyViewChanged on this notifier. That only reaches
     * onViewChanged because onCreate registered this activity with it.
     */
    public final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    public SplashActivity_() {
        new HashMap();
    }

    @Override
    public void setContentView(int i10) {
        super.setContentView(i10);
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        Constants.IntentArgs key = Constants.IntentArgs.LAUNCH_BY_NOTIFICATION;
        // This extra is read under the literal key launch_by_notification and is null when the
        // intent carries no such extra. It is passed on to the redirect unchanged either way.
        NotificationArgsItem notificationArgsItem = (NotificationArgsItem) getIntent().getSerializableExtra("launch_by_notification");
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // All three setContentView overloads run the injector after super. This override instead
        // hands the launch work to splashLoginRedirect along with this activity and the notification
        // args.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SplashLoginRedirectKt.splashLoginRedirect(this, notificationArgsItem, continuation));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Make this activity's notifier the current one while the superclass is created
        OnViewChangedNotifier notifier = this.viewInjector;
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        // This puts back whichever notifier was current before, so views created after this
        // activity's creation no longer report to it.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Ids are resolved against the activity's own view hierarchy, and the result is null when
        // no view has that id.
        return (T) findViewById(id);
    }
}
