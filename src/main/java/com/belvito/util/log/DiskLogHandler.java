package com.belvito.util.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The Handler behind orhanobut's DiskLogStrategy: on its own thread it appends each log line to
 * folder/prefix_N.csv, moving on to the next N once a file reaches maxFileSize bytes.
 */
public class DiskLogHandler extends Handler {

    private final String folder;
    private final String fileName;
    private final int maxFileSize;

    public DiskLogHandler(String folder, String fileName, int maxFileSize) {
        super(startThread(folder));
        this.folder = folder;
        this.fileName = fileName;
        this.maxFileSize = maxFileSize;
    }

    private static android.os.Looper startThread(String folder) {
        HandlerThread thread = new HandlerThread("AndroidFileLogger." + folder);
        thread.start();
        return thread.getLooper();
    }

    @Override
    public void handleMessage(Message msg) {
        String content = (String) msg.obj;
        File logFile = getLogFile();
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.append(content);
        } catch (IOException ignored) {
            // a log line that cannot be written is dropped
        }
    }

    private File getLogFile() {
        File dir = new File(folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        int count = 0;
        File current = new File(dir, String.format("%s_%s.csv", fileName, count));
        while (current.exists() && current.length() >= maxFileSize) {
            count++;
            current = new File(dir, String.format("%s_%s.csv", fileName, count));
        }
        return current;
    }
}
