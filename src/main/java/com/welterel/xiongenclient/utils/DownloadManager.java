/*
 * Downloads the update APK with the system download service and later starts the installer.
 * downloadApk enqueues the request and keeps its id. resume is called when the screen is shown
 * again; it looks up that id's status and acts only on success or failure, leaving a running
 * download for the next resume. The id is reset to -1 before the installer opens, so the installer
 * opens once per download.
 */
package com.welterel.xiongenclient.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads the update APK through the system download manager and, once the download is done,
 * opens the installer for it.
 */
public class DownloadManager {

    private static final String APK_MIME = "application/vnd.android.package-archive";

    private Context context;
    /**
     * The system type shares this class's simple name, so it is always written in full.
     */
    private android.app.DownloadManager manager;
    /**
     * Id of the enqueued download; -1 when none is pending.
     */
    private long downloadId = -1;

    public DownloadManager(Context context) {
        this.context = context;
        this.manager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Enqueues url into the app's external Downloads folder, shown with title and desc.
     */
    public void downloadApk(String url, String title, String desc) {
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(desc);
        request.setMimeType(APK_MIME);
        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Every download uses the same file name, update.apk, in the app's external Downloads
        // folder.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        // A second call replaces the kept id, so resume watches only the newest download.
        downloadId = manager.enqueue(request);
    }

    /**
     * Called when the screen comes back: if the enqueued download has finished, opens the
     * installer once; a failed download is forgotten.
     */
    public void resume() {
        if (downloadId == -1) {
            return;
        }
        // Stays -1 when the query finds no row, which matches neither branch below and keeps the
        // id for a later resume.
        int status = -1;
        Cursor cursor = manager.query(new android.app.DownloadManager.Query().setFilterById(downloadId));
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS));
            }
            cursor.close();
        }
        if (status == android.app.DownloadManager.STATUS_SUCCESSFUL) {
            // Read before the id is cleared, since the id is needed to find the file.
            Uri apk = manager.getUriForDownloadedFile(downloadId);
            downloadId = -1;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(apk, APK_MIME);
            // NEW_TASK lets a non-activity context start the installer; the read grant lets the
            // installer open the content uri.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } else if (status == android.app.DownloadManager.STATUS_FAILED) {
            // A failed download is dropped without a message; only a new downloadApk call tries
            // again.
            downloadId = -1;
        }
    }
}
