/*
 * Holds one shared, eagerly created set of connect, read and write timeouts, which ApiClient reads
 * as milliseconds when it builds its OkHttp client.
 */
package app.net.config;

public class TimeoutConfig {
	private static TimeoutConfig INSTANCE = new TimeoutConfig();
	
	private long connectTimeout;
	private long readTimeout;
	private long writeTimeout;
	private TimeoutConfig() {
	}
	public static TimeoutConfig getInstance(){
		return INSTANCE;
	}
	public long getConnectTimeout() {
		return connectTimeout;
	}


	public long getReadTimeout() {
		return readTimeout;
	}
	public long getWriteTimeout() {
		return writeTimeout;
	}
	
}
