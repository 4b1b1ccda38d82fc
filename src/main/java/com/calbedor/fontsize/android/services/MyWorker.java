/*
 * Runs as the WorkManager job enqueued for push data messages; it only logs a line and returns
 * success, so WorkManager never retries it.
 */
package com.calbedor.fontsize.android.services;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {

    public MyWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Result doWork() {

        Log.d("MyWorker", "Performing long running task in scheduled job");

        return Result.success();
    }
}
