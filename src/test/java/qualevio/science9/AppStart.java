/*
 * A manual launcher rather than a check. Sample data is served from a local server, and
 * SetupRetrofit is pointed at it before MainActivity exists. The first screen's title and rows go
 * to standard output and its pixels to a PNG file.
 */
package qualevio.science9;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import qualevio.science9.youtube.utils.SetupRetrofit;
import youtubeapi.YoutubeApiServer;

/**
 * The start: the host's part of running the app here. It starts the YouTube Data API replacement on
 * 127.0.0.1, points the app at it, starts MainActivity as the launcher does, prints what the screen
 * shows and saves a screenshot to target/start.png. Not a test: run it with
 * mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        YoutubeApiServer api = new YoutubeApiServer(Paths.get("stubs/youtube-api/sample-data.json"));
        // Set before the activity is built, because each Retrofit reads the property when it is
        // created.
        System.setProperty(SetupRetrofit.BASE_URL_PROPERTY, api.baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks the start posted, so the list has its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println(activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.recycle);
        // Only rows laid out on screen are printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.textView)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes this draw real pixels; the bitmap takes the decor view's size
        // after setup.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream throws if target is
        // absent.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        api.stop();
    }
}
