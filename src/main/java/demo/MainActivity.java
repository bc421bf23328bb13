/*
 * Once the Lynx activity's own setup has run, hands itself to JSBridge as the bridge's static
 * activity.
 */
package demo;

import android.os.Bundle;

import com.lynx.boot.LynxActivity;

public class MainActivity extends LynxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity = this;
    }
}
