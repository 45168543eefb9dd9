/*
 * Holds access credentials (an access key id and secret, a security token and an expiration)
 * together with a storage endpoint and a bucket name.
 */
package com.evreno.base.net.data.system;

import com.evreno.base.net.data.BaseBean;

public class StsToken extends BaseBean {
    /**
     * Stored as a raw long with no unit conversion. Nothing in this class compares it with the
     * clock, so callers must check expiry themselves before using the credentials.
     */
    private long expiration;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String endpoint;
    /**
     * The bucket name is kept apart from the endpoint; this class does not combine the two into an
     * address.
     */
    private String ossBucket;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public long getExpiration() {
        return expiration;
    }

    public String getOssBucket() {
        return ossBucket;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public void setOssBucket(String ossBucket) {
        this.ossBucket = ossBucket;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }


    @Override
    public String toString() {
        // Prints the fields from expiration through endpoint; ossBucket is available only through
        // getOssBucket.
        return "StsToken{" +
                "expiration=" + expiration +
                ", accessKeyId='" + accessKeyId + '\'' +
                ", accessKeySecret='" + accessKeySecret + '\'' +
                ", securityToken='" + securityToken + '\'' +
                ", endpoint='" + endpoint + '\'' +
                '}';
    }
}
