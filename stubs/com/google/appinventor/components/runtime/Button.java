// Stands in for App Inventor's component runtime: only what this screen calls.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class Button extends AndroidViewComponent {
    private final android.widget.Button view;
    private final Drawable defaultBackground;
    private int shape; // 0 default, 1 rounded, 2 rectangular, 3 oval
    private Integer color; // null until BackgroundColor is set

    public Button(ComponentContainer container) {
        super(container);
        view = new android.widget.Button(container.$form());
        view.setAllCaps(false);
        defaultBackground = view.getBackground();
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void Shape(int shape) {
        this.shape = shape;
        updateBackground();
    }

    @Override
    public void BackgroundColor(int argb) {
        color = argb;
        updateBackground();
    }

    // colour and shape together make the background, whichever was set first
    private void updateBackground() {
        if (shape == 0 && color == null) {
            view.setBackground(defaultBackground);
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color != null ? color : Color.LTGRAY);
        if (shape == 1) drawable.setCornerRadius(10 * view.getResources().getDisplayMetrics().density);
        else if (shape == 3) drawable.setShape(GradientDrawable.OVAL);
        view.setBackground(drawable);
    }
}
