/*
 * Working replacement for BaseRecyclerViewAdapterHelper 3.x (not served): the load-more marker
 * under the short name most adapters use; same as module.LoadMoreModule.
 */
package com.chad.library.adapter.base.g;

import com.chad.library.adapter.base.module.LoadMoreModule;

public interface e_2 extends LoadMoreModule {
}
