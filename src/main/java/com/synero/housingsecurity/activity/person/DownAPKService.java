/*
 * Downloads an update APK in the background and hands it to the system package installer. onCreate
 * prepares the download directory. onStartCommand builds a target path from the intent's "url" and
 * "version" extras and starts DownFile only when that path lies inside the directory. DownFile
 * runs an xUtils GET whose callbacks drive a single progress notification. The notification
 * manager and builder are created in onStarted, so onLoading, onSuccess and onError depend on it
 * having run first.
 */
package com.synero.housingsecurity.activity.person;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.synero.housingsecurity.R;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DownAPKService extends Service {
    private String APK_dir = "";
    private NotificationCompat.Builder builder;
    /**
     * A single ID, 64 × 1024 = 65536, so each notify call replaces the same notification instead
     * of adding another.
     */
    private final int NotificationID = 1024 * 64;
    private NotificationManager mNotificationManager = null;

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化路径
        initAPKDir();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no URL to download, so only this start ID is stopped.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String url = intent.getStringExtra("url");
        String version = intent.getStringExtra("version");
        // A missing version extra is concatenated as the text "null", giving the file name
        // zhubaonull.apk.
        String target_name = APK_dir + "zhubao" + version + ".apk";
        // The version comes from the caller, so a value such as "../../x" could place the file
        // elsewhere; such a path fails the canonical check and the service stops without
        // downloading.
        if (isInsideApkDir(new File(target_name))) {
            DownFile(url, target_name);
        } else {
            stopSelf(startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Both paths are made canonical, which resolves ".." segments and symbolic links, before the
     * prefix comparison. The separator is appended because getCanonicalPath drops the trailing
     * slash of APK_dir; without it a sibling such as DownloadFile2/a.apk would pass. Any
     * IOException during resolution counts as outside.
     */
    private boolean isInsideApkDir(File file) {
        try {
            String base = new File(APK_dir).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 初始化 APK 下载路径
     */
    private void initAPKDir() {

        // The path lies in the app-specific directory from getExternalFilesDir(null) and ends with
        // a slash, so a file name can be appended directly; mkdirs creates every missing parent
        // level.
        if(isHasSdcard())
            APK_dir = this.getExternalFilesDir(null).getPath()+"/zhubao/DownloadFile/";
            else
            APK_dir = this.getExternalFilesDir(null).getPath()+"/zhubao/DownloadFile/";

        File file = new File(APK_dir);
        if (!file.exists())
            file.mkdirs();
    }

    //判断是否有sdcard
    private boolean isHasSdcard() {
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;

    }

    /**
     * 下载 文件
     */
        private void DownFile(String file_url, final String target_name) {

        // autoResume lets an interrupted transfer continue from the partial file at target_name.
        // autoRename off keeps the file at exactly that path, which the version-based name and the
        // directory check rely on.
        RequestParams params = new RequestParams(file_url);
        params.setSaveFilePath(target_name);
        params.setAutoResume(true);//设置是否在下载是自动断点续传
        params.setAutoRename(false);//设置是否根据头信息自动命名文件
        x.http().get(params, new Callback.ProgressCallback<File>() {

            @Override
            public void onSuccess(File result) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File install = new File(result.getPath());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {//区别于7.0之前的

                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);  //API >= 24 需通过 FileProvider 授予文件读取权限
                    Uri uriForFile = FileProvider.getUriForFile(DownAPKService.this, getPackageName() + ".provider", install);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                    // Each activity that can handle the install intent is granted access to the
                    // content URI explicitly, in addition to the flag on the intent.
                    List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                } else {
                    intent.setDataAndType(Uri.fromFile(new File(result.getPath())),
                            "application/vnd.android.package-archive");
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                PendingIntent pi;
                pi = PendingIntent.getActivity(DownAPKService.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                builder.setContentText("下载完成,请点击安装");
                builder.setContentIntent(pi);
                mNotificationManager.notify(NotificationID, builder.build());
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(250);
                // stopSelf only asks the system to end the service; the rest of this callback
                // still runs, launching the installer and then removing the notification.
                DownAPKService.this.stopSelf();
                startActivity(intent);
                mNotificationManager.cancel(NotificationID);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Removes the progress notification and asks the user to check the network before
                // the service stops.
                mNotificationManager.cancel(NotificationID);
                Toast.makeText(getApplicationContext(), "下载失败，请检查网络连接！", Toast.LENGTH_SHORT).show();
                DownAPKService.this.stopSelf();

            }

            @Override
            public void onCancelled(CancelledException cex) {
                System.out.println("文件下载结束，停止下载器");
            }

            @Override
            public void onFinished() {
                System.out.println("文件下载完成");
            }

            @Override
            public void onWaiting() {
                System.out.println("文件下载处于等待状态");
            }

            @Override
            public void onStarted() {
                Toast.makeText(getApplicationContext(),"开始后台下载更新文件...",Toast.LENGTH_SHORT).show();
                System.out.println("开始下载文件");
                // The manager and builder are created here and reused through the fields by
                // onLoading, onSuccess and onError.
                mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // From Android 8.0 a notification must belong to a channel. IMPORTANCE_LOW shows
                // it without sound, and re-registering the same channel ID does not add a second
                // channel.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    String channelId = "my_channel_01";
                    String channelName = "天津住房保障";
                    int importance = NotificationManager.IMPORTANCE_LOW;
                    NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                    Log.i("DownAPKService", mChannel.toString());
                    mNotificationManager.createNotificationChannel(mChannel);
                    builder = new NotificationCompat.Builder(getApplicationContext());
                    builder.setSmallIcon(R.mipmap.ic_launcher_round);
                    builder.setTicker("正在下载新版本");
                    builder.setContentTitle(getApplicationName());
                    builder.setContentText("正在下载,请稍后...");

                    builder.setNumber(0);
                    builder.setChannelId(channelId);
                    builder.setAutoCancel(true);
                } else {
                    builder = new NotificationCompat.Builder(getApplicationContext());
                    builder.setSmallIcon(R.mipmap.ic_launcher_round);
                    builder.setTicker("正在下载新版本");
                    builder.setContentTitle(getApplicationName());
                    builder.setContentText("正在下载,请稍后...");

                    builder.setNumber(0);
                    builder.setAutoCancel(true);
                }
                mNotificationManager.notify(NotificationID, builder.build());
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // setProgress takes ints, so the byte counts are narrowed with intValue, which
                // keeps only the low 32 bits of each long. Example: 1,048,576 of 4,194,304 bytes
                // gives a quarter-full bar and "25.00%".
                int cur = Long.valueOf(current).intValue();//当前值
                int to = Long.valueOf(total).intValue();//总共值
                builder.setProgress(to, cur, false);
                builder.setContentInfo(getPercent(cur, to));
                mNotificationManager.notify(NotificationID, builder.build());
                Log.i("DownAPKService", "current：" + current + "，total：" + total);
            }
        });
    }

    /**
     * 获取百分比
     */
    private String getPercent(int x, int total) {
        // The ratio is computed in double: x=512 and total=2048 give 0.25, which the pattern
        // "0.00%" formats as "25.00%". A total of 0 yields NaN or infinity rather than an
        // exception.
        String result = "";// 接受百分比的值
        DecimalFormat df1 = new DecimalFormat("0.00%");    //保留小数点后两位
        double x_double = x * 1.0;
        double tempresult = x_double / total;
        result = df1.format(tempresult);

        return result;
    }

    /**
     * get the AppfileName
     */

    private String getApplicationName() {

        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        // The label of this package's ApplicationInfo becomes the notification title.
        String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
        return applicationName;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service works through start commands.
        return null;
    }

}
