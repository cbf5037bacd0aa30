package qualevio.science9;

import android.support.v7.app.AppCompatActivity;

/**
 * The screen the options menu's action_settings opens. It holds no settings yet; its label shows as
 * its title.
 */
public class Settings extends AppCompatActivity {
}
