/*
 * Lazily created singleton that instantiates plugins by fully qualified class name through
 * reflection and reads the application's manifest meta-data.
 */
package com.wf.sdk.base.factory;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Creates the plugins that the config names, and reads the manifest's meta-data.
 */
public class PluginFactory {
    private static PluginFactory instance;

    public static PluginFactory getInstance() {
        if (instance == null) {
            instance = new PluginFactory();
        }
        return instance;
    }

    /**
     * A plugin's constructor takes the Activity; with no activity (the application proxy) it takes
     * none.
     */
    @SuppressWarnings("unchecked")
    public <T> T createPlugin(String className, Activity activity) {
        try {
            // An empty or unknown name throws ClassNotFoundException here.
            Class<?> clazz = Class.forName(className);
            if (activity == null) {
                // The cast to T is unchecked: a class of the wrong type surfaces as
                // ClassCastException at the caller's assignment.
                return (T) clazz.getConstructor().newInstance();
            }
            return (T) clazz.getConstructor(Activity.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            // Class missing, no matching public constructor or a throwing constructor all become
            // this unchecked exception, with the cause kept.
            throw new IllegalStateException("cannot create plugin " + className, e);
        }
    }

    /**
     * The application's meta-data; empty when it has none.
     */
    public Bundle getMetaData(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Never returns null, so callers may read keys directly.
            return metaData == null ? new Bundle() : metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }
}
