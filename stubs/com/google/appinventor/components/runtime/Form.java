// Stands in for App Inventor's component runtime: only what this screen calls.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.LinearLayout;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout contentLayout;
    private boolean showOptionsMenu;
    private String appName = "";
    private int aboutScreenBackgroundColor;

    public static Form getActiveForm() {
        return activeForm;
    }

    public abstract void $define();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(contentLayout);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return showOptionsMenu;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        contentLayout.addView(component.getView(), component.layoutParams());
    }

    public void callInitialize(Object component) {
        if (component == null) return;
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
            // no Initialize(): nothing to call
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        if (EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) return;
        new AlertDialog.Builder(this)
                .setTitle("Permission Denied")
                .setMessage(permissionName + " was denied to " + functionName)
                .setPositiveButton("OK", null)
                .show();
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void BackgroundImage(String asset) {
        try (InputStream in = getAssets().open(asset)) {
            BitmapDrawable drawable = new BitmapDrawable(getResources(), in);
            if (drawable.getBitmap() != null) contentLayout.setBackground(drawable);
            else Log.e("Form", "Not an image: " + asset);
        } catch (Exception e) {
            Log.e("Form", "Cannot load background image " + asset, e);
        }
    }

    @SuppressWarnings("deprecation")
    public void ShowStatusBar(boolean show) {
        if (show) getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void PrimaryColor(int argb) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) actionBar.setBackgroundDrawable(new ColorDrawable(argb));
    }

    @SuppressWarnings("deprecation")
    public void PrimaryColorDark(int argb) {
        getWindow().setStatusBarColor(argb);
    }

    public void ShowOptionsMenu(boolean show) {
        showOptionsMenu = show;
    }

    public void AppName(String name) {
        appName = name;
    }

    public void AboutScreenBackgroundColor(int argb) {
        aboutScreenBackgroundColor = argb;
    }
}
