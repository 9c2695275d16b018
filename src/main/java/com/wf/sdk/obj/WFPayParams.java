/*
 * Adds nothing to PayInfo. It only gives the pay API its own parameter type.
 */
package com.wf.sdk.obj;

import com.wf.sdk.model.PayInfo;

public class WFPayParams extends PayInfo {
}
