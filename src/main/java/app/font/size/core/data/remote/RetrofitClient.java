/*
 * Builds one Retrofit country service on first use and returns that same service on every later
 * call. The service returns RxJava 2 types and parses JSON with Gson.
 */
package app.font.size.core.data.remote;

import com.calbedor.bigfont.android.R;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.data.remote.service.CountryService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the country lookup service once. The base URL is the system property
 * country.api.base_url when set, else the string resource country_api_base_url.
 */
public class RetrofitClient {

    public static final String BASE_URL_PROPERTY = "country.api.base_url";

    private static RetrofitClient instance;

    private final CountryService countryService;

    private RetrofitClient() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl == null) {
            // Reached only when the property is unset; the resource is read through the
            // application's static context.
            baseUrl = PageMultiDexApplication.getAppContext().getString(R.string.country_api_base_url);
        }
        // Retrofit's builder throws IllegalArgumentException for a base URL that doesn't parse or
        // whose path doesn't end in a slash. A bad property or resource therefore fails here, on
        // the first getInstance call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit generates the CountryService implementation from the interface's annotations.
        countryService = retrofit.create(CountryService.class);
    }

    /**
     * Being synchronized means concurrent first calls still build only one client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public CountryService getCountryService() {
        return countryService;
    }
}
