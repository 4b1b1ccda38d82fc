/*
 * The subscription form of the shared billing lifecycle, kept as one process-wide instance so the
 * view model and the application share the same client and LiveData. It queries SUBS-type details
 * for the three SKU fields of PageMultiDexApplication and copies each returned price into the app
 * preferences.
 */
package com.calbedor.fontsize.android.inapp.billing;

import android.app.Application;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.fontsize.android.PageMultiDexApplication;

import java.util.Arrays;
import java.util.List;

/**
 * Subscriptions: monthly, six months and free trial.
 */
public class BillingClientLifecycle extends BaseBillingLifecycle {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile BillingClientLifecycle INSTANCE;

    private BillingClientLifecycle(Application app) {
        super(app, BillingClient.SkuType.SUBS);
    }

    public static BillingClientLifecycle getInstance(Application app) {
        // The app argument is used only on the first call; later calls return the same instance
        // whatever is passed.
        if (INSTANCE == null) {
            synchronized (BillingClientLifecycle.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BillingClientLifecycle(app);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    List<String> skus() {
        return Arrays.asList(PageMultiDexApplication.monthlySku, PageMultiDexApplication.sixMonthsSku,
                PageMultiDexApplication.freeTrialSku);
    }

    @Override
    void savePrice(SkuDetails skuDetails) {
        // SKUs are compared with the application's fields at call time; a SKU that matches none of
        // them stores nothing.
        if (skuDetails.getSku().equals(PageMultiDexApplication.monthlySku)) {
            PageMultiDexApplication.getAppPrefs().setMonthlySkuPrice(skuDetails.getPrice());
        } else if (skuDetails.getSku().equals(PageMultiDexApplication.sixMonthsSku)) {
            PageMultiDexApplication.getAppPrefs().setSixMonthsSkuPrice(skuDetails.getPrice());
        } else if (skuDetails.getSku().equals(PageMultiDexApplication.freeTrialSku)) {
            PageMultiDexApplication.getAppPrefs().setFreeTrialSkuPrice(skuDetails.getPrice());
        }
    }
}
