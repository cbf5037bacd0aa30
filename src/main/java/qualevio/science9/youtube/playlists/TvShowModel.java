/*
 * Performs the two YouTube Data API requests for the playlist screens and hands each outcome to
 * the listener given at construction. Each call builds a Retrofit service for the googleapis.com
 * base URL and runs the request on the io scheduler. onNext and onError are delivered on the
 * Android main thread, so listener code may update views. Failures are reduced to a fixed "Error
 * Occured" message after the stack trace is printed. The Subscription returned by subscribe is not
 * kept, so the listener gets the outcome whenever the request finishes.
 */
package qualevio.science9.youtube.playlists;

import qualevio.science9.youtube.utils.FeaturedPlaylist;
import qualevio.science9.youtube.utils.LinkConfig;
import qualevio.science9.youtube.utils.SetupRetrofit;
import qualevio.science9.youtube.utils.YoutubePlaylist;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the logic, makes the network requests through
 * {@link TvShowApiInterface} and reports the results to the listener.
 * Model
 */

public class TvShowModel implements TvShowApiInterface.TvShowInteractor {

    /**
     * Created in the constructor; getRetrofit is called again for every request.
     */
    SetupRetrofit setupRetrofit;
    /**
     * Receives every success and error; the presenter passes itself in here.
     */
    TvShowApiInterface.TvShowListener mTvShowListener;


    public TvShowModel(TvShowApiInterface.TvShowListener tvShowListener) {
        this.mTvShowListener = tvShowListener;
        setupRetrofit = new SetupRetrofit();
    }


    @Override
    public void sendYoutubeDataToPresenter(String channelId,
                                           String maxResults,
                                           String pageToken,
                                           String fields,
                                           int pageLimit) {
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // lets the views set adapters straight from the callbacks.
        Observable<YoutubePlaylist> youtubePlaylistObservable = setupRetrofit.getRetrofit("https://www.googleapis.com/")
                .create(TvShowApiInterface.class)
                .getYoutubePlaylist("snippet,contentDetails", channelId, maxResults, pageToken, fields, LinkConfig.API_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());

        // A Retrofit Observable emits one response and then completes, so only onNext reports
        // success.
        youtubePlaylistObservable.subscribe(new Subscriber<YoutubePlaylist>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The Throwable's details are dropped; the view sees only this fixed text.
                mTvShowListener.onErrorOccured("Error Occured");
            }

            @Override
            public void onNext(YoutubePlaylist youtubePlaylist) {
                mTvShowListener.onYoutubeDataFetched(youtubePlaylist);
            }
        });
    }

    @Override
    public void sendPlaylistDataToPresenter(final String playlistId, String maxResults) {
        // Only the snippet part is requested, and maxResults caps the item count: for example "20"
        // from TvShowsFragment yields at most 20 entries.
        Observable<FeaturedPlaylist> youtubePlaylistObservable = setupRetrofit.getRetrofit("https://www.googleapis.com/")
                .create(TvShowApiInterface.class)
                .getYoutubeFeaturedPlaylist("snippet", playlistId, maxResults, LinkConfig.API_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());

        youtubePlaylistObservable.subscribe(new Subscriber<FeaturedPlaylist>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mTvShowListener.onErrorOccured("Error Occured");
            }

            @Override
            public void onNext(FeaturedPlaylist featuredPlaylist) {

                // Goes to the presenter, which passes it to the view on the main thread.
                mTvShowListener.onPlaylistDataFetched(featuredPlaylist);
            }
        });
    }
}
