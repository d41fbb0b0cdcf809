package lib.goaltall.core.base.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.ui.image.GlideLoader;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.utils.GlideUtils;

/**
 * A grid of images for a form. A "+" cell opens the image picker (request code 1 unless
 * setRequestSelectImagesCode says otherwise) unless setAdd(false) makes the grid a display of
 * images already sent (the detail screens do); the screen hands the picked paths
 * ("selectItems") back through setData. setDel(true) puts a delete mark on each picked image.
 * setIds shows images already on the file service (comma-separated file ids). getListdata
 * returns the picked local images, the ones a form uploads.
 */
public class ImageGridSelPicker extends LinearLayout {

    private static final int COLUMNS = 4;
    private static final int MAX_COUNT = 9;

    private final List<String> localPaths = new ArrayList<>();
    private final List<String> remoteUrls = new ArrayList<>();
    private boolean add = true;
    private boolean del = false;
    private int requestCode = 1;

    public ImageGridSelPicker(Context context) {
        this(context, null);
    }

    public ImageGridSelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        show();
    }

    /** Shows the "+" cell that opens the image picker. */
    public void setAdd(boolean add) {
        this.add = add;
        show();
    }

    /** Lets the user remove picked images. */
    public void setDel(boolean del) {
        this.del = del;
        show();
    }

    public void setRequestSelectImagesCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /** The picked images (local paths); replaces the earlier pick. */
    public void setData(List<String> paths) {
        localPaths.clear();
        if (paths != null) {
            for (String p : paths) {
                if (!TextUtils.isEmpty(p) && !localPaths.contains(p)) {
                    localPaths.add(p);
                }
            }
        }
        show();
    }

    /** Shows the images stored on the file service under these ids ("id1,id2"). */
    public void setIds(String ids) {
        remoteUrls.clear();
        if (!TextUtils.isEmpty(ids)) {
            for (String id : ids.split(",")) {
                id = id.trim();
                if (id.length() == 0 || "null".equals(id)) {
                    continue;
                }
                if (id.startsWith("http")) {
                    remoteUrls.add(id);
                } else {
                    remoteUrls.add(GtHttpUrlUtils.getHttpReqUrl(getContext(), "file_ser", "download/" + id));
                }
            }
        }
        show();
    }

    /** The picked local images, each as a SysFile whose fileurl is the path, in order. */
    public List<SysFile> getListdata() {
        List<SysFile> list = new ArrayList<>();
        for (String p : localPaths) {
            SysFile f = new SysFile();
            f.setFileurl(p);
            list.add(f);
        }
        return list;
    }

    private void openPicker() {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        ImagePicker.getInstance()
                .setTitle("选择图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setMaxCount(MAX_COUNT)
                .setImagePaths(new ArrayList<>(localPaths))
                .setImageLoader(new GlideLoader())
                .start((Activity) getContext(), requestCode);
    }

    private void show() {
        removeAllViews();
        List<View> cells = new ArrayList<>();
        LayoutInflater inf = LayoutInflater.from(getContext());
        for (String url : remoteUrls) {
            View cell = inf.inflate(R.layout.lib_image_grid_item, this, false);
            GlideUtils.loadImg(getContext(), url, (ImageView) cell.findViewById(R.id.iv_grid_img), R.drawable.lib_icon_add_img);
            cell.findViewById(R.id.iv_grid_del).setVisibility(GONE);
            cells.add(cell);
        }
        for (final String path : localPaths) {
            View cell = inf.inflate(R.layout.lib_image_grid_item, this, false);
            GlideUtils.loadImg(getContext(), path, (ImageView) cell.findViewById(R.id.iv_grid_img), R.drawable.lib_icon_add_img);
            View d = cell.findViewById(R.id.iv_grid_del);
            d.setVisibility(del ? VISIBLE : GONE);
            d.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    localPaths.remove(path);
                    show();
                }
            });
            cells.add(cell);
        }
        if (add && localPaths.size() < MAX_COUNT) {
            View cell = inf.inflate(R.layout.lib_image_grid_add, this, false);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPicker();
                }
            });
            cells.add(cell);
        }
        LinearLayout row = null;
        for (int i = 0; i < cells.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            row.addView(cells.get(i), lp);
        }
        if (row != null) {
            for (int i = cells.size() % COLUMNS; i > 0 && i < COLUMNS; i++) {
                row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 1, 1));
            }
        }
    }
}
