/*
 * Builds a list of matching files by walking two folder trees, shows their names in a
 * multiple-choice list and, on the OK button, returns the ticked ones. The walk fills the files
 * field once in onCreate, and the adapter gets the names in the same order. So list position i is
 * always files.get(i), which the OK handler relies on when it maps checked positions back to
 * files.
 */
package lib.goaltall.core.widget.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.R;
import lib.goaltall.core.widget.TitleView;

/**
 * Lists the files on the device's shared storage (and the app's own files folder) whose ending
 * is one of the suffixes asked for; the ticked ones go back as FileItems under
 * FilePicker.RESULT_PICK_FILE.
 */
public class FileChooseActivity extends Activity {

    public static final String EXTRA_SUFFIX = "suffix";
    /**
     * Deepest folder level read: a root is level 0, so a walk lists the root and at most three
     * levels of subfolders below it.
     */
    private static final int MAX_DEPTH = 3;

    private final List<File> files = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_file_choose);
        ((TitleView) findViewById(R.id.title_file_choose)).setTitle("选择文件");
        String[] suffix = getIntent().getStringArrayExtra(EXTRA_SUFFIX);
        collect(Environment.getExternalStorageDirectory(), suffix, 0);
        File own = getExternalFilesDir(null);
        if (own != null) {
            // The app's files folder is walked from level 0 again, so it gets its own depth
            // allowance; files already found in the first walk are skipped by the contains check
            // in collect.
            collect(own, suffix, 0);
        }
        List<String> names = new ArrayList<>();
        for (File f : files) {
            names.add(f.getName());
        }
        listView = (ListView) findViewById(R.id.lv_files);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        ((TextView) findViewById(R.id.tv_file_empty)).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_file_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<FileItem> chosen = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    if (listView.isItemChecked(i)) {
                        chosen.add(new FileItem(files.get(i).getName(), files.get(i).getAbsolutePath()));
                    }
                }
                // With nothing ticked, the caller's onActivityResult sees RESULT_CANCELED and no
                // intent data.
                if (chosen.isEmpty()) {
                    setResult(RESULT_CANCELED);
                } else {
                    Intent data = new Intent();
                    data.putParcelableArrayListExtra(FilePicker.RESULT_PICK_FILE, chosen);
                    setResult(RESULT_OK, data);
                }
                finish();
            }
        });
    }

    private void collect(File dir, String[] suffix, int depth) {
        if (dir == null || depth > MAX_DEPTH) {
            return;
        }
        // listFiles gives null when the folder can't be read, which ends this branch without an
        // error.
        File[] list = dir.listFiles();
        if (list == null) {
            return;
        }
        for (File f : list) {
            if (f.isDirectory()) {
                // Folders whose names start with a dot are not entered; files with such names are
                // still tested.
                if (!f.getName().startsWith(".")) {
                    collect(f, suffix, depth + 1);
                }
            } else if (accepts(f.getName(), suffix) && !files.contains(f)) {
                files.add(f);
            }
        }
    }

    static boolean accepts(String name, String[] suffix) {
        if (suffix == null || suffix.length == 0) {
            return true;
        }
        // Matching ignores case and leading dots in the suffix: ".PDF" becomes "pdf", so
        // "Report.pdf" matches, while a file named just "pdf" does not because a dot must come
        // before the ending.
        String n = name.toLowerCase(Locale.ROOT);
        for (String s : suffix) {
            String e = s.toLowerCase(Locale.ROOT);
            while (e.startsWith(".")) {
                e = e.substring(1);
            }
            if (n.endsWith("." + e)) {
                return true;
            }
        }
        return false;
    }
}
