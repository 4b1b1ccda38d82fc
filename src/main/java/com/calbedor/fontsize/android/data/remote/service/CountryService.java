/*
 * Retrofit service with one GET to the relative path "json", returning a CountryResponse as an
 * RxJava Observable.
 */
package com.calbedor.fontsize.android.data.remote.service;

import app.font.size.core.data.model.CountryResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CountryService {

    @GET("json")
    Observable<CountryResponse> getCountryObservable();


}
