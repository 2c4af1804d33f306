package io.dcloud.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the module's screens: keeps the screen as {@link #context} and builds it in onWmCreate.
 */
public abstract class BaseActivity extends Activity {

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        onWmCreate(savedInstanceState);
    }

    protected abstract void onWmCreate(Bundle savedInstanceState);

    /**
     * Shows the layout as the screen's content, below the action bar.
     */
    protected void useCustomActionBar(int layout) {
        setContentView(layout);
    }
}
