/*
 * The one-time-product form of the shared billing lifecycle. It uses the same single-instance
 * pattern with the INAPP SKU type and a one-item SKU list, and stores the returned price in the
 * app preferences.
 */
package com.calbedor.fontsize.android.inapp.billing;

import android.app.Application;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.fontsize.android.PageMultiDexApplication;

import java.util.Arrays;
import java.util.List;

/**
 * The lifetime in-app product.
 */
public class BillingInAppClientLifecycle extends BaseBillingLifecycle {

    private static volatile BillingInAppClientLifecycle INSTANCE;

    private BillingInAppClientLifecycle(Application app) {
        super(app, BillingClient.SkuType.INAPP);
    }

    /**
     * Only the first call's Application is kept. The volatile field and the second null check
     * inside the lock stop two threads from building two instances.
     */
    public static BillingInAppClientLifecycle getInstance(Application app) {
        if (INSTANCE == null) {
            synchronized (BillingInAppClientLifecycle.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BillingInAppClientLifecycle(app);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    List<String> skus() {
        return Arrays.asList(PageMultiDexApplication.lifetimeSku);
    }

    @Override
    void savePrice(SkuDetails skuDetails) {
        // Any other SKU in the response is ignored.
        if (skuDetails.getSku().equals(PageMultiDexApplication.lifetimeSku)) {
            PageMultiDexApplication.getAppPrefs().setLifetimeSkuPrice(skuDetails.getPrice());
        }
    }
}
