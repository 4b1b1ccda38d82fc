/*
 * Reports whether a subscription is owned and turns a buy request into billing-flow parameters,
 * reading both from the subscription BillingClientLifecycle held by the application.
 * hasSubscription scans the last list posted on purchaseUpdates. buy looks up the SKU in
 * skusWithSkuDetails and sets buyEvent only when details exist. Both read LiveData snapshots, so
 * results depend on the lifecycle having connected and its async queries having posted.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.inapp.billing.BillingClientLifecycle;

import java.util.List;
import java.util.Map;

/**
 * Subscription purchases. buyEvent carries the billing-flow parameters that the screen launches.
 */
public class SubscriptionViewModel extends AndroidViewModel {

    /**
     * LiveData keeps the last value, so an observer attached later also receives the most recent
     * parameters.
     */
    public final MutableLiveData<BillingFlowParams> buyEvent = new MutableLiveData<>();

    private final BillingClientLifecycle billingClientLifecycle;

    public SubscriptionViewModel(Application application) {
        super(application);
        // The cast requires the Application to be PageMultiDexApplication; any other Application
        // class fails here with a ClassCastException.
        billingClientLifecycle = ((PageMultiDexApplication) application).getBillingLifecycle();
    }

    public boolean hasSubscription() {
        // Only purchases the lifecycle has published count; none arrive without the Play Store.
        List<Purchase> purchases = billingClientLifecycle.purchaseUpdates.getValue();
        // No list has been posted yet, for example because the owned-purchases query has not
        // answered, so nothing counts as owned.
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            // Pending or unspecified purchases are skipped; only a completed purchase counts.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // A purchase may list several SKUs, and any one of the three subscription SKUs is
            // enough; the lifetime SKU is not checked here.
            for (String sku : purchase.getSkus()) {
                if (sku.equals(PageMultiDexApplication.monthlySku)
                        || sku.equals(PageMultiDexApplication.sixMonthsSku)
                        || sku.equals(PageMultiDexApplication.freeTrialSku)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void buyFreeTrial() {
        buy(PageMultiDexApplication.freeTrialSku);
    }

    public void buyMonthly() {
        buy(PageMultiDexApplication.monthlySku);
    }

    private void buy(String sku) {
        // Nothing happens while the SKU details are unknown.
        Map<String, SkuDetails> skuDetailsMap = billingClientLifecycle.skusWithSkuDetails.getValue();
        // The map holds only SKUs the store answered for, so a SKU missing from that answer is
        // treated like having no details at all.
        if (skuDetailsMap == null || skuDetailsMap.get(sku) == null) {
            return;
        }
        // setValue must run on the main thread, so buyFreeTrial and buyMonthly have to be called
        // from it.
        buyEvent.setValue(BillingFlowParams.newBuilder().setSkuDetails(skuDetailsMap.get(sku)).build());
    }
}
