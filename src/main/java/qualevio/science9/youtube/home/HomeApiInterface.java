/*
 * Declares the Retrofit call for a YouTube Data API search and four callback contracts that carry
 * its result between the view, presenter and interactor. Each parameter becomes the query
 * parameter named in its annotation. LatestFragment's call therefore sends order, part=snippet,
 * channelId, maxResults=20 and key to youtube/v3/search, and the parsed LatestVideos arrives
 * through an Observable.
 */
package qualevio.science9.youtube.home;

import qualevio.science9.youtube.utils.LatestVideos;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface HomeApiInterface {

    @GET("youtube/v3/search")
    Observable<LatestVideos> getYoutubeLatest(@Query("order") String orderType,
                                              @Query("part") String partType,
                                              @Query("channelId") String channelId,
                                              @Query("maxResults") String maxResultCount,
                                              @Query("key") String apiKey);




    interface HomeView {
        void setLatestData(LatestVideos latestVideos);
        void errorMessage(String s);
    }
    interface HomePresenter {
        void sendLatestReq(String order,
                           String part,
                           String channelId,
                           String maxResults,
                           String key);
    }
    interface HomeInteractor {
        void getLatestReq(String orderType,
                          String partType,
                          String channelId,
                          String maxResultCount,
                          String apiKey);
    }
    /**
     * Callbacks for either a parsed response or an error string.
     */
    interface HomeListener {
        void sendLatestToPresenter(LatestVideos latestVideos);
        void onErrorOccured(String error);
    }
}
