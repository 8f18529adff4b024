/*
 * Stand-in for the analytics SDK's role event.
 */
package com.mob.game;

public class RoleEvent {
    private final String roId;
    public String roServer;
    public String roName;
    public int roLevel;
    public String roVip;

    public RoleEvent(String roId, String roName) {
        this.roId = roId;
        this.roName = roName;
    }

    @Override
    public String toString() {
        return "roId=" + roId + ", roServer=" + roServer + ", roName=" + roName + ", roLevel=" + roLevel
                + ", roVip=" + roVip;
    }
}
