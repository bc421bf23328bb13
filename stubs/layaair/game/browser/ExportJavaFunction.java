package layaair.game.browser;

import android.util.Log;

/** Stand-in for the LayaAir engine: logs each reply to a script. */
public class ExportJavaFunction {

    public static void CallBackToJS(Class<?> cls, String method, String value) {
        Log.d("ExportJavaFunction", cls.getName() + "." + method + " " + value);
    }
}
