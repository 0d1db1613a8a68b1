// Stands in for App Inventor's component runtime: only what this screen calls.
package com.google.appinventor.components.runtime;

/** Marker for every component and for the Form. */
public interface Component {
}
