/*
 * Runs the channel search request for the latest-videos screen and hands the answer to its
 * HomeListener. getLatestReq builds a Retrofit client for the API host and runs the call on an io
 * thread. It delivers onNext or onError on the Android main thread, so the listener may touch
 * views. Every call builds a fresh client, and nothing keeps the subscription.
 */
package qualevio.science9.youtube.home;

import qualevio.science9.youtube.utils.LatestVideos;
import qualevio.science9.youtube.utils.SetupRetrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Makes the search request through {@link HomeApiInterface} and reports its result to the listener,
 * on the main thread.
 * Model
 */
public class HomeModel implements HomeApiInterface.HomeInteractor {

    SetupRetrofit setupRetrofit;
    HomeApiInterface.HomeListener mHomeListener;

    public HomeModel(HomeApiInterface.HomeListener homeListener) {
        this.mHomeListener = homeListener;
        setupRetrofit = new SetupRetrofit();
    }

    @Override
    public void getLatestReq(String orderType, String partType, String channelId, String maxResultCount, String apiKey) {
        // The base URL passes through SetupRetrofit, where the system property youtube.api.baseUrl
        // can replace it.
        setupRetrofit.getRetrofit("https://www.googleapis.com/")
                .create(HomeApiInterface.class)
                .getYoutubeLatest(orderType, partType, channelId, maxResultCount, apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<LatestVideos>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Only this fixed text reaches the listener; the Throwable's detail goes
                        // to the stack trace alone.
                        mHomeListener.onErrorOccured("Error Occured");
                    }

                    @Override
                    public void onNext(LatestVideos latestVideos) {
                        mHomeListener.sendLatestToPresenter(latestVideos);
                    }
                });
    }
}
