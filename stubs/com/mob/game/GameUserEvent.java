/*
 * Stand-in for the analytics SDK's user event.
 */
package com.mob.game;

public class GameUserEvent {
    private final String userId;
    private final String userName;

    public GameUserEvent(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "userId=" + userId + ", userName=" + userName;
    }
}
