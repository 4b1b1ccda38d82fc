/*
 * Each instance drives one BillingClient for a single SKU type fixed by the subclass, which also
 * supplies the SKU list and stores prices. Results from the billing library's callbacks reach the
 * rest of the app only through the two LiveData fields. They are set with postValue, so observers
 * receive them on the main thread whichever thread the callback ran on. billingClient is null
 * until onCreate, so the query, launch and acknowledge methods work only after the owner has been
 * created.
 */
package com.calbedor.fontsize.android.inapp.billing;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the subscription and in-app lifecycles share. The billing client is built and connected on
 * the owner's ON_CREATE and closed on its ON_DESTROY. Once connected, the SKU details are fetched
 * (their prices go to PreferencesManager) and the owned products are published on
 * purchaseUpdates, like new purchases from the billing flow.
 */
public abstract class BaseBillingLifecycle implements DefaultLifecycleObserver, PurchasesUpdatedListener,
        BillingClientStateListener, SkuDetailsResponseListener, PurchasesResponseListener {

    /**
     * Each posting replaces the previous list rather than merging with it. After a billing flow it
     * holds only that flow's purchases, not everything owned.
     */
    public final MutableLiveData<List<Purchase>> purchaseUpdates = new MutableLiveData<>();
    /**
     * Keyed by SKU string; it holds only the SKUs the last successful details query returned.
     */
    public final MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails = new MutableLiveData<>();

    private final Application app;
    private final String skuType;
    /**
     * Assigned in onCreate and null before it.
     */
    private BillingClient billingClient;

    BaseBillingLifecycle(Application app, String skuType) {
        this.app = app;
        this.skuType = skuType;
    }

    /**
     * The SKU ids sent in every details query.
     */
    abstract List<String> skus();

    /**
     * Called once for each returned SkuDetails, before the map is posted.
     */
    abstract void savePrice(SkuDetails skuDetails);

    @Override
    public void onCreate(LifecycleOwner owner) {
        // The billing library requires enablePendingPurchases before build, and build throws
        // without it.
        billingClient = BillingClient.newBuilder(app)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        // Connecting is asynchronous; the outcome arrives in onBillingSetupFinished.
        billingClient.startConnection(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // An ended client is not reused; a later onCreate builds a fresh one.
        billingClient.endConnection();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // On any other response code nothing is queried, and both LiveData fields keep whatever
        // they held.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The two queries run independently, so their callbacks may arrive in either order.
            querySkuDetails();
            queryPurchases();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    public void querySkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(skuType)
                .setSkusList(skus())
                .build();
        billingClient.querySkuDetailsAsync(params, this);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // A failed query returns early and leaves the previously posted map in place.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
            return;
        }
        // A new map is built on each answer, so a SKU absent from the latest answer disappears
        // from skusWithSkuDetails.
        Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
        for (SkuDetails skuDetails : skuDetailsList) {
            skuDetailsMap.put(skuDetails.getSku(), skuDetails);
            savePrice(skuDetails);
        }
        // If several posts come in quick succession, observers may see only the latest one.
        skusWithSkuDetails.postValue(skuDetailsMap);
    }

    public void queryPurchases() {
        billingClient.queryPurchasesAsync(skuType, this);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // When nothing is owned an empty list is posted, which hasSubscription reads as no
        // subscription.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            purchaseUpdates.postValue(purchases);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Cancelled or failed flows publish nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchaseUpdates.postValue(purchases);
        }
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Call this on the main thread with a live Activity. The purchase outcome comes later
        // through onPurchasesUpdated, not through the returned result.
        return billingClient.launchBillingFlow(activity, params);
    }

    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        // The outcome goes only to the caller's listener; purchaseUpdates is not re-posted
        // afterwards.
        billingClient.acknowledgePurchase(params, listener);
    }
}
