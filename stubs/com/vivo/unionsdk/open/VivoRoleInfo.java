// Stand-in for the vivo union SDK: the role that the game reports.
package com.vivo.unionsdk.open;

public class VivoRoleInfo {
    public final String roleId;
    public final String roleLevel;
    public final String roleName;
    public final String serverId;
    public final String zoneName;

    public VivoRoleInfo(String roleId, String roleLevel, String roleName, String serverId, String zoneName) {
        this.roleId = roleId;
        this.roleLevel = roleLevel;
        this.roleName = roleName;
        this.serverId = serverId;
        this.zoneName = zoneName;
    }
}
