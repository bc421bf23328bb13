package com.lynx.boot.overwrite;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the Lynx SDK's base activity: shows the splash. */
public class LynxBaseActivity extends Activity {

    public static SplashDialog mSplashDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.show();
    }
}
