/*
 * WFSDK.exitGame forwards the user plugin's onFinish and onCancel to these.
 */
package com.wf.sdk.itfaces;

public interface WFExitIAPListener {

    /**
     * The channel has no exit dialog: the game shows its own.
     */
    void showExit();

    void onFinish();

    void onCancle();
}
