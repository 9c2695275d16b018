/*
 * Update prompt the caller configures with setCallback and then shows; the download button runs
 * that callback.
 */
package com.wf.sdk.base.update.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wf.sdk.base.R;
import com.wf.sdk.base.interfaces.ICommonOneResultCallBack;

/**
 * Tells the player that a newer version is out; the download button runs the callback.
 */
public class ChannelUpdateAppDialog extends Dialog {
    private ICommonOneResultCallBack callback;

    public ChannelUpdateAppDialog(Activity activity) {
        super(activity, R.style.MyDialog);
        // Back key and outside touches do not close it.
        setCancelable(false);
    }

    public void setCallback(ICommonOneResultCallBack callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);
        ((TextView) findViewById(R.id.tv_update_content)).setText(R.string.base_update_tips);
        findViewById(R.id.bt_update_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before setCallback does nothing; a click never dismisses the dialog,
                // leaving that to the callback or caller.
                if (callback != null) {
                    callback.onResult();
                }
            }
        });
    }
}
