/*
 * Real-name result as two plain ints, status and age.
 */
package com.wf.sdk.itfaces;

public interface WFRealNameCallback {

    void onFinish(int status, int age);
}
