/*
 * Each getRetrofit call builds a new Retrofit, from which callers then create their API interface.
 */
package qualevio.science9.youtube.utils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit behind the YouTube Data API interfaces: Gson for the JSON, RxJava 1 for the
 * calls.
 */
public class SetupRetrofit {

    /**
     * System property that, when set, replaces every base URL given to getRetrofit, so a run can
     * point the app at another server of the same API.
     */
    public static final String BASE_URL_PROPERTY = "youtube.api.baseUrl";

    public Retrofit getRetrofit(String baseUrl) {
        // Retrofit rejects a base URL whose path does not end in "/", so both the argument and the
        // property value need that trailing slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
