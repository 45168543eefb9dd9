// Replaces RxUtil's com.xuexiang.rxutil.entity.BaseBusEvent (library not served).
// Working replacement: the base type of the app's RxBus events; the code uses no members of it.
package com.xuexiang.rxutil.entity;

/**
 * Base type of the events posted on the bus.
 */
public class BaseBusEvent {
}
