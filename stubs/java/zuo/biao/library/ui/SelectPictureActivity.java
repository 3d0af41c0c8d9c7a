// Stand-in for the ZBLibrary UI framework (not served by any registry): picks a picture (gallery or camera) into a cache file.
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.LogUtils;

/** Returns RESULT_PICTURE_PATH, the path of a copy of the picture in the app's cache. */
public class SelectPictureActivity extends BaseActivity {
    public static final String RESULT_PICTURE_PATH = "RESULT_PICTURE_PATH";
    private static final int REQUEST_PICTURE = 1;

    public static Intent createIntent(Context context) {
        return new Intent(context, SelectPictureActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            Intent[] camera = {new Intent(MediaStore.ACTION_IMAGE_CAPTURE)};
            startActivityForResult(Intent.createChooser(pick, "选择图片").putExtra(Intent.EXTRA_INITIAL_INTENTS, camera),
                    REQUEST_PICTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = resultCode == RESULT_OK && data != null ? save(data) : null;
        if (path != null) {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_PICTURE_PATH, path));
        }
        finish();
    }

    /** Copies the picked picture, or the camera's picture, to a new cache file; null on failure. */
    private String save(Intent data) {
        File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (data.getData() != null) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    if (in == null) {
                        return null;
                    }
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                Bitmap bitmap = data.getParcelableExtra("data");
                if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    return null;
                }
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("SelectPictureActivity", e.getMessage());
            return null;
        }
    }
}
