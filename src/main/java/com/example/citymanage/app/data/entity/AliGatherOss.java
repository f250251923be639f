/*
 * Read-only holder of the upload credentials that the three token calls return, with the
 * credential fields nested in OssTokenBean.
 */
package com.example.citymanage.app.data.entity;

/**
 * Upload credentials from the server: the STS token with its bucket, and the folders to upload into.
 */
public class AliGatherOss {
    private String filePath;
    private String zipPath;
    private OssTokenBean ossToken;

    public String getFilePath() {
        return filePath;
    }

    public String getZipPath() {
        return zipPath;
    }

    public OssTokenBean getOssToken() {
        return ossToken;
    }

    /**
     * ossToken is null when the response lacks it, so callers must check it before reading the key
     * fields.
     */
    public static class OssTokenBean {
        private String keyId;
        private String keySecret;
        private String token;
        /**
         * bucket travels with the key pair, so one response is enough to target an upload.
         */
        private String bucket;

        public String getKeyId() {
            return keyId;
        }

        public String getKeySecret() {
            return keySecret;
        }

        public String getToken() {
            return token;
        }

        public String getBucket() {
            return bucket;
        }
    }
}
