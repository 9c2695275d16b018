// Stand-in for the Cocos engine.
package org.cocos2dx.lib;

public class Cocos2dxHelper {

    // The channel this build of the game is packed for.
    public static String getChannelID() {
        return "vivo";
    }
}
