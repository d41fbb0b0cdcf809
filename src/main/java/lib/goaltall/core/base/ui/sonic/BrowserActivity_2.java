package lib.goaltall.core.base.ui.sonic;

/**
 * The browser for pages the caller waits on (the questionnaire): closing it answers RESULT_OK so
 * the caller reloads its state.
 */
public class BrowserActivity_2 extends BrowserActivity {

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
