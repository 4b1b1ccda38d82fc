/*
 * Answers from the two billing lifecycles' last published purchase lists. They are read on each
 * call, not observed, so the answer reflects whatever has been posted by then.
 */
package app.common.base.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.android.billingclient.api.Purchase;
import com.calbedor.fontsize.android.PageMultiDexApplication;

import java.util.List;

/**
 * Whether either billing lifecycle has published a completed purchase.
 */
public class PurchaseViewModel extends AndroidViewModel {

    private final PageMultiDexApplication application;

    public PurchaseViewModel(Application application) {
        super(application);
        // The cast throws ClassCastException unless the Application is a PageMultiDexApplication,
        // which supplies both lifecycles.
        this.application = (PageMultiDexApplication) application;
    }

    public boolean isPurchased() {
        // Short-circuits: the in-app list is read only when the subscription list has no PURCHASED
        // entry.
        return hasPurchased(application.getBillingLifecycle().purchaseUpdates.getValue())
                || hasPurchased(application.getBillingInAppLifecycle().purchaseUpdates.getValue());
    }

    private boolean hasPurchased(List<Purchase> purchases) {
        // A lifecycle that has published nothing yet counts as no purchase, and pending purchases
        // count as none too.
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }
}
