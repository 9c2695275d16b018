/*
 * Launch activity that publishes itself through a static field and then starts SDK init via WFSdk.
 */
package com.privolin.game.main;

import android.app.Activity;
import android.os.Bundle;

import com.privolin.game.utils.sdk.WFSdk;

public class MainActivity extends Activity {
    public static MainActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        WFSdk.getInstance().doInitSdk();
    }
}
