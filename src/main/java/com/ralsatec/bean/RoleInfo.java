/*
 * The game role the game reports on entering, creating a role and levelling up: role and server,
 * levels, guild, creation time, currency balances and total paid.
 */
package com.ralsatec.bean;

/**
 * Only roleId and serverId have getters here; every other field is set by the game and read back
 * only through toString.
 */
public class RoleInfo {
    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;
    /**
     * Role level, VIP level and creation time are kept as the strings the game passes, so nothing
     * here parses them or checks a range.
     */
    private String roleLevel;
    private String vipLevel;
    private String partyName;
    private String roleCreateTime;
    /**
     * The two balances are long while sumPay is int, so a total paid above 2147483647 cannot be
     * held.
     */
    private long balanceLevelOne;
    private long balanceLevelTwo;
    private int sumPay;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setBalanceLevelOne(long balanceLevelOne) {
        this.balanceLevelOne = balanceLevelOne;
    }

    public void setBalanceLevelTwo(long balanceLevelTwo) {
        this.balanceLevelTwo = balanceLevelTwo;
    }

    public void setSumPay(int sumPay) {
        this.sumPay = sumPay;
    }

    @Override
    public String toString() {
        // Unset strings print as null and unset numbers as 0; setting only roleId to "7" gives
        // "RoleInfo{roleId=7, roleName=null, ..., sumPay=0}".
        return "RoleInfo{roleId=" + roleId + ", roleName=" + roleName + ", serverId=" + serverId
                + ", serverName=" + serverName + ", roleLevel=" + roleLevel + ", vipLevel=" + vipLevel
                + ", partyName=" + partyName + ", roleCreateTime=" + roleCreateTime
                + ", balanceLevelOne=" + balanceLevelOne + ", balanceLevelTwo=" + balanceLevelTwo
                + ", sumPay=" + sumPay + "}";
    }
}
