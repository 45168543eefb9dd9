package app.lib.base.ui;

/**
 * Marker for the page classes that AppConfig keeps.
 */
public interface BasePage {
}
