/*
 * Shows an update prompt built from a VersionInfo and downloads the new APK through the system
 * DownloadManager into the app's external downloads folder. When the download finishes, it opens
 * the package installer. setUpdateInfo must be called before the dialog is shown, because onCreate
 * reads info's forced_update flag. Confirming enqueues the download, registers a completion
 * receiver and swaps the button row for the progress row. Each completion broadcast queries the
 * stored download id: success installs and dismisses, and failure restores the buttons.
 */
package com.ly.ui_libs.dialog;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ly.ui_libs.databinding.DialogUpdateBinding;
import com.ly.ui_libs.entity.VersionInfo;

import java.io.File;

public class UpdateDialog extends Dialog {
    private DialogUpdateBinding binding;
    private DownloadManager downloadManager;
    private String pathstr;
    private VersionInfo info;
    private long downloadId;
    private String name;
    public UpdateDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Fires on every download-complete broadcast the context receives, not only this one;
     * checkStatus narrows it down by querying downloadId.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DialogUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        name ="timevessel.apk";
        // A forced_update of 1 hides cancel; together with the non-cancelable settings below,
        // updating becomes the only way forward.
        if(info.forced_update==1){
            binding.textHint.setText("当前版本与新版部分内容不兼容需要更新后使用，点击立即更新后体验吧！");
            binding.textCancel.setVisibility(View.GONE);
        }else{
            binding.textHint.setText("发现新版本~\n\n发现新版本，点击更新给你带来更好的体验！");
        }
        // Back presses and outside touches are blocked for optional updates too, so there the
        // cancel text is the only way to close.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding.textCancel.setOnClickListener(v->dismiss());
        binding.textConfirm.setOnClickListener(v->downloadManager());
    }

    public void downloadManager(){
        // With no info or an empty source_url, the dialog closes instead of starting a download.
        if (info==null||info.source_url.isEmpty()){
            dismiss();
            return;
        }
        DownloadManager.Request request =
                new DownloadManager.Request(Uri.parse(info.source_url));
// 在通知栏中显示
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle("星盒");
        request.setDescription("新版app下载中...");
        request.setVisibleInDownloadsUi(true);

// 应用外部存储的下载目录

        File file=new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),name);
        request.setDestinationUri(Uri.fromFile(file));
        // Kept so installAPK can find the file once the completion broadcast arrives.
        pathstr=file.getAbsolutePath();
        // The service is fetched once and reused by checkStatus, which needs it to query the
        // download.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager!=null) {
            // downloadId identifies this request in later queries; it stays 0 if the service could
            // not be obtained.
            downloadId = downloadManager.enqueue(request);
        }
        getContext().registerReceiver(receiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));//注册广播接收者，监听下载状态
        // Hiding the button row stops a second download being started from this dialog while one
        // runs.
        binding.llBtn.setVisibility(View.GONE);
        binding.llProgress.setVisibility(View.VISIBLE);
    }
    private void checkStatus(){
        DownloadManager.Query query = new DownloadManager.Query();
//通过下载的id查找
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // Paused, pending and running statuses change nothing; only success and failure act.
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    //下载完成安装APK
                    installAPK();
                    cursor.close();
                    dismiss();
                    break;
                // The receiver is unregistered and the buttons come back, so a retry through
                // textConfirm registers the receiver again.
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(getContext().getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
                    cursor.close();
                    getContext().unregisterReceiver(receiver);
                    binding.llProgress.setVisibility(View.GONE);
                    binding.llBtn.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    public void setUpdateInfo(VersionInfo info){
        this.info=info;
    }

    public VersionInfo getVersionInfo(){
        return info;
    }

    private void installAPK() {
        // The file is made readable before the installer opens it.
        setPermission(pathstr);
        Intent intent = new Intent(Intent.ACTION_VIEW);
// 由于没有在Activity环境下启动Activity,设置下面的标签
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //Android 7.0以上uri授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(pathstr);
            // 参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致，参数3 共享的文件
            Uri apkUri = FileProvider.getUriForFile(getContext(), "com.talravik.timevessel.fileprovider", file);
            // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(pathstr)), "application/vnd.android.package-archive");
        }
        getContext().startActivity(intent);
    }

    private void setPermission(String absolutePath) {
        File file = new File(absolutePath);
        // First tries to make the file readable by everyone; if that fails, falls back to readable
        // by the owner only.
        if (!file.setReadable(true, false)) {
            file.setReadable(true);
        }
    }
}
