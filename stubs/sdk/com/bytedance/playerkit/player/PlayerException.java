// Stand-in for the playerkit SDK (video player): a player failure with its code.
package com.bytedance.playerkit.player;

public class PlayerException extends Exception {
    private final int code;

    public PlayerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
