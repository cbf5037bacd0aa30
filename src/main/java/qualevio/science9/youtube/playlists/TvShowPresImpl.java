/*
 * Sits between a fragment and the model: calls from the view go to the model, and the model's
 * listener callbacks go back to the view unchanged. Each instance creates its own model bound to
 * itself, so every fragment has its own request chain.
 */
package qualevio.science9.youtube.playlists;

import java.util.List;

import qualevio.science9.youtube.utils.FeaturedPlaylist;
import qualevio.science9.youtube.utils.Video;
import qualevio.science9.youtube.utils.YoutubePlaylist;

/**
 *  Code shared by the playlist fragments.
 *  Presenter
 */

public class TvShowPresImpl implements
        TvShowApiInterface.TvShowListener, TvShowApiInterface.TvShowPresenter{

    /**
     * Assigned in the constructor and never reassigned.
     */
    TvShowApiInterface.TvShowInteractor tvShowInteractor;
    TvShowApiInterface.TvShowView tvShowView;




    public TvShowPresImpl(TvShowApiInterface.TvShowView tvShowView) {
        this.tvShowView = tvShowView;
        // Passing this presenter as the model's listener closes the loop from view to model and
        // back to view.
        this.tvShowInteractor = new TvShowModel(this);
    }

    @Override
    public void onYoutubeDataFetched(YoutubePlaylist youtubePlaylist) {
        tvShowView.setYoutubeDataToList(youtubePlaylist);
    }

    @Override
    public void onNextPageYoutubeDataFetched(YoutubePlaylist youtubePlaylist) {

    }

    @Override
    public void onPlaylistDataFetched(FeaturedPlaylist featuredPlaylist) {
        tvShowView.setPlaylistDataToList(featuredPlaylist);
    }

    @Override
    public void onErrorOccured(String message) {
        tvShowView.errorMessage(message);
    }

    @Override
    public void sendYoutubeData(String channelId, String maxResults, String pageToken, String fields, int pageLimit) {
        // All arguments, including pageLimit, are forwarded as given.
        tvShowInteractor.sendYoutubeDataToPresenter(channelId,maxResults, pageToken,  fields, pageLimit);
    }

    @Override
    public void sendPlaylistdata(String playlistId, String maxResults) {
        tvShowInteractor.sendPlaylistDataToPresenter(playlistId, maxResults);
    }

    @Override
    public void onItemClick(List<Video> videoIds, int position) {

    }
}
