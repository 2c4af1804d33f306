package io.dcloud.activity.approve;

import android.content.Context;

/**
 * The application context for code that has none of its own; the app's start hands it in.
 */
public class ContextUtils {

    private static Context context;

    public static void init(Context context) {
        ContextUtils.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static int getColor(int colorRes) {
        return context.getColor(colorRes);
    }
}
