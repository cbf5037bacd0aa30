/*
 * Declares the Retrofit endpoints for the YouTube Data API playlists and playlistItems resources,
 * plus four nested contracts that wire the playlist screens together. Requests start at a view,
 * pass through a presenter to an interactor that calls these endpoints, and the results come back
 * through a listener to the view. Every query value is passed as a String, so numbers such as
 * maxResults travel as text.
 */
package qualevio.science9.youtube.playlists;

import com.google.gson.JsonElement;

import java.util.List;

import qualevio.science9.youtube.utils.FeaturedPlaylist;
import qualevio.science9.youtube.utils.Video;
import qualevio.science9.youtube.utils.YoutubePlaylist;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface TvShowApiInterface {

    /**
     * Lists a channel's playlists. The result is an rx Observable, so the request is sent only
     * when something subscribes; "fields" trims the response to the named parts.
     */
    @GET("youtube/v3/playlists")
    Observable<YoutubePlaylist> getYoutubePlaylist(@Query("part") String part,
                                                   @Query("channelId") String channelId,
                                                   @Query("maxResults") String maxResults,
                                                   @Query("pageToken") String pageToken,
                                                   @Query("fields") String fields,
                                                   @Query("key") String key);

    /**
     * Lists the entries of one playlist. It takes no page token, so only the first page, holding
     * at most maxResults items, is requested.
     */
    @GET("youtube/v3/playlistItems")
    Observable<FeaturedPlaylist> getYoutubeFeaturedPlaylist(@Query("part") String part,
                                                            @Query("playlistId") String playlistId,
                                                            @Query("maxResults") String maxResults,
                                                            @Query("key") String key);
    /**
     * Same query as the method above, but declared to return a raw Gson JsonElement instead of a
     * mapped type and an Observable.
     */
    @GET("youtube/v3/playlistItems")
    JsonElement getYoutubeFeaturedPlaylistJsonElement(@Query("part") String part,
                                                      @Query("playlistId") String playlistId,
                                                      @Query("maxResults") String maxResults,
                                                      @Query("key") String key);
    /**
     * Implemented by the fragments. The model observes on the main thread, so these callbacks may
     * touch views directly.
     */
    interface TvShowView {
        void setYoutubeDataToList(YoutubePlaylist youtubePlaylist);
        void setNextPageYoutubeDataToList(YoutubePlaylist youtubePlaylist);
        void setPlaylistDataToList(FeaturedPlaylist featuredPlaylist);
        void errorMessage(String message);
    }

    /**
     * Called by the fragments to start requests; the implementation forwards each one to the
     * interactor.
     */
    interface TvShowPresenter {
        void sendYoutubeData(String  channelId,
                             String maxResults,
                             String pageToken,
                             String fields,
                             int pageLimit);
        void sendPlaylistdata(String playlistId, String maxResults);
        void onItemClick(List<Video> yotubeItems, int position);
    }

    /**
     * Implemented by the model, which performs the network request and reports the outcome to a
     * TvShowListener.
     */
    interface TvShowInteractor {
        void sendYoutubeDataToPresenter(String channelId,
                                        String maxResults,
                                        String pageToken,
                                        String fields, int pageLimit);
        void sendPlaylistDataToPresenter(String playlistId, String maxResults);
    }

    /**
     * Callbacks the model invokes with results; the presenter implements them and relays each one
     * to its view.
     */
    interface TvShowListener {
        void onYoutubeDataFetched(YoutubePlaylist youtubePlaylist);
        void onNextPageYoutubeDataFetched(YoutubePlaylist youtubePlaylist);
        void onPlaylistDataFetched(FeaturedPlaylist featuredPlaylist);
        void onErrorOccured(String message);
    }
}
