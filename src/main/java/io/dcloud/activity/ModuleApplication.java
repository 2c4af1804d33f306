package io.dcloud.activity;

import android.app.Application;

import io.dcloud.activity.approve.ContextUtils;

/**
 * The app's start: hands its context to ContextUtils for the preferences and screens.
 */
public class ModuleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtils.init(this);
    }
}
