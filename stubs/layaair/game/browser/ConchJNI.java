package layaair.game.browser;

import android.util.Log;

/** Stand-in for the LayaAir engine: logs each script it would run. */
public class ConchJNI {

    public static void RunJS(String script) {
        Log.d("ConchJNI", script);
    }
}
