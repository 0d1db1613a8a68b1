package io.miredex.subhradiproy1998.bangkar_bhumi;

import android.widget.TextView;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app as Android does, through the manifest's launcher activity, and prints what the
 * screen shows. Run it with: mvn -q test -Dtest=RunApplication
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RunApplication {
    /**
     * A test only so that Robolectric starts it; it asserts nothing and just prints.
     */
    @Test
    public void run() throws ClassNotFoundException {
        // Uses the tests' launch, so the printed screen is the one the tests check.
        Application screen = ApplicationTest.launch();
        System.out.println("Title:   " + screen.getTitle());
        System.out.println("Label1:  " + ((TextView) screen.Label1.getView()).getText());
        System.out.println("Button1: " + ((TextView) screen.Button1.getView()).getText());
        System.out.println("Web:     " + ((WebView) screen.Web_Viewer1.getView()).getUrl());
    }
}
