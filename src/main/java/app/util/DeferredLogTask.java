package app.util;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.util.Objects;

import processes.ProcessNames;

// Records an error/warn log line in the persisted config
public final class DeferredLogTask implements Runnable {
    public final LogContext owner;
    public final int index;
    public final String message;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    @Override
    public final void run() {
        AdIdCache config = ((AppContext)this.owner.app).getAdIdCache();
        if (config.isInitialized()) {
            if (this.owner.processTag == '\u0000') {
                ProcessState processState = ((AppContext)this.owner.app).processState;
                if (processState.isMainProcess == null) {
                    synchronized (processState) {
                        if (processState.isMainProcess == null) {
                            ApplicationInfo applicationInfo = ((AppContext)processState.app).context.getApplicationInfo();
                            String processName = ProcessNames.currentProcessName();
                            if (applicationInfo != null) {
                                String packageName = applicationInfo.processName;
                                processState.isMainProcess = packageName != null && packageName.equals(processName);
                            }
                            if (processState.isMainProcess == null) {
                                processState.isMainProcess = Boolean.TRUE;
                                ((AppContext)processState.app).getLogger().warning.log("My process not in the list of running processes");
                            }
                        }
                    }
                }
                if (processState.isMainProcess) {
                    LogContext target = this.owner;
                    Objects.requireNonNull((AppContext)target.app);
                    target.processTag = 67;
                } else {
                    LogContext target = this.owner;
                    Objects.requireNonNull((AppContext)target.app);
                    target.processTag = 99;
                }
            }
            if (this.owner.versionCode < 0) {
                ((AppContext)this.owner.app).processState.refreshVersion();
                this.owner.versionCode = 77000;
            }
            char c = "01VDIWEA?".charAt(this.index);
            char c2 = this.owner.processTag;
            long l = this.owner.versionCode;
            String debugBody = LogContext.formatMessage(true, this.message, this.arg1, this.arg2, this.arg3);
            StringBuilder logMessage = new StringBuilder();
            logMessage.append("2");
            logMessage.append(c);
            logMessage.append(c2);
            logMessage.append(l);
            logMessage.append(":").append(debugBody);
            String body = logMessage.toString();
            if (body.length() > 1024) {
                body = body.substring(0, 1024);
            }
            ConfigWriter persistedLogRecord = config.configWriter;
            if (persistedLogRecord != null) {
                persistedLogRecord.cache.ensureReady();
                if (persistedLogRecord.cache.getPreferences().getLong(persistedLogRecord.startKey, 0) == 0) {
                    persistedLogRecord.reset();
                }
                String entry = body != null ? body : "";
                long l2 = persistedLogRecord.cache.getPreferences().getLong(persistedLogRecord.countKey, 0);
                if (l2 <= 0) {
                    SharedPreferences.Editor editor2 = persistedLogRecord.cache.getPreferences().edit();
                    editor2.putString(persistedLogRecord.valueKey, entry);
                    editor2.putLong(persistedLogRecord.countKey, 1L);
                    editor2.apply();
                } else {
                    long n4 = ((AppContext)persistedLogRecord.cache.app).getUtils().getRandom().nextLong() & Long.MAX_VALUE;
                    long n6 = l2 + 1;
                    long l3 = Long.MAX_VALUE / n6;
                    SharedPreferences.Editor editor3 = persistedLogRecord.cache.getPreferences().edit();
                    if (n4 < l3) {
                        editor3.putString(persistedLogRecord.valueKey, entry);
                    }
                    editor3.putLong(persistedLogRecord.countKey, n6);
                    editor3.apply();
                }
            }
            return;
        }
        Log.println(6, this.owner.getLogTag(), "Persisted config not initialized. Not logging error/warn");
    }
    public DeferredLogTask(LogContext logContext, int level, String message, Object arg1, Object arg2, Object arg3) {
        this.owner = logContext;
        this.index = level;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
