/*
 * Gson fills countryCode from the JSON field of that name; if the field is absent, it stays null.
 */
package app.font.size.core.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The country lookup answer; only the country code is read.
 */
public class CountryResponse {

    @SerializedName("countryCode")
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
