/*
 * An immutable record of a finished login. The constructor sets every field once and the getters
 * read them back unchanged, with nothing checked or converted, so a null uid or token is passed
 * through as given.
 */
package com.wf.sdk.obj;

public class WFLoginResult {
    private final String uid;
    private final String token;
    private final String gameId;
    private final String channel;
    private final boolean bindPhone;
    private final int authStatus;
    private final int age;

    /**
     * Arguments are stored in the order given. Several adjacent parameters are Strings, so if two
     * of them are swapped the code still compiles and nothing catches it.
     */
    public WFLoginResult(String uid, String token, String gameId, String channel, boolean bindPhone, int authStatus, int age) {
        this.uid = uid;
        this.token = token;
        this.gameId = gameId;
        this.channel = channel;
        this.bindPhone = bindPhone;
        this.authStatus = authStatus;
        this.age = age;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getGameId() {
        return gameId;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public int getAge() {
        return age;
    }
}
