/*
 * An empty result type that holds no fields and no behaviour.
 */
package com.wf.sdk.obj;

public class WFInitResult {
}
