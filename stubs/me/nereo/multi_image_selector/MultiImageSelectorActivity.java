// Replacement of the MultiImageSelector library's picker screen (me.nereo.multi_image_selector):
// a plain list of the device's pictures read from MediaStore, single or multi choice up to a count,
// an optional camera row, and a done button returning the paths in EXTRA_RESULT ("select_result").
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the pictures of MediaStore (newest first) by path. Extras: {@link #EXTRA_SELECT_COUNT},
 * {@link #EXTRA_SELECT_MODE}, {@link #EXTRA_SHOW_CAMERA}, {@link #EXTRA_DEFAULT_SELECTED_LIST}.
 */
public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";

    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private static final int REQUEST_CAMERA = 100;
    private static final String CAMERA_ROW = "拍摄照片";

    private final ArrayList<String> mPaths = new ArrayList<>();
    private final ArrayList<String> mResult = new ArrayList<>();
    private ListView mListView;
    private boolean mShowCamera;
    private int mMode;
    private int mMaxCount;
    private File mCameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mMaxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        mMode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        mShowCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        ArrayList<String> origin = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);

        if (mShowCamera) {
            mPaths.add(CAMERA_ROW);
        }
        mPaths.addAll(queryImages());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> finishWithResult());
        mListView = new ListView(this);
        mListView.setChoiceMode(mMode == MODE_MULTI ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        mListView.setAdapter(new ArrayAdapter<>(this,
                mMode == MODE_MULTI ? android.R.layout.simple_list_item_multiple_choice
                        : android.R.layout.simple_list_item_single_choice, mPaths));
        mListView.setOnItemClickListener((parent, view, position, id) -> onRowClick(position));
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(mListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        if (origin != null) {
            for (String path : origin) {
                int index = mPaths.indexOf(path);
                if (index >= 0) {
                    mListView.setItemChecked(index, true);
                    mResult.add(path);
                }
            }
        }
    }

    private void onRowClick(int position) {
        String path = mPaths.get(position);
        if (mShowCamera && position == 0) {
            mListView.setItemChecked(0, false);
            openCamera();
            return;
        }
        if (mMode == MODE_SINGLE) {
            mResult.clear();
            mResult.add(path);
            finishWithResult();
            return;
        }
        if (mResult.contains(path)) {
            mResult.remove(path);
        } else if (mResult.size() >= mMaxCount) {
            mListView.setItemChecked(position, false);
            Toast.makeText(this, "最多选择" + mMaxCount + "张", Toast.LENGTH_SHORT).show();
        } else {
            mResult.add(path);
        }
    }

    private void openCamera() {
        File dir = getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        mCameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Toast.makeText(this, "没有系统相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && mCameraFile != null
                && mCameraFile.exists()) {
            mResult.add(mCameraFile.getAbsolutePath());
            finishWithResult();
        }
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, new ArrayList<>(mResult));
        setResult(mResult.isEmpty() ? RESULT_CANCELED : RESULT_OK, data);
        finish();
    }

    /** Paths of the pictures in MediaStore, newest first; empty when none can be read. */
    private ArrayList<String> queryImages() {
        ArrayList<String> paths = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(column);
                    if (path != null && new File(path).exists()) {
                        paths.add(path);
                    }
                }
            }
        } catch (RuntimeException e) {
            // No readable media store (e.g. permission refused): show only the camera row.
        }
        return paths;
    }
}
