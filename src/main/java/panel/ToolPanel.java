package panel;

/** The tab strip of a tool screen; its listener hears which tab was selected. */
public class ToolPanel {
    public interface Listener {
        void onTabSelected(int position);
    }
}
