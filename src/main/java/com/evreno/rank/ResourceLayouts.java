/*
 * Copies four R.layout ids from app.ui's R class under the same names, so code in this package
 * reads them from one class.
 */
package com.evreno.rank;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class ResourceLayouts {
    public static final int header_top_rank = R.layout.header_top_rank;
    public static final int item_guard_detail = R.layout.item_guard_detail;
    public static final int item_guard_gift_received = R.layout.item_guard_gift_received;
    public static final int item_ranking_list = R.layout.item_ranking_list;
}
