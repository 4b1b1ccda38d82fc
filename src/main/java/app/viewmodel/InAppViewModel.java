/*
 * Turns a buy request into billing-flow parameters for the lifetime SKU, using the SKU details the
 * in-app billing lifecycle has published. The screen observes buyEvent and launches the flow; this
 * class never starts billing itself.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.inapp.billing.BillingInAppClientLifecycle;

import java.util.Map;

/**
 * The lifetime in-app purchase. buyEvent carries the billing-flow parameters that the screen
 * launches.
 */
public class InAppViewModel extends AndroidViewModel {

    /**
     * Keeps the last parameters, and LiveData hands its current value to each new observer, so one
     * that subscribes later still receives them.
     */
    public final MutableLiveData<BillingFlowParams> buyEvent = new MutableLiveData<>();

    private final BillingInAppClientLifecycle billingInAppLifecycle;

    public InAppViewModel(Application application) {
        super(application);
        // The cast throws unless the Application is a PageMultiDexApplication.
        billingInAppLifecycle = ((PageMultiDexApplication) application).getBillingInAppLifecycle();
    }

    public void buyLifetime() {
        // Nothing happens while the SKU details are unknown.
        Map<String, SkuDetails> skuDetailsMap = billingInAppLifecycle.skusWithSkuDetails.getValue();
        if (skuDetailsMap == null || skuDetailsMap.get(PageMultiDexApplication.lifetimeSku) == null) {
            return;
        }
        // MutableLiveData.setValue has to run on the main thread, so buyLifetime must be called
        // there.
        buyEvent.setValue(BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetailsMap.get(PageMultiDexApplication.lifetimeSku)).build());
    }
}
