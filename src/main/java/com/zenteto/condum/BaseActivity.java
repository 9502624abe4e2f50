package com.zenteto.condum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class BaseActivity extends Activity {

    private BillingProcessor bp;
    protected Activity mActivity;
    protected boolean isPurchased = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        isPurchased = false;
        initBilling();

    }

    private void initBilling() {
        String licenseKey = Config.LICENSE_KEY;
        String merchantId = Config.MERCHANT_ID;
        bp = new BillingProcessor(this, licenseKey, merchantId, billingHandler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showToastMsg(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    BillingProcessor.IBillingHandler billingHandler = new BillingProcessor.IBillingHandler() {
        @Override
        public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
            try {
                isPurchased = true;
            } catch (Exception e) {
            }
        }

        @Override
        public void onPurchaseHistoryRestored() {
        }

        @Override
        public void onBillingError(int errorCode, @Nullable Throwable error) {
            showToastMsg("Buy Error");
        }

        @Override
        public void onBillingInitialized() {

        }
    };

    public boolean checkPayIAP(String idIAP) {
        return bp.isPurchased(idIAP);
    }

    public boolean checkPaySUB(String idSUB) {
        return bp.isSubscribed(idSUB);
    }

    public void paymentIAP(String idIAP) {
        bp.purchase(mActivity, idIAP);
    }

    public void paymentSUB(String idSUB) {
        bp.subscribe(mActivity, idSUB);
    }

    public void payIAP() {
        paymentIAP(Config.PRODUCT_ID_IAP);
    }

    public void trypayIAP() {
        paymentIAP(Config.PRODUCT_ID_IAP_2);
    }
}
