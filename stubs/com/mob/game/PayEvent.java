/*
 * Stand-in for the analytics SDK's pay event.
 */
package com.mob.game;

public class PayEvent {
    private final String roleId;
    private final String roleName;
    public long payMoney;
    public String payContent;

    public PayEvent(String roleId, String roleName) {
        this.roleId = roleId;
        this.roleName = roleName;
    }

    @Override
    public String toString() {
        return "roleId=" + roleId + ", roleName=" + roleName + ", payMoney=" + payMoney + ", payContent=" + payContent;
    }
}
