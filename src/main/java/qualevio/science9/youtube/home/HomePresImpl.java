/*
 * Joins a HomeView to a HomeModel. The constructor builds the model with this presenter as its
 * listener, so a request goes from the view through sendLatestReq to the model. The answer or the
 * error comes back through sendLatestToPresenter or onErrorOccured and is passed on to the view.
 */
package qualevio.science9.youtube.home;

import qualevio.science9.youtube.utils.LatestVideos;

/**
 * Presenter of the latest videos tabs: hands the view's request to its model and the model's
 * result back to the view.
 */
public class HomePresImpl implements HomeApiInterface.HomePresenter, HomeApiInterface.HomeListener {

    HomeApiInterface.HomeView homeView;
    HomeApiInterface.HomeInteractor homeInteractor;

    public HomePresImpl(HomeApiInterface.HomeView homeView) {
        this.homeView = homeView;
        this.homeInteractor = new HomeModel(this);
    }

    @Override
    public void sendLatestReq(String order, String part, String channelId, String maxResults, String key) {
        homeInteractor.getLatestReq(order, part, channelId, maxResults, key);
    }

    @Override
    public void sendLatestToPresenter(LatestVideos latestVideos) {
        homeView.setLatestData(latestVideos);
    }

    @Override
    public void onErrorOccured(String error) {
        homeView.errorMessage(error);
    }
}
