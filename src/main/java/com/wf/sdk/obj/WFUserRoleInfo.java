/*
 * Adds nothing to UserRoleInfo. WFUser.setEvent takes this type and hands it on to the user
 * plugin.
 */
package com.wf.sdk.obj;

import com.wf.sdk.model.UserRoleInfo;

public class WFUserRoleInfo extends UserRoleInfo {
}
