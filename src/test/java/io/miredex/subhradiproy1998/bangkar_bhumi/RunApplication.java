package io.miredex.subhradiproy1998.bangkar_bhumi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app as Android does, through the manifest's launcher activity, and prints what the
 * screen shows. Run it with: mvn -q test -Dtest=RunApplication
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RunApplication {
    @Test
    public void run() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Application screen = (Application) Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title:   " + screen.getTitle());
        System.out.println("Label1:  " + ((TextView) screen.Label1.getView()).getText());
        System.out.println("Button1: " + ((TextView) screen.Button1.getView()).getText());
        System.out.println("Web:     " + ((WebView) screen.Web_Viewer1.getView()).getUrl());
    }
}
