/*
 * Replays a text file of calls against JSBridge by reflection and prints the splash state after
 * each one. The output is one line for the call and its result, then one line for whether the
 * dialog is shown and for the text, visibility and colours. The two static helpers read the same
 * splash view and are reused by JSBridgeTest.
 */
package demo;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.lynx.boot.overwrite.LynxBaseActivity;

import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

/** Plays the script's part: calls JSBridge as each line of the file -Dcalls says. */
@RunWith(RobolectricTestRunner.class)
public class ScriptExample {

    static TextView text() {
        shadowOf(Looper.getMainLooper()).idle(); // the posted calls
        // Finds the text view by the text1 id that the splash gives its only content view.
        return LynxBaseActivity.mSplashDialog.findViewById(android.R.id.text1);
    }

    static int background() {
        return ((ColorDrawable) text().getRootView().getBackground()).getColor();
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.setupActivity(MainActivity.class);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            // A limit of 2 keeps every argument together in words[1]. A line without a space works
            // only for methods that take no parameters.
            String[] words = line.split(" ", 2);
            // Every public method with that name is invoked, so each overload of it runs in turn.
            for (Method method : JSBridge.class.getMethods()) {
                if (!method.getName().equals(words[0])) {
                    continue;
                }
                Class<?>[] types = method.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    // Splitting with the parameter count as the limit lets the last argument keep
                    // its spaces. If there are fewer words than parameters, the array index fails.
                    String arg = words[1].split(" ", types.length)[i];
                    // JSONTokener turns 99.9 into a Double, true into a Boolean and [..] into a
                    // JSONArray. String parameters take the word unquoted.
                    args[i] = types[i] == String.class ? arg : new JSONTokener(arg).nextValue(); // as JSON
                }
                // The null receiver means only static methods can be called this way.
                Object result = method.invoke(null, args);
                TextView text = text();
                // Colours print as eight hex digits, alpha first. Newlines become "|" so each
                // state stays on one line.
                System.out.printf("> %s: %s%nsplash %s, text \"%s\" %s, colour #%08X on #%08X%n", line, result,
                        LynxBaseActivity.mSplashDialog.isShowing() ? "shown" : "dismissed",
                        text.getText().toString().replace('\n', '|'), text.isShown() ? "visible" : "hidden",
                        text.getCurrentTextColor(), background());
            }
        }
    }
}
