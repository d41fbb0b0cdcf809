package lib.goaltall.core.widget.filepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.http.OnSubscriber;

/**
 * The attachments of a form: "添加附件" opens the file chooser (its result comes back to the
 * screen's onActivityResult under RESULT_PICK_FILE and goes into setData), each chosen file is
 * listed with a delete button, and upload sends them all to the file service and hands the ids
 * ("id1,id2") to the caller.
 */
public class FilePicker extends LinearLayout {

    /** Extra of the chooser's result: an ArrayList of FileItem. */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    /** Request code of the chooser (the image grid uses 1). */
    public static final int REQUEST_CODE_PICK_FILE = 0x400;

    private final List<FileItem> data = new ArrayList<>();
    private String[] suffix;
    private TextView addText;
    private LinearLayout listLay;

    public FilePicker(Context context) {
        this(context, null);
    }

    public FilePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.lib_file_picker, this, true);
        addText = (TextView) findViewById(R.id.tv_file_add);
        listLay = (LinearLayout) findViewById(R.id.lay_file_list);
        addText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChoseFile();
            }
        });
    }

    /** File endings the chooser offers, e.g. {"doc", "pdf"}; null offers every file. */
    public void setSuffix(String[] suffix) {
        this.suffix = suffix;
    }

    /** Shows or hides the picker's own "添加附件" button (screens with their own button hide it). */
    public void isVisibleAddText(boolean visible) {
        addText.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Opens the file chooser; the choice returns to the screen's onActivityResult. */
    public void setChoseFile() {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        Intent it = new Intent(getContext(), FileChooseActivity.class);
        it.putExtra(FileChooseActivity.EXTRA_SUFFIX, suffix);
        ((Activity) getContext()).startActivityForResult(it, REQUEST_CODE_PICK_FILE);
    }

    /** Adds chosen files: FileItems from the chooser, or plain paths. A file already listed stays once. */
    public void setData(List list) {
        if (list == null) {
            return;
        }
        for (Object o : list) {
            FileItem item = null;
            if (o instanceof FileItem) {
                item = (FileItem) o;
            } else if (o instanceof String) {
                item = new FileItem(new File((String) o).getName(), (String) o);
            } else if (o instanceof File) {
                item = new FileItem(((File) o).getName(), ((File) o).getAbsolutePath());
            }
            if (item == null || item.getPath() == null || contains(item.getPath())) {
                continue;
            }
            data.add(item);
        }
        show();
    }

    private boolean contains(String path) {
        for (FileItem f : data) {
            if (path.equals(f.getPath())) {
                return true;
            }
        }
        return false;
    }

    public List<FileItem> getData() {
        return data;
    }

    /** Paths of the listed files, in order. */
    public List<String> getPaths() {
        List<String> paths = new ArrayList<>();
        for (FileItem f : data) {
            paths.add(f.getPath());
        }
        return paths;
    }

    /** Uploads the listed files; onSuccess gets their ids joined by commas, under the tag "upload". */
    public void upload(OnSubscriber subscriber) {
        UploadManager.getInstance().upFileList(getContext(), getPaths(), "upload", subscriber);
    }

    private void show() {
        listLay.removeAllViews();
        LayoutInflater inf = LayoutInflater.from(getContext());
        for (final FileItem f : data) {
            View row = inf.inflate(R.layout.lib_file_picker_item, listLay, false);
            ((TextView) row.findViewById(R.id.tv_file_name)).setText(f.getName());
            row.findViewById(R.id.iv_file_del).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.remove(f);
                    show();
                }
            });
            listLay.addView(row);
        }
    }
}
