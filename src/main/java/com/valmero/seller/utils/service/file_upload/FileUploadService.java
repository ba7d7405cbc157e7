/*
 * Runs a video upload as a foreground service: a "start" intent builds a multipart request and
 * sends it on an IO thread, while a counting request body turns bytes written into a fraction that
 * drives the notification text and a local broadcast. Completion or an error updates both, leaves
 * foreground and stops the service; a "stop" intent, sent by the notification's cancel action,
 * stops it directly. On Android Q and later the file is first copied to the cache directory, and
 * that copy is deleted once the request ends. The notification builder and manager set up in
 * onCreate are shared by every later update.
 */
package com.valmero.seller.utils.service.file_upload;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmero.seller.R;
import com.valmero.seller.api.SellerService;
import com.valmero.seller.new_saheli_ui.login.WalkthroughActivity;
import com.valmero.seller.utils.ValmeRoSharedPreferences;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploadService extends Service {

    public Disposable mDisposable;
    private static final String TAG = "FileUploadService";

    public NotificationManager mNotificationManager;
    public NotificationCompat.Builder mBuilder;
    public String channelId = "12";
    private int notif_id = 1337;

    private String VERSION_NAME = "8.7";
    private RequestBody createRequestBodyFromFile(File file, String type) {
        return RequestBody.create(MediaType.parse(type), file);
    }

    private RequestBody createRequestBodyFromText(String data) {
        return RequestBody.create(MediaType.parse("text/plain"), data);
    }

    /**
     * Returns the "video" form part for the path, or null when on Android Q and later the
     * descriptor cannot be opened or the copy throws; the exception is only printed, and the
     * caller passes whatever comes back to the upload call.
     */
    private MultipartBody.Part createMultipartBody(String filePath, FlowableEmitter<Double> emitter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // A file URI's last path segment is the file name, so the copy has the same name
                // as the source, which the cleanup in onStartCommand relies on when it deletes by
                // name.
                Uri sourceUri = Uri.fromFile(new File(filePath));
                ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(sourceUri, "r", null);
                if (parcelFileDescriptor != null) {

                    // Copy the file into the cache directory before uploading it.
                    FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                    InputStream inputStream = new FileInputStream(fileDescriptor);
                    File cacheCopy = new File(getCacheDir(), Objects.requireNonNull(sourceUri.getLastPathSegment()));
                    OutputStream outputStream = new FileOutputStream(cacheCopy);

                    // Copies in 4096-byte chunks until read returns -1, then closes both streams
                    // and the descriptor before the copy is used.
                    int read = 0;
                    byte[] buffers = new byte[4096];
                    while (-1 != (read = inputStream.read(buffers))) {
                        outputStream.write(buffers, 0, read);
                    }
                    inputStream.close();
                    outputStream.close();
                    parcelFileDescriptor.close();

                    return MultipartBody.Part.createFormData("video", cacheCopy.getName(), createCountingRequestBody(cacheCopy, "video/*", emitter));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            File file = new File(filePath);
            return MultipartBody.Part.createFormData("video", file.getName(), createCountingRequestBody(file, "video/*", emitter));
        }
        return null;
    }


    /**
     * Each write emits bytesWritten divided by the length: 2048 bytes of an 8192-byte file give
     * 0.25, which onProgress shows as 25%.
     */
    private RequestBody createCountingRequestBody(File file, String type, final FlowableEmitter<Double> emitter) {
        RequestBody requestBody = createRequestBodyFromFile(file, type);

        CountingRequestBody countingRequestBody = new CountingRequestBody(requestBody, new CountingRequestBody.Listener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength) {
                emitter.onNext((double) bytesWritten * 1.0 / (double) contentLength);
            }
        });

        return countingRequestBody;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String title = getString(R.string.uploadVideoNotifTitle);
        preferences = new ValmeRoSharedPreferences(this);
        preferences.getSharePrefs();
        // Create notification default intent.
        mBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        Intent intent = new Intent(getApplicationContext(), WalkthroughActivity.class);
        PendingIntent pi = PendingIntent.
                getActivity(this, 0, intent, 0);
        // The intent object is reused for the cancel action, now aimed at this service with action
        // "stop", which onStartCommand handles; FLAG_CANCEL_CURRENT replaces any earlier pending
        // intent that matches it.
        intent = new Intent(this, FileUploadService.class);
        intent.setAction("stop");
        PendingIntent pendingCancel =
                PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        mBuilder.setContentIntent(pi);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText("Video Uploading");
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.addAction(R.drawable.ic_close_24dp, getString(R.string.cancel), pendingCancel);
        // Only the first post alerts, so the frequent progress updates change the text silently.
        mBuilder.setOnlyAlertOnce(true);
        // Gets an instance of the NotificationManager service
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification needs a channel, so the channel is created and bound to
        // the builder before the first post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, "Video Upload", importance);
            mNotificationManager.createNotificationChannel(mChannel);
            mBuilder.setChannelId(channelId);

        }

        // Posts the notification under notif_id, the same id that later updates replace.
        startForeground(notif_id, mBuilder.build());

    }

    public ValmeRoSharedPreferences preferences;

    /**
     * Progress is a fraction, so 0.437 becomes 43%; the int cast truncates rather than rounds.
     */
    private void onProgress(Double progress) {

        updateNotification(new StringBuilder().append("Uploading in progress... ").append((int) (progress * 100)).append("%").toString());
        sendBroadcastMeaasge("Uploading in progress... " + (int) (progress * 100) + "%");
    }

    private void onErrors(Throwable throwable) {

        updateNotification(new StringBuilder().append("Error in file upload ").append(throwable.getMessage()).toString());
        sendBroadcastMeaasge("Error in file upload " + throwable.getMessage());
        // Error and success both end the same way: stopForeground(true) removes the foreground
        // notification and stopSelf ends the service, which leads to onDestroy.
        stopForeground(true);
        stopSelf();

    }

    private void onSuccess() {

        updateNotification("File uploading successful ");
        sendBroadcastMeaasge("File uploading successful ");
        stopForeground(true);
        stopSelf();

    }

    private void updateNotification(String msg) {
        mBuilder.setContentText(msg);
        mNotificationManager.notify(notif_id, mBuilder.build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the subscription stops any further progress, error or completion callbacks
        // from reaching this service once it is destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            // An intent with no action makes requireNonNull throw here; a null intent skips the
            // switch entirely.
            switch (Objects.requireNonNull(intent.getAction())) {
                case "start":
                    final String mFilePath = intent.getStringExtra("mFilePath");
                    final String productShortId = intent.getStringExtra("productShortId");
                    final String skuShortId = intent.getStringExtra("skuShortId");
                    // Only the path is checked; the two ids are passed to
                    // createRequestBodyFromText as they are.
                    if (mFilePath == null) {
                        Log.e(TAG, "onStartCommand: Invalid file URI");
                        return START_NOT_STICKY;
                    }


                    final SellerService apiService = RetrofitInstance.getApiService();

                    // This body runs on an IO thread: the request is built and blockingGet waits
                    // there, and as the request body is written its counter calls emitter.onNext
                    // from inside the upload, so progress arrives while blockingGet is still
                    // waiting.
                    Flowable<Double> observable = Flowable.create(new FlowableOnSubscribe<Double>() {
                        @Override
                        public void subscribe(FlowableEmitter<Double> emitter) throws Exception {
                            // Progress is emitted while the request body is written; blocks until the upload ends.
                            Single<?> resultModelCall =
                                    apiService.onFileUpload(
                                            // Utilities to create multipart objects

                                            createMultipartBody(mFilePath, emitter),
                                            createRequestBodyFromText(productShortId),
                                            createRequestBodyFromText(skuShortId)
                                    );

                            try {
                                // If the call fails, blockingGet throws out of subscribe and
                                // Flowable.create turns that into an error for onErrors; the
                                // finally still removes the cache copy first.
                                resultModelCall.blockingGet();
                            } finally {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    new File(getCacheDir(), new File(mFilePath).getName()).delete();
                                }
                            }
                            emitter.onComplete();
                        }
                    }, BackpressureStrategy.LATEST);

                    // Observing on the main thread keeps the notification and broadcast updates
                    // off the IO thread.
                    mDisposable = observable
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Double>() {
                                        @Override
                                        public void accept(Double value){
                                            onProgress(value);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) {
                                            onErrors(throwable);
                                        }
                                    }, new Action() {
                                        @Override
                                        public void run() {
                                            onSuccess();
                                        }
                                    });

                    break;

                // Reached from the notification's cancel action; the running subscription is
                // disposed in onDestroy.
                case "stop": {
                    stopSelf();
                    stopForeground(true);
                    break;
                }

            }
        }

        // If the process is killed while the service is running, the system restarts it and
        // delivers the last intent again, which for "start" begins the upload again.
        return START_REDELIVER_INTENT;

    }


    /**
     * Sends the same text as the notification through LocalBroadcastManager with action
     * "my.own.broadcast" and extra "result", so only receivers in this app that registered for
     * that action get it.
     */
    public void sendBroadcastMeaasge(String message) {
        Intent intent = new Intent();
        intent.setAction("my.own.broadcast");
        intent.putExtra("result", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

}
