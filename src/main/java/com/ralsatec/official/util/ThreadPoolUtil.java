package com.ralsatec.official.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's shared worker pool for blocking work such as network queries. */
public class ThreadPoolUtil {
    public static ThreadPoolUtil instance;
    /** Daemon threads, so a pending query never holds the app's exit. */
    public final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "sdk-pool");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized ThreadPoolUtil getInstance() {
        if (instance == null) {
            instance = new ThreadPoolUtil();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
