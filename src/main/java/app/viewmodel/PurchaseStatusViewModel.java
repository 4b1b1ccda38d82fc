/*
 * Confirms one purchase by its token. It searches the subscription lifecycle's published purchases
 * first and the in-app lifecycle's second, then acknowledges through whichever lifecycle holds the
 * purchase. It broadcasts success once the purchase is acknowledged. Both lifecycles are taken
 * from the application at construction, so the application must be a PageMultiDexApplication.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.inapp.billing.BaseBillingLifecycle;
import com.calbedor.fontsize.android.inapp.billing.BillingClientLifecycle;
import com.calbedor.fontsize.android.inapp.billing.BillingInAppClientLifecycle;

import java.util.List;

/**
 * Registers a purchase the lifecycles have published: acknowledges it if needed and then sends
 * ACTION_SUCCESSFUL_PURCHASE, which BillingActivity waits for.
 */
public class PurchaseStatusViewModel extends AndroidViewModel {

    /**
     * The action the success broadcast carries; a receiver has to listen for exactly this string.
     */
    private static final String ACTION_SUCCESSFUL_PURCHASE = "ACTION_SUCCESSFUL_PURCHASE";

    private final BillingClientLifecycle billingClientLifecycle;
    private final BillingInAppClientLifecycle billingInAppLifecycle;

    public PurchaseStatusViewModel(Application application) {
        super(application);
        billingClientLifecycle = ((PageMultiDexApplication) application).getBillingLifecycle();
        billingInAppLifecycle = ((PageMultiDexApplication) application).getBillingInAppLifecycle();
    }

    public void registerPurchase(String sku, String token) {
        // Success is broadcast only on an OK result. Any other response code is dropped with no
        // broadcast and no retry.
        AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    notifySuccessfulPurchase();
                }
            }
        };

        // The purchase is looked up by its token in what each lifecycle has published; the one
        // that has it acknowledges it. Pending or unknown purchases are left alone.
        BaseBillingLifecycle owner = billingClientLifecycle;
        Purchase purchase = findPurchase(owner.purchaseUpdates.getValue(), token);
        if (purchase == null) {
            // owner switches along with the lookup, so the acknowledgement later goes to the
            // lifecycle whose list held the token.
            owner = billingInAppLifecycle;
            purchase = findPurchase(owner.purchaseUpdates.getValue(), token);
        }
        if (purchase == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // An already acknowledged purchase broadcasts at once, so a repeated call for the same
        // token sends the broadcast again.
        if (purchase.isAcknowledged()) {
            notifySuccessfulPurchase();
        } else {
            owner.acknowledgePurchase(token, listener);
        }
    }

    private Purchase findPurchase(List<Purchase> purchases, String token) {
        // A lifecycle that has published nothing yields no match.
        if (purchases == null) {
            return null;
        }
        for (Purchase purchase : purchases) {
            // Tokens are compared with equals, so a null token argument matches nothing.
            if (purchase.getPurchaseToken().equals(token)) {
                return purchase;
            }
        }
        return null;
    }

    private void notifySuccessfulPurchase() {
        // setPackage limits delivery to receivers in this app's own package.
        getApplication().sendBroadcast(new Intent(ACTION_SUCCESSFUL_PURCHASE)
                .setPackage(getApplication().getPackageName()));
    }
}
