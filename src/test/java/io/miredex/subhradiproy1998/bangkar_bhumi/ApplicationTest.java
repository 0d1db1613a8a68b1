/*
 * Robolectric tests that start the screen from the manifest's launcher intent and check what it
 * builds and how it reacts: the text, URL and view nesting at startup, the Refresh button, the
 * progress labels, the back-button dialog, the alerts raised on the event-dispatch error paths,
 * and the Kawa procedures the screen exposes. Each test starts through launch(), which drives the
 * activity to resumed and drains the main looper. idle() must follow any click or event whose
 * effects are posted. Dialog checks read ShadowAlertDialog's latest dialog, which is global, and
 * one test flips the static REPL flag in runtime and restores it in finally.
 */
package io.miredex.subhradiproy1998.bangkar_bhumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.youngandroid.runtime;

import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ApplicationTest {
    /**
     * HOME is the page the screen must show at start and after Refresh. OTHER is a second page
     * that tests load first, so an assertion on HOME can only pass if something reloaded it.
     */
    static final String HOME = "http://webapp.example/application.html";
    static final String OTHER = "http://webapp.example/receipt.html";

    /** Starts the screen as Android does: the manifest's launcher activity. */
    static Application launch() throws ClassNotFoundException {
        // The launch intent comes from the package manager, so this follows whatever activity the
        // manifest marks as launcher. The cast below fails with ClassCastException if that
        // activity is not Application, and asSubclass fails the same way first if the class is not
        // an Activity at all.
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so the screen is fully
        // built and visible when it returns.
        Application app = (Application) Robolectric.buildActivity(launcher, intent).setup().get();
        // Anything posted to the main looper during creation runs only here, before the caller
        // starts asserting.
        idle();
        return app;
    }

    static void idle() {
        // Robolectric's paused looper keeps posted runnables queued. This runs everything due on
        // the main thread, so dialogs and handlers have finished before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(com.google.appinventor.components.runtime.AndroidViewComponent component) {
        // The cast holds for Label and Button, whose views are TextViews; any other component
        // would throw ClassCastException.
        return ((TextView) component.getView()).getText().toString();
    }

    static WebView web(Application app) {
        return (WebView) app.Web_Viewer1.getView();
    }

    static SimpleSymbol symbol(String name) {
        // readResolve gives the interned symbol for the name, so two calls with the same name
        // return the same object. The assertSame checks and the runtime's identity comparisons of
        // symbols rely on that.
        return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    }

    static AlertDialog latestDialog() {
        // This is the latest dialog shown anywhere in the run, so it can be a leftover from
        // earlier steps. A check that needs no dialog to appear must reset ShadowAlertDialog
        // first, as the back test does.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    static void click(AlertDialog dialog, String buttonText) {
        // The loop checks positive, negative and neutral in turn, because Notifier puts its two
        // button texts on positive and negative and Cancel on neutral. For example, "Cancel"
        // matches on the third pass. A button the dialog lacks comes back null and is skipped.
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            android.widget.Button button = dialog.getButton(which);
            if (button != null && buttonText.equals(button.getText().toString())) {
                button.performClick();
                // The click may dispatch an event whose follow-up work is posted, so the looper is
                // drained before returning.
                idle();
                return;
            }
        }
        // Reached only when no button's text equals buttonText, and it fails the test naming the
        // missing button.
        throw new AssertionError("no button " + buttonText);
    }

    @Test
    public void startShowsTheScreenAndOpensTheHomePage() throws Exception {
        Application app = launch();
        assertEquals("Application/Receipt Reprint", app.getTitle().toString());
        // Label1 is where progress percentages appear (see the progress test), and "0" is its text
        // before any progress arrives.
        assertEquals("0", text(app.Label1));
        assertEquals("Refresh", text(app.Button1));
        assertEquals(HOME, web(app).getUrl());
        // The parent checks prove the nesting. Both labels sit in Horizontal_Arrangement1, the
        // button in Vertical_Arrangement2 and the web view in Vertical_Arrangement1.
        View horizontal = app.Horizontal_Arrangement1.getView();
        assertSame(horizontal, app.Label1.getView().getParent());
        assertSame(horizontal, app.Label2.getView().getParent());
        assertSame(app.Vertical_Arrangement2.getView(), app.Button1.getView().getParent());
        assertSame(app.Vertical_Arrangement1.getView(), web(app).getParent());
    }

    @Test
    public void refreshLoadsTheHomePageAgain() throws Exception {
        Application app = launch();
        // Loading OTHER first means the HOME assertion can only pass if the Click handler reloaded
        // the home page. The shadow's getUrl reflects loadUrl at once, so no idle is needed.
        web(app).loadUrl(OTHER);
        app.Button1.getView().performClick();
        assertEquals(HOME, web(app).getUrl());
    }

    @Test
    public void progressShowsThePercentageAndHidesAtOneHundred() throws Exception {
        Application app = launch();
        WebView web = web(app);
        // Progress goes straight to the chrome client, which WebViewer turns into a synchronous
        // ProgressChanged dispatch, so the label can be read right away.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals("40", text(app.Label1));
        int screenWidth = app.getResources().getDisplayMetrics().widthPixels;
        // The expected width follows the WidthPercent sizing in AndroidViewComponent, integer
        // division included. On a screen 320 pixels wide, 40 percent gives 320 * 40 / 100 = 128
        // pixels.
        assertEquals(screenWidth * 40 / 100, app.Label2.getView().getLayoutParams().width);
        assertEquals(View.VISIBLE, app.Label2.getView().getVisibility());
        // At 100 both labels must be gone from the layout (GONE), not just emptied.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, app.Label1.getView().getVisibility());
        assertEquals(View.GONE, app.Label2.getView().getVisibility());
    }

    @Test
    public void backAsksOnHomeGoesBackAwayAndIsIgnoredWithoutHistory() throws Exception {
        Application app = launch();
        app.onBackPressed();
        idle();
        AlertDialog dialog = latestDialog();
        // On the home page the BackPressed handler asks before leaving. Notifier puts the second
        // button text on the negative button, so "Yes" there shows the handler passed "Yes" as its
        // second choice.
        assertEquals("Want to Go Back Home?", title(dialog));
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Cancel is the neutral button Notifier adds for a cancelable dialog, and choosing it
        // leaves the screen as it was.
        click(dialog, "Cancel");

        ShadowWebView shadow = shadowOf(web(app));
        // Two history entries make canGoBack true, so back now goes back one page instead of
        // asking, and the shadow counts the goBack call.
        shadow.pushEntryToHistory(HOME);
        shadow.pushEntryToHistory(OTHER);
        app.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(HOME, web(app).getUrl());

        // A fresh screen, moved away from home with no history pushed: the case where back must
        // have no effect.
        Application away = launch();
        web(away).loadUrl(OTHER);
        // Clears the dialog left from the first part, so the null check sees only what this back
        // press shows.
        ShadowAlertDialog.reset();
        away.onBackPressed();
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Not finishing shows that the BackPressed event counted as handled. Form.onBackPressed
        // falls back to the default back, which finishes the activity, only when no handler takes
        // it.
        assertFalse(away.isFinishing());
        assertEquals(OTHER, web(away).getUrl());
    }

    @Test
    public void yesClosesTheScreenAndCancelKeepsIt() throws Exception {
        Application app = launch();
        app.onBackPressed();
        idle();
        click(latestDialog(), "Cancel");
        assertFalse(app.isFinishing());
        app.onBackPressed();
        idle();
        // Yes leads to finish(), which isFinishing reports at once even though the activity has
        // not been destroyed yet.
        click(latestDialog(), "Yes");
        assertTrue(app.isFinishing());
    }

    @Test
    public void liveReplBuildMakesTheSameScreen() throws Exception {
        // The screen reads this static flag while it builds, and the flag makes it create its
        // components live. The finally resets it, because the static outlives the test and would
        // switch every later launch onto that path.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            Application app = launch();
            assertEquals("Application/Receipt Reprint", app.getTitle().toString());
            assertEquals("0", text(app.Label1));
            assertEquals("Refresh", text(app.Button1));
            assertEquals(HOME, web(app).getUrl());
            // These are the same layout checks as a normal start, so both build paths must produce
            // identical nesting.
            assertSame(app.Horizontal_Arrangement1.getView(), app.Label2.getView().getParent());
            assertSame(app.Vertical_Arrangement2.getView(), app.Button1.getView().getParent());
            assertSame(app.Vertical_Arrangement1.getView(), web(app).getParent());
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    @Test
    public void dispatchEventErrorPaths() throws Exception {
        Application app = launch();
        // a handler that throws: the runtime error alert, whose button ends the screen
        app.dispatchEvent(app.Notifier1, "Notifier1", "AfterChoosing", new Object[0]);
        AlertDialog dialog = latestDialog();
        assertEquals("Runtime Error", title(dialog));
        // The alert's only button calls finish on the screen, so clicking it ends the activity.
        click(dialog, "End Application");
        assertTrue(app.isFinishing());

        // a YailRuntimeError: its error type is the title
        app = launch();
        // The text "none" cannot be coerced where the ProgressChanged handler needs a number.
        // runtime.coerce then throws a YailRuntimeError of type "Bad value", and the screen shows
        // that type as the alert title.
        app.dispatchEvent(app.Web_Viewer1, "Web_Viewer1", "ProgressChanged", new Object[] {"none"});
        assertEquals("Bad value", title(latestDialog()));

        // a PermissionException raises PermissionDenied, which no handler takes here
        app.addToFormEnvironment(symbol("Button1$Click"), new Procedure() {
            @Override
            public Object apply0() {
                throw new PermissionException("android.permission.CAMERA");
            }
        });
        app.Button1.getView().performClick();
        idle();
        dialog = latestDialog();
        assertEquals("Permission Denied", title(dialog));
        assertTrue(shadowOf(dialog).getMessage().toString().contains("android.permission.CAMERA"));

        // a name no longer bound unregisters the event, so later clicks reach no handler
        Environment environment = app.form$Mnenvironment;
        // An empty environment hides every handler name. This click therefore finds Button1$Click
        // unbound and unregisters the Click event.
        app.form$Mnenvironment = Environment.make("Application");
        app.Button1.getView().performClick();
        // Restoring the environment and rebinding the original procedure does not register Click
        // again. The later click leaves OTHER loaded, which shows the handler is no longer
        // reached.
        app.form$Mnenvironment = environment;
        app.addToFormEnvironment(symbol("Button1$Click"), app.Button1$Click);
        web(app).loadUrl(OTHER);
        app.Button1.getView().performClick();
        assertEquals(OTHER, web(app).getUrl());
    }

    @Test
    public void formProceduresThroughTheirModuleMethods() throws Throwable {
        Application app = launch();
        // lookup-in-form-environment returns the bound component. For an unbound name it returns
        // #f (Boolean.FALSE), or the default when one is given. A plain String is rejected with
        // Kawa's WrongType, since only a symbol is accepted.
        assertSame(app.Button1, app.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Button1")));
        assertEquals(Boolean.FALSE, app.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Nothing")));
        assertEquals("fallback", app.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Nothing"), "fallback"));
        assertThrows(WrongType.class, () -> app.lookup$Mnin$Mnform$Mnenvironment.apply1("Button1"));

        // process-exception shows the Runtime Error alert with the exception's message as its
        // text. idle lets the dialog appear before it is read.
        app.process$Mnexception.apply1(new IllegalStateException("broken"));
        idle();
        AlertDialog dialog = latestDialog();
        assertEquals("Runtime Error", title(dialog));
        assertEquals("broken", shadowOf(dialog).getMessage().toString());

        web(app).loadUrl(OTHER);
        // dispatchEvent called as a four-argument procedure returns #t when a handler ran. Here
        // that handler is the Refresh click, so the page is back at HOME.
        assertEquals(Boolean.TRUE, app.dispatchEvent.apply4(app.Button1, "Button1", "Click", new Object[0]));
        assertEquals(HOME, web(app).getUrl());
    }

    @Test
    public void symbolAppendJoinsNamesAndRejectsOtherValues() {
        // symbolAppend concatenates the names into one interned symbol: Button1 and $Click give
        // Button1$Click. It rejects a String among the parts with WrongType.
        assertSame(symbol("Button1$Click"), Application.symbolAppend(new Object[] {symbol("Button1"), symbol("$Click")}));
        assertThrows(WrongType.class, () -> Application.symbolAppend(new Object[] {symbol("Button1"), "Click"}));
    }

    @Test
    public void androidLogFormWritesOnlyUnderTheDebugFlag() throws Exception {
        Application app = launch();
        // Without clearing, log entries from the launch and from earlier tests would be counted.
        ShadowLog.clear();
        // The debug flag is off after launch, so "quiet" must not be logged. After the flag is
        // set, "heard" must be logged exactly once at INFO level.
        app.androidLogForm("quiet");
        app.$Stdebug$Mnform$St = Boolean.TRUE;
        app.androidLogForm("heard");
        assertEquals(1, ShadowLog.getLogs().stream().filter(log -> log.msg.equals("heard") && log.type == Log.INFO).count());
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.equals("quiet")));
    }
}
