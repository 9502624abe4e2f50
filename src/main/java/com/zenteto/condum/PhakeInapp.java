/*
 * Shows a white paywall built in code, with a centred "Buy" text and a bottom "Try" text that both
 * use this activity as their click listener. Buy calls payIAP and any other tap calls trypayIAP;
 * after either, the inherited isPurchased flag is checked, and the same check runs on each resume.
 * Once the flag is true, the screen finishes and opens Kimconami without animation.
 */
package com.zenteto.condum;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altafen.basiclearning21.Kimconami;

public class PhakeInapp extends BaseActivity implements View.OnClickListener {
    RelativeLayout rootView;
    TextView txtBuy;
    TextView txtTry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception here, such as a missing font asset, is dropped, and setContentView is then
        // skipped.
        try {
            Typeface typeregular = Typeface.createFromAsset(getAssets(), "rubik_regular.ttf");
            rootView = new RelativeLayout(this);
            rootView.setBackgroundColor(Color.WHITE);
            txtBuy = addText(typeregular, "Buy", RelativeLayout.CENTER_VERTICAL);
            txtTry = addText(typeregular, "Try", RelativeLayout.ALIGN_PARENT_BOTTOM);
            setContentView(rootView);
        } catch (Exception e) {
        }
    }

    private TextView addText(Typeface typeface, String text, int rule) {
        TextView txt = new TextView(this);
        RelativeLayout.LayoutParams paramstxt = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramstxt.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // The caller's rule sets the vertical place: CENTER_VERTICAL puts Buy mid-screen, and
        // ALIGN_PARENT_BOTTOM puts Try at the bottom.
        paramstxt.addRule(rule, RelativeLayout.TRUE);
        txt.setLayoutParams(paramstxt);
        txt.setText(text);
        txt.setTypeface(typeface);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        txt.setOnClickListener(this);
        rootView.addView(txt);
        return txt;
    }

    @Override
    public void onClick(View view) {
        // Compared by identity, so any other view, here txtTry, takes the trial path.
        if (view == txtBuy) {
            payIAP();
        } else {
            trypayIAP();
        }
        // Moves on only if isPurchased is already true at this point; otherwise onResume checks
        // again later.
        nextActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        nextActivity();
    }

    private void nextActivity() {
        try {
            if (isPurchased) {
                // Finishing first takes the paywall off the back stack.
                finish();
                Intent intent = new Intent(PhakeInapp.this, Kimconami.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }
}
