// Stand-in for the vivo push SDK: a message passed through to the app.
package com.vivo.push.model;

public class UnvarnishedMessage {
    private String message;

    public String getMessage() {
        return message;
    }
}
