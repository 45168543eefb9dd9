/*
 * Empty superclass whose only role is making every extending data holder Serializable.
 */
package com.evreno.base.net.data;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
