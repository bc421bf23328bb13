package com.lynx.boot;

import android.os.Bundle;

import com.lynx.boot.overwrite.LynxBaseActivity;
import com.lynx.boot.sdk.LynxSdkBase;

/** Stand-in for the Lynx SDK's activity: creates the ad SDK. */
public class LynxActivity extends LynxBaseActivity {

    public static LynxSdkBase lynxSdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lynxSdk = new LynxSdkBase();
    }
}
