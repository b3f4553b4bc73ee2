// Stand-in for the Xiaomi push SDK command result.
package com.xiaomi.mipush.sdk;

import java.util.List;

/**
 * Unlike the Xiaomi class, this stub keeps no reason for a command's result.
 */
public class MiPushCommandMessage {
    private String command;
    private List<String> commandArguments;
    private long resultCode;

    public MiPushCommandMessage() {
    }

    MiPushCommandMessage(String command, List<String> commandArguments, long resultCode) {
        this.command = command;
        this.commandArguments = commandArguments;
        this.resultCode = resultCode;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }
}
