/*
 * Bundles the ad repository, the ad source and the subscription billing lifecycle into one holder
 * of public final fields, built only through create. Nothing is checked or copied, so callers get
 * exactly the objects passed in, nulls included.
 */
package app.font.size.core.ads.data;

import app.font.size.core.ads.data.local.AdRepository;
import app.font.size.core.ads.data.remote.AdsLocalSource;

import com.calbedor.fontsize.android.inapp.billing.BillingClientLifecycle;

/**
 * Holds the ad repository, the ads source and the subscription billing lifecycle.
 */
public class AppRepository {

    public final AdRepository adRepository;
    public final AdsLocalSource adsLocalSource;
    public final BillingClientLifecycle billingClientLifecycle;

    private AppRepository(AdRepository adRepository, AdsLocalSource adsLocalSource,
                          BillingClientLifecycle billingClientLifecycle) {
        this.adRepository = adRepository;
        this.adsLocalSource = adsLocalSource;
        this.billingClientLifecycle = billingClientLifecycle;
    }

    /**
     * A static factory over the private constructor; every call makes a new holder.
     */
    public static AppRepository create(AdRepository adRepository, AdsLocalSource adsLocalSource,
                                       BillingClientLifecycle billingClientLifecycle) {
        return new AppRepository(adRepository, adsLocalSource, billingClientLifecycle);
    }
}
