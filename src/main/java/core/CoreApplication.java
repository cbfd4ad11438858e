package core;

import android.app.Application;

/**
 * Root of the app's Application classes.
 */
public class CoreApplication extends Application {
}
