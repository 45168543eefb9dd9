/*
 * Callback with a single no-argument onDismiss, the same shape as DialogCallback's.
 */
package app.dialog2;

public interface DismissListener {

    void onDismiss();

}
