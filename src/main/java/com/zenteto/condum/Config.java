package com.zenteto.condum;

public class Config {
    public static final String LICENSE_KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY"; //key danh cho inapp
    public static final String PRODUCT_ID_IAP = "iap.baldis.1";
    public static final String PRODUCT_ID_IAP_2 = "iap.baldis.2";
    public static final String PRODUCT_ID_IAP_3 = "iap.baldis.3";
    public static final String MERCHANT_ID = null;
}
