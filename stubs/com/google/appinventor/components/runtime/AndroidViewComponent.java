// Stands in for App Inventor's component runtime: only what this screen calls.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/** Base of the visible components: subclasses make their view, then call container.$add(this). */
public abstract class AndroidViewComponent implements Component {
    protected final ComponentContainer container;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    public abstract View getView();

    public void Width(int width) {
        size(width, true);
    }

    public void Height(int height) {
        size(height, false);
    }

    public void WidthPercent(int percent) {
        size(-1000 - percent, true);
    }

    public void Visible(boolean visible) {
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void BackgroundColor(int argb) {
        getView().setBackgroundColor(argb);
    }

    /** The view's size: automatic until Width or Height says otherwise; containers add the view with it. */
    ViewGroup.LayoutParams layoutParams() {
        ViewGroup.LayoutParams lp = getView().getLayoutParams();
        return lp != null ? lp : new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
    }

    // -1 automatic, -2 fill parent, -1000 - p: p percent of the screen, 0 and up: pixels
    private void size(int value, boolean width) {
        View view = getView();
        ViewGroup.LayoutParams lp = layoutParams();
        int px;
        if (value >= 0) {
            px = value;
        } else if (value <= -1000) {
            DisplayMetrics dm = view.getResources().getDisplayMetrics();
            px = (width ? dm.widthPixels : dm.heightPixels) * (-1000 - value) / 100;
        } else {
            px = value == -2 ? MATCH_PARENT : WRAP_CONTENT;
        }
        if (width) lp.width = px; else lp.height = px;
        view.setLayoutParams(lp);
    }
}
