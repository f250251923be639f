/*
 * Uploads local files to object storage in the background, one at a time on an io thread. Each
 * file gets a random key under the given directory. Paths that start with "http" are skipped.
 * Successes and failures are collected into a map and a list, which the callback receives on the
 * main thread once the whole batch is done. Every batch is tracked in mTasks, so cancleTasks can
 * drop all pending ones.
 */
package com.example.citymanage.app.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.example.citymanage.app.GlobalConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Uploads local files to the object storage with the server's STS credentials. Paths already on a server
 * (http...) are skipped.
 */
public class OssService {
    private static final String ENDPOINT = "http://oss.example";
    private final OSS mOss;
    private final CompositeDisposable mTasks = new CompositeDisposable();

    public interface UploadCallback {
        /**
         * Called once, on the main thread: object key to the local path it came from (in upload order),
         * and the paths that failed.
         */
        void onFinish(Map<String, String> uploaded, List<String> errors);
    }

    /**
     * The application context is used so the client does not hold on to an Activity. The endpoint
     * comes from GlobalConfiguration, with ENDPOINT passed as the value to fall back on.
     */
    public OssService(Context context, OSSCredentialProvider credentialProvider) {
        mOss = new OSSClient(context.getApplicationContext(), GlobalConfiguration.setting("oss", ENDPOINT),
                credentialProvider, new ClientConfiguration());
    }

    public void uploadData(List<String> paths, String bucket, String dir, UploadCallback callback) {
        Map<String, String> uploaded = new LinkedHashMap<>();
        List<String> errors = new ArrayList<>();
        // The directory is normalised to end in "/". For example, "photos" becomes "photos/",
        // "photos/" stays as it is, and both null and "" give no prefix.
        String prefix = dir == null || dir.isEmpty() || dir.endsWith("/") ? (dir == null ? "" : dir) : dir + "/";
        // The paths are copied first, so the caller may change its list while the upload runs.
        mTasks.add(Observable.fromIterable(new ArrayList<>(paths))
                .filter(path -> !path.startsWith("http"))
                .doOnNext(path -> {
                    // An extension counts only after the last slash. "/a/b.jpg" gives ".jpg",
                    // while "/a.dir/file" gives "".
                    String extension = path.lastIndexOf('.') > path.lastIndexOf('/') ? path.substring(path.lastIndexOf('.')) : "";
                    // The key is the prefix plus 32 hex characters from a UUID with its dashes
                    // removed, plus the extension, for example "photos/<32 hex>.jpg".
                    String key = prefix + UUID.randomUUID().toString().replace("-", "") + extension;
                    try {
                        mOss.putObject(new PutObjectRequest(bucket, key, path));
                        uploaded.put(key, path);
                    } catch (Exception e) {
                        // A failed upload is recorded, not rethrown, so one bad file does not stop
                        // the rest of the batch.
                        errors.add(path);
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> callback.onFinish(uploaded, errors)));
    }

    /**
     * Disposes every pending batch, so their callbacks do not fire. The service can still start
     * new uploads afterwards.
     */
    public void cancleTasks() {
        mTasks.clear();
    }
}
