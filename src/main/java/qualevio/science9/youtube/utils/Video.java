package qualevio.science9.youtube.utils;

/**
 * A video of a playlist, the element type of TvShowPresenter.onItemClick's list.
 */
public class Video {
}
