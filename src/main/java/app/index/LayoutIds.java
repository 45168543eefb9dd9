/*
 * Holds only fragment_index; the other layout ids of this package are in Layouts.
 */
package app.index;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    public static final int fragment_index = R.layout.fragment_index;
}
