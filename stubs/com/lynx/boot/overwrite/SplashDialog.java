package com.lynx.boot.overwrite;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

/** Stand-in for the Lynx SDK's splash: the tips and the percent in one text. */
public class SplashDialog extends Dialog {

    private final TextView mText;
    private String mTips = "";
    private int mPercent;

    public SplashDialog(Context context) {
        super(context);
        mText = new TextView(context);
        mText.setId(android.R.id.text1);
        setContentView(mText);
        setBackgroundColor(Color.BLACK);
        setFontColor(Color.WHITE);
    }

    public void showTextInfo(boolean show) {
        mText.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPercent(int percent) {
        mPercent = percent;
        mText.setText(mTips + percent + "%");
    }

    public void setTips(String[] tips) {
        mTips = String.join("\n", tips) + "\n";
        setPercent(mPercent);
    }

    public void setBackgroundColor(int color) {
        getWindow().setBackgroundDrawable(new ColorDrawable(color));
    }

    public void setFontColor(int color) {
        mText.setTextColor(color);
    }

    public void dismissSplash() {
        dismiss();
    }
}
