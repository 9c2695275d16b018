// Stand-in for the Cocos engine: instead of running the game's script it logs each call and keeps
// it, so that a run can read what the game received.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> received = new ArrayList<>();

    public static int evalString(String js) {
        Log.i("Cocos2dxJavascriptJavaBridge", "evalString " + js);
        received.add(js);
        return 1;
    }
}
