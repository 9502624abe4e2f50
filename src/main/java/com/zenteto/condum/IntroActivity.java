package com.zenteto.condum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altafen.basiclearning21.Kimconami;

import java.util.Random;

public class IntroActivity extends BaseActivity {
    RelativeLayout rootView;
    TextView txtPlay;
    String path = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(this);
    }

    private void initView(Context context) {
        try {
            Typeface typeregular = Typeface.createFromAsset(getAssets(), path + "rubik_regular.ttf");

            rootView = new RelativeLayout(context);
            RelativeLayout.LayoutParams paramsRoot = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rootView.setBackgroundColor(Color.WHITE);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nextActivity();
                }
            });
            rootView.setLayoutParams(paramsRoot);

            txtPlay = new TextView(context);
            RelativeLayout.LayoutParams paramstxtPlay = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            paramstxtPlay.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            txtPlay.setLayoutParams(paramstxtPlay);
            txtPlay.setText("Tap to Play");
            txtPlay.setTypeface(typeregular);
            if (new Random().nextBoolean()) {
                txtPlay.setTextColor(Color.RED);
            } else {
                txtPlay.setTextColor(Color.BLACK);
            }
            txtPlay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
            rootView.addView(txtPlay);

            setContentView(rootView);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
    }

    private void nextActivity() {
        try {
            if (checkPayIAP(Config.PRODUCT_ID_IAP) || checkPayIAP(Config.PRODUCT_ID_IAP_2)) {
                finish();
                Intent intent = new Intent(IntroActivity.this, Kimconami.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            } else {
                finish();
                Intent intent = new Intent(IntroActivity.this, PhakeInapp.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

}
