package drabeTra;

/**
 * Lets dialogs and buttons reach the window's agent handler, button observer, cursor, selected tab
 * and arguments.
 */
public interface ConfigMainFrame
{
    public abstract RequestAgent getNativeHandler();
    public abstract ButtonObserver getButtonObserver();
    public abstract void doWaitCursor(boolean waitState);

    public abstract String getSelectedTab();
    public abstract String getCommandLineArguments(int argm);
}
