/*
 * Hands callers the country service's Observable of the lookup answer, unchanged. The service is
 * passed to create, so any CountryService can back it, for example the one from RetrofitClient.
 */
package app.font.size.core.data.repository;

import app.font.size.core.data.model.CountryResponse;

import com.calbedor.fontsize.android.data.remote.service.CountryService;

import io.reactivex.Observable;

/**
 * Looks up the country of the device's network address.
 */
public class CountryRepository {

    private final CountryService countryService;

    private CountryRepository(CountryService countryService) {
        this.countryService = countryService;
    }

    public static CountryRepository create(CountryService countryService) {
        return new CountryRepository(countryService);
    }

    public Observable<CountryResponse> getCountry() {
        return countryService.getCountryObservable();
    }
}
