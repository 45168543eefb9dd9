package app.resource;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    public static final int base_activity = R.layout.base_activity;
}
