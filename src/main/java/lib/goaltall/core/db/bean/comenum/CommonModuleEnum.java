package lib.goaltall.core.db.bean.comenum;

/**
 * The kind of view a row of a detail page (BaseDetailViewItem) is shown with.
 */
public enum CommonModuleEnum {
    /** A label with its value (LableEditText). */
    LableEditText,
    /** A grid of pictures (ImageGridSelPicker). */
    ImageGridSelPicker
}
