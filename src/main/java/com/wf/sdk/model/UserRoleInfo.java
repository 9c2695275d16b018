/*
 * Role snapshot the game fills through setters and passes to submitExtraData. Only id, name, zone
 * name, server id and level can be read back here; the other fields are only written.
 */
package com.wf.sdk.model;

public class UserRoleInfo {
    /**
     * Kept as text, so ids with letters or beyond int range pass through unchanged.
     */
    private String roleId;
    private String roleName;
    /**
     * Stored as given; no unit or range is checked.
     */
    private long roleCTime;
    private int zoneId;
    private String zoneName;
    private int serverId;
    private String serverName;
    private int vip;
    private long remainingSum;
    /**
     * Text rather than a number, returned by getRoleLevel exactly as set.
     */
    private String roleLevel;
    private long power;
    private int partyid;
    private String partyname;
    private String professionid;
    private String profession;
    private String gender;
    private int friendCount;

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public int getServerId() {
        return serverId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    /**
     * Writes the field getRoleId reads, despite the differing capitalization.
     */
    public void setRoleID(String roleId) {
        this.roleId = roleId;
    }

    /**
     * Like every setter here, stores the value as given, null included.
     */
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleCTime(long roleCTime) {
        this.roleCTime = roleCTime;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * Writes the field getServerId reads.
     */
    public void setServerID(int serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setRemainingSum(long remainingSum) {
        this.remainingSum = remainingSum;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setPower(long power) {
        this.power = power;
    }

    public void setPartyid(int partyid) {
        this.partyid = partyid;
    }

    public void setPartyname(String partyname) {
        this.partyname = partyname;
    }

    public void setProfessionid(String professionid) {
        this.professionid = professionid;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }
}
