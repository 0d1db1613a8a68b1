// Stands in for App Inventor's component runtime: only what this screen calls.
package com.google.appinventor.components.runtime;

/** What every component constructor takes: the Form or an arrangement. */
public interface ComponentContainer {
    Form $form();

    void $add(AndroidViewComponent component);
}
