package lib.goaltall.core.base.ui.search_bar;

/** A filter panel of an ExpandTabView: told when its popup opens and closes. */
public interface ViewBaseAction {

    void hide();

    void show();
}
