/*
 * Marker type with no methods; the router holds its chosen connection as this type.
 */
package app.download;

public interface DownloadServiceConnector {
}
