/*
 * Carries a file's display name and absolute path through an Intent as a Parcelable, written and
 * read back in the same order, name first.
 */
package lib.goaltall.core.widget.filepicker;

import android.os.Parcel;
import android.os.Parcelable;

/** A chosen file: what FileChooseActivity hands back under FilePicker.RESULT_PICK_FILE. */
public class FileItem implements Parcelable {

    private String name;
    private String path;

    public FileItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    /**
     * Reads fields in the order writeToParcel writes them; changing one order without the other
     * swaps the two values.
     */
    protected FileItem(Parcel in) {
        name = in.readString();
        path = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel looks up this static CREATOR to rebuild items, e.g. for getParcelableArrayListExtra.
     */
    public static final Creator<FileItem> CREATOR = new Creator<FileItem>() {
        @Override
        public FileItem createFromParcel(Parcel in) {
            return new FileItem(in);
        }

        @Override
        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };
}
